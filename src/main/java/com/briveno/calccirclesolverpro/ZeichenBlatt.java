package com.briveno.calccirclesolverpro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Random;

/**
 * All state and paints are static and shared. The constructor must run before any static drawing
 * method.
 */
public class ZeichenBlatt extends ImageView {

	private static float zH, zW; // zW/zH = Breite/Höhe
	private static double rH, rW;		// rW = xMax-xMin;   rH  analog 
	public static double [] xyR;           		 // Matrix mit xy Werten der realen Koordinaten
	private static String nameX,nameY; // Achsenbeschriftung
	private static double [] newtonInfo;

	private static double alfa;

	private static Paint pinselLinie, pinselFlaeche, pinselText;
	private static double xMin, xMax, yMin, yMax;
	private static double doubleMax = 9.99999999999E11;

	public static boolean whGleich = true;   
	public static int bildNr = 0;
	/**
	 * Starts at 123456789, the same value that marks a point as not calculated.
	 */
	public static int clickNr = 123456789;

	public ZeichenBlatt(Context context) {
		super(context);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		this.setBackgroundColor(Color.TRANSPARENT);
		// Sizes are read once here; later size changes of MyAc.re1 are not picked up.
		zH = MyAc.re1.getHeight();
		zW = MyAc.re1.getWidth();
		//****************Linie************************
		pinselLinie = new Paint();
		pinselLinie.setColor(getResources().getColor(R.color.weiss)); // Farbe Liniefarbe
		pinselLinie.setStyle(Paint.Style.STROKE);
		pinselLinie.setAntiAlias(true);
		pinselLinie.setStrokeWidth( 2); 
		//****************Fläche*************************
		pinselFlaeche = new Paint();
		pinselFlaeche.setColor(getResources().getColor(R.color.schwarz)); // Farbe Flächenfarbe
		pinselFlaeche.setStyle(Paint.Style.FILL);
		pinselFlaeche.setAntiAlias(true);
		pinselFlaeche.setStrokeWidth( 2); 
		//******************Text*************************
		pinselText = new Paint();
		pinselText.setColor(getResources().getColor(R.color.hellgrau));      // Farbe Textfarbe
		pinselText.setAntiAlias(true);
		pinselFlaeche.setStrokeWidth(0);
		pinselText.setTextSize(50);
		MyAc.bt1.bringToFront();
		MyAc.bt2.bringToFront();
	}    

	protected void onDraw(Canvas canvas) {		
		// Custom drawing happens only in status 2, before the ImageView content.
		if(MyAc.status == 2){ Draw00.zeichneBild(MyAc.startID,bildNr, clickNr, canvas);}
		super.onDraw(canvas);		
	}

	//###### Bestimmt für die Transformation notwendige Daten #######################################################
	private static void belegeGrenzwerte(){		// Grenzwerte ermitteln xMin, xMax, yMin, yMax, rW, rH 
		alfa   = 0.8;                    //    Randfaktor
		xMin = doubleMax;
		yMin = doubleMax;
		xMax = -doubleMax;
		yMax = -doubleMax; 
		for(int i = 0; i< xyR.length; i+=2){
			if(xyR[i+1] == 123456789){ }			//  Markierung für nicht berechnete Punkte wird übergangen		
			else{
				if(xyR[i  ] < xMin){ xMin =  xyR[i  ]; }
				if(xyR[i  ] > xMax){ xMax =  xyR[i  ]; }
				if(xyR[i+1] < yMin){ yMin =  xyR[i+1]; }
				if(xyR[i+1] > yMax){ yMax =  xyR[i+1]; }}
		}
		rW = xMax - xMin;  rH = yMax - yMin;
	}
	//***** Transformation der realen Welt in den Pixel Bereich ______________________________________________
	private static float [] xyT(double xr, double yr){
		float [] xy = new float [2];
		float factorH, factorW;                   // H, W für Hohe und Breite Höhe und Weite hier: Y und X
		float nnW, nnH;                           // nnW, nnH verhindern Divisionen durch Null
		// Bounds are recomputed from all of xyR on every call, so drawing n points costs n passes
		// over xyR. In return the scale always matches the current xyR.
		belegeGrenzwerte();
		// With a zero range all points share that coordinate, so xr - xMin is 0 and they land in
		// the middle of the screen.
		if(rH == 0){nnH = (float)1.0e-8;}  else{nnH = 0;}
		if(rW == 0){nnW = (float)1.0e-8;}  else{nnW = 0;}
		// Example: zW = 1000, rW = 10, alfa = 0.8 gives 80 px per unit. xMin maps to (1000 - 800)
		// / 2 = 100 px and xMax to 900 px, leaving 10 % margin on each side.
		factorH = (float) (((zH / (rH + nnH)) * alfa));
		factorW = (float) (((zW / (rW + nnW)) * alfa));
		// Both axes take the smaller factor so one unit has the same length in x and y. The
		// narrower axis is centred by the (z - r*factor) / 2 term.
		if(whGleich == true){
			factorH = Math.min(factorH,factorW);
			factorW = Math.min(factorH,factorW);
		}
		xy[0] = (float) ((xr - xMin)* factorW + (zW - rW * factorW) / 2);                // / 2 gibt Bild in Mitte     0,8  gibt Rand frei
		// Screen y grows downward, hence the subtraction from zH.
		xy[1] = (float) ( zH - ((yr - yMin)* factorH + (zH - rH * factorH) / 2)); 
		return xy;
	}
	//**** Transformation des Pixel Bereiches in die reale Welt ___________________________________________
	private static float [] xyTsr(double xz, double yz){       // realer Wert aus gezeichnet  tsr = Transformation (z)rueck()in das (r)eale System
		float [] xy = new float [2];
		float factorH, factorW;                   // H, W für Hohe und Breite Höhe und Weite hier: Y und X
		float nnW, nnH; 
		belegeGrenzwerte();
		if(rH == 0){nnH = (float)1.0e-8;}  else{nnH = 0;}
		if(rW == 0){nnW = (float)1.0e-8;}  else{nnW = 0;}
		factorH = (float) (((zH / (rH + nnH)) * alfa));
		factorW = (float) (((zW / (rW + nnW)) * alfa));
		if(whGleich == true){
			factorH = Math.min(factorH,factorW);
			factorW = Math.min(factorH,factorW);
		}
		// Inverse of the x mapping: xz = zW/2 gives xMin + rW/2. Callers use only differences,
		// where the offsets cancel, e.g. lXr = zW / factorW.
		xy[0] = (float) ( xz / factorW - zW/2 / factorW + rW/2 + xMin); 
		xy[1] = (float) ( yz / factorH - zH/2 / factorH - rH/2 + yMin); 
		return xy;
	}
	//###### Die Zeichenfunktionen benötigen Paint und Canvas in der Parameterliste.______________________ 
	public static void zeichneLinie(int dicke, int farbe, Canvas canvas, int ... pktNr){
		pinselLinie.setStrokeWidth(dicke); 
		pinselLinie.setColor(farbe);
		// Connects the points in the given order. Fewer than two points draw nothing.
		int n=2*pktNr.length;
		float[] xy1 =new float[n];	
		for(int i=0;i<n;i=i+2){
			xy1[i]   = xyT(Draw00.x[pktNr[i/2]],0)[0];
			xy1[i+1] = xyT(0,Draw00.y[pktNr[i/2]])[1]; }
		for(int i=0;i<n-2;i=i+2){
			canvas.drawLine(xy1[i],  xy1[i+1],xy1[i+2],xy1[i+3], pinselLinie);
		}
	}

