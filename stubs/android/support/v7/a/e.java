// Stand-in for the support library's minified ActionBarDrawerToggle: the toolbar's navigation
// button opens and closes the drawer, and its description tells which it will do.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class e implements DrawerLayout.DrawerListener {
	private final DrawerLayout drawerLayout;
	private final Toolbar toolbar;
	private final int openText;
	private final int closeText;

	public e(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openText, int closeText) {
		this.drawerLayout = drawerLayout;
		this.toolbar = toolbar;
		this.openText = openText;
		this.closeText = closeText;
		toolbar.setNavigationOnClickListener(view -> {
			if (drawerLayout.isDrawerOpen()) {
				drawerLayout.closeDrawers();
			} else {
				drawerLayout.openDrawer();
			}
		});
	}

	public void syncState() {
		toolbar.setNavigationContentDescription(drawerLayout.isDrawerOpen() ? closeText : openText);
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		syncState();
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		syncState();
	}
}
