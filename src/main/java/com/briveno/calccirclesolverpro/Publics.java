/*
 * Static helpers behind an equation solver: they look up Android resources by name, split " =
 * "-separated configuration rows, parse typed decimals, convert between entered units and base
 * units, run randomized solving rounds and build error texts. Everything works through shared
 * static state: MyAc.ctx0 and MyAc.sPrefs must be set before any call, and MyAc.startID selects
 * which resource set (inputListe_, outputListe_, inputStartwerte_) is used. calcOptimiert calls
 * loesungGefunden, which solves for the inputs with Calc.jacobiSystem, then auswertungOK, which
 * fills OutputBox.ergebnis with Calc.newtonSystem; the two allgFehlerCheck methods read that array
 * afterwards. Unit factors come from "einheit_" arrays indexed by the masterID_ preferences that
 * belegeEinheiten writes.
 */
package com.briveno.calccirclesolverpro;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Random;

public class Publics
{
	public static String errorVar1;
	public static String errorVar2;
	
	/**
	 * Checks each entered input row against the DEFMIN/DEFMAX of the output row with the same
	 * variable label, then the stored results, and returns "ok" or a localized message for the
	 * first failing input. Input values are divided by their unit factor before the comparison, so
	 * the bounds are in base units.
	 */
	public static String allgFehlerCheck1()
	{
		int fehlerID =0;	// 0=ok, 1=wert ist keine Zahl, 2=Wert ausserhalb Wertebereich, 3=Ausgabe ausserhalb Wertebereich
		String bezeichnung1 = "";
		Double wert1;
		Double zusatzfaktor1 = 1.;
		Double min1 = 0.;
		Double max1 = 0.;
		int anzahlZeilen1 = MyAc.ctx0.getResources().getStringArray(Publics.getID_arrayNameStartID("inputStartwerte_")).length;
		String bezeichnung2 = "";
		Double wert2;
		Double zusatzfaktor2 = 1.;
		Double min2;
		Double max2;
		int anzahlZeilen2 = MyAc.ctx0.getResources().getStringArray(Publics.getID_arrayNameStartID("outputListe_")).length;
		
		// Feld 1: Eingabeboxen Check -------------------------
		int i=0;
		while ((i<anzahlZeilen1)&(fehlerID==0))
		{
			// A missing preference falls back to "123"; the marker value from leseDezimalzahl
			// means the text could not be parsed, which becomes error 1.
			wert1 = leseDezimalzahl(MyAc.sPrefs.getString("varWert_"+i+"_"+MyAc.startID, "123"));
			bezeichnung1= getVarInfo("INPUTBOX", InputBox.varID[i], "VARIABLE");
				
			//DefMin DefMax einlesen...
			int j=0;
			// Scans all output rows without stopping, so the last row with a matching label
			// supplies min1/max1; if none matches, min1 and max1 keep the values of an earlier
			// input row (0 and 0 on the first).
			while (j<anzahlZeilen2)
			{
				bezeichnung2 = getVarInfo("OUTPUTBOX", j, "VARIABLE");
				if (bezeichnung1.equals(bezeichnung2))
				{
					 min1 = leseDezimalzahl(getVarInfo("OUTPUTBOX", j, "DEFMIN"));
					 max1 = leseDezimalzahl(getVarInfo("OUTPUTBOX", j, "DEFMAX"));
				}
				j++;
			}
			// Einheitenfaktor Beruecksichtigen... 
			zusatzfaktor1 = einheitenFactorInputBox(i);
					
			// Example: wert1 = 500 with a unit factor of 10 is compared as 50 against the range.
			if (wert1==123456789.12345679)
			{
	    		fehlerID=1;
	    	}
			else if ((wert1/zusatzfaktor1 < min1) || (max1 < wert1/zusatzfaktor1))
			{
				fehlerID=2;
			}
			i++;
		}
		
		// Feld 2: Ausgabeboxen Check -------------------------
		i=0;
		// Results are only checked when every input passed.
		if (fehlerID==0)
		{
			wert2 = 1.;
			min2 = 0.;
			max2 = 0.;
			while ((i<anzahlZeilen2)&(fehlerID==0))
			{
				// If OutputBox.ergebnis is null or shorter than the output list, the exception
				// ends the scan instead of failing the whole check.
				try
				{
					wert2 = OutputBox.ergebnis[i];
				}
				catch(Exception e)
				{
					break;
				}

				//MinMax einlesen...
				min2 = leseDezimalzahl(getVarInfo("OUTPUTBOX", i, "DEFMIN"));
				max2 = leseDezimalzahl(getVarInfo("OUTPUTBOX", i, "DEFMAX"));
					
				zusatzfaktor2 = einheitenFactorOutputBox(i);
					
				if ((wert2/zusatzfaktor2 < min2) || (max2 < wert2/zusatzfaktor2))
				{
					fehlerID=3;
				}
				i++;
			}
		}
		
		//Melden
		String fehlerbeschreibung="ok";
		switch (fehlerID)
		{
		case 1:
			// VARIABLE labels end in " =", so dropping the last two characters leaves the bare
			// name, e.g. "r =" becomes "r".
			fehlerbeschreibung = "" + bezeichnung1.substring(0, bezeichnung1.length()-2) + ": "
			+ MyAc.ctx0.getResources().getString(R.string.error_keineZahl);
			break;
					    	
		case 2:
			// Wert ausserhalb gewünschtem Wertebereich:
			String dMin; 
			// The bounds are converted back to the entered unit for display; magnitudes under 10E5
			// (one million) use three fixed decimals, larger ones scientific notation, e.g.
			// 2500000 shows as 2.500E+06 in a locale with a dot separator.
			if (Math.abs(min1*zusatzfaktor1) < 10E5)
			{	
				dMin = String.format("%.3f",(min1*zusatzfaktor1));
			}	
			else
			{
				dMin = String.format("%1.3E", (min1*zusatzfaktor1));
			}
			String dMax; 
			if (Math.abs(max1*zusatzfaktor1) < 10E5)
			{	
				dMax = String.format("%.3f",(max1*zusatzfaktor1));
			}	
			else
			{
				dMax = String.format("%1.3E", (max1*zusatzfaktor1));
			}        	    			
			fehlerbeschreibung = "" + MyAc.ctx0.getResources().getString(R.string.error_keinDefBereich)
			+ "\n\n" 
			+ dMin + " < " + bezeichnung1.substring(0, bezeichnung1.length()-2) + " < " 
			+ dMax;
			break;
					
		// Out-of-range results still yield "ok" here; allgFehlerCheck2 is the method that reports
		// them.
		case 3:
			// Ausgabe ausserhalb gewünschtem Wertebereich:
			fehlerbeschreibung = "ok";
			break;
		}
		    	
		return fehlerbeschreibung;
	}

	
	/**
	 * Scans the stored results in order and returns a localized message for the first one outside
	 * its DEFMIN/DEFMAX after dividing by its unit factor, or "ok" when all fit.
	 */
	public static String allgFehlerCheck2()
	{
		String fehlerbeschreibung="ok";
		int i=0;
		Double wert2;
		Double zusatzfaktor2 = 1.;
		Double min2;
		Double max2;
		int anzahlZeilen2 = MyAc.ctx0.getResources().getStringArray(Publics.getID_arrayNameStartID("outputListe_")).length;
		wert2 = 1.;
		min2 = 0.;
		max2 = 0.;
		while (i<anzahlZeilen2)
		{
			try
			{
				wert2 = OutputBox.ergebnis[i];
			}
			catch(Exception e)
			{
				break;
			}

			//MinMax einlesen...
			min2 = leseDezimalzahl(getVarInfo("OUTPUTBOX", i, "DEFMIN"));
			max2 = leseDezimalzahl(getVarInfo("OUTPUTBOX", i, "DEFMAX"));
				
			zusatzfaktor2 = einheitenFactorOutputBox(i);
				
			if ((wert2/zusatzfaktor2 < min2) || (max2 < wert2/zusatzfaktor2))
			{
				// Ausgabe ausserhalb gewünschtem Wertebereich:
				fehlerbeschreibung = MyAc.ctx0.getResources().getString(R.string.error_outputKeinDefBereich);
				// Setting i to the row count, plus the increment below, leaves the loop after the
				// first hit.
				i=anzahlZeilen2;
			}
			i++;
		}
		    	
		return fehlerbeschreibung;
	}
	
	
	/**
	 * Resolves a resource ID by name at run time; getIdentifier returns 0 when no such resource
	 * exists.
	 */
	public static int getID_arrayName(String arrayName)
	{
	    int staticID_array = MyAc.ctx0.getResources().getIdentifier("array/"+ arrayName,null,MyAc.ctx0.getPackageName());
	    return staticID_array;
	}


