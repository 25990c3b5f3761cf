package com.cylafen.sharit;

/**
 * Calls back into the activity to show the interstitial when its a() hook runs.
 */
class AdCloseListener extends com.google.android.gms.ads.a_2 {
	
	final MainActivity activity;

	AdCloseListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void a() {
		this.activity.showInterstitialAd();
	}
}
