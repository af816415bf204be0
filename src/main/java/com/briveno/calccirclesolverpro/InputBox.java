/*
 * Builds a grid of input rows, one for each entry in the start-values string array, and lays them
 * out at fixed pixel offsets taken from the screen width. Each row has an icon, a variable label,
 * a number field and a unit label. Each row's variable index and text value are kept in the static
 * arrays varID and varWert and mirrored to shared preferences under keys built from the row index
 * and MyAc.startID. Touching a field opens a NumericTast keypad inside the container passed in.
 * Clicking an icon or label opens a dialog for choosing that row's variable, and the choice
 * refreshes the row and the preview images in MyAc.re1.
 */
package com.briveno.calccirclesolverpro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

@SuppressWarnings("deprecation")
public class InputBox extends RelativeLayout {
	
	private static Context ctx0;
	/**
	 * Keypad currently attached to numAblage. It is static so the static numTastaturAus can hide
	 * it without an instance.
	 */
	private static RelativeLayout rlTastatur;
	/**
	 * For each row, the index of its variable in the "INPUTBOX" variable info. The index selects
	 * the icon, label, unit and group.
	 */
	public static int[] varID;
	/**
	 * For each row, the field text as stored in preferences under "varWert_<row>_<startID>".
	 */
	public static String[] varWert;
	private static EditText[] etArray;
	private ImageView[] ivArray;
	private TextView[] tv1Array;

	private TextView[] tv2Array;
	
	private View[] separatorArray;
	private RelativeLayout numAblage;
	
	public static int zeilenZahl;
	
	/**
	 * This is the row currently being built. The set...Array helpers read varID[index1] and
	 * varWert[index1], so it must be set before they run. After the constructor it holds zeilenZahl-1,
	 * and the click handler uses index1+1 as the row count.
	 */
	private int index1 = 0;
	/**
	 * ID of the view touched last. It lets the touch listener tell a touch on a new field from a
	 * repeat touch on the same one.
	 */
	private int alteId = 0;
	/**
	 * Locale decimal separator, used by numString when it rebuilds numbers.
	 */
	private char komma;
	private int textSizePx;
	private int sw;
	