	/**
	 * Appends MyAc.startID padded to two digits, so startID 7 with "outputListe_" looks up array
	 * "outputListe_07", and startID 12 looks up "outputListe_12".
	 */
	public static int getID_arrayNameStartID(String arrayName)
	{
		String vorString = "";
		if (MyAc.startID<10)
		{
			vorString="0";
		}
		
		int staticID_array = MyAc.ctx0.getResources().getIdentifier("array/"+ arrayName+ vorString + Integer.toString(MyAc.startID), null, MyAc.ctx0.getPackageName());
	    return staticID_array;
	}

	
	public static int getID_stringName(String stringName)
	{
		int staticID_string = MyAc.ctx0.getResources().getIdentifier("string/"+ stringName,null,MyAc.ctx0.getPackageName());
		return staticID_string;
	}
					
		
	public static int getID_stringNameStartID(String stringName)
	{
		String vorString = "";
		if (MyAc.startID<10)
		{
			vorString="0";
		}
		int staticID_string = MyAc.ctx0.getResources().getIdentifier("string/"+ stringName+vorString+Integer.toString(MyAc.startID),null,MyAc.ctx0.getPackageName());
		return staticID_string;
	}
	
	
	/**
	 * Same two-digit padding, but taken from the startID parameter and looked up among drawables.
	 */
	public static int getID_bildNameStartID(String bildName, int startID)
	{
		String vorString = "";
		if (startID<10)
		{
			vorString="0";
		}
		int staticID_bild = MyAc.ctx0.getResources().getIdentifier("drawable/"+ bildName+vorString+Integer.toString(startID),null,MyAc.ctx0.getPackageName());
		return staticID_bild;
	}
	
