/*
 * Draws labelled geometry figures on an Android Canvas: a circle, a chord segment, a sector, a
 * ring, a ring sector, two lens figures and a circle with a square. zeichneBild stores the canvas
 * in a static field and dispatches by startID to one of eight private shape routines. Each routine
 * reads its dimensions from OutputBox.ergebnis, announces a point count, writes model coordinates
 * into the shared x and y arrays and calls belegeZeichenMatrix. It then draws a grid, the base
 * figure and one red highlight chosen by Index. A picture number resolved through
 * ZeichenBlatt.aktuelleBildNr decides between drawing this construction and setting a finished
 * background image on MyAc.zeichenBlatt, while functionPool separately evaluates one of five
 * equations in xN and yN.
 */
package com.briveno.calccirclesolverpro;

import android.graphics.Canvas;
import android.graphics.Color;

public class Draw00 {

	/**
	 * Shared model coordinates of the current figure; each shape routine overwrites them from
	 * index 0 before belegeZeichenMatrix, and the drawing calls refer to points by their index in
	 * these arrays.
	 */
	public static double[] x, y;
	/**
	 * Input x for functionPool; it must be set before each call, since functionPool takes only yN
	 * as its argument.
	 */
	public static double xN;
	/**
	 * Set by zeichneBild on every call so the private shape routines can draw without passing the
	 * canvas along.
	 */
	private static Canvas canvas;
	
	/**
	 * startID picks the figure (0 circle through 7 circle with square), BildNr is handed on for
	 * picture selection and Index picks the red highlight. The canvas is stored before the switch,
	 * so an unknown startID draws nothing but still replaces the stored canvas.
	 */
	public static void zeichneBild(int startID, int BildNr, int Index, Canvas c){
		
		canvas = c;
	
		switch (startID){
		
			case 0: kreis(BildNr, Index); 
					break;
			
			case 1: kreisabschnitt(BildNr, Index); 
					break;

			case 2: kreisausschnitt(BildNr, Index); 
					break;

			case 3: kreisring(BildNr, Index); 
					break;

			case 4: kreisringsegment(BildNr, Index); 
					break;

			case 5: linse1(BildNr, Index); 
					break;

			case 6: linse2(BildNr, Index); 
					break;
					
			case 7: quadratur(BildNr, Index); 
					break;
					
			default : break;
		}
	}

	
	/**
	 * Each case is written as an expression that is zero on its curve: for GlgNr 1 with xN = 8 and
	 * yN = 3, 8 - 5 - 3 gives 0; for GlgNr 0 with xN = 10 and yN = 20, 100 + 200 - 300 gives 0.
	 * Any other GlgNr returns y0 unchanged.
	 */
	public static double functionPool(int GlgNr, double yN){
		
		double y0 = 999999999; // Darf niemals einem echten y-Wert entsprechen!!!
		
		switch (GlgNr){
		
			case 0: y0 = xN*xN + xN*yN -300; break; //   Aufruf:  functionPool(0, yN)
			case 1: y0 = xN - 5.0 -yN; break;       //   Aufruf:  functionPool(1, yN)
			// Cubic in xN minus yN: for xN = 0 the value is -5 - yN, so it is zero at yN = -5.
			case 2: y0 = 0.1*xN*xN*xN - xN*xN + 3*xN - 5 -yN; break;
			// Zero where xN times yN is 1000, e.g. xN = 10 and yN = 100; at xN = 0 it is -1000 for
			// every yN.
			case 3: y0 = xN*yN - 1000; break; //   Aufruf:  functionPool(3, yN)
			// For xN = 10 this is 5·yN², zero only at yN = 0; negative xN give the same result as
			// positive ones since only xN² appears.
			case 4: y0 = xN*xN + 5.0*yN*yN -100.0; break;         //    Aufruf:  functionPool(4, yN) 

		}

		return y0;
	}

	