	public InputBox(Context context,RelativeLayout tastaturAblage) {
		super(context);
		ctx0 = context;
		numAblage = tastaturAblage;
		this.setId(1000);
		this.setBackgroundColor(Color.BLACK);
		Display display = ((WindowManager) ctx0.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		
		  
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
			Point size = new Point();
			display.getSize(size);
			sw = size.x;
			
		} else {
			sw = display.getWidth(); // deprecated
		}
		
		// Text size for the rows, in pixels. Example: sw=1080 gives 1080/5=216, then 216/4=54,
		// plus 2, so 56 px.
		textSizePx = sw/5/4 + 2;
		
		DecimalFormat df = (DecimalFormat) DecimalFormat.getInstance();
	    DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
	    komma = dfs.getDecimalSeparator();
		
		RelativeLayout.LayoutParams rowPars = new RelativeLayout.LayoutParams(sw, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(rowPars);
		
		// Called before any preview images are added to MyAc.re1 by setShowImageViewArray in the
		// loop below.
		MyAc.zeichneRe1();
		
    	// The number of rows equals the length of the start-values array for the current startID.
    	zeilenZahl = getResources().getStringArray(Publics.getID_arrayNameStartID("inputStartwerte_")).length;
	    
	    
    	varID = new int[zeilenZahl];
	    varWert = new String[zeilenZahl];
	    
	    etArray = new EditText[zeilenZahl];
	    tv1Array = new TextView[zeilenZahl]; // Variable
  	    tv2Array = new TextView[zeilenZahl]; // Einheit
  	    ivArray = new ImageView[zeilenZahl]; // Icon
  	    separatorArray = new View[zeilenZahl];
	    
	    for (int i=0;i<zeilenZahl;i++) {
		    index1 = i;
		    // Defaults come from the start values. The value is parsed with leseDezimalzahl and
		    // then rendered with Double.toString.
		    int varIndex = Integer.parseInt(Publics.getVarInfo("INPUTBOXSTARTWERTE",i,"STARTWERTVARINDEX"));
		    String varWert = Double.toString(Publics.leseDezimalzahl(Publics.getVarInfo("INPUTBOXSTARTWERTE",i,"STARTWERTWERT")));
		    // Stored preferences win over the defaults. Both are written back and committed, so
		    // the keys exist for later reads.
		    varID[i] = MyAc.sPrefs.getInt("varID_"+i+"_"+MyAc.startID, varIndex);
		    
		    InputBox.varWert[i] = MyAc.sPrefs.getString("varWert_"+i+"_"+MyAc.startID, varWert);
		    MyAc.sEditor.putInt("varID_"+i+"_"+MyAc.startID, varID[i]);
		    MyAc.sEditor.putString("varWert_"+i+"_"+MyAc.startID, InputBox.varWert[i]);
			MyAc.sEditor.commit();

			setShowImageViewArray(varID[i]);
			
			this.ivArray[i] = new ImageView(ctx0);
        	// Row i uses IDs 1100+i (icon), 1200+i (label), 1300+i (field), 1400+i (unit) and
        	// 1500+i (separator), so id%100 gives the row back. Rows are sw/5 high, with a 1 px
        	// gap: with sw=1080, row 2 starts at 2*216+2=434.
        	setImageViewArray(this.ivArray[i],i+1100,0,i*(sw/5)+i,sw/5,sw/5);
        	
        	this.tv1Array[i] = new TextView(ctx0);
        	setTextView1Array(this.tv1Array[i],i+1200,sw/5,i*(sw/5)+i,sw/5,sw/5);
        	
        	etArray[i] = new EditText(ctx0);
        	// The field has no fixed position. It is placed by layout rules next to the row's
        	// label, which must already have ID 1200+i.
        	setEditTextArray(etArray[i],i+1300,(sw/5)*2);
        	
        	this.tv2Array[i] = new TextView(ctx0);
        	setTextView2Array(this.tv2Array[i],i+1400,(sw/5)*4,i*(sw/5)+i,sw/5,sw/5);
        	
        	separatorArray[i] = new View(ctx0);
        	// The separator sits in the 1 px gap below row i: with sw=1080, row 0's line is at
        	// y=216 and row 1 starts at 217.
        	setSeparatorArray(separatorArray[i],i+1500,(i+1)*(sw/5)+i);
	    } // End INPUTBOX
	    	  
	}
			
	/**
	 * Appends the "start_" preview image for a variable to MyAc.re1. No layout params are set
	 * here.
	 */
	private void setShowImageViewArray(int varID) {
		ImageView imgShowArray = new ImageView(ctx0);
		imgShowArray.setBackgroundResource(Publics.getID_bildNameStartIDVarID("start_", varID));
		MyAc.re1.addView(imgShowArray);
	}
	
	private void setImageViewArray(ImageView iv,int id,int x,int y,int breit,int hoch) {
		iv.setOnClickListener(selClickListener);
		
		RelativeLayout.LayoutParams rowPars3 = new RelativeLayout.LayoutParams(breit,hoch);
    	rowPars3.leftMargin = x; 
    	rowPars3.topMargin = y;
	
		iv.setLayoutParams(rowPars3);	 
		iv.setId(id);
		// Reads varID[index1], so index1 must already point at the row being built.
		iv.setBackgroundResource(Publics.getID_bildNameStartIDVarID("icon_", InputBox.varID[index1]));
      
		this.addView(iv);
	}
	
	private void setTextView1Array(TextView tv,int id,int x,int y,int breit,int hoch) {
		tv.setOnClickListener(selClickListener);
		RelativeLayout.LayoutParams rowPars3 = new RelativeLayout.LayoutParams(breit,hoch);
    	rowPars3.leftMargin = x; 
    	rowPars3.topMargin = y;
		tv.setLayoutParams(rowPars3);
		tv.setBackgroundResource(R.drawable.pulldown);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
		tv.setId(id);
		tv.setText(Publics.getVarInfo("INPUTBOX",InputBox.varID[index1], "VARIABLE"));
		tv.setGravity(Gravity.CENTER);
		this.addView(tv);
		
	}

	private void setEditTextArray(EditText et,int id,int breitW) {
		et.setOnTouchListener(etTouchListener);
		et.setOnLongClickListener(etLongClickListener);
		et.setOnFocusChangeListener(etFocusChangeListener);

		RelativeLayout.LayoutParams rowPars3 = new RelativeLayout.LayoutParams(breitW,LayoutParams.WRAP_CONTENT);
    	// Places the field right of this row's label (ID 1200+index1) and aligns it to the label's
    	// text baseline.
    	rowPars3.addRule(RelativeLayout.RIGHT_OF,index1+1200);
    	rowPars3.addRule(RelativeLayout.ALIGN_BASELINE,index1+1200);

		et.setLayoutParams(rowPars3);
		et.setGravity(Gravity.CENTER);
      	et.setId(id);
		et.setText(InputBox.varWert[index1]);
		// Normalises the text to three decimals with sign allowed before it is saved. Example:
		// "2.5" becomes "2.500" in the default locale's format.
		formatiereEditText(et,3,true);
		et.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizePx);
		et.setTextColor(Color.WHITE);
		et.setBackgroundResource(R.drawable.bound);
		
		// Writes the field's text to the "varWert_<row>_<startID>" key. The varWert array itself
		// is not changed here.
		MyAc.sEditor.putString("varWert_"+index1+"_"+MyAc.startID, InputBox.varWert[index1]).commit();

		this.addView(et);
	}
	
