package com.cylafen.sharit.Fragment;

/**
 * Implemented by the activity that hosts FragmentDrawer, which keeps it through setCallbacks.
 */
public interface NavigationDrawerCallbacks {
}