	/**
	 * Draws a full circle of radius ergebnis[0] around the origin, then one red element for Index:
	 * 0 a radius, 1 the diameter from P2 to P1, 2 the whole circle, 3 an area arrow.
	 */
	private static void kreis(int BildNr, int Index){ 
		
		final int ANZAHLBILDER = 2; // Anzahl der Bilder in Folge
		
		// The picture number is resolved together with the count of pictures; result 0 draws the
		// construction, 1 switches to the finished image, and any other result does nothing.
		switch (ZeichenBlatt.aktuelleBildNr(ANZAHLBILDER, BildNr)){
		
		case 0: // Kreis
			
			double r = OutputBox.ergebnis[0];
			double alfa = OutputBox.ergebnis[1]; 
			double beta = OutputBox.ergebnis[2]; 
			double A = OutputBox.ergebnis[3];
	
			
			/*------------------ 1. Relevante Punkte eintragen --------------------*/
			
			ZeichenBlatt.anzahlAllerPunkte(5); // Anzahl der Punkte
			
				// Centre and the four axis points at distance r; for r = 5 these are (5,0),
				// (-5,0), (0,5) and (0,-5). The count passed to anzahlAllerPunkte just before
				// covers indices 0 to 4.
				x[0] = 0; y[0] = 0; // M
				x[1] = r; y[1] = 0; // P1
				x[2] = -r; y[2] = 0; // P2
				x[3] = 0; y[3] = r; // P3
				x[4] = 0; y[4] = -r; // P4
	
				// belegeZeichenMatrix runs after all points are written and before any drawing;
				// every shape routine keeps this order.
				ZeichenBlatt.belegeZeichenMatrix();
			
			/*------------------ 2. Basisbild zeichnen --------------------*/
				
				ZeichenBlatt.zeichneRaster1(20, true, canvas);		
				// The circle is given by three points on it, P1, P2 and P3, not by centre and
				// radius.
				ZeichenBlatt.zeichneKreis_P123(3, Color.BLACK, canvas, 1, 2, 3);
				ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 0);
				ZeichenBlatt.zeichneText(0, 0, 5, -20, 0, "M", "mittel", Color.BLACK, canvas);
				
			/*------------------ 3. Bewegliche Bildteile ergänzen --------------------*/
				
				switch (Index){
				
					case 0:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 1);
							 break;
			
					case 1:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 2, 1);
					 		 break;
			
					case 2:  ZeichenBlatt.zeichneKreis_P123(4, Color.RED, canvas, 1, 2, 3);
					 		 break;
			
