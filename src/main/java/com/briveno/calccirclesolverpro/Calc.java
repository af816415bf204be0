/*
 * Solves the app's equations numerically. newtonSystem finds a root of one numbered equation by
 * Newton's method with random restarts; jacobiSystem solves several equations at once by Newton
 * steps, using a difference-quotient Jacobian that it inverts in place. Both evaluate through
 * Func00.fWert for MyAc.startID. jacobiSystem leaves its solution in the shared results array, and
 * every newtonSystem evaluation is given that array.
 */
package com.briveno.calccirclesolverpro;

import java.util.Random;

public class Calc {
	public static  double results[];
	/**
	 * [0] is 1 once a step falls below fehler, [1] holds the last step size and [2] the total step
	 * count; jacobiInfo uses the same layout with the summed step.
	 */
	public static double[] newtonInfo;
	public static double[] jacobiInfo;


	public static double newtonSystem(int GlgNr, double startWert, double startWertMin, double startWertMax, double fehler, int schleifenOffset) {
		// fehler => z.B. 10^-6 = 0,000001
		// GlaeichungNummer,Startwert,Wertebereich,Fehlergrenze;

		int zaehler=0,zaehler1=0,zaehler2=0,zaehler3=0;
		double xn=0,xn1=0,fn=0,fs=0,Hilfsh=0,delta=0,istFehler=999999999; 
		double EpsilonStartFehler=fehler/10;
		double epsilon=0,x1min=0,x1max=0;
		int Flag00=0;
		Random r = new Random();
		newtonInfo=new double[3];
		newtonInfo[0]=0; //Flag

		x1min=startWertMin;
		x1max=startWertMax;
		while ((istFehler>fehler)&&(zaehler2<(5+schleifenOffset))) {
			zaehler2++;
			if (zaehler2==1){
				xn=startWert;
			}
			else{
				// A random base in [-5,5) is raised to an integer power in [-5,4]; points outside
				// the open range (startWertMin, startWertMax) are redrawn uniformly inside it.
				xn=Math.pow((r.nextDouble()*10-5), (r.nextInt(10)-5)); //-5^(-5)...5^4
				if ((xn<=x1min)||(xn>=x1max)){
					xn=x1min+(x1max-x1min)*r.nextDouble();
				}
			}
			zaehler1=0;
			while ((istFehler>fehler)&&(zaehler1<(15+schleifenOffset))) {
				zaehler1=zaehler1+1; //Zaehler fuer Schleifenaufruf
				epsilon=EpsilonStartFehler;
				delta=epsilon/2;
				zaehler3=0; 
				Flag00=1;
				while (Flag00==1) {
					// The first pass gives delta = fehler/2, e.g. 5e-7 for fehler 1e-6; each pass
					// that meets a zero slope widens it tenfold.
					delta=10*delta;
					xn1=xn+delta;
					fn=Func00.fWert(MyAc.startID,results, GlgNr,xn);                                                                                      
					fs=(Func00.fWert(MyAc.startID,results, GlgNr,xn1)-fn)/(delta); 
					zaehler=zaehler3+1;
					// Once more than 15+schleifenOffset zero slopes occur, a random slope in (0,1]
					// forces a step so this loop can end.
					if(zaehler3>(15+schleifenOffset)){
						fs=1-r.nextDouble();     //(0 bis 1)
					}
					//Ableitung von f(x) berechnen: fs
					if (fs!=0) {
						xn1=xn-(fn/fs)/1;          //Zwischenschritt !! mit Abdaempfung 1 
						Hilfsh=xn;
						xn=xn1;
						istFehler=Math.abs(xn-Hilfsh);
						Flag00=0;
						if(istFehler<fehler){
							newtonInfo[0]=1; //Flag
						}
					}
					zaehler3=zaehler;
				}     
			}
		}
		// Every restart before the last ran all its 15+schleifenOffset steps.
		zaehler=(zaehler2-1)*(15+schleifenOffset)+zaehler1;
		// e.g. offset 0 and success at step 4 of the third start: 2*15+4 = 34, logged as 34/75.
		newtonInfo[2]=zaehler; //Flag
		newtonInfo[1]=istFehler;
		MyAc.info[0] = MyAc.info[0] + "\n" + GlgNr + ". newton i = " + zaehler+"/"+(5+schleifenOffset)*(15+schleifenOffset);
		return xn1;
	}