	public static void zeichneKreis_M_r(double xM, double yM, double r, int dicke, int farbe, Canvas canvas ){
		pinselLinie.setStrokeWidth(dicke); 
		pinselLinie.setColor(farbe);
		float xM1 = xyT(xM,yM)[0]; 
		float yM1 = xyT(xM,yM)[1];
		// The radius uses the x scale only.
		float r1  = xyT(xM + r,yM)[0] - xyT(xM,yM)[0];  
		canvas.drawCircle(xM1, yM1, r1, pinselLinie);

	}
	/**
	 * Needs at least three point numbers; only the first three are used. The centre is where the
	 * perpendicular bisectors of P1P3 and P2P3 meet.
	 */
	public static void zeichneKreis_P123(int dicke, int farbe, Canvas canvas, int ... pktNr){
		pinselLinie.setStrokeWidth(dicke); 
		pinselLinie.setColor(farbe);
		int n=2*pktNr.length;
		double[] xy0 =new double[n];	
		for(int i=0;i<n;i=i+2){
			xy0[i]   = Draw00.x[pktNr[i/2]];
			xy0[i+1] = Draw00.y[pktNr[i/2]]; }
		// Ein Kreis soll durch 3 Punkte gehen  ... (x3-x1)*(x - (x3+x1)/2) + (y3-y1)*(y - (y3+y1)/2)=0
		double x1 = xy0[0], x2 = xy0[2], x3 = xy0[4], y1= xy0[1], y2 = xy0[3], y3 = xy0[5];
		double xm1 = (x3+x1)/2, xm2 = (x3+x2)/2, ym1 = (y3+y1)/2, ym2 = (y3+y2)/2, d1 = 0;
		double d2 = 0, d = 0;	
		// A horizontal chord has a vertical bisector. The tiny offset avoids division by zero and
		// gives a huge slope instead.
		if(y3-y1 == 0){ d1 = (float) 1.0e-20;}
		if(y3-y2 == 0){ d2 = (float) 1.0e-20;} 
		double m1 = -(x3-x1)/(y3-y1 + d1), m2 = -(x3-x2)/(y3-y2 + d2);
		// Collinear points give equal slopes. The offset then yields a centre far away rather than
		// a division by zero.
		if(m1 == m2){ d = (float) 1.0e-20;}
		double b1 = ym1-m1*xm1, b2 = ym2-m2*xm2;					// xm, ym = Koordinaten des Kreismittelpunktes
		double xm = (b2-b1)/(m1-m2 + d), ym = m1*xm+b1;				// Kreisradius wird aus xm, ym und x3, y3 berechnet

		float xmf = xyT(xm,ym)[0];
		float ymf = xyT(xm,ym)[1];                                // Kreismittelpunkt muss transformiert werden um im Kreisradius zu bleiben
		float x3f = xyT(x3,y3)[0];
		float y3f = xyT(x3,y3)[1];
		// The radius is the screen distance from the centre to P3, so the circle passes through P3
		// on screen.
		float rf  = (float) Math.pow((x3f-xmf)*(x3f-xmf)+(y3f-ymf)*(y3f-ymf),0.5);

		canvas.drawCircle(xmf, ymf, rf, pinselLinie);
	}
	public static void zeichneKreisBogen_P123(int dicke, int farbe, Canvas canvas, int ... pktNr){
		pinselLinie.setStrokeWidth(dicke); 
		pinselLinie.setColor(farbe);
		int n = 2*pktNr.length;
		double[] xy0 = new double[n];	
		for(int i = 0; i < n; i =i+2){
			xy0[i]   = Draw00.x[pktNr[i/2]];
			xy0[i+1] = Draw00.y[pktNr[i/2]]; }
		// Ein Kreis soll durch 3 Punkte gehen  ... (x3-x1)*(x - (x3+x1)/2) + (y3-y1)*(y - (y3+y1)/2)=0;
		double x1 = xy0[0], x2 = xy0[2], x3 = xy0[4], y1= xy0[1], y2 = xy0[3], y3 = xy0[5];
		double xm1 = (x3+x1)/2, xm2 = (x3+x2)/2, ym1 = (y3+y1)/2, ym2 = (y3+y2)/2, d1 = 0;
		double d2 = 0, d = 0;	
		if(y3-y1 == 0){ d1 = (float) 1.0e-20;}
		if(y3-y2 == 0){ d2 = (float) 1.0e-20;} 
		double m1 = -(x3-x1)/(y3-y1 + d1), m2 = -(x3-x2)/(y3-y2 + d2);
		if(m1 == m2){ d = (float) 1.0e-20;}
		double b1 = ym1-m1*xm1, b2 = ym2-m2*xm2;
		double xm = (b2-b1)/(m1-m2 + d), ym = m1*xm+b1;
		float xmf = xyT(xm,ym)[0];
		float ymf = xyT(xm,ym)[1];
		float x3f = xyT(x3,y3)[0];
		float y3f = xyT(x3,y3)[1];
		float rf  = (float) Math.pow((x3f-xmf)*(x3f-xmf)+(y3f-ymf)*(y3f-ymf),0.5);
		RectF oval = new RectF(xmf-rf,ymf-rf,xmf+rf,ymf+rf);	
		// y is negated because screen angles run clockwise. atan2 gives -180..180 degrees.
		float startAngle=(float)(Math.atan2(-y1+ym, x1-xm)/ Math.PI * 180);		
		float sweepAngle=(float)(Math.atan2(-y3+ym, x3-xm)/ Math.PI * 180);	
		// The sweep always runs clockwise on screen from P1 to P3, in 0..360. P2 does not choose
		// the direction: start -90, end 0 gives 90; start 0, end -90 gives 270.
		if(startAngle<sweepAngle){sweepAngle=sweepAngle-startAngle;}else{sweepAngle=360+sweepAngle-startAngle;}
		canvas.drawArc(oval,startAngle,sweepAngle,false, pinselLinie);		
	}


