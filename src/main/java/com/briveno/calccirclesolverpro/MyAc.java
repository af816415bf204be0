package com.briveno.calccirclesolverpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MyAc extends Activity {   
	//Unterscheidung Version und App-Name
	  private static int version = 1;		  		// 0 = Lite-Version; 1 = Pro-Version
	  private static String FILENAME_PRO;
	  private static String FILENAME_LIGHT;
	
	//--------------------------------------------------------------	
	//AdMob
	 private AdView adView;	
	 private String ADMOB_CODE;
   private String ADMOB_HANDY_M; //Testgerät
   private String ADMOB_HANDY_G; //Testgerät
	
	//Konstanten Bewertung 
		private static int frageBewertungIntervall 	= 20; 				// Standard-Intervall an Programmstarts, nach dem eine Bewertung angeboten wird
		private static int frageBewertungTicker			= 5; 					// speichert die bereits gezählten Programmstarts
	//Public Variablen-----------------------------------	
		public static Context ctx0;
		public static String[] info; //Infos zwischen den Seiten austauschen !!!
		public static int status; 									// 0 = Startseite, 1 = Eingabe, 2= Ergebnisse, 3 = Formeln, 4 = Optionen, 
		public static int startID;
	//RelativeLayouts
		private static RelativeLayout rootLayout, tabBar;
		private static FrameLayout bottomFrame;
		private static RelativeLayout currentBox; 	// aktuelle Box (Elternteilselement einer "Box")
		public static RelativeLayout re1;
	//TextViews
		public static TextView t0;						// Der Titletext der Box
		private static TextView inputTab, resultTab, formulaTab;	 // Obere Reiter
		
private static ProgressBar progressBar;
	// Options-Button
		public static Button bt1, bt2;
	//Sonstige
    public static ZeichenBlatt zeichenBlatt;
		private static ScrollView contentScroll; 		// Scrollview, um alle Content anzuzeigen
		public static SharedPreferences sPrefs;
		public static Editor sEditor;
	//Konstanten
		private static int screenWidth;	
		public static boolean blockiert = false;
		
//Variablen++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++	
		
	@Override
    protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          
//public Variablen belegen --------------------------------------------		  
      FILENAME_PRO = getResources().getString(R.string.filenameProversion);
      FILENAME_LIGHT= getResources().getString(R.string.filenameLightversion);
      ADMOB_CODE = getResources().getString(R.string.admobCode);
      ADMOB_HANDY_M = getResources().getString(R.string.martinsHandyID); //Testgerät
      ADMOB_HANDY_G = getResources().getString(R.string.gudrunsHandyID); //Testgerät
		  
//Bildschirm am besten an Portrait-Modus anpassen  -------------------
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
//Bildschirm ohne Titel und Status-Zeile  -------------------		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
//Layout XML-Layout auf Bildschirm anpassen mit setContentView  -------------------
         setContentView(R.layout.myac00);    
         
//Shared Preferences neu belegen und Editor abholen - Speicherung in der Preferences-Datei		
		sPrefs = getPreferences(MODE_PRIVATE);
		sEditor = sPrefs.edit();		
            
 //Array für Info !!!!         
         info = new String[10];
         for (int i = 0; i < info.length; i++){
        	 info[i] = "info" + i;
         }
         
//Bewertungs-Variablen hochzählen -------------------------------------------         
         frageBewertungTicker = sPrefs.getInt("frageBewertungTicker",frageBewertungTicker) +1;
	    	// Keeps the counter from wrapping to a negative value. Near Integer.MAX_VALUE it
	    	// restarts at 5.
	    	if (frageBewertungTicker > Integer.MAX_VALUE -2){
	    		frageBewertungTicker = 5;
	    	}
	    	sEditor.putInt("frageBewertungTicker",frageBewertungTicker).commit();         
         		
//Status wird ausgewählt zur Startseite	
       status = 0; 
       
//Bildschirmgröße ermitteln anhand des Displays, getWidth + getHeight; 
//ab API 13 mit getSize	   
	    Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();  
	    // Display.getSize exists from API 13; older devices use the deprecated getWidth. Every
	    // size below is derived from screenWidth.
	    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
	    	 Point size = new Point();
	         display.getSize(size);
	         screenWidth = size.x;
	    } else screenWidth = display.getWidth();    
	                 
