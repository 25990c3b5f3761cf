package com.cylafen.sharit;

/**
 * Calls back into the activity to show the interstitial once it has loaded.
 */
class AdLoadListener extends com.google.android.gms.ads.AdListener {
	
	final MainActivity activity;

	AdLoadListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public void onAdLoaded() {
		this.activity.showInterstitialAd();
	}
}
