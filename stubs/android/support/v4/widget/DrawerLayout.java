// Stand-in for the support library's DrawerLayout: a FrameLayout whose child with
// layout_gravity="start" is the drawer, hidden until opened.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
	public interface DrawerListener {
		void onDrawerOpened(View drawerView);

		void onDrawerClosed(View drawerView);
	}

	private View drawer;
	private DrawerListener listener;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == Gravity.START) {
				drawer = getChildAt(i);
			}
		}
		drawer.setVisibility(GONE);
	}

	public void setDrawerListener(DrawerListener listener) {
		this.listener = listener;
	}

	public boolean isDrawerOpen() {
		return drawer.getVisibility() == VISIBLE;
	}

	public void openDrawer() {
		drawer.setVisibility(VISIBLE);
		listener.onDrawerOpened(drawer);
	}

	public void closeDrawers() {
		if (isDrawerOpen()) {
			drawer.setVisibility(GONE);
			listener.onDrawerClosed(drawer);
		}
	}
}