//Einheiten laden, damit sie im Input + Output immer verfügbar sind --------------------------------------------         
         ctx0 = MyAc.this;
         Publics.belegeEinheiten();
                

//A) ROOT LAYOUT  ------------------------------------------------------ 
         
		rootLayout = (RelativeLayout) findViewById(R.id.relativeLayout0); //0. Layout
 		rootLayout.setBackgroundColor(Color.BLACK);
 		
 //AdMob-Werbung einfügen, wenn es sich um die Lite-Version handelt	------------------------------------------------------ 		
 		bottomFrame = new FrameLayout(ctx0);
 		bottomFrame.setId(101);				//bottomFrame-ID
 		LayoutParams rl = new LayoutParams(screenWidth,1);
 		rl.height = RelativeLayout.LayoutParams.WRAP_CONTENT;	//height = wrap_content
 		rl.width  = RelativeLayout.LayoutParams.FILL_PARENT;						//width = match_parent
 		rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);			//am unteren Rand
 		bottomFrame.setLayoutParams(rl);											//setze Layout Params
 		rootLayout.addView(bottomFrame);								//Füge das bottomFrame zu rootLayout hinzu
 		// Only the Lite value 0 creates the ad banner. Otherwise bottomFrame stays empty, and the
 		// content above it reaches the bottom.
 		if (version == 0){
 		adView = new AdView(this, AdSize.BANNER, ADMOB_CODE);
 		bottomFrame.addView(adView);
 		AdRequest adRequest = new AdRequest();
 		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);		// Emulator
 		adRequest.addTestDevice(ADMOB_HANDY_M); 							// Testgerät
 		adRequest.addTestDevice(ADMOB_HANDY_G); 							// Testgerät
 		adView.loadAd(adRequest);}
 		
//Oberer Balken zum Titel ------------------------------------------------------ 
 		t0 = new TextView(ctx0);	
	    t0.setText(ctx0.getResources().getString(R.string.globalerTitel));	
	    t0.setId(108);
	    t0.setBackgroundColor(getResources().getColor(R.color.schwarz));
	    t0.setTextColor(Color.WHITE);
	    // Title size in pixels from integer math. For a 480 px wide screen: 480/5/4 = 24, +2 = 26,
	    // *2/3 = 17 px.
	    t0.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((screenWidth/5/4)+2)*2/3);	
		t0.setTypeface(Typeface.DEFAULT_BOLD); // Fette Schrift
		t0.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		rl = new LayoutParams (screenWidth, 1);
		rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rl.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		t0.setLayoutParams(rl);
		rootLayout.addView(t0);	

 //Zeichenfläche für Grafiken  ------------------------------------------------------
		re1 = new RelativeLayout(ctx0);	
		re1.setId(102); //re1-ID	
		// The drawing area is half the screen width tall, e.g. 240 px on a 480 px screen.
		rl = new LayoutParams (screenWidth, screenWidth/2);
	    rl.addRule(RelativeLayout.BELOW, t0.getId());
		re1.setLayoutParams(rl);	 
	    re1.setOnClickListener(zeichenblattClickListener);
	    re1.setBackgroundResource(R.drawable.bkg);
	    rootLayout.addView(re1);   

//Start-Button und Optionen/Einstellungen-Button  ------------------------------------------------------    	
			bt1 = new Button(ctx0);	
			bt1.setId(109);
	    // Square button of a seventh of the width, e.g. 68 px at 480 px.
	    rl = new LayoutParams (screenWidth/7, screenWidth/7);
			rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			bt1.setLayoutParams(rl);
			bt1.setBackgroundResource(R.drawable.bt1);
	    bt1.setOnClickListener(reiterClickListener);
	    re1.addView(bt1);	
			// Button für Optionen	
			bt2 = new Button(ctx0);	
			bt2.setId(110);
	    rl = new LayoutParams (screenWidth/7, screenWidth/7);
			rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			bt2.setLayoutParams(rl);
			bt2.setBackgroundResource(R.drawable.bt2);
	    bt2.setOnClickListener(reiterClickListener);
	    re1.addView(bt2);	