	@SuppressWarnings("deprecation")
	private void setTextView2Array(TextView tv,int id,int abstandLinks,int y,int breit,int hoch) {
		RelativeLayout.LayoutParams rowPars3 = new RelativeLayout.LayoutParams(breit,hoch);
    	rowPars3.leftMargin = abstandLinks;
    	rowPars3.topMargin = y;
		tv.setLayoutParams(rowPars3);
		tv.setPadding(0, 0, 0, 0);
		tv.setId(id);
		tv.setTextColor(Color.WHITE);
		tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSizePx);
		tv.setBackgroundColor(Color.BLACK);
		
		// Einheiten abfragen
		String varElement = Publics.getVarInfo("INPUTBOX",InputBox.varID[index1], "EINHEIT");
		String kategorien = "einheit_" + varElement;
		
		// The unit choice is shared per unit element under "masterID_<element>". Without it,
		// Publics.getSelectNr(index1) gives the default index.
		int selNr= MyAc.sPrefs.getInt("masterID_"+varElement, Publics.getSelectNr(index1));
		
		kategorien = getResources().getStringArray(Publics.getID_arrayName(kategorien))[selNr];
		// Keeps the entry text up to two characters before "=", so "cm = 0.01" gives "cm". Each
		// entry must contain "=" at position 1 or later.
		int selNa = kategorien.indexOf("=")-1; 
		kategorien = kategorien.substring(0,selNa);
		
		tv.setText(kategorien);
			
