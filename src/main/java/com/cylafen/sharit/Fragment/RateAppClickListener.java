/*
 * Drawer row click listener bound to the rate options menu item.
 */
package com.cylafen.sharit.Fragment;

import com.cylafen.sharit.R;

class RateAppClickListener extends DrawerRowClickListener {
	RateAppClickListener(FragmentDrawer fragmentDrawer) {
		super(fragmentDrawer, R.id.rate);
	}
}
