/*
 * Robolectric tests for the all-apps screen. Each test registers packages without the system flag
 * with the shadow package manager, launches the activity, and taps grid cells. It checks that
 * saveApp copies the APK byte for byte into BackUpApps and that the copy then shows on the backup
 * screen. It also checks for a failure toast and no output when the source file is absent, and for
 * the no-data layout when no user app remains.
 */
package com.cylafen.sharit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class DownloadTest extends ScreenTestBase {
	/** Installs a non-system package whose sourceDir is a file this test writes, unless content is null. */
	private File install(String packageName, String content) throws IOException {
		// Source files go in the app's cache dir; with null content the file is never written, so
		// copying it later fails.
		File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), packageName + ".apk");
		if (content != null) {
			Files.write(apk.toPath(), content.getBytes());
		}
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.sourceDir = apk.getPath();
		// The flags stay 0, so the fragment's filter treats this package as a user app.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		return apk;
	}

	private File backup(String packageName) {
		return new File(Environment.getExternalStorageDirectory(), "BackUpApps/" + packageName + ".apk");
	}

	@Test
	public void listsUserAppsAndSavesApkForBackupScreen() throws IOException {
		File one = install("com.example.one", "one");
		File two = install("com.example.two", "two");
		launch();
		// The grid items are File objects, so position finds each package by its sourceDir file.
		assertTrue(position(two) >= 0);
		grid().performItemClick(null, position(one), 0);
		assertEquals("App saved in BackUpApps", ShadowToast.getTextOfLatestToast());
		assertArrayEquals(Files.readAllBytes(one.toPath()), Files.readAllBytes(backup("com.example.one").toPath()));
		click(R.id.backup);
		// The backup grid lists the saved copy, so the two screens agree on the folder and file
		// name.
		assertTrue(position(backup("com.example.one")) >= 0);
	}

	@Test
	public void missingApkGivesFailureToastAndNoFile() throws IOException {
		File gone = install("com.example.gone", null);
		launch();
		grid().performItemClick(null, position(gone), 0);
		assertEquals("App could not be saved", ShadowToast.getTextOfLatestToast());
		assertFalse(backup("com.example.gone").exists());
	}

	@Test
	public void noUserAppsShowsNoData() {
		// Marking the app under test as a system app should leave no user apps, so the no-data
		// layout is expected.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.cylafen.sharit").applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
		launch();
		assertEquals(View.VISIBLE, shown().getView().findViewById(R.id.layoutNodata).getVisibility());
	}
}
