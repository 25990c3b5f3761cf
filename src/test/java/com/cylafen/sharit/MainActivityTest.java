/*
 * Robolectric tests for MainActivity's toolbar, its menu items and its back button. Back presses
 * are spaced two seconds apart so that each counts as a first press, and the count is read from
 * the Rate preference. Presses 1 to 4 should store the count and show the exit hint, and press 5
 * the interstitial. The next press should reset the count to 0 and show the rate dialog. Pressing
 * its rate button stores isRate and opens the market link; after that, presses keep the count at 0
 * and show only the hint.
 */
package com.cylafen.sharit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.cylafen.sharit.Fragment.BackupAppsFragment;
import com.cylafen.sharit.Fragment.DownloadFragment;
import com.cylafen.sharit.Fragment.FragmentDrawer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainActivityTest extends ScreenTestBase {
	static final String STORE = "https://play.google.com/store/apps/details?id=com.cylafen.sharit";
	static final String HINT = "Tap back button in order to exit";
	/**
	 * These are the preferences the activity reads for Rate and isRate, so values written before
	 * launch take effect, as the rate-button test relies on.
	 */
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private void pressBackLater() {
		// Waiting two seconds first keeps the press from counting as the quick second press that
		// finishes the activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		activity.onBackPressed();
		idle();
	}

	private AlertDialog rateDialog() {
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void launchShowsToolbarDrawerAndAllApps() {
		launch();
		assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer) instanceof FragmentDrawer);
		assertTrue(shown() instanceof DownloadFragment);
	}

	@Test
	public void menuItemsShowScreensAndStartIntents() {
		launch();
		click(R.id.backup);
		assertTrue(shown() instanceof BackupAppsFragment);
		click(R.id.download);
		assertTrue(shown() instanceof DownloadFragment);
		Intent chooser = click(R.id.share);
		assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
		assertEquals(DEVELOPER, click(R.id.more).getDataString());
		assertEquals(MARKET, click(R.id.rate).getDataString());
	}

	@Test
	public void rateFallsBackToWebStoreWithoutMarketApp() {
		launch();
		// With activity checks on, the market link resolves to nothing and only the web store URL
		// has a handler, so rate has to fall back to it.
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
		assertEquals(STORE, click(R.id.rate).getDataString());
	}

	@Test
	public void spacedBackPressesWalkTheRateCycle() {
		launch();
		for (int rate = 1; rate <= 4; rate++) {
			pressBackLater();
			assertEquals(rate, prefs.getInt("Rate", -1));
			assertEquals(HINT, ShadowToast.getTextOfLatestToast());
		}
		pressBackLater();
		assertEquals(5, prefs.getInt("Rate", -1));
		// The fifth press shows the interstitial, whose dialog carries this title.
		assertEquals("Interstitial ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		pressBackLater();
		assertEquals(0, prefs.getInt("Rate", -1));
		assertEquals("Share Apps", ((TextView) rateDialog().findViewById(R.id.alertTitle)).getText().toString());
	}

	@Test
	public void rateButtonStopsTheCycleAndOpensStore() {
		// Seeding the count at 5 makes the first press after launch go straight to the rate
		// dialog.
		prefs.edit().putInt("Rate", 5).commit();
		launch();
		pressBackLater();
		rateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(prefs.getBoolean("isRate", false));
		assertEquals(MARKET, shadowOf(activity).getNextStartedActivity().getDataString());
		ShadowToast.reset();
		// Once rated, a press resets the count to 0 and shows just the hint.
		pressBackLater();
		assertEquals(0, prefs.getInt("Rate", -1));
		assertEquals(HINT, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quickSecondBackPressFinishes() {
		launch();
		pressBackLater();
		// No idling between presses, so this one falls inside the quick-press window and finishes
		// the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
