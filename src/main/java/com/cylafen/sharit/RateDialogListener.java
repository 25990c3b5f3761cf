package com.cylafen.sharit;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.widget.Toolbar;

/**
 * Marks the app as rated, so back presses stop counting, and runs the rate menu item.
 */
class RateDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	RateDialogListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		SharedPreferences.Editor editor = this.activity.prefs.edit();
		editor.putBoolean("isRate", true);
		editor.commit();
		((Toolbar) this.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.rate, 0);
	}
}
