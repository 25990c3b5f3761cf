// Stand-in for the ads service's minified ad request: it carries nothing, since no ad is fetched.
package com.google.android.gms.ads;

public class d_2 {
}