		tv.setGravity(Gravity.CENTER);
		this.addView(tv);
	}
	
	/**
	 * @param id Setzt die ID (id)
	 * @param y vertikale Position  
	 */
	private void setSeparatorArray(View tv,int id,int y) {
		RelativeLayout.LayoutParams rowPars3 = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,1);
    	rowPars3.leftMargin = 0;
    	rowPars3.topMargin = y;
		tv.setLayoutParams(rowPars3);
		tv.setId(id);
		tv.setBackgroundColor(Color.DKGRAY);
		this.addView(tv);
	}
	
	//****************************************************************************************************************
	// Listener
	//****************************************************************************************************************
	private OnFocusChangeListener etFocusChangeListener = new OnFocusChangeListener() {
		 
 	    public void onFocusChange(View v, boolean hasFocus) {
 	        // Reformats the number only when the field loses focus, so partial input such as "-"
 	        // survives while typing.
 	        if (!hasFocus) {
 	        	formatiereEditText(v,3,true);
 	        }
 	    }
 	};
	//****************************************************************************************************************
	// Listener
	//****************************************************************************************************************
 	
	private OnTouchListener etTouchListener = new OnTouchListener() {
			 
 	    public boolean onTouch(View v, MotionEvent event) {
 	    		int action = event.getAction();
 	    		// Only ACTION_DOWN opens a keypad. If one is shown and a different field (ID
 	    		// 1300–1399) is touched, it is closed and reopened bound to the new field. If none
 	    		// is shown, one is opened for the touched view.
 	    		if (action == MotionEvent.ACTION_DOWN) {
 	                if (NumericTast.istDa && alteId != v.getId()) {
 	                	if (1300<=v.getId() && v.getId()<=1399) {
 	                		numTastaturAus();
 	                		tastaturEinschalten(v);
 	                	}
 	                }
 	                if (!NumericTast.istDa) {
 	                	tastaturEinschalten(v);
 	                }
 	    		}
 	            alteId = v.getId();
 	            // Returning false lets the EditText handle the touch itself, for example to place
 	            // the cursor.
 	            return false;
 	        }
 	};	
 	
 	
  	private OnLongClickListener etLongClickListener = new OnLongClickListener() {
  		 
 	    public boolean onLongClick(View v) {
 	        // Consuming the long click keeps the field's default long-press handling from running.
 	        return true;
 	    }
 	};
 	
 	
	//****************************************************************************************************************
	// Listener
	//****************************************************************************************************************
 	private OnClickListener selClickListener = new OnClickListener() {
		 
 	    public void onClick(View v) {
 	    	// The keypad is always hidden, even when MyAc.blockiert stops the dialog.
 	    	numTastaturAus();
 	    	if (!MyAc.blockiert) {
 	    		// Row index from the clicked view's ID, which is 1100+row or 1200+row. Example: ID
 	    		// 1203 gives 1203-1200=3.
 	    		int selX = v.getId() - (v.getId()/100)*100;
 	    		int zgruppe;
 	    		int variable;
 	    		
	    		// Group number of every variable in the full input list, indexed by variable
	    		// index.
	    		int[] altGruppe = new int[ctx0.getResources().getStringArray(Publics.getID_arrayNameStartID("inputListe_")).length]; 
	    		for (zgruppe=0;zgruppe < altGruppe.length;zgruppe++) {
	    			// Gruppe der Variable
		    		altGruppe[zgruppe] = Integer.parseInt(Publics.getVarInfo("INPUTBOX",zgruppe,"GRUPPE"));
	    		}
	    		// Group of the variable in each row; index1+1 is the row count once the
	    		// constructor has finished.
	    		int[] neuGruppe = new int[InputBox.this.index1+1];
	    	    	for (variable=0;variable < neuGruppe.length;variable++) {
		    			neuGruppe[variable] = altGruppe[InputBox.varID[variable]];
	    		}
 
	    	    	int treffer;
	    		int amarray = 0;
	    		// The first pass only counts candidates to size the arrays. The second pass must
	    		// use the same test to fill them. A variable is offered when every row other than
	    		// the clicked one has a different group. Example: row groups [A,B,C] with row 1
	    		// clicked: a variable of group A is excluded because row 0 uses A, while groups B
	    		// and D pass.
	    		for (zgruppe=0;zgruppe < altGruppe.length;zgruppe++) {
	    			treffer = 0;
	    			for (variable=0;variable < neuGruppe.length;variable++) {
	    				if (neuGruppe[variable] != altGruppe[zgruppe]) {
		    				if (variable != selX) {
		    					treffer = treffer + 1;
		    				}
		    			}
	    			}
	    			if (treffer == neuGruppe.length-1) {
	    				amarray = amarray + 1;
	    	    	}
	    		}

	    		String[] s = new String[amarray];
	    		int[] sSchuessel = new int[amarray];
	    		int sZaehler  = 0;
	    	    	for (zgruppe=0;zgruppe < altGruppe.length ;zgruppe++) {
	    	    		treffer = 0;
	    			for (variable=0;variable < neuGruppe.length;variable++) {
	    				if (neuGruppe[variable] != altGruppe[zgruppe]) {
		    				if (variable != selX) {
		    					treffer = treffer + 1;
		    				}
	    				}
	    			}
	    			if (treffer == neuGruppe.length-1) {
	    				s[sZaehler] = (Publics.getVarInfo("INPUTBOX", zgruppe, "VARIABLE") + " " + Publics.getVarInfo("INPUTBOX", zgruppe, "NAME"));
	    				// Maps each dialog position back to its variable index.
	    				sSchuessel[sZaehler] = zgruppe;
	    				sZaehler=sZaehler + 1;
	    			}
	    		}
	    		AlertDialog.Builder builder = new AlertDialog.Builder(ctx0);
	 	    	builder.setTitle(ctx0.getResources().getString(R.string.input_selTitle));
				builder.setItems(s, new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog, int item) {
				    	  // Row recomputed from the clicked view's ID. varkey is that row's label
				    	  // ID, so varkey+200 is the unit label and varkey-100 the icon.
				    	  int selY = v.getId() - (v.getId()/100)*100;
				          int varkey = selY+1200;
				          String varFeld;
				          
	    					// Persists and applies the new variable before the unit is looked up,
	    					// because the lookup reads varID[selY].
	    					MyAc.sEditor.putInt("varID_"+selY+"_"+MyAc.startID,sSchuessel[item]).commit();
	    					InputBox.varID[selY] = sSchuessel[item];
	    					
	    				    // Einheiten wegschreiben	
	    					varFeld = Publics.getVarInfo("INPUTBOX",InputBox.varID[selY], "EINHEIT");
	    					String kategorien = "einheit_" + varFeld;
	    					
	    					// Unlike the constructor, the unit index falls back to 0 here, not to
	    					// Publics.getSelectNr.
	    					int selNr= MyAc.sPrefs.getInt("masterID_"+varFeld,0);
	    					kategorien = InputBox.this.getResources().getStringArray(Publics.getID_arrayName(kategorien))[selNr];
	    					int selNa = kategorien.indexOf("=")-1; 
	    					kategorien = kategorien.substring(0,selNa);
	    					TextView tv1 = (TextView)InputBox.this.findViewById(varkey+200);	 
	    					tv1.setText(kategorien);
	    					
    					    TextView tv2 = (TextView)InputBox.this.findViewById(varkey);
    					    tv2.setText(Publics.getVarInfo("INPUTBOX",sSchuessel[item], "VARIABLE"));			
    					    	
    					    	// Icons wegschreiben	
    					    	ImageView iv = (ImageView)InputBox.this.findViewById(varkey-100);			
    							iv.setBackgroundResource(Publics.getID_bildNameStartIDVarID("icon_", sSchuessel[item]));
	    					
        				// Redraws MyAc.re1 and then re-adds the preview images for all rows, so
        				// they match the updated varID.
        				MyAc.zeichneRe1();
						for (int bSchleife = 0;bSchleife<InputBox.this.index1+1;bSchleife++){
							setShowImageViewArray(InputBox.varID[bSchleife]);
						}
				    }
				});
				AlertDialog alert = builder.create();
				alert.show();
 	    	}
 	    }
 	};
	

	private void tastaturEinschalten(View v) {
		 // A new keypad is created on each opening, bound to this EditText, and placed below
		 // MyAc.t0 in numAblage in place of the one opened before.
		 numAblage.removeView(rlTastatur);
		 // Constructing NumericTast sets NumericTast.istDa to true and binds the keypad to this
		 // field.
		 InputBox.rlTastatur = new NumericTast(ctx0,(EditText) this.findViewById(v.getId()));				    	
		    RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) rlTastatur.getLayoutParams();
		    lp2.addRule(RelativeLayout.BELOW, MyAc.t0.getId()); 
		    InputBox.rlTastatur.setLayoutParams(lp2);
		    numAblage.addView(rlTastatur);
	}
	
	/**
	 * Only hides the keypad. It stays in numAblage until the next tastaturEinschalten removes it.
	 * Clearing istDa makes the next field touch open a fresh keypad.
	 */
	public static void numTastaturAus() {
		if (InputBox.rlTastatur != null) {
			InputBox.rlTastatur.setVisibility(GONE);
		}
		NumericTast.istDa = false;
	}

	private void formatiereEditText(View v,int nachKomma,boolean vorz) {
		String numStr = ((EditText)v).getText().toString();
		((TextView)v).setText(numString(numStr,nachKomma,vorz));
	}

	/**
	 * Keeps digits, a minus sign only as the first character (when vorz), and only the first ','
	 * or '.', which becomes the locale separator; everything else is dropped. The result is then
	 * formatted with nachKomma decimals. Trace with separator ',': "-1.2.3a" gives "-", "-1",
	 * "-1,", "-1,2", then the second '.' is skipped, then "-1,23", and 'a' is ignored.
	 */
	private String numString(String numStr,int nachKomma,boolean vorz) {
		String num = "";
	    boolean kommaP = true;  // TRUE=Erlaube Komma
		int anz = numStr.length();
		if (anz > 0) {
			String schnipsel;
			char num1;
			int i=0;
			for (i = 0;i < anz;i++) {
				num1 = numStr.charAt(i);
				schnipsel = Character.toString(num1);
				if (('0' <= num1) && (num1 <= '9')) {
					num = num + schnipsel;
				} 
				// A minus is accepted only while nothing has been kept yet. This is why "1-2"
				// keeps no sign.
				if ((num.equals("")) && (num1 == '-' && vorz)) {
					num = schnipsel;
				}
				// A leading separator gets a "0" in front and closes further separators: ".5"
				// becomes "0,5".
				if ((num.equals("")) && (num1 == ',' || num1 == '.')) {
					num="0"+komma;
					kommaP = false;
				}
				if ((num.equals("-")) && (num1 == ',' || num1 == '.')) {
					num="-0"+komma;
					kommaP = false;
				}
				if ((num.length() > 0) && (num1 == ',' || num1 == '.') && kommaP) {
					num = num + komma;
					kommaP = false;
				}
			}
		}
		// A lone minus or an empty result falls back to "0", so the formatting below always gets a
		// number.
		if (num.equals("-") || num.equals(komma) || num.equals("-.") || num.equals("-,") || num.equals("")) {
			num="0";
		}
		if (Character.toString(num.charAt(0)).equals(komma)) {
			num = "0" + komma + num;			
		}
		// For example, nachKomma=3 gives the pattern "%1.3f". String.format uses the default
		// locale, so the separator in the output follows that locale.
		return String.format("%1."+nachKomma+"f",Publics.stringToDouble(num));
	}

	
}
