/*
 * Checks the current inputs for contradictions and returns a message for the user. fehlerMeldung
 * runs a general check from Publics, then the shape check chosen by MyAc.startID, then a second
 * general check while the result is still "ok". The shape checks read inputs by symbol through
 * Publics.inputFinde and compare each with a limit computed from other inputs; kreisabschnitt and
 * kreisausschnitt take pi as 3.14, while ring and ringsegment use Math.PI. Results pass through
 * the static errorMessage, which each step overwrites.
 */
package com.briveno.calccirclesolverpro;

public class Error00 {

	/**
	 * Shared by all checks; the shape checks for startID 0, 5 and 7 return it unchanged.
	 */
	public static String errorMessage="ok";
	public static String fehlerMeldung(){
		errorMessage = "ok";
		//allgemeine Fehlerabfrage1
		errorMessage = Publics.allgFehlerCheck1();
		
		// For startID 1, 2, 3, 4 and 6 the shape check's return replaces the first general result;
		// other values, including ones outside 0..7, keep it.
		switch (MyAc.startID) {
			case 0:  errorMessage = kreis();
						 break;
			case 1:  errorMessage = kreisabschnitt();
						 break;
			case 2:  errorMessage = kreisausschnitt();
						 break;
			case 3:  errorMessage = ring();
						 break;
			case 4:  errorMessage = ringsegment();
						 break;
			case 5:  errorMessage = linse1();
						 break;
			case 6:  errorMessage = linse2();
						 break;
			case 7:  errorMessage = quadratur();
						 break;
		}
		//allgemeine Fehlerabfrage2
		if (errorMessage.equals("ok"))
			 errorMessage = Publics.allgFehlerCheck2();

		// When every check leaves "ok", the caller still gets a message: the error_keineAhnung
		// resource string.
		if (errorMessage.equals("ok"))
			 errorMessage=MyAc.ctx0.getResources().getString(R.string.error_keineAhnung);
		return errorMessage;
	}
   
   
	private static String kreis(){
		return errorMessage;
	}
   
	/**
	 * Limits follow from the full circle: with r = 2, A1 may reach 6.28, s reaches 4, b 6.28 and a
	 * 2; u = 12.56 gives the same limits through u*u/3.14/8, u/3.14, u/2 and u/2/3.14.
	 */
	private static String kreisabschnitt(){

		double r =  Publics.inputFinde("r");
		double d =  Publics.inputFinde("d");
		double u =  Publics.inputFinde("u");
		double A =  Publics.inputFinde("A");
		double s =  Publics.inputFinde("s");
		double b =  Publics.inputFinde("b");
		double A1 =  Publics.inputFinde("A1");
		double a =  Publics.inputFinde("a");
		double h =  Publics.inputFinde("h");

		//Bedingungen für A1
		errorMessage=Publics.errorCheckW1groesserW2("A1","r",  A1, (r*r*3.14/2.0));
		errorMessage=Publics.errorCheckW1groesserW2("A1","d",  A1, (d*d*3.14/4.0/2.0));
		// u*u/(8*pi) is half the disk, pi*r^2/2, since r = u/(2*pi).
		errorMessage=Publics.errorCheckW1groesserW2("A1","u",  A1, (u*u/3.14/8.0));
		// A/2 is half the given full area.
		errorMessage=Publics.errorCheckW1groesserW2("A1","A",  A1, (A/2.0));

		//Bedingungen für 's' Sehne
		errorMessage=Publics.errorCheckW1groesserW2("s","r",  s, (r*2.0));
		errorMessage=Publics.errorCheckW1groesserW2("s","d",  s, (d));
		errorMessage=Publics.errorCheckW1groesserW2("s","u",  s, (u/3.14));
		errorMessage=Publics.errorCheckW1groesserW2("s","b",  s, (b));
	
		//Bedingungen für 'b' Sehnenlänge
		errorMessage=Publics.errorCheckW1groesserW2("b","r",  b, (r*3.14));
		errorMessage=Publics.errorCheckW1groesserW2("b","d",  b, (3.14*d/2.0));
		errorMessage=Publics.errorCheckW1groesserW2("b","u",  b, (u/2.0));
	
		//Bedingungen für 'a' 
		errorMessage=Publics.errorCheckW1groesserW2("a","r",  a, (r));
		errorMessage=Publics.errorCheckW1groesserW2("a","d",  a, (d/2.0));
		errorMessage=Publics.errorCheckW1groesserW2("a","u",  a, (u/2.0/3.14));
		// Only with a positive area; sqrt(A/3.14) is the radius, e.g. A = 12.56 gives 2.
		if (A>0){
		  errorMessage=Publics.errorCheckW1groesserW2("a","A",  a, 
						   Math.sqrt(A/3.14));
		}

		//Bedingungen für 'h' Höhe
		errorMessage=Publics.errorCheckW1groesserW2("h","r",  h, (r));
		errorMessage=Publics.errorCheckW1groesserW2("h","d",  h, (d/2.0));
		errorMessage=Publics.errorCheckW1groesserW2("h","u",  h, (u/2.0/3.14));
		if (A>0){
		   errorMessage=Publics.errorCheckW1groesserW2("h","A", h, 
					  Math.sqrt(A/3.14));
		}
	
		return errorMessage;
	}
   
