/*
 * Provides a numeric keypad bound to one EditText. It suppresses the system keyboard for that
 * field and lays out 15 image buttons in two rows sized from the screen width. Each button press
 * edits the field's text at the cursor and then saves the text to shared preferences. The bound
 * field and context are static, so constructing a new keypad rebinds the touch handling of every
 * instance. istDa is set on construction and cleared by numExit or InputBox.numTastaturAus.
 */
package com.briveno.calccirclesolverpro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.InputType;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class NumericTast  extends RelativeLayout {
	private static EditText edt0;
	ImageButton  digitButton0,  digitButton1,  digitButton2,  digitButton3,  digitButton4,
	 digitButton5,  digitButton6,  digitButton7,  digitButton8,  digitButton9;
	ImageButton  bExit,  bDelL,  bDelR;
	ImageButton  bMin,bKom;
	private char komma;
	private static Context ctx0;
	/**
	 * True while a keypad is open. InputBox reads it to decide whether a field touch opens or
	 * swaps a keypad.
	 */
	public static Boolean istDa = false;
	
	public NumericTast(Context context,EditText edTEXT0) {
		super(context);  
		
		this.setId(100);
		istDa = true;
		ctx0 = context;
		edt0 = edTEXT0; 
		
		// On API 11 and later the field stays selectable with the soft keyboard hidden. Older
		// versions instead make the field take no input type.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			edt0.setTextIsSelectable(true);
			((Activity)ctx0).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		} else {
			edt0.setInputType(InputType.TYPE_NULL);
		}
		
		// Umfang ermitteln
		Display display = ((WindowManager)ctx0.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int width;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			width = size.x;
		} else {
			width = display.getWidth(); // deprecated
	    }
		
		DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
	    DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
	    komma = dfs.getDecimalSeparator();

	    // Zeilen ansetzen
		RelativeLayout.LayoutParams rowPars1 = new RelativeLayout.LayoutParams(width,width/7*2);
		this.setLayoutParams(rowPars1);
		
		// Buttons ansetzen
		int breit = width/7;
		int hoch = breit;
	    setButton("1",digitButton1,1,0*breit,0,breit,hoch);
	    setButton("2",digitButton2,2,1*breit,0,breit,hoch);
	    setButton("3",digitButton3,3,2*breit,0,breit,hoch);
	    setButton("4",digitButton4,4,3*breit,0,breit,hoch);
	    setButton("5",digitButton5,5,4*breit,0,breit,hoch);
	    setButton("-",bMin,10,5*breit,0,breit*2/3,hoch);
	    setButton(",",bKom,11,5*breit+breit*2/3,0,breit*2/3,hoch);
	    setButton("X",bExit,13,5*breit+breit*4/3,0,breit*2/3,hoch);
	    setButton("6",digitButton6,6,0*breit,hoch,breit,hoch);
	    setButton("7",digitButton7,7,1*breit,hoch,breit,hoch);
	    setButton("8",digitButton8,8,2*breit,hoch,breit,hoch);
	    setButton("9",digitButton9,9,3*breit,hoch,breit,hoch);
	    setButton("0",digitButton0,0,4*breit,hoch,breit,hoch);
	    
	    setButton("<",bDelL,12,5*breit,hoch,breit,hoch);
	    setButton(">",bDelR,14,6*breit,hoch,breit,hoch);
	    	
	}

	/**
	 * The button image is the drawable named "z" plus the button ID: for example, ID 11 uses
	 * "drawable/z11".
	 */
	private void setButton(String text1,ImageButton bt,int id, int x,int y, int breit,int hoch) {
		bt = new ImageButton(this.getContext()); 
		bt.setOnTouchListener(btnListener);
		bt.setId(id);
		bt.setPadding(0, 0, 0, 0);
		String taste = "drawable/z"+Integer.toString(id);
		int RdId = getResources().getIdentifier(taste, null, ctx0.getPackageName());
		bt.setBackgroundResource(RdId);
		RelativeLayout.LayoutParams rowPars = new RelativeLayout.LayoutParams(breit,hoch);
	    rowPars.leftMargin = x; 
	    rowPars.topMargin = y;
		bt.setLayoutParams(rowPars);
		this.addView(bt);
	}
	
	private OnTouchListener btnListener = new OnTouchListener() {
	    public boolean onTouch(View v, MotionEvent event) {
	    	// Digit keys use their digit as ID, so the default branch inserts the ID itself. IDs
	    	// 10–14 are the minus, separator, backspace, exit and forward-delete keys.
	    	int btNr = v.getId();
	    	int action = event.getAction();
    		if (action == MotionEvent.ACTION_DOWN) {
		    	// Shows the pressed image z00 while the key is down. ACTION_UP restores the key's
		    	// own image.
		    	v.setBackgroundResource(R.drawable.z00);
		    	switch(btNr){
			    	case 10:
			    		setNeg(edt0); // BT10
			    		edt0Save();
			    	break;
			    	case 11:
			    		setKom(edt0);
			    		edt0Save();
			    	break;		    	
			    	case 12:
			    		delStrL(edt0);
			    		edt0Save();
			    	break;		    		
			    	case 13:
			    		numExit();
			    		edt0Save();
			    	break;	
			    	case 14:
			    		delStrR(edt0);
			    		edt0Save();
			    	break;	 		    	
	    		default:
	    			insStr(Integer.toString(btNr),edt0);
	    			edt0Save();
	    		}
    		} 
    		if (action == MotionEvent.ACTION_UP) {
    			// Bildname zusammensetzen
    			v.setBackgroundResource(NumericTast.this.getResources().getIdentifier("drawable/z"+Integer.toString(btNr), null, ctx0.getPackageName()));
    		}
	        // Returning false leaves the touch event unconsumed.
	        return false;
	    }
	};

	private void edt0Save() {
		// The key uses the last decimal digit of the field ID as the row. Example: field 1302
		// gives 1302-1300=2, matching InputBox's "varWert_2_<startID>" for rows 0 to 9.
		MyAc.sEditor.putString("varWert_"+(edt0.getId()-(edt0.getId()/10*10))+"_"+MyAc.startID, edt0.getText().toString()).commit();
	}

	private void insStr(String ins, EditText et) {
		int charIndex = et.getSelectionEnd();
		String text = et.getText().toString();
	 	if (text.length() > 0) {
			// Nothing is inserted in front of a leading minus sign, so the sign stays first.
			if (!(text.substring(0,1).equals("-") && charIndex ==0)) {
				text = text.substring(0, charIndex) + ins + text.substring(charIndex);  //Insert
				et.setText(text);
				charIndex=charIndex+1;
				et.setSelection(charIndex);
			}
		} else {
			text = text.substring(0, charIndex) + ins + text.substring(charIndex);  //Insert
			et.setText(text);
			charIndex=charIndex+1;
			et.setSelection(charIndex);
		}
	}

	private void delStrL(EditText et) {
		// Backspace: removes the character before the cursor and moves the cursor back one.
		// Nothing happens at position 0.
		int charIndex = et.getSelectionEnd();
		if (charIndex > 0) {
			String text = et.getText().toString();
			text = text.substring(0, charIndex - 1) + text.substring(charIndex);
			et.setText(text);
			et.setSelection(charIndex - 1);
		}
	}

	private void delStrR(EditText et) {
		// Forward delete: removes the character after the cursor and leaves the cursor where it
		// is.
		int charIndex = et.getSelectionEnd();
		String text = et.getText().toString();
		if (charIndex < text.length()) {
			text = text.substring(0, charIndex) + text.substring(charIndex + 1);
			et.setText(text);
			et.setSelection(charIndex);
		}
	}

	private void setNeg(EditText et) {
		String text = et.getText().toString();
		int charIndex = et.getSelectionEnd();
		// Toggles a leading minus and shifts the cursor to match. Example: "12" with cursor 2
		// becomes "-12" with cursor 3, and back again.
		if (text.length() > 0 && text.substring(0,1).equals("-")) {
			text = text.substring(1);
			et.setText(text);
			et.setSelection(Math.max(0, charIndex - 1));
		} else {
			text = "-" + text;
			et.setText(text);
			et.setSelection(charIndex + 1);
		}
	}
	
	private void setKom(EditText et) {
		String t = et.getText().toString();
		String sKomma = String.valueOf(komma);
		Boolean kommaGesetzt = false;
		int delPos = -1;
		// Accepts the locale separator or '.'. delPos ends up at the last one found.
		for (int i=0;i<t.length();i++){ 
			if (t.substring(i,i+1).equals(sKomma) || t.substring(i,i+1).equals(".")) {
				kommaGesetzt = true;
				delPos = i;
			}
		}		
		// The separator key toggles. It inserts the locale separator when none is present, and
		// otherwise deletes the existing separator by deleting forward from just before it.
		if (!kommaGesetzt) {
			insStr(sKomma, et);	
		} else {
			et.setSelection(delPos);
			delStrR(et);
		}
	}
	
	public void numExit() {
		findViewById(1).setVisibility(GONE);
		findViewById(2).setVisibility(GONE);
		findViewById(3).setVisibility(GONE);
		findViewById(4).setVisibility(GONE);
		findViewById(5).setVisibility(GONE);
		findViewById(6).setVisibility(GONE);
		findViewById(7).setVisibility(GONE);
		findViewById(8).setVisibility(GONE);
		findViewById(9).setVisibility(GONE);
		findViewById(0).setVisibility(GONE);
		findViewById(10).setVisibility(GONE);
		findViewById(11).setVisibility(GONE);
		findViewById(12).setVisibility(GONE);
		findViewById(13).setVisibility(GONE);
		findViewById(14).setVisibility(GONE);
		// ID 100 is the keypad itself, so the whole keypad is hidden, not only its buttons.
		findViewById(100).setVisibility(GONE);

		istDa = false;
	}
}
