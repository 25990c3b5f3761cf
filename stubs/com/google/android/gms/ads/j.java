// Stand-in for the ads service's minified interstitial ad: makes no network call; a load completes
// on the main looper and showing it opens a plain placeholder dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j {
	private final Context context;
	private String unitId;
	private a_2 listener;
	private boolean loaded;

	public j(Context context) {
		this.context = context;
	}

	public void a(String unitId) {
		this.unitId = unitId;
	}

	public void a(d_2 request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (listener != null) {
				listener.a();
			}
		});
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		new AlertDialog.Builder(context).setTitle("Interstitial ad").setMessage(unitId).show();
	}
}