	/**
	 * Runs the same limits as kreisabschnitt.
	 */
	private static String kreisausschnitt(){
      
		double r =  Publics.inputFinde("r");
		double d =  Publics.inputFinde("d");
		double u =  Publics.inputFinde("u");
		double A =  Publics.inputFinde("A");
		double s =  Publics.inputFinde("s");
		double b =  Publics.inputFinde("b");
		double A1 =  Publics.inputFinde("A1");
		double a =  Publics.inputFinde("a");
		double h =  Publics.inputFinde("h");

		//Bedingungen für A1
		errorMessage=Publics.errorCheckW1groesserW2("A1","r",  A1, (r*r*3.14/2.0));
		errorMessage=Publics.errorCheckW1groesserW2("A1","d",  A1, (d*d*3.14/4.0/2.0));
		errorMessage=Publics.errorCheckW1groesserW2("A1","u",  A1, (u*u/3.14/8.0));
		errorMessage=Publics.errorCheckW1groesserW2("A1","A",  A1, (A/2.0));

		//Bedingungen für 's' Sehne
		errorMessage=Publics.errorCheckW1groesserW2("s","r",  s, (r*2.0));
		errorMessage=Publics.errorCheckW1groesserW2("s","d",  s, (d));
		errorMessage=Publics.errorCheckW1groesserW2("s","u",  s, (u/3.14));
		errorMessage=Publics.errorCheckW1groesserW2("s","b",  s, (b));
	
		//Bedingungen für 'b' Sehnenlänge
		errorMessage=Publics.errorCheckW1groesserW2("b","r",  b, (r*3.14));
		errorMessage=Publics.errorCheckW1groesserW2("b","d",  b, (3.14*d/2.0));
		errorMessage=Publics.errorCheckW1groesserW2("b","u",  b, (u/2.0));
	
		//Bedingungen für 'a' 
		errorMessage=Publics.errorCheckW1groesserW2("a","r",  a, (r));
		errorMessage=Publics.errorCheckW1groesserW2("a","d",  a, (d/2.0));
		errorMessage=Publics.errorCheckW1groesserW2("a","u",  a, (u/2.0/3.14));
		if (A>0){
		  errorMessage=Publics.errorCheckW1groesserW2("a","A",  a, 
						   Math.sqrt(A/3.14));
		}

		//Bedingungen für 'h' Höhe
		errorMessage=Publics.errorCheckW1groesserW2("h","r",  h, (r));
		errorMessage=Publics.errorCheckW1groesserW2("h","d",  h, (d/2.0));
		errorMessage=Publics.errorCheckW1groesserW2("h","u",  h, (u/2.0/3.14));
		if (A>0){
		   errorMessage=Publics.errorCheckW1groesserW2("h","A", h, 
					  Math.sqrt(A/3.14));
		}
	
      
      
		return errorMessage;
	}
   