//Reiterleiste ------------------------------------------------------        
 		tabBar = new RelativeLayout(ctx0);
 		tabBar.setId(103);					//tabBar-ID
 		// For 480 px this gives 480/5/2 = 48 px.
 		rl = new LayoutParams(screenWidth,screenWidth/5/2); //Höhe = Breite des Bildschirms geteilt durch 5, davon die Hälfte
 		rl.addRule(RelativeLayout.BELOW, re1.getId());
 		tabBar.setLayoutParams(rl);									//setze Layout Params
 		tabBar.setBackgroundResource(R.drawable.bkg2);
 		rootLayout.addView(tabBar);									//Füge das tabBar zu rootLayout hinzu
//die 3 Reiter oben Eingabe - Ergebnisse - Formeln ------------------------------------------------------ 			
			//die WeitereReiter
				inputTab = new TextView(ctx0);		//TabBar-Item 1
				inputTab.setOnClickListener(reiterClickListener);
				inputTab.setText(getResources().getString(R.string.eingabe_Title));		//Beschriftung 
				inputTab.setTextColor(Color.WHITE);						//Textfarbe
				inputTab.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);	//Text innerhalb des TextViews zentrieren
				inputTab.setId(104);									//TextView-ID 104
				// Each tab is a third of the width, 160 px at 480 px. When the width is not
				// divisible by 3, up to 2 px remain at the right end.
				rl = new LayoutParams(screenWidth/3,1); //TextViews sind 1/3 der Breite des Root-Layouts (Display)
			  rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			  rl.height = RelativeLayout.LayoutParams.FILL_PARENT;			//Höhe = fill_parent
				inputTab.setLayoutParams(rl);		//setze Layout Params
				inputTab.setBackgroundResource(R.drawable.reiter);
				tabBar.addView(inputTab);							//Füge inputTab hinzu
			//TabBar-Item 2
				resultTab = new TextView(ctx0);		
				resultTab.setId(105);
				resultTab.setOnClickListener(reiterClickListener);
				resultTab.setText(getResources().getString(R.string.ergebnisse_Title));
				resultTab.setTextColor(Color.WHITE);
				resultTab.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
				rl = new LayoutParams(screenWidth/3,1); //TextViews sind 1/3 der Breite des Root-Layouts (Display)
				rl.addRule(RelativeLayout.RIGHT_OF, inputTab.getId());
				rl.height = RelativeLayout.LayoutParams.FILL_PARENT;			//Höhe = fill_parent
				resultTab.setLayoutParams(rl);		//setze Layout Params 
				resultTab.setBackgroundResource(R.drawable.bkg2);
				tabBar.addView(resultTab);							//Füge resultTab hinzu
			//TabBar-Item 3
				formulaTab = new TextView(ctx0);	
				formulaTab.setId(106);
				formulaTab.setOnClickListener(reiterClickListener);
				formulaTab.setText(getResources().getString(R.string.formeln_Title));
				formulaTab.setTextColor(Color.WHITE);
				formulaTab.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
				rl = new LayoutParams(screenWidth/3,1); //TextViews sind 1/3 der Breite des Root-Layouts (Display)
				rl.addRule(RelativeLayout.RIGHT_OF, resultTab.getId());
				rl.height = RelativeLayout.LayoutParams.FILL_PARENT; //Höhe = fill_parent
				formulaTab.setLayoutParams(rl);		//setze Layout Params
				formulaTab.setBackgroundResource(R.drawable.bkg2);
				tabBar.addView(formulaTab);							//Füge formulaTab hinzu
				
	//Progress Bar  ------------------------------------------------------                
	    progressBar = new ProgressBar(ctx0);	
	    progressBar.setVisibility(View.INVISIBLE);
			rl = new LayoutParams (screenWidth, 1);
			// CENTER_IN_PARENT is a yes/no rule; any non-zero subject, here the tab id, switches
			// it on.
			rl.addRule(RelativeLayout.CENTER_IN_PARENT, inputTab.getId()); //Zentriere progressBar
			rl.addRule(RelativeLayout.RIGHT_OF, inputTab.getId()); 				//Setzte RIGHT_OF Reiter1
			// Overrides the width passed above: 40 px square at a 480 px width.
			rl.width = (screenWidth/12);																 // Breite und Höhe 1/12 der bildschirmbreite!
			rl.height= (screenWidth/12);
			progressBar.setLayoutParams(rl);
			tabBar.addView(progressBar);                                                       
                                   
