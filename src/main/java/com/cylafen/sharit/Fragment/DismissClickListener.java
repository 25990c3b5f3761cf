/*
 * Closes the fragment's current popupDialog, which showAppPopup creates before it attaches this
 * listener to the popup's bottom layout.
 */
package com.cylafen.sharit.Fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final BackupAppsFragment backupAppsFragment;
	
	DismissClickListener(BackupAppsFragment backupAppsFragment) {
		this.backupAppsFragment = backupAppsFragment;
	}

	public void onClick(View view) {
		backupAppsFragment.popupDialog.dismiss();
	}
}
