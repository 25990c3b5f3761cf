/*
 * Robolectric tests for the navigation drawer. One test opens and closes it with the toolbar
 * button. The other checks that each drawer row closes the drawer and then does what the matching
 * menu item does. The slide is finished by idling the main looper for a second and then forcing
 * one scroll step, because no frames are drawn.
 */
package com.cylafen.sharit;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.cylafen.sharit.Fragment.BackupAppsFragment;
import com.cylafen.sharit.Fragment.DownloadFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

public class DrawerTest extends ScreenTestBase {
	/** The toolbar's navigation button, found by the description the toggle gives it. */
	private View navigation(String description) {
		ArrayList<View> found = new ArrayList<>();
		// The toggle switches the button's content description between Open drawer and Close
		// drawer, so the same button is found by its current text.
		activity.findViewById(R.id.toolbar).findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		return found.get(0);
	}

	private boolean drawerOpen() {
		DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		drawerLayout.computeScroll(); // nothing is drawn here, so the slide is ended by hand
		idle();
		return drawerLayout.isDrawerOpen(GravityCompat.START);
	}

	private Intent row(int id) {
		tap(navigation("Open drawer"));
		// Rows that only swap fragments start no activity, so this returns null for them.
		Intent started = tap(activity.findViewById(id));
		assertFalse(drawerOpen());
		return started;
	}

	@Test
	public void navigationButtonOpensAndClosesDrawer() {
		launch();
		assertFalse(drawerOpen());
		tap(navigation("Open drawer"));
		assertTrue(drawerOpen());
		tap(navigation("Close drawer"));
		assertFalse(drawerOpen());
	}

	@Test
	public void rowsCloseDrawerAndActLikeMenuItems() {
		launch();
		row(R.id.layBackupApp);
		assertTrue(shown() instanceof BackupAppsFragment);
		row(R.id.layAllApp);
		assertTrue(shown() instanceof DownloadFragment);
		assertEquals("Share via", row(R.id.layShareApp).getStringExtra(Intent.EXTRA_TITLE));
		assertEquals(DEVELOPER, row(R.id.layMoreApp).getDataString());
		assertEquals(MARKET, row(R.id.layRateApp).getDataString());
	}
}
