// Stand-in for the support library's minified AppCompatActivity: hands on to android.app.Activity.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.ad;
import android.support.v7.widget.Toolbar;

public class ag extends Activity {
	public void a(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	public ActionBar g() {
		return new ActionBar(getActionBar());
	}

	public ad f() {
		return new ad(getFragmentManager());
	}

	public static class ActionBar {
		private final android.app.ActionBar bar;

		ActionBar(android.app.ActionBar bar) {
			this.bar = bar;
		}

		public void a(boolean showHomeAsUp) {
			bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
		}
	}
}
