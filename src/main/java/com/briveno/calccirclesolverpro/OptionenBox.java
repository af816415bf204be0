/*
 * Builds a black, full-width settings panel with one row per entry of the optionenListe array,
 * each row standing for a quantity type from Publics.getType. Each row has a grey caption and a
 * tappable unit label. Tapping either view opens a list dialog of that type's unit names. Picking
 * one sets the label and stores the chosen index in MyAc.sPrefs under "masterID_" plus the type.
 * Row views get ids 5100, 5200 and 5300 plus the row number, and the click handler finds the row
 * again from those ids.
 */
package com.briveno.calccirclesolverpro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OptionenBox extends RelativeLayout {
    /**
     * Row count. It is static and so shared by every instance, and each construction overwrites it
     * with the length of optionenListe.
     */
    private static int count;
    /**
     * Unit index per row, read from preferences at construction, with 0 when no value is stored.
     */
    private int[] einhID;
    private int sw;
    private Context ctx0;
    private TextView[] tv1Array;
    private TextView[] tv2Array;
    private View[] separatorArray;
    private int textSizePx;
    /**
     * Row currently being built. The setTextView helpers read this field rather than a parameter,
     * so it must be set before each call.
     */
    private int index1 = 0;

    public OptionenBox(Context context) {
        super(context);
        ctx0 = context;
        setId(5000);
        MyAc.zeichneRe1();
        setBackgroundColor(Color.BLACK);
        Display display = ((WindowManager) ctx0.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            sw = size.x;
        } else {
            sw = display.getWidth();  // deprecated
        }
        // Text size in pixels is a twentieth of the screen width plus 2; a 1080 px wide screen
        // gives 216 / 4 + 2 = 56.
        textSizePx = sw / 5 / 4 + 2;


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(sw, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(params);
        count = getResources().getStringArray(R.array.optionenListe).length;
        tv1Array = new TextView[count];
        tv2Array = new TextView[count];
        separatorArray = new View[count];
        einhID = new int[count];
        // Each row is one fifth of the screen width tall, with the caption in the top half, the
        // label in the bottom half and a 1 px separator below, so row i starts at i * sw5 + i.
        // With sw5 = 216, row 2 starts at 434, its label at 542 and its separator at 650.
        final int sw5 = sw / 5;
        for (int i = 0; i < count; i++) {
            index1 = i;
            String type = Publics.getType(index1);
            einhID[index1] = MyAc.sPrefs.getInt("masterID_" + type, 0);
            tv1Array[i] = new EditText(ctx0);
            // Ids carry the row number in their last two digits, which keeps them distinct only
            // while there are at most 100 rows.
            setTextView1Array(tv1Array[i], 5100 + i, 0, sw5 * i + i, sw5 * 5, sw5 / 2);
            tv2Array[i] = new EditText(ctx0);
            setTextView2Array(tv2Array[i], 5200 + i, 0, sw5 * i + i + sw5 / 2, sw5 * 5, sw5 / 2);
            separatorArray[i] = new View(ctx0);
            setSeparatorArray(separatorArray[i], 5300 + i, (i + 1) * sw5 + i);
        }
    }

    private OnClickListener selClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // This is the id modulo 100, i.e. the row number: tapping caption 5103 or label 5203
            // both give row 3, and the label to update is then found as 5200 plus that row.
            int zeilenID = v.getId() - (v.getId() / 100 * 100);
            final TextView tv = (TextView) OptionenBox.this.findViewById(5200 + zeilenID);
            String type = Publics.getType(zeilenID);
            String bild = "einheit_" + type;
            String txt1 = "einheit_bezeichnung_" + type;
            String selTitle = getResources().getString(R.string.einheit_fuer) + " " + getResources().getString(Publics.getID_stringName(txt1));
            final CharSequence[] items = ctx0.getResources().getStringArray(Publics.getID_arrayName(bild));
            // Each entry is cut to the text before its '=', and the character just before '=' is
            // dropped too, so "cm = 0.01" becomes "cm". An entry without '=' makes substring
            // throw.
            for (int i = 0; i < items.length; i++) {
                String tmp = items[i].toString();
                items[i] = tmp.substring(0, tmp.indexOf("=") - 1);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(ctx0);
            builder.setTitle(selTitle);
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    tv.setText(items[item]);
                    // The row is recomputed from the label's own id, so the preference key matches
                    // the row whose label changed. The stored value is the list position, which
                    // indexes the same unit array that setTextView2Array reads.
                    int zeilenID = tv.getId() - (tv.getId() / 100 * 100);
                    String type = Publics.getType(zeilenID);
                    MyAc.sEditor.putInt("masterID_" + type, item).commit();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
        }
    };

    private void setTextView1Array(TextView tv, int id, int x, int y, int w, int h) { // die Möglichkeiten
        TextView tv1 = new TextView(ctx0);
        tv1.setOnClickListener(selClickListener);
        String type = Publics.getType(index1);
        String txt = "einheit_bezeichnung_" + type;
        txt = getResources().getString(R.string.einheit_fuer) + " " + getResources().getString(Publics.getID_stringName(txt));

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(w, h);
        rl.leftMargin = x;
        rl.topMargin = y;
        tv1.setLayoutParams(rl);
        tv1.setTextColor(Color.WHITE);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        tv1.setId(id);
        tv1.setText(txt);
        tv1.setTextColor(getResources().getColor(R.color.mittelgrau));
        tv1.setGravity(Gravity.CENTER);
        this.addView(tv1);
    }

    private void setTextView2Array(TextView tv, int id, int x, int y, int w, int h) { // die Auswahl
        TextView tv1 = new TextView(ctx0);

        String type = Publics.getType(index1);
        String bild = "einheit_" + type;
        // When nothing is stored yet, the default index comes from Publics.getSelectNr for this
        // row rather than 0.
        int einhIx = MyAc.sPrefs.getInt("masterID_" + type, Publics.getSelectNr(index1));
        String txt = getResources().getStringArray(Publics.getID_arrayName(bild))[einhIx];
        txt = txt.substring(0, txt.indexOf("=") - 1);

        tv1.setOnClickListener(selClickListener);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(w, h);
        rl.leftMargin = x;
        rl.topMargin = y;
        tv1.setLayoutParams(rl);
        tv1.setPadding(0, 0, 0, 0);

        tv1.setId(id);
        tv1.setTextColor(Color.WHITE);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        tv1.setText(txt);
        tv1.setGravity(Gravity.CENTER);
        tv1.setBackgroundResource(R.drawable.pulldown);
        this.addView(tv1);
    }

    /**
     * Adds a 1 px dark grey line across the full width at the given top offset.
     */
    private void setSeparatorArray(View tv, int id, int y) {
        View tv1 = new View(ctx0);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
        rl.leftMargin = 0;
        rl.topMargin = y;
        tv1.setLayoutParams(rl);
        tv1.setId(id);
        tv1.setBackgroundColor(Color.DKGRAY);
        this.addView(tv1);
    }


}
