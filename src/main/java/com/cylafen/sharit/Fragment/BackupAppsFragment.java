/*
 * Lists every file found under BackUpApps on external storage in a grid and lets the user install
 * or delete one through a popup. onCreateView walks the directory tree into backupFiles, then
 * copies the same files in the same order into appFiles for BackupGridAdapter, so a grid position
 * is also an index into backupFiles. A grid tap goes through GridItemClickListener to
 * showAppPopup. A row tap in the popup reaches performFileAction through PopupItemClickListener,
 * with the row number as the action and the grid position as the file index. Deleting a file
 * reloads the content area by swapping in a DownloadFragment.
 */
package com.cylafen.sharit.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.cylafen.sharit.MainActivity;
import com.cylafen.sharit.R;
import com.cylafen.sharit.adapter.BackupGridAdapter;
import com.cylafen.sharit.adapter.PopupAppAdapter;

import java.io.File;
import java.util.ArrayList;

public class BackupAppsFragment extends Fragment {
	GridView gridView;
	private BackupGridAdapter gridAdapter;
	private PackageManager packageManager = null;
	private ArrayList itemIds = new ArrayList();
	private ArrayList popupLabels = new ArrayList();
	private MainActivity mainActivity;
	PackageInfo packageInfo;
	ArrayList backupFiles = new ArrayList();
	private ArrayList appFiles = new ArrayList();
	LinearLayout noDataLayout;
	TextView noDataText;
	File[] files;
	private ProgressDialog progressDialog = null;
	private AdView adView;

	Dialog popupDialog;
	private ListView popupList;
	private TextView popupTitle;
	private LinearLayout popupBottomLayout;
	private PopupAppAdapter popupAdapter;

	/**
	 * Action codes follow the order in which onCreateView fills popupLabels: row 0 installs and
	 * row 1 deletes, and any other value does nothing. i indexes backupFiles.
	 */
	void performFileAction(int which, int i) {
		if (which == 0) {
			File file = (File) backupFiles.get(i);
			file.setExecutable(true);
			// Asks the system to open the file as an APK through a file Uri, which normally starts
			// the package installer. mainActivity is set only in onAttach, and only when the host
			// is a MainActivity.
			Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			mainActivity.startActivity(intent);

		} else if (which == 1) {

			((File) backupFiles.get(i)).delete();
			// After the delete, the container_body slot is given a new DownloadFragment, so this
			// grid and its backupFiles list are not rebuilt.
			DownloadFragment downloadFragment = new DownloadFragment();
			FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.container_body, downloadFragment);
			fragmentTransaction.commit();
		}
	}

	/**
	 * Builds a fresh dialog on every call and keeps it in popupDialog, which DismissClickListener
	 * and PopupItemClickListener read to close it. The item listener captures i, so the chosen row
	 * acts on the tapped file.
	 */
	void showAppPopup(ApplicationInfo applicationInfo, int i) {

		popupDialog = new Dialog(getActivity(), R.style.CustomDialog);
		popupDialog.setContentView(R.layout.dialog_popup);
		popupDialog.setCancelable(true);

		popupList = (ListView) popupDialog.findViewById(R.id.listViewItem);
		popupTitle = (TextView) popupDialog.findViewById(R.id.AppName);
		// applicationInfo is null when the archive is unreadable or its package is not installed,
		// so the title falls back to a fixed label.
		if (applicationInfo != null) {
			popupTitle.setText(applicationInfo.loadLabel(packageManager));
		} else {
			popupTitle.setText("Share Apps");
		}
		popupBottomLayout = (LinearLayout) popupDialog.findViewById(R.id.laybottom1);
		popupAdapter = new PopupAppAdapter(getActivity(), popupLabels);
		popupList.setAdapter(popupAdapter);
		popupBottomLayout.setOnClickListener(new DismissClickListener(this));
		popupList.setOnItemClickListener(new PopupItemClickListener(this, i));
		popupDialog.show();

	}

	/**
	 * The views must be found before scanDirectory runs, because its unreadable-directory branch
	 * changes their visibility.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,	Bundle savedInstanceState) {
		View fl = inflater.inflate(R.layout.fragment_layout, container, false);
		gridView = (GridView) fl.findViewById(R.id.gridlist);
		noDataLayout = (LinearLayout) fl.findViewById(R.id.layoutNodata);
		noDataText = (TextView) fl.findViewById(R.id.txtNodata);
		packageManager = getActivity().getPackageManager();

		popupLabels.add("Install Application");
		popupLabels.add("Delete Application");

		// Files in nested folders are included. For example, three files found give grid positions
		// 0 to 2, which match backupFiles indexes 0 to 2.
		scanDirectory(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/BackUpApps/", backupFiles);
		for (int i = 0; i < backupFiles.size(); i++) {
			itemIds.add("" + i);

			packageInfo = getActivity().getPackageManager()
					.getPackageArchiveInfo(
							((File) (backupFiles.get(i))).getAbsolutePath(), 0);
			appFiles.add(backupFiles.get(i));
		}
		MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000/0000000000");
		
		adView= (AdView) fl.findViewById(R.id.adView);
		adView.setVisibility(AdView.VISIBLE);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// This check decides the final visibility and overrides anything scanDirectory set. For
		// example, an unreadable subfolder hides the grid during the scan, but any files found
		// still make the grid visible here.
		if (appFiles != null && appFiles.size() > 0) {
			gridView.setVisibility(GridView.VISIBLE);
			noDataLayout.setVisibility(LinearLayout.GONE);
			gridAdapter = new BackupGridAdapter(getActivity(), appFiles);
			gridView.setAdapter(gridAdapter);
		} else {
			gridView.setVisibility(GridView.GONE);
			noDataLayout.setVisibility(LinearLayout.VISIBLE);

		}

		gridView.setOnItemClickListener(new GridItemClickListener(this));
		return fl;
	}

	/**
	 * mainActivity stays null if the host is another activity type, and performFileAction relies
	 * on it to start the install intent.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof MainActivity) {
			mainActivity = (MainActivity) activity;
		}
	}

	/**
	 * Depth-first walk that appends each regular file to the given list and recurses into folders.
	 * listFiles returns null when the path is not a readable directory, and in that case the grid
	 * is hidden and the empty layout is shown.
	 */
	public void scanDirectory(String directoryName,	ArrayList files) {
		File directory = new File(directoryName);
		this.files = directory.listFiles();
		if (this.files != null) {
			for (File file : this.files) {

				if (file.isFile()) {
					files.add(file);
				} else if (file.isDirectory()) {
					scanDirectory(file.getAbsolutePath(), files);
				}
			}
		}else{
			gridView.setVisibility(GridView.GONE);
			noDataLayout.setVisibility(LinearLayout.VISIBLE);
		}
	}
}
