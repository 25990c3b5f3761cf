/*
 * When run, brings the drawer toggle's indicator in line with whether the drawer is currently
 * open.
 */
package com.cylafen.sharit.Fragment;

class DrawerRunnable implements Runnable {
	final FragmentDrawer fragmentDrawer;

	DrawerRunnable(FragmentDrawer fragmentDrawer) {
		this.fragmentDrawer = fragmentDrawer;
	}

	@Override
	public void run() {
		fragmentDrawer.drawerToggle.syncState();
	}
}
