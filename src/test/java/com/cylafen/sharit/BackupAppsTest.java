/*
 * Robolectric tests for the backup screen, which is opened by the backup menu item and lists the
 * files under BackUpApps on external storage. Helpers write files into that folder and reopen the
 * screen so its grid is rebuilt. They tap a cell to get the latest dialog, and pick a row in that
 * dialog's list to capture the activity it starts. The tests cover the empty and filled grid, the
 * dialog title, the bottom bar, install and delete.
 */
package com.cylafen.sharit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylafen.sharit.Fragment.DownloadFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class BackupAppsTest extends ScreenTestBase {
	private final File folder = new File(Environment.getExternalStorageDirectory(), "BackUpApps");

	private File file(String name) throws IOException {
		File file = new File(folder, name);
		file.getParentFile().mkdirs();
		// Each file holds its own name, so no file is empty and no two files are alike.
		Files.write(file.toPath(), name.getBytes());
		return file;
	}

	private int noData() {
		// Clicking backup again rebuilds the screen, so files written after launch show up.
		click(R.id.backup);
		return shown().getView().findViewById(R.id.layoutNodata).getVisibility();
	}

	private Dialog popup(File file) {
		// The cell is found by the grid adapter's position for that File object.
		grid().performItemClick(null, position(file), 0);
		return ShadowDialog.getLatestDialog();
	}

	private Intent choose(File file, int row) {
		((ListView) popup(file).findViewById(R.id.listViewItem)).performItemClick(null, row, 0);
		idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void gridListsNestedFilesWithBannerElseNoData() throws IOException {
		launch();
		assertEquals(View.VISIBLE, noData());
		assertEquals(View.GONE, grid().getVisibility());
		// An existing but empty folder still counts as no data.
		folder.mkdirs();
		assertEquals(View.VISIBLE, noData());
		file("a.apk");
		// Files in subfolders are listed as well, which makes two grid entries here.
		file("old/b.apk");
		assertEquals(View.GONE, noData());
		assertEquals(View.VISIBLE, grid().getVisibility());
		assertEquals(2, grid().getAdapter().getCount());
		assertEquals("Ad", ((TextView) shown().getView().findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void popupTitlesInstalledAppElseShareAppsAndBottomBarOnlyCloses() throws IOException {
		File apk = new File(folder, "app.apk");
		folder.mkdirs();
		// The build's packaged resources give a file that parses as an archive; the test expects
		// its dialog title to come from the installed app's label, which is set to Installed
		// below.
		Files.copy(Paths.get("target/resources.ap_"), apk.toPath());
		File notes = file("notes.txt");
		launch();
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo("com.cylafen.sharit").applicationInfo.nonLocalizedLabel = "Installed";
		click(R.id.backup);
		assertEquals("Installed", ((TextView) popup(apk).findViewById(R.id.AppName)).getText().toString());
		Dialog dialog = popup(notes);
		assertEquals("Share Apps", ((TextView) dialog.findViewById(R.id.AppName)).getText().toString());
		// The bottom bar only dismisses the dialog: the file stays and no activity is started.
		dialog.findViewById(R.id.laybottom1).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(notes.exists());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void installViewsTheFileAsPackageArchive() throws IOException {
		File apk = file("a.apk");
		launch();
		click(R.id.backup);
		// Row 0 of the dialog's list is install.
		Intent intent = choose(apk, 0);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.fromFile(apk), intent.getData());
		assertEquals("application/vnd.android.package-archive", intent.getType());
	}

	@Test
	public void deleteRemovesOnlyThatFileAndShowsAllApps() throws IOException {
		File a = file("a.apk");
		File b = file("b.apk");
		launch();
		click(R.id.backup);
		// Row 1 deletes the chosen file and returns to the all-apps screen.
		choose(a, 1);
		assertFalse(a.exists());
		assertTrue(b.exists());
		assertTrue(shown() instanceof DownloadFragment);
	}
}
