/*
 * Builds a grid of the installed apps that lack the system flag, and copies a tapped app's APK
 * into a BackUpApps folder on external storage. onCreateView fills the apps list with
 * AppInfoHolder objects and a parallel list of APK files in one pass, then gives the files to
 * BackupGridAdapter. It registers AppItemClickListener, which calls saveApp with the tapped
 * position. saveApp depends on onCreateView having filled apps first.
 */
package com.cylafen.sharit.Fragment;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cylafen.sharit.AppInfoHolder;
import com.cylafen.sharit.R;
import com.cylafen.sharit.adapter.BackupGridAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lists the installed apps that are not part of the system; tapping one saves its APK in BackUpApps.
 */
public class DownloadFragment extends Fragment {
	private ArrayList apps = new ArrayList();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fl = inflater.inflate(R.layout.fragment_layout, container, false);
		GridView gridView = (GridView) fl.findViewById(R.id.gridlist);
		// Same apps, same order: grid positions index both.
		ArrayList apkFiles = new ArrayList();
		for (ApplicationInfo applicationInfo : getActivity().getPackageManager().getInstalledApplications(0)) {
			// Apps with FLAG_SYSTEM set are skipped, so only user-installed apps reach either
			// list.
			if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				AppInfoHolder appInfoHolder = new AppInfoHolder();
				appInfoHolder.setAppInfo(applicationInfo);
				apps.add(appInfoHolder);
				apkFiles.add(new File(applicationInfo.sourceDir));
			}
		}
		// With no user apps the grid is hidden and the no-data layout is shown; the click listener
		// is still set, but the grid has no items to fire it.
		if (apps.size() > 0) {
			gridView.setAdapter(new BackupGridAdapter(getActivity(), apkFiles));
		} else {
			gridView.setVisibility(GridView.GONE);
			fl.findViewById(R.id.layoutNodata).setVisibility(LinearLayout.VISIBLE);
		}
		gridView.setOnItemClickListener(new AppItemClickListener(this));
		return fl;
	}

	void saveApp(int i) {
		ApplicationInfo appInfo = ((AppInfoHolder) apps.get(i)).getAppInfo();
		// The mkdirs result is ignored; if the folder cannot be made, opening the output file
		// fails and lands in the IOException branch with the failure toast.
		File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/BackUpApps/");
		directory.mkdirs();
		// The copy is named by package name, so saving the same app again overwrites the earlier
		// copy; try-with-resources closes both streams even when the copy fails part way.
		try (InputStream in = new FileInputStream(appInfo.sourceDir);
				OutputStream out = new FileOutputStream(new File(directory, appInfo.packageName + ".apk"))) {
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
			Toast.makeText(getActivity(), "App saved in BackUpApps", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(getActivity(), "App could not be saved", Toast.LENGTH_SHORT).show();
		}
	}
}
