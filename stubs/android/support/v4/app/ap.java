// Stand-in for the support library's minified FragmentTransaction: hands on to android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class ap {
	private final FragmentTransaction transaction;

	ap(FragmentTransaction transaction) {
		this.transaction = transaction;
	}

	public void a(int containerViewId, t fragment) {
		transaction.replace(containerViewId, fragment);
	}

	public void a() {
		transaction.commit();
	}
}
