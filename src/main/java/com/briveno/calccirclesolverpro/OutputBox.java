/*
 * Builds a black, full-width panel of computed results, one row per entry of the outputListe_
 * array found through Publics.getID_arrayNameStartID. Each row has an icon in its left fifth.
 * Beside the icon are a grey name and, below it, a line with the variable, the value from the
 * static ergebnis array to three decimals and the unit name chosen in preferences. Touching any
 * view of a row writes the row number into ZeichenBlatt.clickNr and redraws MyAc.zeichenBlatt;
 * lifting or cancelling the touch writes a fixed value back and redraws again. ergebnis must hold
 * at least one value per row before the panel is constructed.
 */
package com.briveno.calccirclesolverpro;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OutputBox extends RelativeLayout {
    /**
     * Static, so shared by every instance; each construction overwrites it with the length of the
     * output list.
     */
    private static int count;
    private int sw;
    /**
     * Results indexed by row. They are read only while building, so later changes show only in a
     * newly created OutputBox.
     */
    public static double[] ergebnis;
    public static double[] einheitenFaktor;
    private int textSizePx;
    private TextView[] tv1Array, tv2Array;
    private ImageView[] ivArray;
    private View[] separatorArray;
    /**
     * Row currently being built, read by the helpers to choose the icon, texts and result; it is
     * set before each call.
     */
    private int index1 = 0;

    public OutputBox(Context context) {
        super(context);
        setId(2000);
        setBackgroundColor(Color.BLACK);
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            sw = size.x;
        } else {
            sw = display.getWidth();  // deprecated
        }
        // Same sizing as the options panel: a 1080 px wide screen gives 216 / 4 + 2 = 56 px text.
        textSizePx = sw / 5 / 4 + 2;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sw, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);

        MyAc.zeichneRe1();

        count = getResources().getStringArray(Publics.getID_arrayNameStartID("outputListe_")).length;

        tv1Array = new TextView[count];
        tv2Array = new TextView[count];
        ivArray = new ImageView[count];
        separatorArray = new View[count];
        final int sw5 = sw / 5;
        // Rows are sw5 tall at i * sw5 + i with a 1 px separator below. The text views start at x
        // = sw5 and are four fifths wide, leaving room for the square icon.
        for (int i = 0; i < count; i++) {
            index1 = i;
            ivArray[index1] = new ImageView(context);
            // Ids 2100, 2200, 2300 and 2400 plus the row number let the touch listener recover the
            // row from the last two digits.
            setImageViewArray(ivArray[i], 2100 + i, 0, sw5 * i + i, sw5, sw5);
            tv1Array[i] = new TextView(context);
            setTextView1Array(tv1Array[i], 2200 + i, sw5, sw5 * i + i, sw5 * 4, sw5 / 2);
            tv2Array[i] = new TextView(context);
            setTextView2Array(tv2Array[i], 2300 + i, sw5, sw5 * i + i + sw5 / 2, sw5 * 4, sw5 / 2);
            separatorArray[i] = new View(context);
            setSeparatorArray(separatorArray[i], 2400 + i, (i + 1) * sw5 + i);
        }
    }

    private void setImageViewArray(ImageView iv, int id, int x, int y, int w, int h) {
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(w, h);
        rl.leftMargin = x;
        rl.topMargin = y;
        iv.setLayoutParams(rl);
        iv.setId(id);
        iv.setBackgroundResource(Publics.getID_bildNameStartIDVarID("icon_", index1));
        iv.setOnTouchListener(drawTouchListener);
        this.addView(iv);
    }

    private void setTextView1Array(TextView tv1, int id, int x, int y, int w, int h) {
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(w, h);
        rl.leftMargin = x;
        rl.topMargin = y;
        tv1.setLayoutParams(rl);
        tv1.setTextColor(Color.WHITE);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        tv1.setId(id);
        String txt = Publics.getVarInfo("OUTPUTBOX", index1,"NAME");
        tv1.setText(txt);
        tv1.setTextColor(getResources().getColor(R.color.mittelgrau));
        tv1.setGravity(Gravity.CENTER);

        tv1.setOnTouchListener(drawTouchListener);
        this.addView(tv1);
    }

    private void setTextView2Array(TextView tv, int id, int x, int y, int w, int h) {
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(w, h);
        rl.leftMargin = x;
        rl.topMargin = y;
        tv.setLayoutParams(rl);
        tv.setPadding(0, 0, 0, 0);

        tv.setId(id);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        String txt = Publics.getVarInfo("OUTPUTBOX", index1,"VARIABLE");

        String type = Publics.getVarInfo("OUTPUTBOX", index1,"EINHEIT");
        // The unit index defaults to 0 when none has been chosen, and it must be a valid index
        // into the einheit_ array for this type.
        int einhIx = MyAc.sPrefs.getInt("masterID_" + type, 0);
        String txt1 = getResources().getStringArray(Publics.getID_arrayName("einheit_" + type))[einhIx];
        // Keeps only the unit name before " =", as the options panel does.
        txt1 = txt1.substring(0, txt1.indexOf("=") - 1);
        // Formats with the default locale, so the decimal separator may be a comma; 2.5 becomes
        // 2.500 or 2,500.
        String zahl = String.format("%1.3f", ergebnis[index1]);
        txt = txt + " " + zahl + " " + txt1;

        tv.setText(txt);
        tv.setGravity(Gravity.CENTER);

        tv.setOnTouchListener(drawTouchListener);
        this.addView(tv);
    }

    private void setSeparatorArray(View tv, int id, int y) {
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        rl.leftMargin = 0;
        rl.topMargin = y;
        tv.setLayoutParams(rl);
        tv.setId(id);
        tv.setBackgroundColor(Color.DKGRAY);
        this.addView(tv);
    }


    private OnTouchListener drawTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // row number taken from the last two digits of the view id
                ZeichenBlatt.clickNr = Math.round(v.getId() / 100f % 1 * 100);
                MyAc.zeichenBlatt.invalidate();
            }
            if (action == MotionEvent.ACTION_CANCEL) {
                // Cancel and up both store the same value and redraw, so the row number set on
                // down holds only while the touch lasts.
                ZeichenBlatt.clickNr = 123456789;
                MyAc.zeichenBlatt.invalidate();
            }
            if (action == MotionEvent.ACTION_UP) {
                ZeichenBlatt.clickNr = 123456789;
                MyAc.zeichenBlatt.invalidate();
            }
            // Returning true consumes the touch, so the later events of the same gesture,
            // including ACTION_UP, reach this listener.
            return true;
        }
    };

}
