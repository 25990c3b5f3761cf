/*
 * Drawer row click listener bound to the share options menu item.
 */
package com.cylafen.sharit.Fragment;

import com.cylafen.sharit.R;

class ShareAppClickListener extends DrawerRowClickListener {
	ShareAppClickListener(FragmentDrawer fragmentDrawer) {
		super(fragmentDrawer, R.id.share);
	}
}
