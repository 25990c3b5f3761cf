/*
 * Forwards a grid tap to DownloadFragment.saveApp with the tapped position, which indexes the
 * fragment's app list in the grid's own order.
 */
package com.cylafen.sharit.Fragment;

import android.view.View;
import android.widget.AdapterView;

/**
 * Saves the tapped app's APK.
 */
class AppItemClickListener implements AdapterView.OnItemClickListener {
	final DownloadFragment downloadFragment;

	AppItemClickListener(DownloadFragment downloadFragment) {
		this.downloadFragment = downloadFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
		downloadFragment.saveApp(i);
	}
}