//Startseite laden (Reiter)  ------------------------------------------------------
  if (contentScroll != null) {	contentScroll.removeAllViews(); } //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
 	currentBox = new StartBox (ctx0, ctx0.getResources().getStringArray(R.array.startBoxTitel).length);
 	contentScroll = new ScrollView(ctx0); 		
 	contentScroll.setId(107);	
	rl = new LayoutParams (screenWidth, 1);
	rl.addRule(RelativeLayout.BELOW, t0.getId());	
	// A view placed both below one sibling and above another is stretched between them. So the
	// height given here does not decide the scroll view's size. The ABOVE rule finds bottomFrame
	// by id 101, which must stay unique within rootLayout.
	rl.addRule(RelativeLayout.ABOVE, bottomFrame.getId());				
 	contentScroll.setLayoutParams(rl);		
 	rootLayout.addView(contentScroll);	
 	contentScroll.addView(currentBox);	

 	
 //In der Lite-Version wird bei jedem Start der App geschaut, ob eine Internetverbindung besteht
 	if (version == 0){checkeInternet();}
 	
//Frage, ob bewertet werden soll, wenn die dafür vorgesehene Zahl an Programmstarts erreicht wurde
 	checkeBewertung();
	
      }//ENDE ON CREATE

	//Funktion, um die Zeichenfläche zu bearbeiten  ------------------------------------------------------
	  	public static void zeichneRe1(){	
 	 	//Löschen der bestehenden Buttons +Hintergründe	
 		if (re1 != null) {
 			// This removes bt1 and bt2 too, so both are built again before the drawing sheet is
 			// added.
 			re1.removeAllViews();
 		    }
 		bt1 = new Button (ctx0);	
 		bt1.setId(109);
	    LayoutParams rl = new LayoutParams (screenWidth/7, screenWidth/7);
			rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			rl.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			bt1.setLayoutParams(rl);
			bt1.setBackgroundResource(R.drawable.bt1);
	    bt1.setOnClickListener(reiterClickListener);
	    re1.addView(bt1);	
	    
 		bt2 = new Button(ctx0);	
		bt2.setId(110);
    rl = new LayoutParams (screenWidth/7, screenWidth/7);
		rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rl.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		bt2.setLayoutParams(rl);
		bt2.setBackgroundResource(R.drawable.bt2);
    bt2.setOnClickListener(reiterClickListener);
    re1.addView(bt2);	
 		
 		// The result drawing is added after the buttons and would cover them. Bringing them to the
 		// front keeps them visible and clickable.
 		if (status == 2){	
		 		zeichenBlatt = new ZeichenBlatt(ctx0);
		 		zeichenBlatt.setBackgroundColor(Color.WHITE);
		 		re1.addView(zeichenBlatt);
		 		bt1.bringToFront();
		 		bt2.bringToFront();
		 		}
 		if (status == 1 || status == 3){
	 		zeichenBlatt = new ZeichenBlatt(ctx0);
	 		zeichenBlatt.setBackgroundResource(Publics.getID_bildNameStartID("start_", startID));
	 		re1.addView(zeichenBlatt);		
	 		}
 		if (status == 4){
	 		zeichenBlatt = new ZeichenBlatt(ctx0);
	 		zeichenBlatt.setBackgroundResource(R.drawable.opt);
	 		re1.addView(zeichenBlatt);		
	 		}
 		
	}
//-------------------------------------------- Handler, um Fehler zu melden ----------------------------------------------
	public static Handler fehlerMeldung = new Handler()  {
		public void handleMessage(Message msg) {
		  super.handleMessage(msg);
		  Publics.fehlerManager(5001); //StopFehler
		  progressAn.sendEmptyMessage(0);
		}	   
    };
   //-------------------------------------------- Handler, um Ergebnisbox zu propagieren ----------------------------------------------
	public static Handler erstelleOutputBox = new Handler()  {
		public void handleMessage(Message msg) {
		  super.handleMessage(msg);	
	   	inputTab.setBackgroundResource(R.drawable.bkg2);
			resultTab.setBackgroundResource(R.drawable.reiter);
			formulaTab.setBackgroundResource(R.drawable.bkg2);
		  if (contentScroll != null) {	contentScroll.removeAllViews(); } 
			currentBox = new OutputBox(ctx0);	
			LayoutParams rl = new LayoutParams (screenWidth, 1);
			rl.addRule(RelativeLayout.BELOW, tabBar.getId());	
			rl.addRule(RelativeLayout.ABOVE, bottomFrame.getId());			
	  	contentScroll.setLayoutParams(rl);		
	  	contentScroll.addView(currentBox);
	  	progressAn.sendEmptyMessage(0);
		}	   
   };
