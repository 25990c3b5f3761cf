// Stand-in for the ads service's minified ad listener: a() is called once a requested ad has loaded.
package com.google.android.gms.ads;

public abstract class a_2 {
	public void a() {
	}
}
