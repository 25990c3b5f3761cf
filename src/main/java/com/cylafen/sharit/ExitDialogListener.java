/*
 * Cancel handler for the rate dialog: it dismisses the dialog and adds one to
 * MainActivity.rateCount in memory, without writing the count to preferences.
 */
package com.cylafen.sharit;

import android.content.DialogInterface;

 class ExitDialogListener implements DialogInterface.OnClickListener {
        final MainActivity activity;

		ExitDialogListener(MainActivity mainActivity) {
			this.activity = mainActivity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			this.activity.rateCount ++;
		}
	}