//-------------------------------------------- Handler, um Progressbar  ----------------------------------------------
	public static Handler progressAn = new Handler()  {
		public void handleMessage(Message msg) {
		  super.handleMessage(msg);	
		  // 0 hides the bar and releases blockiert; 1 shows it on top. Other values do nothing.
		  if(msg.what == 0) {
		  	    	progressBar.setVisibility(View.INVISIBLE);
		    			blockiert = false;
		    		}
		  if(msg.what == 1) {
		  	    	progressBar.bringToFront(); //Bringt die Progressbar nach vorne und zeigt sie an
		  	    	progressBar.setVisibility(View.VISIBLE);
		  	    	progressBar.invalidate();
		    		}
		}	   
  };
//-------------------------------------------- Handler, um Text der Ergebnisse zu ändern ----------------------------------------------
	public static Handler resultText = new Handler()  {
		public void handleMessage(Message msg) {
		  super.handleMessage(msg);
		  if(msg.what == 0) { 
 		  	    	resultTab.setText(R.string.ergebnisse_Title);
		    		}
		  if(msg.what == 1) {
  		    	resultTab.setText(R.string.ergebnisse2_Title);		  			
	    		}
		} 
  };
	
	
	//Listener, um die Reiter anzuklicken  ------------------------------------------------------
	public static OnClickListener reiterClickListener = new OnClickListener(){
//Reiter Click Listener anlegen	-------------------------------------------------------------
		public void onClick(View v) {
			// Runs before any tab or button action, so the numeric keyboard is closed whatever was
			// clicked, even while blockiert is set.
			InputBox.numTastaturAus();
	//Reiter 1
			if (v == inputTab && blockiert == false){
				status = 1; 
				inputTab.setBackgroundResource(R.drawable.reiter);
				resultTab.setBackgroundResource(R.drawable.bkg2);
				formulaTab.setBackgroundResource(R.drawable.bkg2);
				if (contentScroll != null) {	contentScroll.removeAllViews();} //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
				// The options page (status 4) sets its own scroll-view anchor. The input page
				// reuses whatever anchor is current, and the paths coming from options or the
				// image grid reset it below tabBar.
				currentBox = new InputBox(ctx0, rootLayout);
				contentScroll.addView(currentBox);
				t0.setText(ctx0.getResources().getStringArray(R.array.startBoxTitel)[startID]);
			}	
	//Reiter 2	
			if (v == resultTab && blockiert == false){
				starteBerechnung();
			}
	//Reiter 3	
			if (v == formulaTab && blockiert == false){
				status = 3;
				inputTab.setBackgroundResource(R.drawable.bkg2);
				resultTab.setBackgroundResource(R.drawable.bkg2);
				formulaTab.setBackgroundResource(R.drawable.reiter);
				if (contentScroll != null) {	contentScroll.removeAllViews();} //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
				currentBox = new FormelBox(ctx0);
				contentScroll.addView(currentBox);
			}	
	//Startseite
			if (v == bt1 && status<4 && blockiert == false){
				status = 0; 
				if (contentScroll != null) {	contentScroll.removeAllViews(); } //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
				currentBox = new StartBox (ctx0, ctx0.getResources().getStringArray(R.array.startBoxTitel).length);
				// A new ScrollView with id 107 is added to rootLayout. The previous one is only
				// emptied and stays a child. Anchored below t0, the start page also covers re1 and
				// tabBar.
				contentScroll = new ScrollView(ctx0); 		
	    	contentScroll.setId(107);	
				LayoutParams rl = new LayoutParams (screenWidth, 1);
				rl.addRule(RelativeLayout.BELOW, t0.getId());	
				rl.addRule(RelativeLayout.ABOVE, bottomFrame.getId());				
		 	contentScroll.setLayoutParams(rl);		
		 	rootLayout.addView(contentScroll);	
		 	contentScroll.addView(currentBox);	
		 	t0.setText(ctx0.getResources().getString(R.string.globalerTitel));
			}
	//Startseite von Optionen aus
			if (v == bt1 && status == 4 && blockiert == false){
				status = 1;
				inputTab.setBackgroundResource(R.drawable.reiter);
				resultTab.setBackgroundResource(R.drawable.bkg2);
				formulaTab.setBackgroundResource(R.drawable.bkg2);
				if (contentScroll != null) {	contentScroll.removeAllViews(); } //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
				currentBox = new InputBox(ctx0, rootLayout);
				LayoutParams rl = new LayoutParams (screenWidth, 1);
				rl.addRule(RelativeLayout.BELOW, tabBar.getId());	
				rl.addRule(RelativeLayout.ABOVE, bottomFrame.getId());			
		  	contentScroll.setLayoutParams(rl);
				contentScroll.addView(currentBox);
				t0.setText(ctx0.getResources().getStringArray(R.array.startBoxTitel)[startID]);
			}
		//Seite für Einstellungen/Optionen öffnen
			if (v == bt2 && blockiert == false){
				status = 4;
				if (contentScroll != null) {	contentScroll.removeAllViews(); } //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
				currentBox = new OptionenBox(ctx0);
				LayoutParams rl = new LayoutParams (screenWidth, 1);
				// Anchored below re1, the options page covers the tab bar.
				rl.addRule(RelativeLayout.BELOW, re1.getId());	
				rl.addRule(RelativeLayout.ABOVE, bottomFrame.getId());			
		  	contentScroll.setLayoutParams(rl);
				contentScroll.addView(currentBox);
				t0.setText(ctx0.getResources().getString(R.string.globalerTitel)+ " - " +ctx0.getResources().getString(R.string.optionen_Title));
			}			
		//Seite für die Startseiten beim Klicken auf bild
	    if ((4100 <= v.getId()) && (v.getId() <= 4299)){	
				// startID is the id modulo 100, i.e. its last two digits: 4213 gives 13, 4105
				// gives 5. Ids from 4100 and 4200 land in the same 0..99 range. That value then
				// indexes startBoxTitel and the saved input keys.
				startID = v.getId() - v.getId()/100*100;
				status = 1; 
				zeichneRe1();
				inputTab.setBackgroundResource(R.drawable.reiter);
				resultTab.setBackgroundResource(R.drawable.bkg2);
				formulaTab.setBackgroundResource(R.drawable.bkg2);
				if (contentScroll != null) {	contentScroll.removeAllViews();} //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
				currentBox = new InputBox(ctx0, rootLayout);
				LayoutParams rl = new LayoutParams (screenWidth, 1);
				rl.addRule(RelativeLayout.BELOW, tabBar.getId());	
				rl.addRule(RelativeLayout.ABOVE, bottomFrame.getId());				
		  	contentScroll.setLayoutParams(rl);
				contentScroll.addView(currentBox);
	  		t0.setText(ctx0.getResources().getStringArray(R.array.startBoxTitel)[startID]);
			}
		} //Click-Listener Ende			
	};
	//Ende Reiter-Click Listener anlegen- Ende				----------------------------------------------------------			
