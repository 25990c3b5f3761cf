/*
 * Closes the popup and then runs the chosen action: the tapped row index picks install or delete,
 * and position, captured when the popup was built, picks the backup file.
 */
package com.cylafen.sharit.Fragment;

import android.view.View;
import android.widget.AdapterView;

class PopupItemClickListener implements AdapterView.OnItemClickListener {

	final BackupAppsFragment backupAppsFragment;
	final int position;
	PopupItemClickListener(BackupAppsFragment backupAppsFragment, int i) {
		this.backupAppsFragment = backupAppsFragment;
		position = i;
	}

	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		backupAppsFragment.popupDialog.dismiss();
		backupAppsFragment.performFileAction(i, position);
	}
}
