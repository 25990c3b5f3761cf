/*
 * Draws MainActivity's window after launch into target/main-activity.png. Native graphics mode
 * makes drawing produce real pixels. The bitmap takes the decor view's laid-out size, so launch
 * must have finished layout first, or the size would be zero.
 */
package com.cylafen.sharit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: MainActivity as its host starts it, drawn to target/main-activity.png. Run with -Dtest=Start. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ScreenTestBase {
	@Test
	public void start() throws Exception {
		launch();
		View window = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main-activity.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