//Start der Berechnungen ---------------------------------------------------------------------------------------
	private static void starteBerechnung(){
		// The calculation runs on a worker thread. All later view changes go through the static
		// Handlers, so they run on the looper those Handlers were created on.
		new Thread(new Runnable() { public void run() {
//Wenn auf den Reiter geklickt wird, wird vorher gespeichert !!!!!
			if (status == 1){
				// Reads the input rows by the ids 1300 + row, so the ids InputBox gives its
				// EditTexts must match. Each value is stored as typed, e.g.
				// row 2 with startID 13 under "varWert_2_13".
				for(int i=0; i<InputBox.zeilenZahl; i++){
					EditText et = (EditText) ((Activity) ctx0).findViewById(i+1300);
					String st = et.getText().toString();
					sEditor.putString("varWert_"+i+"_"+startID, st).commit();  // Wert wird gespeichert unter varWert_<Zeile>_<startID>		 
	        	}
	      }       	
			resultText.sendEmptyMessage(1);
			if (Publics.calcOptimiert()){
				status = 2;
				// Both this path and fehlerMeldung end by sending progressAn 0. That hides the
				// progress bar and clears blockiert, so the tabs respond again after success or
				// failure.
				erstelleOutputBox.sendEmptyMessage(0);
				}
      else {
      	fehlerMeldung.sendEmptyMessage(0);
      }
			resultText.sendEmptyMessage(0);
       } }).start();
	}
