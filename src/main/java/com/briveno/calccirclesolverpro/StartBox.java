/*
 * Builds a black, screen-wide vertical menu of anzahl entries, each an image above a caption line
 * followed by a 1-pixel gray separator. The constructor reads the display width once and derives
 * every size and position from it. For each entry it sets the shared index field before calling
 * the three helpers, which read index to pick that entry's picture and caption and add each view
 * to this layout. Images and captions share one click listener.
 */
package com.briveno.calccirclesolverpro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class StartBox extends RelativeLayout {
	/**
	 * index holds the entry being built, so it must be set before each helper call.
	 */
	private int			screenWidth, index=0, textSizePx;
	private ImageView[] imageViews;
	private TextView[]  textViews;
	private View[] 		separators;
	private Context	ctx;
	   
	/**
	 * The resource array startBoxTitel needs at least anzahl items, or the caption lookup throws.
	 */
	@SuppressLint("NewApi") public StartBox(Context context, int anzahl) {
		super(context);
		ctx = context;
		this.setId(4000);
		this.setBackgroundColor(Color.BLACK);
		Display display = ((WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			screenWidth = size.x;
	  	}
		else screenWidth = display.getWidth();

		// For example, a width of 1000 px gives 1000/5/4 + 2 = 52 px text.
		textSizePx = (screenWidth / 5 / 4) + 2; // Hilfstextgröße ermitteln

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
		(screenWidth, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
	
		int bildSize = screenWidth / 2;						// Bildhoehe
		int abstand=screenWidth / 10;						// Hoehe der Textzeile unter dem Bild
		int pos_ausgabe=1; 									// Startposition oben

		imageViews = new ImageView[anzahl];
    	textViews = new TextView[anzahl];
    	separators = new View[anzahl];

		// Child ids are 4100+i, 4200+i and 4300+i, so they stay distinct only while anzahl is at
		// most 100.
		for (int i = 0; i < anzahl; i++) {
			index=i;  // Hier dient nur zum Bild- und Textzuweisen nach Aktivitätsnummer
			imageViews[i] = new ImageView(ctx);
			// Each entry takes bildSize + abstand + 1 px, the extra pixel for its separator; with
			// width 1000, entry 1 has its image at 602, caption at 1102 and line at 1202.
			setImageViewArray(imageViews[i],i + 4100, 0, pos_ausgabe + (bildSize + abstand) * i + i, screenWidth, bildSize);
			textViews[i] = new TextView(ctx);
			setTextView1Array(textViews[i],i + 4200, 0, pos_ausgabe + (( i + 1 ) * bildSize) + (i * abstand) + i, screenWidth, abstand);
			separators[i] = new View(ctx);
			setSeparatorArray(separators[i],i + 4300, pos_ausgabe + (i + 1) * (abstand + bildSize) + i); // Trennlinie
		}
	}
	
	private void setImageViewArray(ImageView iv,int id, int left, int top, int dim1, int dim2) {
		RelativeLayout.LayoutParams ivParams = new RelativeLayout.LayoutParams(dim1, dim2);
		ivParams.leftMargin = left;
		ivParams.topMargin = top;
		iv.setLayoutParams(ivParams);
		iv.setId(id);
		// The picture is chosen from the "start_" prefix and the current index.
		iv.setBackgroundResource(Publics.getID_bildNameStartID("start_", index));
		iv.setOnClickListener(MyAc.reiterClickListener);
		this.addView(iv);
	}

	private void setTextView1Array(TextView tv,int id, int left, int top, int dim1, int dim2) {
		RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(dim1, dim2);
		tvParams.leftMargin = left;
		tvParams.topMargin = top;
		tv.setLayoutParams(tvParams);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
		tv.setId(id);
		tv.setText(getResources().getStringArray(R.array.startBoxTitel)[index]);
		tv.setTextColor(getResources().getColor(R.color.hellgrau));
		tv.setGravity(Gravity.CENTER);
		tv.setOnClickListener(MyAc.reiterClickListener);
		this.addView(tv);
	}
	
	private void setSeparatorArray(View vi, int id, int top) {
		RelativeLayout.LayoutParams viParams = new RelativeLayout.LayoutParams
				(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 1);
		viParams.leftMargin = 0;
		viParams.topMargin = top;
		vi.setLayoutParams(viParams);
		vi.setId(id);
		vi.setBackgroundColor(Color.DKGRAY);
		this.addView(vi);
	}
}