	/**
	 * Pads both numbers, e.g. startID 3 and varID 14 give "<bildName>03_14".
	 */
	public static int getID_bildNameStartIDVarID(String bildName, int varID)
	{
		String vorStringStart = "";
		String vorStringVar = "";
		if (MyAc.startID<10)
		{
			vorStringStart="0";
		}
		if (varID<10)
		{
			vorStringVar="0";
		}
		int staticID_bild = MyAc.ctx0.getResources().getIdentifier("drawable/"+ bildName+vorStringStart+Integer.toString(MyAc.startID)+"_"+vorStringVar+Integer.toString(varID),null,MyAc.ctx0.getPackageName());
		return staticID_bild;
	}
	
	
	/**
	 * Cuts one field out of a configuration row whose fields are separated by " = ": variable,
	 * name, unit, minimum and maximum. For a row "r = Radius = laenge = 0 = 1000", VARIABLE gives
	 * "r =" (label plus "="), NAME "Radius", EINHEIT "laenge", DEFMIN "0" and DEFMAX "1000". Each
	 * step skips two characters past an "=" and ends one character before the next one, so the
	 * single spaces around "=" are required.
	 */
	public static String getVarInfo(String box, int zeilenID, String typ)
	{
		// An unknown box name leaves this placeholder to be split.
		String dreckszeile = "nochnix_";
		if (box.equals("OUTPUTBOX"))
		{
			dreckszeile = MyAc.ctx0.getResources().getStringArray(getID_arrayNameStartID("outputListe_"))[zeilenID];
		}
		if (box.equals("INPUTBOX"))
		{
			dreckszeile = MyAc.ctx0.getResources().getStringArray(getID_arrayNameStartID("inputListe_"))[zeilenID];
		}
		if (box.equals("INPUTBOXSTARTWERTE"))
		{
			dreckszeile = MyAc.ctx0.getResources().getStringArray(getID_arrayNameStartID("inputStartwerte_"))[zeilenID];
		}
  
		// Erstes "=" suchen.
		int loc = dreckszeile.indexOf("=");
		
		if (typ.equals("STARTWERTVARINDEX"))
		{
			// The two STARTWERT types treat the row as "index = value".
			dreckszeile = dreckszeile.substring(0, loc-1);
		}
		if (typ.equals("STARTWERTWERT"))
		{
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
		}
		if (typ.equals("VARIABLE"))
		{
			dreckszeile = dreckszeile.substring(0, loc+1);
		}
		if (typ.equals("NAME"))
		{
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(0, loc-1);
		}
		if (typ.equals("EINHEIT"))
		{
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(0, loc-1);
		}
		// GRUPPE returns everything after the third separator up to the end of the row.
		if (typ.equals("GRUPPE"))
		{
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
		}
		if (typ.equals("DEFMIN"))
		{
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(0, loc-1);
		}

		if (typ.equals("DEFMAX"))
		{
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
			loc = dreckszeile.indexOf("=");
			dreckszeile = dreckszeile.substring(loc+2, dreckszeile.length());
		}
			
		
		return dreckszeile;
	}
	
	
	