	public static void zeichneOvalBogen_M_rx_ry(double xM, double yM, double rX, double rY, double startAlfa, double deltaAlfa, int dicke, int farbe, Canvas canvas){
		pinselLinie.setStrokeWidth(dicke); 
		pinselLinie.setColor(farbe);
		float xl = xyT(xM-rX,yM)[0];
		float xr = xyT(xM+rX,yM)[0];
		float yo = xyT(xM,yM+rY)[1];
		float yu = xyT(xM,yM-rY)[1];
		RectF oval = new RectF(xl,yo,xr,yu);	
		canvas.drawArc(oval, (float)startAlfa, (float)deltaAlfa, false, pinselLinie);
	}

	/**
	 * Sizes other than "klein", "mittel" and "gross" keep 20 px. A positive dyPixel moves the text
	 * up. save/restore keeps the rotation from reaching later drawings.
	 */
	public static void zeichneText(double x, double y, int dxPixel,int dyPixel, double alfa, String text, String klein_mittel_gross, int farbe, Canvas canvas){
		//------ Zeichnet um dx, dy in Pixeln verschobenen Text. klein_mittel_gross="klein","mittel","gross" 
		float hoehe = 20;
		if(klein_mittel_gross.equals("klein")){ hoehe = zH/16;}
		if(klein_mittel_gross.equals("mittel")){hoehe = zH/12;}
		if(klein_mittel_gross.equals("gross")){ hoehe = zH/8; }
		pinselText.setColor(farbe);
		pinselText.setTextSize(hoehe);
		float xf = xyT(x,y)[0];
		float yf = xyT(x,y)[1];
		float ar = (float) alfa;
		canvas.save();
		canvas.rotate(ar, dxPixel + xf, yf-dyPixel);
		canvas.drawText(text, dxPixel + xf, yf-dyPixel, pinselText);
		canvas.restore();
	}
	public static void zeichnePfeilText(double xP0, double yP0, double xText, double yText, String text, String klein_mittel_gross, int farbe, Canvas canvas){
		float hoehe=20;
		if(klein_mittel_gross.equals("klein")){hoehe = zH/16;}
		if(klein_mittel_gross.equals("mittel")){hoehe = zH/12;}
		if(klein_mittel_gross.equals("gross")){hoehe = zH/8;}
		pinselText.setColor(farbe);
		pinselText.setTextSize(hoehe);
		float xP0f = xyT(xP0,yP0)[0];
		float yP0f = xyT(xP0,yP0)[1];
		float xTextf = xyT(xText,yText)[0];
		float yTextf = xyT(xText,yText)[1];
		// The pointer ends half a text height above the baseline.
		float yText1f = yTextf-hoehe/2;              // maximale Strichlänge nach oben
		canvas.drawText(text, xTextf, yTextf, pinselText);
		canvas.drawLine(xP0f, yP0f, xTextf, yText1f, pinselText);
		canvas.drawCircle(xP0f, yP0f, (float)2.5, pinselText);
	}
	public static void zeichnePunkte(int farbe, Canvas canvas, int ... pktNr){
		pinselLinie.setStrokeWidth((float)1.5); 
		pinselLinie.setColor(farbe);
		// White fill first, then the outline, gives hollow dots; swapping the order hides the
		// outline.
		pinselFlaeche.setColor(Color.WHITE);
		int n=2*pktNr.length;
		float[] xy1=new float[n];	
		for(int i=0;i<n;i=i+2){
			xy1[i]=xyT(Draw00.x[pktNr[i/2]],0)[0];
			xy1[i+1]=xyT(0,Draw00.y[pktNr[i/2]])[1]; }
		for(int i=0;i<n;i=i+2){
			canvas.drawCircle(xy1[i], xy1[i+1], (float)2.5, pinselFlaeche);
			canvas.drawCircle(xy1[i], xy1[i+1], (float)2.5, pinselLinie);
		}
	}
	//Die x- und y-Achse werden mit Pfeilen  gezeichnet
	public static void zeichneAchsen(int dicke, int farbe,  Canvas canvas ){
		pinselLinie.setStrokeWidth(dicke); 
		pinselLinie.setColor(farbe);
		float hoehe = zH / 12;
		pinselText.setTextSize(hoehe);
		pinselText.setColor(farbe);
		pinselFlaeche.setStrokeWidth(dicke); 
		pinselFlaeche.setColor(Color.WHITE);
	
		float x0 = xyT(0,0)[0];
		float y0 = xyT(0,0)[1];
		float a = zH/5; 
		canvas.drawLine(x0, y0, x0+a, y0, pinselLinie);                  //  x-Achse-Pfeil
		// Arrow heads sit at 3/4 of the length a = zH/5 and spread a/8 to each side, independent
		// of the data scale.
		canvas.drawLine(x0+3*a/4, y0+a/8, x0+a, y0, pinselLinie);
		canvas.drawLine(x0+3*a/4, y0-a/8, x0+a, y0, pinselLinie);		
		canvas.drawText("x", x0+a+2, y0+hoehe/2, pinselText);		
		canvas.drawLine(x0 , y0, x0, y0-a, pinselLinie);                 //  y-Achse-Pfeil
		canvas.drawLine(x0+a/8, y0-a/4*3, x0, y0-a, pinselLinie);
		canvas.drawLine(x0-a/8, y0-a/4*3, x0, y0-a, pinselLinie);
		canvas.drawText("y", x0-hoehe/3, y0-a-hoehe/2, pinselText);       
		canvas.drawCircle(x0, y0, (float)2.5, pinselFlaeche);
		canvas.drawCircle(x0, y0, (float)2.5, pinselLinie);
	}
	//###### zeichneMassstab = 20, 21, 22, 30 oder 31 wählt Maßstab, Achsen und Beschriftung des Rasters ______________
	public static void zeichneRaster1 (int zeichneMassstab, boolean xyGesperrt, Canvas canvas ){
		// This changes whGleich for every later transformation, not only the grid.
		whGleich = xyGesperrt;
		canvas.drawColor(Color.WHITE);
		// Linien zum Raster
		pinselLinie.setStrokeWidth((float)0.3); 
		pinselLinie.setColor(Color.BLUE);
		float lXr = xyTsr(zW,0)[0] - xyTsr(0,0)[0]; // lXr = reale länge die einem sichtbaren Schirm in x Richtung entspricht
		float lYr = xyTsr(0,zH)[1] - xyTsr(0,0)[1];
		double expX = Math.floor(Math.log10(lXr)); 
		// Grid step is the leading digit of the visible length times one tenth of its power of
		// ten. lXr = 37 gives 3, lXr = 5 gives 0.5. The y step is doubled, so lYr = 37 gives 6.
		float rasterXr = 1*(float)(Math.floor(lXr/Math.pow(10,expX))*Math.pow(10,expX-1));   // realer Rasterwert in x Richtung
		float rasterXz = xyT(rasterXr,0)[0] - xyT(0,0)[0];           // zeichnerischer Rasterwert in x Richtung
		double expY = Math.floor(Math.log10(lYr));
		float rasterYr = (float) 2.0*(float)(Math.floor(lYr/Math.pow(10,expY))*Math.pow(10,expY-1)); 
		// -rasterYr gives a positive pixel step because screen y is inverted.
		float rasterYz = xyT(0,-rasterYr)[1] - xyT(0,0)[1];
		if(whGleich == true){
			rasterXr = Math.min(rasterXr, rasterYr); rasterYr = rasterXr;      // quadratischen oder
			rasterXz = Math.min(rasterXz, rasterYz); rasterYz = rasterXz;      // rechteckigen Schirm
			expX = Math.min(expX, expY);             expY = expX;              // herstellen  
		}

		float x0 = xyT(0,0)[0];		// zeichnerischer Koordinaten Nullpunkt
		float y0 = xyT(0,0)[1];   


		//****************** Raster wird gezeichnet *********************************************   	
		for(int i=0; i <= (int) (zW/rasterXz); i++) {
			// Starting at x0 minus whole steps makes the grid pass through the origin. The loop
			// draws one line more than fits, covering the whole width.
			float xi = x0 - (int) (x0/rasterXz)*rasterXz + i*rasterXz;
			canvas.drawLine(xi, 0, xi, zH, pinselLinie);                     // Raster vertikal
		}
		for(int i=0; i <=(int) (zH/rasterYz); i++) {
			float zi = y0 - (int) (y0/rasterYz)*rasterYz + i*rasterYz;
			canvas.drawLine(0, zi, zW, zi, pinselLinie);                     // Raster horizontal 
		}

		if(zeichneMassstab == 20 || zeichneMassstab == 21 ||zeichneMassstab == 30 || zeichneMassstab == 31 ){
			float textHoehe = zH / 16;
			pinselText.setTextSize(textHoehe);
			pinselText.setColor(Color.DKGRAY);
			pinselText.setTextAlign(Paint.Align.LEFT);

			float xText = x0 - (int) (x0/rasterXz)*rasterXz;
			if (xText <= 0) xText += rasterXz;               //   xText liegt immer im Bereich des Schirms und ganz links
			float yText = y0 - (int) (y0/rasterYz)*rasterYz + (int) (zH/rasterYz)*rasterYz; //  xText und yText zeigen in x und y-Richtung: 
			if (yText >= zH) yText -= rasterYz;              //  links und unten + rasterX-/rasterY-Zeichenwert
			// zeichnet den Maßstab jeweils unten links
			canvas.drawLine(xText, yText, xText + rasterXz, yText, pinselText); // darunter Berechneten Wert    
			canvas.drawText(Float.toString(rasterXr),xText+rasterXz/2,yText-2,pinselText); // float steht anstelle einer 4 Ziffernrundung
			canvas.drawLine(xText, yText, xText, yText - rasterYz, pinselText);
			canvas.save();
			canvas.rotate(270,xText + textHoehe,yText - (float)(rasterYz/2.0));
			canvas.drawText(Float.toString(rasterYr),xText + textHoehe,yText - (float)(rasterYz/2.0),pinselText);
			canvas.restore();
		}

		// Axes are drawn only if the origin lies strictly inside the data range.
		if(zeichneMassstab == 21 && xMin < 0 && xMax > 0 && yMin < 0 && yMax > 0){
			zeichneAchsen(1,Color.DKGRAY, canvas);                         // x und y Achsen     
		}
		if(zeichneMassstab == 30 || zeichneMassstab == 31){
			float textHoehe = zH / 16;
			pinselText.setTextSize(textHoehe);
			pinselText.setColor(Color.DKGRAY);
			pinselText.setTextAlign(Paint.Align.LEFT);
			float xText = x0 - (int) (x0/rasterXz)*rasterXz;
			if (xText <= 0) xText += rasterXz;
			float yText = y0 - (int) (y0/rasterYz)*rasterYz + (int) (zH/rasterYz)*rasterYz;
			if (yText >= zH) yText -= rasterYz;
			// zeichnet den Maßstab der Schrägachse jeweils unten links
			float s45 = (float) Math.sin(Math.PI/4); 
			canvas.drawLine(xText, yText, xText + (rasterYz / 2) * s45, yText - (rasterYz / 2) * s45, pinselText);    
			canvas.save();
			canvas.rotate(360 - 45, xText + rasterYz * s45, yText - rasterYz * s45);
			canvas.drawText(Float.toString(rasterYr), xText + rasterYz * s45, yText - rasterYz * s45, pinselText);    
			canvas.restore();
		}
		if(zeichneMassstab == 31 && xMin < 0 && xMax > 0 && yMin < 0 && yMax > 0){
			// zeichnet räumliche Achsen x, y und z .........................................................................................
			pinselLinie.setStrokeWidth(1); 
			pinselLinie.setColor(Color.DKGRAY);
			float hoehe = zH / 12;
			pinselText.setTextSize(hoehe);
			pinselText.setColor(Color.DKGRAY);
			pinselFlaeche.setStrokeWidth(1); 
			pinselFlaeche.setColor(Color.WHITE);

			float a = zH/5; 
			canvas.drawLine(x0, y0, x0+a, y0, pinselLinie);                  //  y-Achse-Pfeil
			canvas.drawLine(x0+3*a/4, y0+a/8, x0+a, y0, pinselLinie);
			canvas.drawLine(x0+3*a/4, y0-a/8, x0+a, y0, pinselLinie);		
			canvas.drawText("y", x0+a+2, y0+hoehe/2, pinselText);		
			canvas.drawLine(x0 , y0, x0, y0-a, pinselLinie);                 //  z-Achse-Pfeil
			canvas.drawLine(x0+a/8, y0-a/4*3, x0, y0-a, pinselLinie);
			canvas.drawLine(x0-a/8, y0-a/4*3, x0, y0-a, pinselLinie);
			canvas.drawText("z", x0-hoehe/3, y0-a-hoehe/2, pinselText);    

			float s45 = (float) Math.sin(Math.PI/4);
			float a1 = a/2;
			// The oblique x axis is drawn at half length.
			canvas.drawLine(x0, y0, x0-s45*a1, y0+s45*a1, pinselLinie);      //  x-Schraegachse-Pfeil
			canvas.drawLine(x0-a1*s45+a/4*s45-a/8, y0+a1*s45-a/4*s45, x0-a1*s45, y0+s45*a1, pinselLinie);
			canvas.drawLine(x0-a1*s45+a/4*s45   , y0+a1*s45-a/4*s45+a/8, x0-s45*a1, y0+s45*a1, pinselLinie);
			canvas.drawText("x", x0-s45*a1-2*hoehe/3, y0+s45*a1+2*hoehe/3, pinselText);
			canvas.drawCircle(x0, y0, (float)2.5, pinselFlaeche);
			canvas.drawCircle(x0, y0, (float)2.5, pinselLinie);
		}
		if(zeichneMassstab == 22 ){
			float beschriftungXpx = 0, beschriftungYpx = 0;
			float textHoehe = zH / 16;
			pinselText.setTextSize(textHoehe);
			pinselText.setColor(Color.DKGRAY);
			pinselText.setTextAlign(Paint.Align.LEFT);
			//  x-Achsenabschnitte
			for(int i=1; i <= (int) (zW/rasterXz); i++) {               // i=1...Rasterabstand in Pixel > Achsenrand //   Gitterkreuze und Zahlen
				// Labels are rounded to one tenth of the grid's power of ten, e.g. expX = 0 rounds
				// to 0.1.
				double factorX = Math.pow(10,expX-1);
				float  xi = x0 - (int) (x0/rasterXz)*rasterXz + i*rasterXz;      // zeichnerischer Koordinate verschoben, damit nur im sichtbaren Bereich gezeichnet wird
				float xir = (float)(Math.round(1/factorX*(0.0f - (int) (x0/rasterXz)*rasterXr + i*rasterXr))*factorX);  // reale übersetzte Koordinate mit Rundungen        
				// xi equals x0 exactly when i equals the step count to the origin, so the origin
				// column gets a double line. This never happens when that count is 0 or below.
				if((int) (x0/rasterXz) == i){float dl = pinselLinie.getStrokeWidth();   // Raster where x=0 is drawn with double lines
					canvas.drawLine(xi-dl, 0, xi-dl, zH, pinselLinie);
					canvas.drawLine(xi+dl, 0, xi+dl, zH, pinselLinie);
				}
				String tx = Float.toString(xir);
				// From expX = 1 on, grid steps are whole numbers, so labels carry no decimals.
				if(expX >= 1){ tx = String.format("%1.0f",xir);}  
				canvas.save();
				canvas.rotate(270, xi + textHoehe/2, zH - 5);         // Beschriftung um 90° gedreht
				canvas.drawText(tx,textHoehe/2+xi,zH-5,pinselText);
				// The widest label is kept so the fallback axes below can be placed clear of the
				// labels.
				beschriftungXpx = Math.max(beschriftungXpx,pinselText.measureText(tx));
				canvas.restore();     	
			}
			//   y-Achsenabschnitte                                       			
			for(int i=1; i <= (int) (zH/rasterYz); i++) {               // i=1...Rasterabstand in Pixel // Gitterkreuze und Zahlen
				double factorY = Math.pow(10,expY-1);
				float  zi = y0 - (int) (y0/rasterYz)*rasterYz + i*rasterYz;      // zeichnerischer Koordinate verschoben, damit nur im sichtbaren Bereich gezeichnet wird
				float zir = (float)(Math.round(1/factorY*(0.0f + (int) (y0/rasterYz)*rasterYr - i*rasterYr))*factorY);  // reale übersetzte Koordinate mit Rundungs
				if((int) (y0/rasterYz) == i){float dl = pinselLinie.getStrokeWidth();   // Raster where y=0 is drawn with double lines
					canvas.drawLine(0, zi-dl, zW, zi-dl, pinselLinie);
					canvas.drawLine(0, zi+dl, zW, zi+dl, pinselLinie);
				}
				String tx = Float.toString(zir);
				if(expY >= 1){tx = String.format("%1.0f",zir); }
				canvas.drawText(tx,5,textHoehe/2+zi,pinselText);
				beschriftungYpx = Math.max(beschriftungYpx,pinselText.measureText(tx));
			}
			// zeichnet Achsen .........................................................................................
			float hoehe = zH / 12;
			pinselLinie.setStrokeWidth(0.6f); 
			pinselLinie.setColor(Color.DKGRAY);
			pinselText.setTextSize(hoehe);
			pinselText.setColor(Color.DKGRAY); 
			float a = zH/5;
			if(xMin < 0 && xMax > 0 && yMin < 0 && yMax > 0){
				pinselFlaeche.setStrokeWidth(pinselText.getStrokeWidth()); 
				pinselFlaeche.setColor(Color.WHITE);
				canvas.drawLine(x0, y0, x0+a, y0, pinselLinie);                  //  x-Achse-Pfeil
				canvas.drawLine(x0+3*a/4, y0+a/8, x0+a, y0, pinselLinie);
				canvas.drawLine(x0+3*a/4, y0-a/8, x0+a, y0, pinselLinie);		
				canvas.drawText("x", x0+a+2, y0+hoehe/2, pinselText);		
				canvas.drawLine(x0 , y0, x0, y0-a, pinselLinie);                 //  y-Achse-Pfeil
				canvas.drawLine(x0+a/8, y0-a/4*3, x0, y0-a, pinselLinie);
				canvas.drawLine(x0-a/8, y0-a/4*3, x0, y0-a, pinselLinie);
				canvas.drawText("y", x0-hoehe/3, y0-a-hoehe/2, pinselText);
				canvas.drawCircle(x0, y0, (float)2.5, pinselFlaeche);
				canvas.drawCircle(x0, y0, (float)2.5, pinselLinie);
			}
			else{
				// Used only when the origin is outside the data. nameX and nameY must already be
				// set, as zeichneFunktion does.
				float textX = pinselText.measureText(nameX);
				float x00 = zW - a - 2 - textX - 10;  // x0 um Beschriftung Schirmverschoben
				float y00 = zH -10 - (float)1.2*beschriftungXpx;
				canvas.drawLine(x00, y00, x00+a, y00, pinselLinie);                  //  x-Achse-Pfeil
				canvas.drawLine(x00+3*a/4, y00+a/8, x00+a, y00, pinselLinie);
				canvas.drawLine(x00+3*a/4, y00-a/8, x00+a, y00, pinselLinie);		
				canvas.drawText(nameX, x00+a+2, y00+hoehe/2, pinselText);		
				x00 = (float)1.2*beschriftungYpx + 10 ;
				y00 = zH/2 + a + 2 + pinselText.getTextSize();
				canvas.drawLine(x00, y00, x00, y00-a, pinselLinie);                 //  y-Achse-Pfeil
				canvas.drawLine(x00+a/8, y00-a/4*3, x00, y00-a, pinselLinie);
				canvas.drawLine(x00-a/8, y00-a/4*3, x00, y00-a, pinselLinie);
				canvas.drawText(nameY, x00-hoehe/3, y00-a-hoehe/2, pinselText);
			}
		}
	}