//Option Menü  -------------------------------------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.options, menu);
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {  	
        switch (item.getItemId()) {
        case R.id.menuImpressum:
  				dialogImpressum();
            break;
        case R.id.menuTipps:
  				dialogTipps();
            break;       
        case R.id.menuOptionen:  //Optionen öffnen
        		status = 4;
        		if (contentScroll != null) {	contentScroll.removeAllViews(); } //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
        		currentBox = new OptionenBox(ctx0);
        		LayoutParams rl = new LayoutParams (screenWidth, 1);
        		rl.addRule(RelativeLayout.BELOW, re1.getId());	
        		rl.addRule(RelativeLayout.ABOVE, bottomFrame.getId());			
        	  contentScroll.setLayoutParams(rl);
        		contentScroll.addView(currentBox);
        		t0.setText(ctx0.getResources().getString(R.string.globalerTitel)+ " - " +ctx0.getResources().getString(R.string.optionen_Title));
            break;   
        case R.id.menuExit:
        	((Activity)ctx0).finish();
          break;       
        }
        return super.onOptionsItemSelected(item);
    }
//DialogImpressum Erstellen
		public static void dialogImpressum(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(ctx0);
    	builder.setTitle(R.string.impressum_title);
			String messageText = ctx0.getResources().getString(R.string.impressum_text);
    	builder.setMessage(messageText);
    	builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
        	dialog.dismiss();
        }});
      AlertDialog dialog = builder.create();
      dialog.show();
    }
