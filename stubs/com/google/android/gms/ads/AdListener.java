// Stand-in for the ads service's ad listener: onAdLoaded() is called once a requested ad has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
