/*
 * Drawer row click listener bound to the backup options menu item.
 */
package com.cylafen.sharit.Fragment;

import com.cylafen.sharit.R;

class BackupAppsClickListener extends DrawerRowClickListener {
	BackupAppsClickListener(FragmentDrawer fragmentDrawer) {
		super(fragmentDrawer, R.id.backup);
	}
}