//DialogTipps Erstellen
		public static void dialogTipps(){
    	AlertDialog.Builder builder = new AlertDialog.Builder(ctx0);
    	builder.setTitle(R.string.tipps_title);
			String messageText = ctx0.getResources().getString(R.string.tipps_text);
    	builder.setMessage(messageText);
    	builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
        	dialog.dismiss();
        }});
      AlertDialog dialog = builder.create();
      dialog.show();
    } 
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean result;	
			//Wird beim Drücken der "Zurück"-Taste ausgelöst

    	if ((keyCode == KeyEvent.KEYCODE_BACK )) {
		//Zurück zum Bildschirm
    		if(status == 0 ){ ((Activity)ctx0).finish();}
				if( status > 0 && status < 4 && NumericTast.istDa == false){
		    		status = 0; 
						if (contentScroll != null) {	contentScroll.removeAllViews(); } //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
						currentBox = new StartBox (ctx0, ctx0.getResources().getStringArray(R.array.startBoxTitel).length);
						contentScroll = new ScrollView(ctx0); 		
				    	contentScroll.setId(107);	
						LayoutParams rl = new LayoutParams (screenWidth, 1);
						rl.addRule(RelativeLayout.BELOW, t0.getId());	
						rl.addRule(RelativeLayout.ABOVE, bottomFrame.getId());				
				 		contentScroll.setLayoutParams(rl);		
				 		rootLayout.addView(contentScroll);	
				 	contentScroll.addView(currentBox);	
				 	t0.setText(ctx0.getResources().getString(R.string.globalerTitel));
					}
				// Comes after the block above. That block sets status to 0, so a single Back press
				// changes the page at most once.
				if( status == 4){
					status = 1;
					inputTab.setBackgroundResource(R.drawable.reiter);
					resultTab.setBackgroundResource(R.drawable.bkg2);
					formulaTab.setBackgroundResource(R.drawable.bkg2);
					if (contentScroll != null) {	contentScroll.removeAllViews(); } //Um ggf. vorher vorhandene Formulare aus scrollView zu lösen
					currentBox = new InputBox(ctx0, rootLayout);
					LayoutParams rl = new LayoutParams (screenWidth, 1);
					rl.addRule(RelativeLayout.BELOW, tabBar.getId());	
					rl.addRule(RelativeLayout.ABOVE, bottomFrame.getId());			
			  	contentScroll.setLayoutParams(rl);
					contentScroll.addView(currentBox);
					t0.setText(ctx0.getResources().getStringArray(R.array.startBoxTitel)[startID]);
					}																												
					if(status > 0 && NumericTast.istDa == true  ){InputBox.numTastaturAus();}
    		// Back is always consumed here. The system default for Back only runs when the
    		// activity is finished above.
    		result=true;										
			}
			else {
				result = super.onKeyDown(keyCode, event);
				}
			return result;
			}
    //Checkt die Internet-Verbindung
    public static void checkeInternet(){
    	boolean isOnline = false;
    	// Checked at every Lite start. Without an active or connecting network, the dialog's OK
    	// finishes the activity.
    	ConnectivityManager cm=(ConnectivityManager)((Activity)ctx0).getSystemService(Context.CONNECTIVITY_SERVICE);
  	  NetworkInfo netInfo= cm.getActiveNetworkInfo();
  	  if (netInfo != null && netInfo.isConnectedOrConnecting()) {
  	    isOnline = true;
  	  }
  	  if(isOnline == false && version == 0){
  		  AlertDialog.Builder builder = new AlertDialog.Builder(ctx0);
  	    	builder.setTitle(R.string.app_name);
  	    	builder.setMessage(R.string.internetZugriff);
  	    	builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
  	        public void onClick(DialogInterface dialog, int whichButton) {
  	        	dialog.dismiss();
  					((Activity)ctx0).finish();
  	        }});
  	      AlertDialog dialog = builder.create();
  	      dialog.show(); 		  
  	  }
  	}
    //Checkt, ob alle x Programmstarts nach einer Bewertung gefragt werden soll
    public static void checkeBewertung(){
    	int intervall = sPrefs.getInt("frageBewertungIntervall",frageBewertungIntervall);
    	int ticker = sPrefs.getInt("frageBewertungTicker",frageBewertungTicker);
    	// The question is shown only when the counter is an exact multiple of the stored interval.
    	// The counter is then set to 0, so counting starts again from the next launch.
    	if (ticker%intervall == 0){
    		sEditor.putInt("frageBewertungTicker",0).commit();
    		AlertDialog.Builder builder = new AlertDialog.Builder(ctx0);
      	builder.setTitle(R.string.bewertenDialog_title);
      	builder.setMessage(R.string.bewertenDialog_text);
      	builder.setPositiveButton(ctx0.getResources().getString(R.string.bewertenDialog_positiv), new DialogInterface.OnClickListener() {
      		public void onClick(DialogInterface dialog, int whichButton) {
      			dialog.dismiss();//Nehme eine Bewertung vor
      			Intent browserIntent = null;
      			// Only versions 0 and 1 set an intent; the URLs come from string resources read in
      			// onCreate.
      			if (version == 0) browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(FILENAME_LIGHT)); //Link Lite Version
						if (version == 1) browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(FILENAME_PRO)); //Link Pro Version
						ctx0.startActivity(browserIntent); //Link wird aufgerufen und über den Browser geöffnet          			
      		}
      		});
      	builder.setNegativeButton(ctx0.getResources().getString(R.string.bewertenDialog_negativ), new DialogInterface.OnClickListener() {
      		public void onClick(DialogInterface dialog, int whichButton) {
      			dialog.dismiss(); //Bewertung wird hinausgezögert. Frage wird erst nach x weiteren Programmstarts gestellt
      			// The new interval is always the class default plus 15 (20 + 15 = 35), not the
      			// stored interval plus 15. So declining more than once still stores 35.
      			sEditor.putInt("frageBewertungIntervall",frageBewertungIntervall+15).commit();
      		}
      		});	
      	builder.setNeutralButton(ctx0.getResources().getString(R.string.bewertenDialog_medium), new DialogInterface.OnClickListener() {
      		public void onClick(DialogInterface dialog, int whichButton) {
      			dialog.dismiss(); //Es wird keine Bewertung durchgeführt, frage kommt wieder beim nächsten Intervall
      		}
      		});	
      	AlertDialog dialog = builder.create();
      	dialog.show();
    	}
    }
 //OnClickListener der Zeichenfläche  ----------------------------------------------------
  	private OnClickListener zeichenblattClickListener = new OnClickListener(){
  		public void onClick(View v) {
  			//Wenn Ergebnis angezeigt wird
  			if (status == 2){
  			//Wird das ZeichenBlatt durch Klick darauf weitergesetzt
  				ZeichenBlatt.bildNr ++;
  				zeichenBlatt.invalidate();
  				}
  		} //Click-Listener Ende			
  	};
	
}//ENDE KLASSE
