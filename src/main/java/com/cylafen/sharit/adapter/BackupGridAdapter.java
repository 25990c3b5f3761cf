package com.cylafen.sharit.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylafen.sharit.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One cell per APK file: the app's icon and label read from the archive, or the file's name with a
 * placeholder icon when the file does not parse.
 */
public class BackupGridAdapter extends ArrayAdapter {
	public BackupGridAdapter(Context context, ArrayList files) {
		super(context, android.R.layout.activity_list_item, android.R.id.text1, files);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		ImageView icon = (ImageView) view.findViewById(android.R.id.icon);
		TextView label = (TextView) view.findViewById(android.R.id.text1);
		File file = (File) getItem(position);
		PackageManager packageManager = getContext().getPackageManager();
		PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), 0);
		if (packageInfo != null) {
			// The archive's resources are read from the file itself.
			ApplicationInfo applicationInfo = packageInfo.applicationInfo;
			applicationInfo.sourceDir = file.getAbsolutePath();
			applicationInfo.publicSourceDir = file.getAbsolutePath();
			icon.setImageDrawable(applicationInfo.loadIcon(packageManager));
			label.setText(applicationInfo.loadLabel(packageManager));
		} else {
			icon.setImageResource(R.drawable.placeholder);
			label.setText(file.getName());
		}
		return view;
	}
}
