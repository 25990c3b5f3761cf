// Stand-in for the ads service's entry point: there is no service to initialise.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	public static void initialize(Context context, String appId) {
	}
}
