// Stand-in for the support library's minified FragmentManager: hands on to android.app.FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class ad {
	private final FragmentManager manager;

	public ad(FragmentManager manager) {
		this.manager = manager;
	}

	public ap a() {
		return new ap(manager.beginTransaction());
	}

	public t a(int id) {
		return (t) manager.findFragmentById(id);
	}
}
