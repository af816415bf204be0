package com.briveno.calccirclesolverpro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts MyAc in Robolectric as Android's launcher does and writes its screen to target/start.png.
 * Run with: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void starte() throws Exception {
		View schirm = Robolectric.buildActivity(MyAc.class).setup().get().getWindow().getDecorView();
		Bitmap bild = Bitmap.createBitmap(schirm.getWidth(), schirm.getHeight(), Bitmap.Config.ARGB_8888);
		schirm.draw(new Canvas(bild));
		try (FileOutputStream aus = new FileOutputStream("target/start.png")) {
			bild.compress(Bitmap.CompressFormat.PNG, 100, aus);
		}
	}
}