	private static String ring(){
		// With r1 = 1, rm = 2, r2 = 3 the radius limits are rm and r2 for r1 and r2 for rm; the
		// diameter limits are 2*rm = 4 for d1 and 2*r2 = 6 for d2.
		double r1 =  Publics.inputFinde("r1");
		double r2 =  Publics.inputFinde("r2");
		double rm =  Publics.inputFinde("rm");
		double d1 =  Publics.inputFinde("d1");
		double d2 =  Publics.inputFinde("d2");
		double b =  Publics.inputFinde("b");
		double A =  Publics.inputFinde("A");
      
		//Bedingungen für 'r1', 'r2' & 'rm' Radien
		// r2>r1
		errorMessage=Publics.errorCheckW1groesserW2("r1","r2",  r1, r2);
		// rm>r1
		errorMessage=Publics.errorCheckW1groesserW2("r1","rm",  r1, rm);
		//r2>rm
		errorMessage=Publics.errorCheckW1groesserW2("rm","r2",  rm, r2);
		   
		//Bedingungen für 'd1' & 'd2' Durchmesser
		// d2>d1
		errorMessage=Publics.errorCheckW1groesserW2("d1","d2",  d1, d2);
		// 2*rm>d1
		errorMessage=Publics.errorCheckW1groesserW2("d1","rm",  d1, 2*rm);
		//2*r2>d2
		errorMessage=Publics.errorCheckW1groesserW2("d2","r2",  d2, 2*r2);
	
		//Bedingungen für 'b' 
		errorMessage=Publics.errorCheckW1groesserW2("b","r2",  b, r2);
		//Bedingungen für 'A'
		if (A>0){
		   // The limit is the outer disk area; r2 = 2 gives about 12.566.
		   errorMessage=Publics.errorCheckW1groesserW2("A","r2",  A, 
					  r2*r2*Math.PI);
		} 
	
		return errorMessage;
	}
   
	private static String ringsegment(){

		// a and b are both held to r2, and A only when positive.
		double r1 =  Publics.inputFinde("r1");
		double r2 =  Publics.inputFinde("r2");
		double b =  Publics.inputFinde("b");
		double A =  Publics.inputFinde("A");
		double a =  Publics.inputFinde("a");
     
		//Bedingungen für 'r1' & 'r2' Radien
		// r2>r1
		errorMessage=Publics.errorCheckW1groesserW2("r1","r2",  r1, r2);

		//Bedingungen für 'b' 
		errorMessage=Publics.errorCheckW1groesserW2("b","r2",  b, r2);
	
		//Bedingungen für 'a' 
		errorMessage=Publics.errorCheckW1groesserW2("a","r2",  a, r2);
	   
		//Bedingungen für 'A'
		if (A>0){
		   // Half the outer disk, r2*r2*pi*180/360; r2 = 2 gives about 6.283.
		   errorMessage=Publics.errorCheckW1groesserW2("A","r2",  A, 
					   r2*r2*Math.PI*180/360);  
		} 
	
		return errorMessage;
	}
	
	private static String linse1(){
	
		return errorMessage;
	}   
	private static String linse2(){
		
		// e.g. r1 = 3 and r2 = 4 give e a limit of 7 in the first check, then each radius is
		// compared with e.
		double r1 =  Publics.inputFinde("r1");
		double r2 =  Publics.inputFinde("r2");
		double e =  Publics.inputFinde("e");
      
		//Bedingung für 'e' gegen die Summe der Radien
		errorMessage=Publics.errorCheck3WerteW1zugross("e","r1","r2",  e, r1+r2);

		//Bedingungen für 'e', der Radien
		errorMessage=Publics.errorCheckW1groesserW2("r1","e",  r1, e);
		errorMessage=Publics.errorCheckW1groesserW2("r2","e",  r2, e);

		return errorMessage;
	}
   
	private static String quadratur(){
		return errorMessage;
	} 
   
}
