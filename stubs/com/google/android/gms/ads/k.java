// Stand-in for the ads service's minified entry point: there is no service to initialise.
package com.google.android.gms.ads;

import android.content.Context;

public class k {
	public static void a(Context context, String appId) {
	}
}