	/**
	 * Parses with the device locale's NumberFormat, so decimal and grouping separators depend on
	 * that locale; parsing stops at the first character it cannot use, and text with no leading
	 * number yields 0.
	 */
	public static double stringToDouble(String s)
	{
		double d = 0;

		NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
		try
		{
			d  = nf.parse(s).doubleValue();
		}
		catch (ParseException e)
		{
		}

		return d;
	}




	/**
	 * Finds the output row's unit group, reads the selected unit index from preference
	 * "masterID_<group>" (default 0) and returns the number after the first "=" of that entry in
	 * array "einheit_<group>". Results are multiplied by this factor for display and divided by it
	 * to get back to base units.
	 */
	public static double einheitenFactorOutputBox(int zeilenIndex)
	{
		String outputVariable = Publics.getVarInfo("OUTPUTBOX", zeilenIndex, "EINHEIT");
		int masterID = MyAc.sPrefs.getInt("masterID_"+outputVariable, 0);
		String arrayEinheiten = "einheit_"+ outputVariable;
		int arrayId = MyAc.ctx0.getResources().getIdentifier("array/"+ arrayEinheiten,null,MyAc.ctx0.getPackageName());
		String[]einheitenListe = MyAc.ctx0.getResources().getStringArray(arrayId);
		String dreckszeileFaktor = einheitenListe[masterID];
		double faktor = Publics.leseDezimalzahl(dreckszeileFaktor.substring(dreckszeileFaktor.indexOf("=")+1));
		return faktor;
	}
	
	
	/**
	 * Same lookup for an input row; InputBox.varID maps the displayed row to its row in the input
	 * list.
	 */
	public static double einheitenFactorInputBox(int zeilenIndex)
	{
		String inputVariable = Publics.getVarInfo("INPUTBOX"
								, InputBox.varID[zeilenIndex]
										, "EINHEIT");
		String einheit = "einheit_"+ inputVariable;
		int masterID = MyAc.sPrefs.getInt("masterID_"+inputVariable, 0);
		String dreckszeileFaktor = MyAc.ctx0.getResources().getStringArray(
				MyAc.ctx0.getResources().getIdentifier("array/"+ einheit
							,null,MyAc.ctx0.getPackageName()))[masterID];
		double faktor = Publics.leseDezimalzahl(dreckszeileFaktor.substring(dreckszeileFaktor.indexOf("=")+1));
		return faktor;
	}
	
	
	
	
	/**
	 * Parses a decimal that may use "." or "," as separator after removing all spaces, so "1
	 * 234,5" gives 1234.5. Returns 123456789.12345679 as a marker when the integer or fraction
	 * part does not parse, and callers compare against exactly that value.
	 */
	public static double leseDezimalzahl(String zahl)
	{
		double result;

		double vk = 0;
		double nk = 0;

		String zahl1 = "";
		for(int i=0; i<zahl.length(); i++)
		{
			String leerzeichen = zahl.substring(i, i+1);
			if (!leerzeichen.equals(" "))
			{
				zahl1 = zahl1 + zahl.substring(i, i+1);
			}
		}

		// "." is looked for first, so text containing both separators is split at the dot.
		int kommaPos = zahl1.indexOf(".");

		if (kommaPos==-1)
		{
			kommaPos = zahl1.indexOf(",");
		}
			
		if (kommaPos==-1)
		{
			vk = 123456789.12345679;
			try
			{
				vk = Double.parseDouble(zahl1);
			}
			catch (Exception e)
			{
			}
		}
		else
		{
			// Nothing or only "-" before the separator means an integer part of 0, as in ",5" or
			// "-.5".
			if ((kommaPos==0) || ((kommaPos==1) && (zahl1.substring(0, 1).equals("-"))))
			{	
				vk = 0;
			}
			else
			{
				vk = 123456789.12345679;
				try
				{	
					vk = Double.parseDouble(zahl1.substring(0, kommaPos));
				}
				catch (Exception e)
				{
				}
			}
			// The fraction digits are divided by 10 to the power of their count: "12.25" gives 12
			// + 25/100 = 12.25; a trailing separator as in "3." adds nothing.
			if (!(kommaPos==zahl1.length()-1) && vk!=123456789.12345679)
			{	
				try
				{
					nk = Double.parseDouble(zahl1.substring(kommaPos+1));
					nk = (nk) / Math.pow(10,zahl1.substring(kommaPos+1).length());
				}
				catch (Exception e)
				{
					nk = 0;
					vk = 123456789.12345679;
				}
			}
			else
			{
				nk=0;
			}
		}

		// Guarantees a first character for the sign check below; empty input keeps the marker set
		// in the branch above.
		if (zahl1.equals(""))
		{
			zahl1 = "0";
		}
			
		// The fraction part carries no sign, so a leading "-" subtracts it: "-1.5" gives -1 - 0.5
		// = -1.5.
		if (zahl1.substring(0,1).equals("-"))
		{	
			result = vk - nk;
		}
		else
		{
			result = vk + nk;
		}

		return result;
	}




