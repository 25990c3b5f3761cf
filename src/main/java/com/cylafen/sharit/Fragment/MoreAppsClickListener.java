/*
 * Drawer row click listener bound to the more-apps options menu item.
 */
package com.cylafen.sharit.Fragment;

import com.cylafen.sharit.R;

class MoreAppsClickListener extends DrawerRowClickListener {
	MoreAppsClickListener(FragmentDrawer fragmentDrawer) {
		super(fragmentDrawer, R.id.more);
	}
}
