/*
 * Builds the black box that shows the formula image for the current shape: a child layout whose
 * background is the image named by "formel000_" and MyAc.startID, scaled to 70% of the screen
 * width and centred.
 */
package com.briveno.calccirclesolverpro;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class FormelBox extends RelativeLayout {
	private int sw;  //screenwidth Bildschirmbreite

   public FormelBox(Context context) { 
      super(context);
      
  		this.setId(3000);
  		this.setBackgroundColor(Color.BLACK);

		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Display.getSize exists from API 13; older versions fall back to getWidth.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			sw = size.x;
		} else {
			sw = display.getWidth();
		}
  		RelativeLayout.LayoutParams paramsFormelBox = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(paramsFormelBox);
		
		MyAc.zeichneRe1();
		RelativeLayout fl = new RelativeLayout(context); //Formel wird vom System eingefügt
		fl.setBackgroundResource(Publics.getID_bildNameStartID("formel000_",MyAc.startID));

		//Formel wird prozentual zur Bildschirmbreite eingefügt
		RelativeLayout.LayoutParams rl;
	    double prozent = 70.0;
	    double korFak;
		// Width becomes 70% of the screen and height scales by the same factor; e.g. sw = 1080
		// with a 540x200 image gives 1.4, so 756x280, leftMargin 162, topMargin 108.
		korFak = (1.0*sw/(fl.getBackground().getMinimumWidth()))*prozent/100;
	
		int xx = (int) (korFak*fl.getBackground().getMinimumWidth());
		int yy = (int) (korFak*fl.getBackground().getMinimumHeight());
		rl = new RelativeLayout.LayoutParams(xx,yy);
		rl.leftMargin = sw/2 - rl.width/2;
		rl.topMargin = (sw/10);
		fl.setLayoutParams(rl);  
		this.addView(fl);
		
   }
  
}