	/**
	 * Converts the entered values to base units and tries up to 40 randomized starting points for
	 * Calc.jacobiSystem, returning true as soon as Calc.jacobiInfo[0] is 1.
	 */
	public static boolean loesungGefunden(double zulFehler)
	{
		boolean ok =false;
		int n = InputBox.zeilenZahl;

		int[] glgnr = new int[n];
		double[] startX = new double[n];
		double[] inputWert = new double[n];
		// Fresh zero-filled bound arrays are installed before Func00.fWert is called, and the
		// start points below are drawn between them.
		Func00.defMin = new double[n];
		Func00.defMax = new double[n];

		Random rndx = new Random();

		//Erstmal alle Werte aus den Input Boxen ermitteln:
		for (int i=0;i< n;i++)
		{
			// The varID_ preferences give the equation numbers handed to the solver.
			glgnr[i] = MyAc.sPrefs.getInt("varID_"+i+"_"+MyAc.startID, 0);
			inputWert[i] = leseDezimalzahl(MyAc.sPrefs.getString("varWert_"+i+"_"+MyAc.startID, "123"));

			String inputVariable = Publics.getVarInfo("INPUTBOX"
									, InputBox.varID[i]
											, "EINHEIT");
			int masterID = MyAc.sPrefs.getInt("masterID_"+inputVariable, 0);
			String dreckszeileFaktor = MyAc.ctx0.getResources().getStringArray(
					MyAc.ctx0.getResources().getIdentifier("array/"+ ("einheit_"+inputVariable)
								,null,MyAc.ctx0.getPackageName()))[masterID];
			double einheitenFaktor = Publics.leseDezimalzahl(dreckszeileFaktor.substring(dreckszeileFaktor.indexOf("=")+1));

			inputWert[i] = inputWert[i]/einheitenFaktor;
		}

		Func00.fWert(MyAc.startID, inputWert, 123456789, 0);
		
		int zaehler=0;
		while (!(ok|(zaehler>=40)))
		{
			// Raising the random draw to the power attempt+1 pulls start points toward defMin as
			// attempts grow: a draw of 0.5 lands at half the range on attempt 1 and at an eighth
			// on attempt 3.
			for (int i=0;i< n;i++)
			{
				//max-min+min...
				startX[i] = Func00.defMin[i] + (Func00.defMax[i] - Func00.defMin[i])
						* Math.pow(rndx.nextDouble(),zaehler+1);
				
				// From the 21st attempt on, a start is a random weighting of each input's share of
				// the mean, falling back to a uniform draw within the bounds when it lands outside
				// them.
				if ((zaehler+1)>20)
				{
					startX[i] = 0;
					for (int j=0;j< n;j++)
					{
						startX[i] = startX[i] + (inputWert[j]/n)*rndx.nextDouble();
					}
					if ((Func00.defMin[i]>startX[i]) || (startX[i]>Func00.defMax[i]))
					{
						startX[i] = Func00.defMin[i] + (Func00.defMax[i] - Func00.defMin[i]) * rndx.nextDouble();
					}
				}
			}

			// The last argument grows by 2 with each attempt, from 2 up to 80.
			Calc.jacobiSystem(glgnr, startX, inputWert, zulFehler, 2*(zaehler+1));

			if (Calc.jacobiInfo[0]==1)
			{
				ok = true;
			}
			zaehler++;
		}

		return ok;
	}
	
	

	
	/**
	 * For each output row, tries up to 15 Newton solves from random starts within DEFMIN/DEFMAX,
	 * counts results outside that range, then stores each result times its unit factor in
	 * OutputBox.ergebnis. Returns true only when no result left its range;
	 * OutputBox.einheitenFaktor keeps the factors used.
	 */
	public static boolean auswertungOK(double zulFehler)
	{
		int anzahlZeilen2 = MyAc.ctx0.getResources().getStringArray(Publics.getID_arrayNameStartID("outputListe_")).length;
		OutputBox.ergebnis = new double[anzahlZeilen2];
		int fehlerCounter;
		
		boolean erfolg = false;
		
		
		// Ausrechnen und gegen DefMin und DefMax ueberpruefen...

		fehlerCounter=0;
		
				
		double xStart;
		double xWert = 0;
		double min;
		double max;
		Random rndx = new Random();
		OutputBox.einheitenFaktor = new double[OutputBox.ergebnis.length];
		
		//für jede Ausgabebox durchführen...
		for (int i=0;i<anzahlZeilen2;i++)
		{
			min = leseDezimalzahl(Publics.getVarInfo("OUTPUTBOX", i, "DEFMIN"));
			max = leseDezimalzahl(Publics.getVarInfo("OUTPUTBOX", i, "DEFMAX"));
				
			boolean ok = false;
			int zaehler=0;
			while (!(ok|(zaehler>=15)))
			{
				// A base in [-5, 5) raised to an integer power in [-5, 4] spreads starts over many
				// magnitudes, e.g. 2^3 = 8 or 0.5^-2 = 4; a zero base with a negative power gives
				// infinity, which the range test below replaces.
				xStart = Math.pow(((rndx.nextDouble()*10)-5),(rndx.nextInt(10)-5));
				
				// jetzt noch xStart überprüfen ob im gewünschten Wertebereich
				if ((xStart<min) || (max<xStart)) 
				{
					xStart = min + (max - min) * rndx.nextDouble();
				}
					
				xWert = Calc.newtonSystem(i, xStart, min, max, zulFehler, 2*(zaehler+1));
					
				if (Calc.newtonInfo[0]==1)
				{
					ok = true;
				}
					
				zaehler++;
			}
			
			// If no attempt converged, the value from the last attempt is still stored.
			OutputBox.ergebnis[i] = xWert;
			// Written with negations so that a NaN result also counts as an error; the test uses
			// base units, before the unit factor is applied.
			if (!(min <= OutputBox.ergebnis[i]) || !(OutputBox.ergebnis[i] <= max))
			{
				fehlerCounter++;
			}
			
			
			
			//jetzt den anderen Zusatzfaktor (im Vgl. zudem Input Zusatzfaktor) suchen und mit ergebnis mal nehmen...
			int masterID = MyAc.sPrefs.getInt("masterID_"+Publics.getVarInfo("OUTPUTBOX", i, "EINHEIT"), 0);
			String arrayEinheiten = "einheit_" + Publics.getVarInfo("OUTPUTBOX", i, "EINHEIT");
			int arrayId = MyAc.ctx0.getResources().getIdentifier("array/"+ arrayEinheiten,null,MyAc.ctx0.getPackageName());
			String[]einheitenListe = MyAc.ctx0.getResources().getStringArray(arrayId);
			String zeileEinheitenFaktor = einheitenListe[masterID];
			zeileEinheitenFaktor= zeileEinheitenFaktor.substring(zeileEinheitenFaktor.indexOf("=")+1);
			OutputBox.einheitenFaktor[i] = leseDezimalzahl(zeileEinheitenFaktor);

			//ergebnis anpassen...
			OutputBox.ergebnis[i] = OutputBox.ergebnis[i] * OutputBox.einheitenFaktor[i];
		}
		
		// dann prüfen ob alles ok...
		if (fehlerCounter==0)
		{
			erfolg = true;
		}
		return erfolg;
	}