	public static void jacobiSystem(int GlgNr[], double startX[], double inputWert[], double fehler, int schleifenOffset) {
		double delta = fehler / 10 / 2;
		boolean schleifeWeiter=true;
		int zaehler = 0;
		int n = GlgNr.length;
		double[] Dx = new double[n];

		double[][] Df = new double[n][n];
		double[] F = new double[n];
		double[] Xalt = new double[n];
		double[] Xneu = new double[n];
		results = new double[n];

		jacobiInfo=new double[3];
		jacobiInfo[0]=0; //Flag
		for(int k=0; k<n; k++) {
			Xneu[k]=startX[k];
		}
		while(schleifeWeiter) {
			for(int k=0; k<n; k++) {
				Xalt[k]=Xneu[k];
			}
			for(int k=0; k<n; k++) {
				// Negated residuals, so Dx below is the Newton correction; here the unknowns go in
				// the array slot and inputWert[k] in the scalar one.
				F[k] = -Func00.fWert(MyAc.startID,Xalt,GlgNr[k],inputWert[k]);
			}
			for(int k=0; k<n; k++){
				for(int l=0; l<n; l++){
					Df[l][k] = fStrich(MyAc.startID,Xalt,GlgNr[l],inputWert[l],delta,k);
				}
			}
			// Gauss-Jordan exchange steps turn Df into its inverse, pivoting on each diagonal in
			// turn without row swaps; a zero pivot becomes delta. For n=1, [j] becomes [1/j], so
			// Dx = -f/j.
			for(int k=0; k<n; k++){
				for(int l=0; l<n; l++){
					if(k!=l){
						if(Df[k][k] == 0){
							Df[k][k] = delta;
						}
						Df[k][l] = -Df[k][l] / Df[k][k];
						for(int m=0; m<n; m++){
							if(k!=m){
								Df[m][l] = Df[m][l] + Df[k][l] * Df[m][k];
							}
						}
					}
				}
				if(Df[k][k] == 0){
					Df[k][k] = delta;
				}
				Df[k][k] = 1 / Df[k][k];
				for(int m=0; m<n; m++){
					if(k!=m){
						Df[m][k] = Df[m][k] * Df[k][k];
					}
				}
			}
			for(int l=0; l<n; l++) {
				Dx[l] = 0.0;
				for(int k=0; k<n; k++) {
					Dx[l] = Dx[l] + Df[l][k]*F[k];
				}
			}
			for(int k=0; k<n; k++) {
				Xneu[k] = Xalt[k] + Dx[k];
			}
			double istFehler = 0.0;
			for(int i = 0; i < n; i++){
				istFehler = istFehler + Math.abs(Xneu[i] - Xalt[i]);
			}
			if(istFehler < fehler){
				jacobiInfo[0]=1; //Flag
				schleifeWeiter = false;
			}
			jacobiInfo[1]=istFehler;

			zaehler++;
			// The check follows the increment, so at most 31+schleifenOffset passes run.
			if(zaehler > (30 + schleifenOffset)){
				schleifeWeiter = false;
			}
		}
		for(int k=0; k<n; k++) {
			results[k] = Xneu[k];
		}
		jacobiInfo[2]=zaehler;

	MyAc.info[0] = MyAc.info[0] + "\n" + "jacobi i =" + 
							   "                          " + zaehler + "/" + (30 + schleifenOffset);
	}

	private static double fStrich(int startID,double x[], int GlgNr, double inputWert, double delta, int ParNr){

		double f = Func00.fWert(startID,x,GlgNr, inputWert);
		// x is changed in place and then restored, so the caller's Xalt holds the same point for
		// the remaining columns and the update.
		x[ParNr] = x[ParNr] + delta;
		double fDelta = Func00.fWert(startID,x,GlgNr, inputWert);
		x[ParNr] = x[ParNr] - delta;
		return (fDelta - f) / (delta);

	}

}
