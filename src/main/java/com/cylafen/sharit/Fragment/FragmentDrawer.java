/*
 * Navigation drawer fragment. onCreateView inflates five menu rows and gives each row its own
 * click listener that holds this fragment. setUp wires a drawer toggle to the host's DrawerLayout
 * and toolbar. MainActivity calls setUp and then setCallbacks from its onCreate, so the toggle and
 * the callbacks exist only after that point.
 */
package com.cylafen.sharit.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylafen.sharit.R;

public class FragmentDrawer extends Fragment {
	private static String TAG = FragmentDrawer.class.getSimpleName();
	private NavigationDrawerCallbacks callbacks;
	ActionBarDrawerToggle drawerToggle;
	LinearLayout allAppLayout, backupLayout, shareLayout, moreLayout, rateLayout;
	DrawerLayout drawerLayout;
	private View containerView;
	private static String[] navLabels = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_navigation_drawer,  container, false);
		
		allAppLayout = (LinearLayout) layout.findViewById(R.id.layAllApp);
		backupLayout = (LinearLayout) layout.findViewById(R.id.layBackupApp);
		shareLayout = (LinearLayout) layout.findViewById(R.id.layShareApp);
		moreLayout = (LinearLayout) layout.findViewById(R.id.layMoreApp);
		rateLayout = (LinearLayout) layout.findViewById(R.id.layRateApp);
		
		allAppLayout.setOnClickListener(new AllAppsClickListener(this));
		
		backupLayout.setOnClickListener(new BackupAppsClickListener(this));

		shareLayout.setOnClickListener(new ShareAppClickListener(this));
		
		moreLayout.setOnClickListener(new MoreAppsClickListener(this));
		
		rateLayout.setOnClickListener(new RateAppClickListener(this));
		return layout;
	}
	
	
	/**
	 * @param fragmentId - The android:id of this fragment in it's parent's layout.
	 * @param parentView - The DrawerLayout containing this fragment's UI.
	 * @param toolbar - The Toolbar of the activity.
	 */
	public void setUp(int fragmentId, DrawerLayout parentView, Toolbar toolbar) {
		// containerView is this fragment's own view in the activity layout, found by the id the
		// host passes, so the activity's content view must already be set.
		containerView = getActivity().findViewById(fragmentId);
		// Assign the drawerLayout to class variable.
		drawerLayout = parentView;
		// DrawerToggle gets this fragment and the open and close strings, which
		// ActionBarDrawerToggle uses as accessibility descriptions. Registering it as the drawer
		// listener lets it follow open and close events.
		drawerToggle = new DrawerToggle(this, getActivity(), parentView, toolbar, R.string.drawer_open,
					R.string.drawer_close);
		// Setting up drawerToggle listener. 
		drawerLayout.setDrawerListener(drawerToggle);
		// post queues DrawerRunnable on the layout's UI thread, so it runs after the current setup
		// pass instead of immediately.
		drawerLayout.post(new DrawerRunnable(this));
	}
	
	/**
	 * navLabels is static and is reloaded from the nav_drawer_labels array on each onCreate.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		navLabels =  getActivity().getResources().getStringArray(R.array.nav_drawer_labels);
	}
	
	public void setCallbacks(NavigationDrawerCallbacks callbacks) {
		this.callbacks = callbacks;
	}
 }