	/**
	 * Repeats solving and evaluation up to 10 times starting with tolerance 0.001, and accepts
	 * once an entered value, rounded to three decimals, equals the computed result of the same
	 * variable; each mismatch halves the tolerance for later rounds. Progress is signalled through
	 * MyAc.progressAn and a trace is appended to MyAc.info[0].
	 */
	public static boolean calcOptimiert()
	{
		MyAc.blockiert = true;

		boolean ok=false;
		double zulFehler = 0.001;
		
		MyAc.progressAn.sendEmptyMessage(1);
		
		int j=0;
		while ((j<10)&(ok==false))
		{
			if (loesungGefunden(zulFehler))
			{
				if (auswertungOK(zulFehler))
				{
					int anzahlZeilen2 = MyAc.ctx0.getResources().getStringArray(Publics.getID_arrayNameStartID("outputListe_")).length;
					for (int i=0;i<InputBox.zeilenZahl;i++)
					{
						String inputVariable= getVarInfo("INPUTBOX", InputBox.varID[i], "VARIABLE");
					
						for (int k=0;k<anzahlZeilen2;k++)
						{
							String outputVariable = getVarInfo("OUTPUTBOX", k, "VARIABLE");
						
							if (inputVariable.equals(outputVariable))
							{
								// Both sides are in the entered unit (the stored text and the
								// factor-multiplied result), scaled by 1000 and rounded: 2.0004
								// gives 2000 and 2.0006 gives 2001, which counts as a mismatch.
								double wertStart = leseDezimalzahl(MyAc.sPrefs.getString("varWert_"+i+"_"+MyAc.startID, "123"));

								//dezimalstelle runden
								long gesamtGerundet = Math.round(1000*wertStart);
								long wertStartgekuerzt = gesamtGerundet;
						
								gesamtGerundet = Math.round(1000*OutputBox.ergebnis[k]);
								long wertErgebniszeitEins = gesamtGerundet;

								if (wertStartgekuerzt!=wertErgebniszeitEins)
								{	
						   			zulFehler = zulFehler/2;
						   			MyAc.info[0] = MyAc.info[0] + "\n" + i + ".startWertL = "+wertStartgekuerzt;
						   			MyAc.info[0] = MyAc.info[0] + "\n" + i + ".rechenWertL = "+ wertErgebniszeitEins;
						   			MyAc.info[0] = MyAc.info[0] + "\n" + i + ".zulFehler = "+ zulFehler;
								}
								else
								{
									// One matching variable is enough; ok stays true even if a
									// later pair in the same round mismatches and halves the
									// tolerance.
									ok = true;
									MyAc.info[0] = MyAc.info[0] + "\n" + i + ".zulFehler = "+ zulFehler + "ok!";
								}
							}
						}
					}
				}
			}
			if (ok)
			{
				break;
			}
			j = j+1;
		}
		
		// j is the zero-based round that succeeded, or 10 when none did.
		MyAc.info[0] = MyAc.info[0] + "\n" + "calcOptimiert loops = "+j + "/9";
		MyAc.info[0] = MyAc.info[0] + "\n" + "-------------------";
		
		return ok;
	}




