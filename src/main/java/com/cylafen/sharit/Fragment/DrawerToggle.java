/*
 * A drawer toggle tied to a FragmentDrawer. The base class drives the toolbar button and
 * indicator, and each open or close callback then has the host activity invalidate its options
 * menu so the menu is rebuilt for the new state.
 */
package com.cylafen.sharit.Fragment;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Has the activity redraw its options menu whenever the drawer opens or closes.
 */
class DrawerToggle extends ActionBarDrawerToggle {
	final FragmentDrawer fragmentDrawer;

	DrawerToggle(FragmentDrawer fragmentDrawer, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
			int openText, int closeText) {
		super(activity, drawerLayout, toolbar, openText, closeText);
		this.fragmentDrawer = fragmentDrawer;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		// Calling super first keeps the toggle's indicator and button description in step before
		// the menu is rebuilt.
		super.onDrawerOpened(drawerView);
		fragmentDrawer.getActivity().invalidateOptionsMenu();
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		fragmentDrawer.getActivity().invalidateOptionsMenu();
	}
}
