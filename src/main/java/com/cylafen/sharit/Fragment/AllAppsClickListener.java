/*
 * Drawer row click listener bound to the download options menu item.
 */
package com.cylafen.sharit.Fragment;

import com.cylafen.sharit.R;

class AllAppsClickListener extends DrawerRowClickListener {
	AllAppsClickListener(FragmentDrawer fragmentDrawer) {
		super(fragmentDrawer, R.id.download);
	}
}
