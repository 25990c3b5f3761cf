package com.cylafen.sharit.Fragment;

import android.view.View;
import android.support.v7.widget.Toolbar;

import com.cylafen.sharit.R;

/**
 * Closes the drawer and runs the options menu item that does what the row names.
 */
class DrawerRowClickListener implements View.OnClickListener {
	final FragmentDrawer fragmentDrawer;
	final int menuItemId;

	DrawerRowClickListener(FragmentDrawer fragmentDrawer, int menuItemId) {
		this.fragmentDrawer = fragmentDrawer;
		this.menuItemId = menuItemId;
	}

	@Override
	public void onClick(View view) {
		fragmentDrawer.drawerLayout.closeDrawers();
		((Toolbar) fragmentDrawer.getActivity().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(menuItemId, 0);
	}
}
