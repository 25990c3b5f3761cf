/*
 * Turns a grid tap into the install/delete popup. It reads the tapped backup file as an APK
 * archive, and when that package is also installed on the device it passes the package's
 * ApplicationInfo so the popup can show the app's label.
 */
package com.cylafen.sharit.Fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final BackupAppsFragment backupAppsFragment;

	GridItemClickListener(BackupAppsFragment backupAppsFragment) {
		this.backupAppsFragment = backupAppsFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
		ApplicationInfo applicationInfo = null;
		PackageManager packageManager = this.backupAppsFragment.getActivity().getPackageManager();
		backupAppsFragment.packageInfo = packageManager.getPackageArchiveInfo(((File) (this.backupAppsFragment.backupFiles.get(i))).getAbsolutePath(), 0);
		// The file may not be a readable APK, in which case no package info is available
		if (backupAppsFragment.packageInfo != null) {
			try {
				 // getApplicationInfo finds only installed packages. For an APK that is not
				 // installed it throws, applicationInfo stays null, and the popup shows its
				 // fallback title.
				 applicationInfo = packageManager.getApplicationInfo(backupAppsFragment.packageInfo.packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
			this.backupAppsFragment.showAppPopup(applicationInfo, i);
	}
}