					// Arrow from inside the circle at (r/2, r/2) to outside at (3r/2, r/2),
					// labelled A; for r = 4 it runs from (2,2) to (6,2).
					case 3:  ZeichenBlatt.zeichnePfeilText(r/2, r/2, 3*r/2, r/2, "A", "gross", Color.RED, canvas);
							 break;
		 
					 
					default: break;
				}
					
			/*------------------ 4. Ende des Falles 0 --------------------*/	
							
			break;
					
			// No canvas drawing here: the view's background is set to the resource looked up from
			// the "start_" prefix and MyAc.startID, which is read from MyAc rather than taken from
			// zeichneBild's startID parameter.
			case 1: // Neue (fertige) Zeichnung    ( case 1: , case 2:, case 3: ...)
					MyAc.zeichenBlatt.setBackgroundResource(Publics.getID_bildNameStartID("start_", MyAc.startID));
					break;

		} // end switch bildNr
	
	
		
	}

	
  
  /*-----------------------------------------------  Kreisabschnitt Start --------------------------------------------------------*/
	
	private static void kreisabschnitt(int bildNr, int Index) {
		
		// Three pictures: 0 the full circle with the chord, 1 the segment alone, 2 the finished
		// image.
		final int ANZAHLBILDER = 3; // Anzahl der Bilder in Folge
		
		switch (ZeichenBlatt.aktuelleBildNr(ANZAHLBILDER, bildNr)){
		
		case 0: // Kreis
	
			double r = OutputBox.ergebnis[0];		
			// The chord angle is ergebnis[4] divided by its unit factor, taken as degrees; half of
			// it is subtracted from 90 and the result converted to radians. For 120 degrees this
			// gives 30 degrees, so T1 lies at (0.866r, 0.5r) and T2 at (-0.866r, 0.5r), 120
			// degrees apart as seen from M.
			double alfa = (90 - (OutputBox.ergebnis[4]/OutputBox.einheitenFaktor[4])/2) / 180 * Math.PI;
			double s = OutputBox.ergebnis[8];
			
			ZeichenBlatt.anzahlAllerPunkte(9);
			
				x[0] = 0; y[0] = 0; // M
				x[1] = r; y[1] = 0; // P1
				x[2] = 0; y[2] = r; // P2
				x[3] = -r; y[3] = 0; // P3
				x[4] = 0; y[4] = -r; // P4
				
				// T1 and T2 mirror each other about the y axis at height r·sin(alfa); T3 is the
				// chord midpoint on that axis, below P2, so T3 to P2 spans the segment height.
				x[5] = Math.cos(alfa) * r; 			y[5] = Math.sin(alfa) * r; // T1   
				x[6] = -r * Math.cos(alfa); 		y[6] =  Math.sin(alfa) * r; // T2
				x[7] = 0; 							y[7] =  Math.sin(alfa) * r; // T3
				// S sits on the y axis at height ergebnis[8].
				x[8] = 0; 				y[8] =  s; 					 // S
				
				ZeichenBlatt.belegeZeichenMatrix();
				ZeichenBlatt.zeichneRaster1(20, true, canvas);
		
				// The two radii from M to the chord ends, drawn as one path T1-M-T2.
				ZeichenBlatt.zeichneLinie(0, Color.BLACK, canvas, 5, 0, 6); // s
				ZeichenBlatt.zeichneLinie(1, Color.BLACK, canvas, 7, 2);     // s
				ZeichenBlatt.zeichneLinie(2, Color.BLACK, canvas, 5, 6);     // a
				
				ZeichenBlatt.zeichneKreis_M_r(x[0], y[0], r,  3, Color.BLACK, canvas); // Kreis
				ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 0, 5, 6, 8);
				ZeichenBlatt.zeichneText(x[0], y[0], 5, -10, 0, "M", "mittel", Color.DKGRAY, canvas);
				ZeichenBlatt.zeichneText(x[8], y[8], 5, 5, 0, "S", "mittel", Color.DKGRAY, canvas);

				// Index 0 to 3 mirror the circle picture, 4 to 9 add chord and segment parts;
				// values above 9 add nothing.
				switch (Index){
				
					case 0:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 1);
							 break;
			
					case 1:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 3, 1);
					 		 break;
			
					case 2:  ZeichenBlatt.zeichneKreis_P123(4, Color.RED, canvas, 1, 2, 3);
					 		 break;

					case 3:  ZeichenBlatt.zeichnePfeilText(r/2, -r/2, 3*r/2, -r/2, "A", "gross", Color.RED, canvas);
	 		                 break;

					case 4:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 6, 0, 5);
	 		                 break;

					case 5:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 6, 5);
	 		                 break;
	 		                 
					case 6:  ZeichenBlatt.zeichneKreisBogen_P123(4,  Color.RED, canvas, 6, 2, 5);
	 		                 break;
	 		                 
					// The arrow starts at half of T1's x and ergebnis[9]/2 below the top point P2;
					// for r = 10 and ergebnis[9] = 2 it starts at (x[5]/2, 9) and ends at (15, 0).
					case 7:  ZeichenBlatt.zeichnePfeilText(x[5]/2, r -  OutputBox.ergebnis[9]/2, 3*r/2, 0, "A1", "gross", Color.RED, canvas);
  		                     break;

					case 8:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 8);
  		                     break;
  		                     
					case 9:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 7, 2);
	 		                 break;

	 		                 
					default: break;
					
					
				}
			
			break;
	
		// The point table is rebuilt with only five points, so indices change meaning: 0 and 1 are
		// the chord ends, 2 the chord midpoint, 3 the top point and 4 S.
		case 1: // Kreisabschnitt
			
			double rk = OutputBox.ergebnis[0];		
			double alfak = (90 - (OutputBox.ergebnis[4]/OutputBox.einheitenFaktor[4]) / 2) / 180 * Math.PI;
			double sk = OutputBox.ergebnis[8];

			ZeichenBlatt.anzahlAllerPunkte(5);
			x[0] = Math.cos(alfak) * rk; 			y[0] = Math.sin(alfak) * rk; // T1   
			x[1] = -rk * Math.cos(alfak); 		y[1] =  Math.sin(alfak) * rk; // T2
			x[2] = 0; 							y[2] =  Math.sin(alfak) * rk; // T3
			x[3] = 0; 							y[3] =  rk; // P2
			x[4] = 0; 				y[4] =  sk; 					 // S

			ZeichenBlatt.belegeZeichenMatrix();
			ZeichenBlatt.zeichneRaster1(20, true, canvas);
			ZeichenBlatt.zeichneLinie(2, Color.BLACK, canvas, 0, 1); // Kreisabschnitt
			ZeichenBlatt.zeichneKreisBogen_P123(2, Color.BLACK, canvas, 1, 3, 0); // Kreisabschnitt
			ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 0, 1);
			ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 1, 0, 4);
			
			// Only Index 5 to 9 add a highlight here; lower values leave the segment without a red
			// element, and each case redraws the matching element from picture 0 with the new
			// indices.
			switch (Index){

				case 5:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 1);
				 		 break;
		 		 
				case 6:  ZeichenBlatt.zeichneKreisBogen_P123(4, Color.RED, canvas, 1, 3, 0); // Kreisabschnitt
				 		 break;
				 		 
				// Unlike picture 0, the arrow ends at (0.75·x[0], r) instead of (3r/2, 0).
				case 7:  ZeichenBlatt.zeichnePfeilText(x[0]/2, rk -  OutputBox.ergebnis[9]/2, x[0]*0.75, rk, "A1", "gross", Color.RED, canvas);
		                 break;

				case 8:  ZeichenBlatt.zeichnePunkte(Color.RED, canvas, 4); // S
		                 break;

				case 9:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 3, 2);
		                 break;

				default: break;			
							
			}
			break;
			
		case 2: // Neue (fertige) Zeichnung    ( case 1: , case 2:, case 3: ...)
			MyAc.zeichenBlatt.setBackgroundResource(Publics.getID_bildNameStartID("start_", MyAc.startID));
			break;
		 
		}
		
	}
  
  /*-------------------------------------------- Kreisabschnitt Ende ---------------------------------------------------------*/

  
  /*-----------------------------------------------  Kreisausschnitt Start --------------------------------------------------------*/
	private static void kreisausschnitt(int bildNr, int Index) {
		
		// Uses the same nine points as the circle picture of the segment routine, but the base
		// figure is only the circle and the two radii, with no chord.
		final int ANZAHLBILDER = 2; // Anzahl der Bilder in Folge
		
		switch (ZeichenBlatt.aktuelleBildNr(ANZAHLBILDER, bildNr)){
		
			case 0: // Kreisausschnitt
		
				double r = OutputBox.ergebnis[0];		
				double alfa = (90 - (OutputBox.ergebnis[4]/OutputBox.einheitenFaktor[4])/2) / 180 * Math.PI;
				double s = OutputBox.ergebnis[8];
				ZeichenBlatt.anzahlAllerPunkte(9);
				
					x[0] = 0; y[0] = 0; // M
					x[1] = r; y[1] = 0; // P1
					x[2] = 0; y[2] = r; // P2
					x[3] = -r; y[3] = 0; // P3
					x[4] = 0; y[4] = -r; // P4
					
					x[5] = Math.cos(alfa) * r; 			y[5] = Math.sin(alfa) * r; // T1   
					x[6] = -r * Math.cos(alfa); 		y[6] =  Math.sin(alfa) * r; // T2
					x[7] = 0; 							y[7] =  Math.sin(alfa) * r; // T3
					x[8] = 0; 				y[8] =  s; 					 // S
					
					ZeichenBlatt.belegeZeichenMatrix();
					ZeichenBlatt.zeichneRaster1(20, true, canvas);
			
					// The two radii T1-M-T2 bound the sector.
					ZeichenBlatt.zeichneLinie(2, Color.BLACK, canvas, 5, 0, 6); // a
					ZeichenBlatt.zeichneKreis_M_r(x[0], y[0], r,  3, Color.BLACK, canvas); // Kreis
					ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 0, 5, 6, 8); // Punkte
					ZeichenBlatt.zeichneText(x[8], y[8], 5, 5, 0, "S", "mittel", Color.DKGRAY, canvas); // S-Text
					ZeichenBlatt.zeichneText(x[0], y[0], 5, -20, 0, "M", "mittel", Color.DKGRAY, canvas); // M-Text
					
					
					switch (Index){
					
					
						case 0:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 1);
								 break;
				
						case 1:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 3, 1);
						 		 break;
				
						case 2:  ZeichenBlatt.zeichneKreis_P123(4, Color.RED, canvas, 1, 2, 3);
						 		 break;
	
						case 3:  ZeichenBlatt.zeichnePfeilText(r/2, -r/2, 3*r/2, -r/2, "A", "gross", Color.RED, canvas);
		 		                 break;
	
						case 4:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 6, 0, 5);
		 		                 break;
	
						case 5:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 6, 5);
		 		                 break;
		 		                 
						case 6:  ZeichenBlatt.zeichneKreisBogen_P123(4,  Color.RED, canvas, 6, 2, 5); // Kreisbogen
		 		                 break;
		 		                 
						// The A1 arrow starts at (0, r/2) on the sector's axis of symmetry.
						case 7:  ZeichenBlatt.zeichnePfeilText(0, r/2, 3*r/2, 0, "A1", "gross", Color.RED, canvas);
	  		                     break;

						case 8:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 8);
	  		                     break;
	  		              
						default: break;
						
					
					} // END switch
				
				break;
		
			case 1: // Neue (fertige) Zeichnung    ( case 1: , case 2:, case 3: ...)
				MyAc.zeichenBlatt.setBackgroundResource(Publics.getID_bildNameStartID("start_", MyAc.startID));
				break;
			 
		}
		
	}
	
  /*-------------------------------------------- Kreisausschnitt Ende ---------------------------------------------------------*/
	
  
  /*-----------------------------------------------  Kreisring Start --------------------------------------------------------*/
	private static void kreisring(int bildNr, int Index) { 
		
		final int ANZAHLBILDER = 2; // Anzahl der Bilder in Folge
		
		switch (ZeichenBlatt.aktuelleBildNr(ANZAHLBILDER, bildNr)){
		
		case 0: // Kreisring
		
			double rg = OutputBox.ergebnis[0];	 // Radius großer Kreis
			double rk = OutputBox.ergebnis[1];	 // Radius kleiner Kreis
		
			/*------------------ 1. Relevante Punkte eintragen --------------------*/
			
			ZeichenBlatt.anzahlAllerPunkte(8);
			
				x[0] = 0; y[0] = 0; // M
				x[1] = rg; y[1] = 0; // T1
				// Point 2 is on the mean radius (rg + rk)/2; for rg = 10 and rk = 6 it is (8, 0),
				// and the grey helper circle and the area arrow use the same radius.
				x[2] = rg/2 + rk/2; y[2] = 0; // T1 mittl. a
				x[3] = rk; y[3] = 0; // T2
				x[4] = 0; y[4] = rk; // T3
				x[5] = -rk; y[5] = 0; // T4
				x[6] = 0; y[6] = -rk; // T5
				x[7] = -rg; y[7] = 0; // T6
			
	
				ZeichenBlatt.belegeZeichenMatrix();
			
			/*------------------ 2. Basisbild zeichnen --------------------*/
				
				ZeichenBlatt.zeichneRaster1(20, true, canvas);												// Koordinatenraster
				ZeichenBlatt.zeichneKreis_M_r(x[0], y[0], rg, 3, Color.BLACK, canvas);						// Großer Kreis mit M
				ZeichenBlatt.zeichneKreis_M_r(x[0], y[0], rk, 3, Color.BLACK, canvas);						// Kleiner Kreis mit M
				ZeichenBlatt.zeichneKreis_M_r(x[0], y[0], rg/2 + rk/2, 1, Color.GRAY, canvas);				// mittl. Hilfskreis
				ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 0);											// M
				ZeichenBlatt.zeichneText(x[0], y[0], 5, 20, 0, "M", "mittel", Color.BLACK, canvas);			// M-Text
				

			/*------------------  Linien zeichnen --------------------*/
				
				switch (Index){
		
					case 0:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 1); // Radius großer Kreis rg
							 break;
			
					case 1:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 3); // Radius kleiner Kreis rk
					 		 break;
			
					case 2:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 2); // a
					 		 break;
	
					// Runs from T6 at (-rg, 0) to T1 at (rg, 0), a length of 2·rg.
					case 3:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 7, 1); // Wandstärke
					 		 break;
 
					// Runs from T4 at (-rk, 0) to T2 at (rk, 0), a length of 2·rk.
					case 4:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 5, 3); // Wandstärke
 		                     break;
 		                     
					// From T1 to T2 along the x axis, a length of rg - rk; 4 for rg = 10 and rk =
					// 6.
					case 5:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 1, 3); // U2
 		                     break; 		                     
 		                     
					// Arrow from the mean radius on the x axis to (1.5·rk, -rk/2).
					case 6:  ZeichenBlatt.zeichnePfeilText(rg/2 + rk/2, 0, 1.5*rk, -rk/2, "A", "gross", Color.RED, canvas);
    			             break;
  		                    
					default: break;
				}
			break;
		
		case 1: // Neue (fertige) Zeichnung    ( case 1: , case 2:, case 3: ...)
			MyAc.zeichenBlatt.setBackgroundResource(Publics.getID_bildNameStartID("start_", MyAc.startID));
			break;
		 
		}

	}
  /*-------------------------------------------- Kreisring Ende ---------------------------------------------------------*/
	
	

  /*-----------------------------------------------  Kreisringsegment Start --------------------------------------------------------*/
	private static void kreisringsegment(int bildNr, int Index) { 
		
		final int ANZAHLBILDER = 2; // Anzahl der Bilder in Folge
		
		switch (ZeichenBlatt.aktuelleBildNr(ANZAHLBILDER, bildNr)){
		
		case 0: // Kreisringsegment
		
			double rg = OutputBox.ergebnis[0];	 // Radius großer Kreis
			double rk = OutputBox.ergebnis[1];	 // Radius kleiner Kreis
			// Angle in degrees from ergebnis[3] over its unit factor; the figure is symmetric
			// about the x axis with half the angle on each side.
			double alfa = OutputBox.ergebnis[3] / OutputBox.einheitenFaktor[3];
			double a = OutputBox.ergebnis[5];
			double alfaRad = alfa / 180 * Math.PI;
		
			/*------------------ 1. Relevante Punkte eintragen --------------------*/
			
			ZeichenBlatt.anzahlAllerPunkte(10);
			
				x[0] = 0; y[0] = 0; // M
				// Outer arc ends at plus and minus alfa/2; for rg = 10 and alfa = 60 they are
				// (8.66, ±5). Points 5 and 6 repeat this on the inner radius, and 3 and 4 at rg/3
				// mark the angle.
				x[1] = rg * Math.cos(alfaRad/2); y[1] = rg * Math.sin(alfaRad/2);
				x[2] = x[1]; y[2] = -y[1]; 
				x[3] = rg/3 * Math.cos(alfaRad/2); y[3] = rg/3 * Math.sin(alfaRad/2); // Hilfpunkt T1
				x[4] = x[3] ; y[4] = -y[3]; // Hilfpunkt T2
				x[5] = rk * Math.cos(alfaRad/2); y[5] = rk * Math.sin(alfaRad/2);
				x[6] = x[5]; y[6] = -y[5]; 
				// S on the x axis at distance ergebnis[5] from M.
				x[7] = a; y[7] = 0;	// S
				// Points 8 and 9 are the arc midpoints on the x axis, used as the middle point
				// when each arc is drawn through three points.
				x[8] = rg; y[8] = 0;
				x[9] = rk; y[9] = 0;
			
	
				ZeichenBlatt.belegeZeichenMatrix();
			
			/*------------------ 2. Basisbild zeichnen --------------------*/
				
			ZeichenBlatt.zeichneRaster1(20, true, canvas);												// Koordinatenraster
			ZeichenBlatt.zeichneKreisBogen_P123(3, Color.BLACK, canvas, 1, 8, 2); // gr. Kreisbogen
			ZeichenBlatt.zeichneKreisBogen_P123(3, Color.BLACK, canvas, 5, 9, 6); // kl. Kreisbogen	
			// Straight edges joining the outer and inner arc ends.
			ZeichenBlatt.zeichneLinie(3, Color.BLACK, canvas, 1, 5);
			ZeichenBlatt.zeichneLinie(3, Color.BLACK, canvas, 2, 6);
			// Thin grey radii from the outer arc ends to M, showing the angle's apex.
			ZeichenBlatt.zeichneLinie(1, Color.DKGRAY, canvas, 1, 0, 2);
			ZeichenBlatt.zeichneText(x[0], y[0], -10, 5, 0, "M", "mittel", Color.BLACK, canvas);			// M-Text
			ZeichenBlatt.zeichneText(x[7], y[7], 5, 5, 0, "S", "mittel", Color.BLACK, canvas);			// S-Text
			ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 7);
			
				
			/*------------------  Linien zeichnen --------------------*/
				
				switch (Index){
		
					case 0:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 2);
							 break;
			
					case 1:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 6);
					 		 break;
			
					case 2:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 6, 2);
					 		 break;
	
					case 3:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 3, 0, 4); // alfa
					 		 break;
 
					// The arrow ends at x = 1.05·rk and at half of y[6], which is below the axis
					// by half of the inner arc end's height.
					case 4:  ZeichenBlatt.zeichnePfeilText(rg/2 + rk/2, 0, 1.05*rk, y[6]/2, "A", "gross", Color.RED, canvas);
 		                     break;
 		                     
					case 5:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 7);
 		                     break; 		                     
 		                     
  		                    
					default: break;
				}
			break;
		
		case 1: // Neue (fertige) Zeichnung    ( case 1: , case 2:, case 3: ...)
			MyAc.zeichenBlatt.setBackgroundResource(Publics.getID_bildNameStartID("start_", MyAc.startID));
			break;
		 
		}
					
	}
	
  /*-------------------------------------------- Kreisringsegment Ende ---------------------------------------------------------*/

  

  /*-----------------------------------------------  Linse 1 Start --------------------------------------------------------*/
	private static void linse1(int bildNr, int Index) { 
		
		final int ANZAHLBILDER = 2; // Anzahl der Bilder in Folge
		
		switch (ZeichenBlatt.aktuelleBildNr(ANZAHLBILDER, bildNr)){
		
		case 0: // Linse
		
			double r = OutputBox.ergebnis[0];	 // Radius
		
			/*------------------ 1. Relevante Punkte eintragen --------------------*/
			
				ZeichenBlatt.anzahlAllerPunkte(6);
			
				// Two circles of radius r centred at (r,0) and (0,r) meet at (0,0) and (r,r);
				// points 1 and 3 are the centres, 0 and 2 the meeting points.
				x[0] = 0; y[0] = 0;
				x[1] = r; y[1] = 0; // M
				x[2] = r; y[2] = r;
				x[3] = 0; y[3] = r; // M
				// The 45 degree offsets place T1 on the circle around point 3 and T2 on the circle
				// around point 1; for r = 1, T1 ≈ (0.707, 0.293) and T2 ≈ (0.293, 0.707). Each
				// serves as the middle point of one arc.
				x[4] = x[3] + Math.cos(Math.PI/4) * r; y[4] = y[3] - Math.sin(Math.PI/4) * r; // T1 kl.Bogen
				x[5] = x[1] - Math.cos(Math.PI/4) * r; y[5] = y[1] + Math.sin(Math.PI/4) * r; // T2 gr.Bogen
			
	
				ZeichenBlatt.belegeZeichenMatrix();
			
			/*------------------ 2. Basisbild zeichnen --------------------*/
				
			ZeichenBlatt.zeichneRaster1(20, true, canvas);														// Koordinatenraster
			// Grey square of side r; the path ends at point 0 again to close it.
			ZeichenBlatt.zeichneLinie(1, Color.DKGRAY, canvas, 0, 1, 2, 3, 0);
	
			ZeichenBlatt.zeichneKreisBogen_P123(3, Color.BLACK, canvas, 2, 4, 0);
			ZeichenBlatt.zeichneKreisBogen_P123(3, Color.BLACK, canvas, 0, 5, 2);
			
			ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 0, 2, 1, 3);
			ZeichenBlatt.zeichneText(x[1], y[1], 5, 5, 0, "M", "mittel", Color.BLACK, canvas);		            // M-Text
			ZeichenBlatt.zeichneText(x[3], y[3], 5, -20, 0, "M", "mittel", Color.BLACK, canvas);		
			
				
			/*------------------  Linien zeichnen --------------------*/
					
				switch (Index){
		
					case 0:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 3, 4);
							 break;
			
					case 1:  ZeichenBlatt.zeichnePfeilText(r/2, r/2, 1.5*r, r/4, "A", "gross", Color.RED, canvas);
					 		 break;
					 
					// Both arcs together outline the lens.
					case 2:  ZeichenBlatt.zeichneKreisBogen_P123(4, Color.RED, canvas, 0, 5, 2);
	                         ZeichenBlatt.zeichneKreisBogen_P123(4, Color.RED, canvas, 2, 4, 0);
					         break;
					 
					default: break;
				}
			break;
					 
		case 1: // Neue (fertige) Zeichnung    ( case 1: , case 2:, case 3: ...)
			MyAc.zeichenBlatt.setBackgroundResource(Publics.getID_bildNameStartID("start_", MyAc.startID));
			break;
		 
		}

	}
	
  /*-------------------------------------------- Linse 1 Ende ---------------------------------------------------------*/
	
  

  /*-----------------------------------------------  Linse 2 Start --------------------------------------------------------*/
	private static void linse2(int bildNr, int Index) { 
		
		final int ANZAHLBILDER = 2; // Anzahl der Bilder in Folge
		
		switch (ZeichenBlatt.aktuelleBildNr(ANZAHLBILDER, bildNr)){
		
		case 0: // Linse
		
			double r1 = OutputBox.ergebnis[0];	 // Radius
			double r2 = OutputBox.ergebnis[1];	 // Radius
			double t = OutputBox.ergebnis[2];	 // Abstand der Mittelpunkte
			double alfa1 = OutputBox.ergebnis[3]/OutputBox.einheitenFaktor[3];
			double alfa2 = OutputBox.ergebnis[4]/OutputBox.einheitenFaktor[4];
			// x of the intersections of circle r1 around M1 (0,0) and circle r2 around M2 (t,0):
			// for r1 = r2 = 5 and t = 8 it is (25 - 25 + 64)/16 = 4. With t = 0 the double
			// division yields infinity or NaN.
			double x12 = (r1*r1 - r2*r2 + t*t) / 2 / t;  // x der Schnittpunkte
			double alfa1Rad = alfa1 / 180 * Math.PI;
			double alfa2Rad = alfa2 / 180 * Math.PI;
			
		
			/*------------------ 1. Relevante Punkte eintragen --------------------*/
			
			ZeichenBlatt.anzahlAllerPunkte(12);
			
				x[0] = 0; y[0] = 0; // M1
				x[1] = t; y[1] = 0; // M2
				// The intersection's y uses alfa1 from ergebnis[3]; with r1 = 5, t = 8 and alfa1 ≈
				// 73.7 degrees it is -3, which lies on circle 1 at x = 4. Point 3 mirrors it above
				// the axis.
				x[2] = x12; y[2] = -r1 * Math.sin(alfa1Rad/2);
				x[3] = x[2] ; y[3] = -y[2];
				// Points 4 to 7 lie at a third of each radius toward the intersections and mark
				// the angles at M1 and M2; points 10 and 11 are their counterparts on the axis.
				x[4] = r1/3 * Math.cos(alfa1Rad/2); y[4] = -r1/3 * Math.sin(alfa1Rad/2);
				x[5] = x[4]; y[5] = -y[4];
				x[6] = t - r2/3 * Math.cos(alfa2Rad/2); y[6] = -r2/3 * Math.sin(alfa2Rad/2);
				x[7] = x[6]; y[7] = -y[6];
				// Point 8 is the rightmost point of circle 1 and point 9 the leftmost of circle 2;
				// they serve as the middle points of the two lens arcs.
				x[8] = r1; y[8] = 0;
				x[9] = t - r2; y[9] = 0;
				x[10] = r1/3 ; y[10] = 0;
				x[11] = t- r2/3 ; y[11] = 0;
			
	
				ZeichenBlatt.belegeZeichenMatrix();
			
			/*------------------ 2. Basisbild zeichnen --------------------*/
				
			ZeichenBlatt.zeichneRaster1(20, true, canvas);														// Koordinatenraster
			
			// Grey kite from M1 through the lower intersection, M2 and the upper intersection back
			// to M1.
			ZeichenBlatt.zeichneLinie(1, Color.DKGRAY, canvas, 0, 2, 1, 3, 0);
			
			// The arc through point 9 belongs to circle 2 and the one through point 8 to circle 1;
			// together they bound the lens.
			ZeichenBlatt.zeichneKreisBogen_P123(3, Color.BLACK, canvas, 2, 9, 3);
			ZeichenBlatt.zeichneKreisBogen_P123(3, Color.BLACK, canvas, 3, 8, 2);
			
			
			ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 0, 2, 1, 3);
			ZeichenBlatt.zeichneText(x[0], y[0], 5, 5, 0, "M1", "mittel", Color.BLACK, canvas);		            // M1-Text
			ZeichenBlatt.zeichneText(x[1], y[1], 5, 5, 0, "M2", "mittel", Color.BLACK, canvas);		
			
				
			/*------------------  Linien zeichnen --------------------*/
					
				switch (Index){
		
					case 0:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 2);
							 break;
			
					case 1:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 3, 1);
					 		 break;
					 
					case 2:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 1);
			                 break;
	                         
					case 3:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 4, 0 , 5);
			                 break;
			                            
					case 4:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 6, 1, 7);
	                         break;
	                         
					// The arrow starts halfway between point 9 and point 8 on the axis: for t = 8
					// and r1 = r2 = 5 that is 1.5 + 2.5 = 4, the midpoint of 3 and 5.
					case 5:  ZeichenBlatt.zeichnePfeilText((t - r2)/2 + r1/2, 0, t, r1 * Math.sin(alfa1Rad/4), "A", "gross", Color.RED, canvas);
	                         break;
	                         
					case 6:  ZeichenBlatt.zeichneKreisBogen_P123(4,  Color.RED, canvas, 3, 8, 2);
	 		                 ZeichenBlatt.zeichneKreisBogen_P123(4,  Color.RED, canvas, 2, 9, 3);
 					         break;
					 
					default: break;
				}
			break;
					 
		case 1: // Neue (fertige) Zeichnung    ( case 1: , case 2:, case 3: ...)
			MyAc.zeichenBlatt.setBackgroundResource(Publics.getID_bildNameStartID("start_", MyAc.startID));
			break;
		 
		}
		
	}
	
	
  /*-------------------------------------------- Linse 2 Ende ---------------------------------------------------------*/
	
  


  /*-----------------------------------------------  Quadratur des Kreises Start --------------------------------------------------------*/
	private static void quadratur(int bildNr, int Index) { 
		
		final int ANZAHLBILDER = 2; // Anzahl der Bilder in Folge
		
		switch (ZeichenBlatt.aktuelleBildNr(ANZAHLBILDER, bildNr)){
		
		case 0: // Quadratur
		
			double r = OutputBox.ergebnis[0];	 // Radius
			double a = OutputBox.ergebnis[2];	 // Seite
		
			/*------------------ 1. Relevante Punkte eintragen --------------------*/
			
			ZeichenBlatt.anzahlAllerPunkte(9);
			
				x[0] = 0; y[0] = 0; // M
				x[1] = r; y[1] = 0; // P1
				x[2] = 0; y[2] = r; // P2
				x[3] = -r; y[3] = 0; // P3
				x[4] = 0; y[4] = -r; // P4
				// Square of side a centred on M, corners at plus and minus a/2; for a = 2 they are
				// (1,-1), (1,1), (-1,1) and (-1,-1).
				x[5] = a/2; y[5] = -a/2; // T1
				x[6] = a/2; y[6] = a/2;  // T2
				x[7] = -a/2; y[7] = a/2;
				x[8] = -a/2; y[8] = -a/2;

				ZeichenBlatt.belegeZeichenMatrix();
			
			/*------------------ 2. Basisbild zeichnen --------------------*/
				
			ZeichenBlatt.zeichneRaster1(20, true, canvas);												// Koordinatenraster
			
			// The path 8-5-6-7-8 traces all four sides and returns to its start.
			ZeichenBlatt.zeichneLinie(2, Color.DKGRAY, canvas, 8, 5, 6, 7, 8);
			
			ZeichenBlatt.zeichneKreis_M_r(x[0], y[0], r, 3, Color.BLACK, canvas);
			
			ZeichenBlatt.zeichnePunkte(Color.BLACK, canvas, 8, 5, 6, 7, 0);
			ZeichenBlatt.zeichneText(x[0], y[0], 5, 5, 0, "M", "mittel", Color.BLACK, canvas);			// M-Text
			
				
			/*------------------  Linien zeichnen --------------------*/
					
				switch (Index){
		
					case 0:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 0, 1); // Radius
							 break;
			
					// From P2 at (0,r) to P4 at (0,-r), a length of 2r.
					case 1:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 2, 4); // Durchmesser
					 		 break;
					 
					case 2:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 5, 6); // Seite a im Quadrat
			                 break;
	                         
					case 3:  ZeichenBlatt.zeichnePfeilText(r/2, 0, r*1.5, -r/2, "A", "gross", Color.RED, canvas);
			                 break;
			                            
					case 4:  ZeichenBlatt.zeichneKreis_M_r(x[0], y[0], r, 4, Color.RED, canvas);
	                         break;
	                         
					// Red outline of the square, starting and ending at point 6.
					case 5:  ZeichenBlatt.zeichneLinie(4, Color.RED, canvas, 6, 7, 8, 5, 6);
					break;
					
					default: break;
				}
			break;
					 
		case 1: // Neue (fertige) Zeichnung    ( case 1: , case 2:, case 3: ...)
			MyAc.zeichenBlatt.setBackgroundResource(Publics.getID_bildNameStartID("start_", MyAc.startID));
			break;
		 
		}

	}
  /*-------------------------------------------- Quadratur des Kreises Ende ---------------------------------------------------------*/	
	
	
	
	
} // END KLASSE
