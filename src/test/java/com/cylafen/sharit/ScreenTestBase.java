/*
 * Shared Robolectric helpers for the screen tests. launch starts MainActivity and drains the main
 * looper. The other instance helpers read activity, so launch must run first. Grid cells are found
 * through the shown fragment's adapter by their item object. Menu clicks and view taps drain the
 * looper and then return the next activity started, or null.
 */
package com.cylafen.sharit;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Starts MainActivity as its host does; the app's classes are instrumented so that its clock is the test's. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cylafen.sharit")
public abstract class ScreenTestBase {
	static final String MARKET = "market://details?id=com.cylafen.sharit";
	static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en";
	MainActivity activity;

	void launch() {
		activity = Robolectric.setupActivity(MainActivity.class);
		idle();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	Fragment shown() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
	}

	GridView grid() {
		return (GridView) shown().getView().findViewById(R.id.gridlist);
	}

	int position(Object file) {
		return ((ArrayAdapter) grid().getAdapter()).getPosition(file);
	}

	Intent click(int item) {
		// Draining the looper after the click lets posted work, such as fragment transactions,
		// finish before the caller inspects the screen.
		shadowOf(activity).clickMenuItem(item);
		idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	Intent tap(View view) {
		view.performClick();
		idle();
		return shadowOf(activity).getNextStartedActivity();
	}
}