	/**
	 * For anzahlBilder 3, BildNr 7 gives 1. With anzahlBilder 0 and BildNr 0 or above the modulo
	 * divides by zero. A negative BildNr is returned unchanged.
	 */
	public static int aktuelleBildNr(int anzahlBilder, int BildNr){ // legt fest, welches Bild gezeichnet wird
		int bildIndex;
		if (BildNr > anzahlBilder - 1){ bildIndex = BildNr % anzahlBilder; }
		else { bildIndex = BildNr;}
		return bildIndex;
	}

	/**
	 * Replaces the arrays; all earlier points are lost and the new values are 0.
	 */
	public static void anzahlAllerPunkte(int anzahl){ // Initialisierung          
		Draw00.x = new double[anzahl];
		Draw00.y = new double[anzahl];

	}

	public static void zeichnungLöschen(Canvas canvas){  // Wickelt das Löschen der gesamten Zeichnung ab
		canvas.drawColor(Color.WHITE);
	}
	/**
	 * Draws one curve part over the raster that zeichneFunktion drew. xy holds x, y pairs.
	 */
	public static void zeichneFunctionSub(double []xy, int dicke, int farbe, Canvas canvas ){
		pinselLinie.setStrokeWidth(dicke); 
		pinselLinie.setColor(farbe);
		int n=xy.length;
		float[] xy1=new float[n];	
		for(int i=0; i < n; i = i+2){ 
			xy1[i]   = xyT(xy[i],xy[i+1])[0];
			xy1[i+1] = xyT(xy[i],xy[i+1])[1]; }
		for(int i=0; i < n - 2; i = i+2){
			canvas.drawLine(xy1[i],  xy1[i+1],xy1[i+2],xy1[i+3], pinselLinie);
		}
	}
	/**
	 * Must run after Draw00.x and Draw00.y are filled and before any transformation, since the
	 * bounds come from xyR.
	 */
	public static void belegeZeichenMatrix(){          // xyR = Koordinaten Matrix reale Koordinaten-Faktoren
		xyR  = new double [Draw00.x.length * 2];
		for(int i = 0; i < Draw00.x.length; i++){ 
			xyR[i*2]   = Draw00.x[i];
			xyR[i*2+1] = Draw00.y[i]; }
	}
	//......... Zeichnet die Funktion GlgNr zwischen xMin und xMax in zusammenhängenden Kurventeilen ......
	public static void zeichneFunktion(int GlgNr, boolean xySperren, String nameXvar, String nameYvar, double xMin, double xMax, int dicke, int farbe, Canvas canvas){

		int anzPunkte=100,anzahlKurventeile=0;
		double [] kreisNummer = new double [anzPunkte];  // kreisNummer = Nummer des Kurventeils je Punkt, 0 = nicht berechnet
		double step=(xMax-xMin)/anzPunkte;
		nameX=nameXvar; nameY=nameYvar;
		// **********Funktionswerte als Kurvenpunkte berechnen********************
		double [] xy= new double[200];
		Draw00.x = new double [anzPunkte]; Draw00.y = new double [anzPunkte];
		for(int i=0; i < 200; i=i+2){
			Draw00.x[i/2] = xy[i] = i * step/2 + xMin;   
			Draw00.xN  = Draw00.x[i/2];         
			double startWert, fehler, tmpY; 
			// Starting at the previous result keeps Newton on the same branch; the first point
			// starts at x itself.
			if(i>0){ startWert = Draw00.y[i/2-1];}else{startWert=Draw00.xN;}
			// The tolerance scales with the size of the start value, at least 1: for a range of 10
			// and a start value of 2 or -2 it is 2 / 10^11 = 2e-11.
			fehler =  Math.max(Math.abs(startWert), 1) / (Math.pow(10,Math.min(16,Math.log10(xMax-xMin)+10)));
			tmpY = newtonIterator(GlgNr, startWert, fehler);      
			// Failed points get the marker and part number 0.
			if(newtonInfo[0] == 0){tmpY = 123456789; kreisNummer[i/2] = 0;}
			// Curve parts are numbered from 1. A new number starts whenever a calculated point
			// follows a marked one. Results ok, ok, fail, ok give 1, 1, 0, 2. If the first point
			// fails, numbering starts at 2 and part 1 stays empty.
			if((tmpY != 123456789) && (anzahlKurventeile == 0)){anzahlKurventeile=1;}  // Kurventeile zählen ab 1  
			if(i>0){ if(Draw00.y[i/2-1] == 123456789){  if(tmpY != 123456789){ anzahlKurventeile++;}  }}
			if((tmpY != 123456789)){kreisNummer[i/2] = anzahlKurventeile;}                                   //kreisNummer wird die Nummer des Kurventeils erst ab dem ersten Wert zugewiesen
			Draw00.y[i/2] = xy[i+1] = tmpY;
		}

		//**************** Functionswerte xy [] wurden errechnet ......
		whGleich = xySperren;
		belegeZeichenMatrix();			//  - belegt Zeichen-Matrix xyR
		zeichnungLöschen( canvas);
		zeichneRaster1(22, xySperren, canvas);
		// Each part is drawn on its own, so gaps at failed points are never bridged by a line.
		// Part 0 holds the failed points and is skipped.
		for(int i = 0; i <= anzahlKurventeile; i++){
			int laenge = 0; 
			int index = 0;
			for(int k = 0; k<kreisNummer.length;k++){
				if(i==kreisNummer[k]){laenge++;}}
			double[] xyi = new double[laenge*2];
			for(int k=0; k< (xy.length/2); k++){
				if(i==kreisNummer[k]){ xyi[ index*2 ]=xy[ k*2 ]; xyi[ (index*2)+1]=xy[ (k*2)+1]; index++;}
			}
			if( i > 0){
				zeichneFunctionSub(xyi, dicke,  farbe,  canvas);
			}
		}
	}
	//*********************** Newton in Java implementiert ****************************
	public static double newtonIterator (int GlgNr, double startWert , double fehler) {
		double differenz=999;
		int zaehler2 =0, zaehler=0, zaehler1;
		double  xn,xn1 = 0, delta;           // differenz=xn-xn+1 > fehler    
		Random r = new Random();
		newtonInfo = new double[3];
		newtonInfo[0] = 0;
		while (differenz>fehler && zaehler2<50) {       // solange schritt Weite höher als fehler und nicht erfolgreich                               
			if (zaehler2==0) {xn=startWert;} else {xn=Math.pow((r.nextDouble()*10-5),r.nextInt(10)-5);}
			for ( zaehler1 = 0;differenz>fehler && zaehler1 < 50; ) {
				zaehler1++;
				delta=fehler/10/2;
				// The difference step starts at fehler/2 and grows tenfold per try until the slope
				// is not zero.
				for ( zaehler = 0; ; ) {
					delta*=10; 
					xn1=xn+delta; 
					double fxn=Draw00.functionPool(GlgNr, xn); 
					double fxn1=Draw00.functionPool(GlgNr, xn1); 
					double Steig= (fxn1-fxn)/delta;
					zaehler++;
					// After 51 tries a random slope in (0, 1] is used, so a flat function cannot
					// stall this loop.
					if(zaehler>51) {Steig = 1-r.nextDouble();}
					if( Steig!=0) {
					xn1=xn - fxn / Steig; differenz= Math.abs(xn - xn1); if(differenz<fehler) {newtonInfo[0]=1;} xn=xn1;break;}
				}
			}
			zaehler2++;          // Nach Versuch Nr zaehler2 wurden zaehler*zaehler1  Durchgänge zurückgelegt.   
		}
		newtonInfo[2]=zaehler; newtonInfo[1]=differenz;	     
		return  xn1;	
	}
}