	/**
	 * Shows an error dialog; ID 5000 shows and then resets the trace collected in MyAc.info[0],
	 * 5001 shows Error00.fehlerMeldung(), and any other ID gives only the title and the OK button.
	 */
	public static void fehlerManager(int fehlerID)
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(MyAc.ctx0);
		dialog.setTitle(R.string.fehlerDialogTitel);

		if (fehlerID==5000)
		{
			String nachricht = MyAc.info[0];
			dialog.setMessage(nachricht);
			MyAc.info[0] = "info[0]";
		}

		if (fehlerID==5001)
		{
			String nachricht = Error00.fehlerMeldung();
			dialog.setMessage(nachricht);
		}

		// Ansonst bei allen Abfragen identisch
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which)
        	{
        		dialog.dismiss();
        	}
        });

		dialog.create().show();
	}


	/**
	 * Option rows have the form "type = n"; the integer after "= " is returned, and a non-integer
	 * there throws NumberFormatException.
	 */
	public static int getSelectNr(int zeilenID)
	{
		String dreckszeile = MyAc.ctx0.getResources().getStringArray(R.array.optionenListe)[zeilenID];
		
		// ="=" Suchen. 
		// Wert nach der = ist massgebend.
		int loc = dreckszeile.indexOf("=");
		int SelectNr = Integer.parseInt(dreckszeile.substring(loc+2, dreckszeile.length()));

		return (SelectNr);
	}

	/**
	 * Returns the text before " =" in the same option row.
	 */
	public static String getType(int zeilenID)
	{
		String dreckszeile = MyAc.ctx0.getResources().getStringArray(R.array.optionenListe)[zeilenID];

		int loc = dreckszeile.indexOf("=");
		String type = dreckszeile.substring(0, loc-1);

		return (type);	
	}


	/**
	 * Writes a masterID_<type> preference for each option, keeping an existing choice and
	 * otherwise storing the row's default number, which the unit-factor lookups then read; each
	 * commit writes synchronously.
	 */
	public static void belegeEinheiten()
	{
		int arrayId = getID_arrayName("optionenListe");
		String[]optionenListe = MyAc.ctx0.getResources().getStringArray(arrayId);
		String optionType;
		int masterID;
		for (int k=0; k<optionenListe.length;k++)
		{
			optionType = getType(k);

			masterID = MyAc.sPrefs.getInt("masterID_"+optionType, getSelectNr(k));
			MyAc.sEditor.putInt("masterID_"+optionType, masterID).commit();
		}
	}
	
	
	/**
	 * Returns the entered value of the input whose label matches varName, in base units, or
	 * 123456789.1 when no input row has that label; with duplicate labels the last row wins.
	 */
	public static double inputFinde(String varName)
	{
		double wert = 123456789.1;
		for (int i=0;i<InputBox.zeilenZahl;i++)
		{
			String quelle = Publics.getVarInfo("INPUTBOX", InputBox.varID[i], "VARIABLE");
			quelle = quelle.substring(0,quelle.length()-2);
			if (varName.equals(quelle))
			{
				wert = leseDezimalzahl(MyAc.sPrefs.getString("varWert_"+i+"_"+MyAc.startID, "123456789.1"));
				wert = wert / einheitenFactorInputBox(i);
			}
		}
		
		return wert;
	}
	
	
	/**
	 * Only sets a message while Error00.errorMessage is still "ok", so the first failing check
	 * wins; it fires when varWert1 exceeds varWert2 and both names belong to entered inputs.
	 * Returns the current message in every case.
	 */
	public static String errorCheckW1groesserW2(String varName1, String varName2, double varWert1, double varWert2)
	{
		if (Error00.errorMessage.equals("ok") && varWert1>varWert2
		&& (!(Publics.inputFinde(varName1)==123456789.1))
		&& (!(Publics.inputFinde(varName2)==123456789.1)))
		{
			Error00.errorMessage = MyAc.ctx0.getResources().getString(R.string.error_wertZuKleinUndZuGross);
			Error00.errorMessage = Error00.errorMessage+"\n\n"+MyAc.ctx0.getResources().getString(R.string.error_wertZuKlein)+" "+varName2;
			Error00.errorMessage = Error00.errorMessage + "\n" +MyAc.ctx0.getResources().getString(R.string.error_wertZuGross)+" "+varName1;
		}	
		
		return Error00.errorMessage;
	}
	
	
	/**
	 * Same pattern, requiring all three names to be inputs, but only varName1 appears in the
	 * message.
	 */
	public static String errorCheck3WerteW1zugross(String varName1, String varName2, String varName3, double varWert1, double varWert2)
	{
		if (Error00.errorMessage.equals("ok") && varWert1>varWert2
		&& (!(Publics.inputFinde(varName1)==123456789.1))
		&& (!(Publics.inputFinde(varName2)==123456789.1))
		&& (!(Publics.inputFinde(varName3)==123456789.1)))
		{
			Error00.errorMessage = MyAc.ctx0.getResources().getString(R.string.error_wertZuKleinUndZuGross);
			Error00.errorMessage = Error00.errorMessage + "\n" +MyAc.ctx0.getResources().getString(R.string.error_wertZuGross)+" "+varName1;
		}	
		
		return Error00.errorMessage;
	}
	
	
	/**
	 * Flags varName1 when its value exceeds the fixed comparison value and it was entered as an
	 * input.
	 */
	public static String errorCheckW1zuGross(String varName1, double varWert1, double vergleichsWert)
	{
		if (Error00.errorMessage.equals("ok") && varWert1>vergleichsWert
				&& (!(Publics.inputFinde(varName1)==123456789.1)))
		{
			Error00.errorMessage = MyAc.ctx0.getResources().getString(R.string.error_wertZuKleinUndZuGross);
			Error00.errorMessage = Error00.errorMessage + "\n\n" +MyAc.ctx0.getResources().getString(R.string.error_wertZuGross)+" "+varName1;
		}	
				
		return Error00.errorMessage;
	}
	
	
	/**
	 * Mirror of the check above for a value below the comparison value.
	 */
	public static String errorCheckW1zuKlein(String varName1, double varWert1, double vergleichsWert)
	{
		if (Error00.errorMessage.equals("ok") && varWert1<vergleichsWert
				&& (!(Publics.inputFinde(varName1)==123456789.1)))
		{
			Error00.errorMessage = MyAc.ctx0.getResources().getString(R.string.error_wertZuKleinUndZuGross);
			Error00.errorMessage = Error00.errorMessage + "\n\n" +MyAc.ctx0.getResources().getString(R.string.error_wertZuKlein)+" "+varName1;
		}	
				
		return Error00.errorMessage;
	}

}
