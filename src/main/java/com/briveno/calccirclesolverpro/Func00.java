/*
 * Evaluates the residuals of circle-geometry equations: fWert picks one of eight shape functions
 * by startID, and that function reads its parameters from x. It writes each parameter's allowed
 * range into the shared static arrays defMin and defMax. It then returns the chosen equation's
 * value minus inputWert, so 0 means the parameters satisfy equation GlgNr. Both arrays must be
 * allocated, with at least as many slots as the shape has parameters, before the first call. An
 * unknown startID or GlgNr returns the sentinel 999999999.0.
 */
package com.briveno.calccirclesolverpro;

public class Func00 {
    /**
     * Lower and upper bounds per parameter index, overwritten on every shape evaluation, so they
     * hold the ranges of the most recently evaluated shape; slots beyond that shape's parameter
     * count keep older values.
     */
    public static double[] defMin;
    public static double[] defMax;


/**
 * Only startID 0 to 7 reach a shape; any other value returns the sentinel without writing defMin
 * or defMax. Example: startID 0, x = {3}, GlgNr 1, inputWert 6 gives 2*3-6 = 0.
 */
public static double fWert(int startID, double[] x, int GlgNr, double inputWert) {
double f0;
    f0 = 999999999.0;

switch (startID) {
    case 0:
        f0 = kreis(x, GlgNr, inputWert);
    break;
    case 1:
        f0 = kreisabschnitt(x, GlgNr, inputWert);
    break;
    case 2:
        f0 = kreisausschnitt(x, GlgNr, inputWert);
    break;
    case 3:
        f0 = kreisring(x, GlgNr, inputWert);
    break;
    case 4:
        f0 = kreisringsegment(x, GlgNr, inputWert);
    break;
    case 5:
        f0 = linse1(x, GlgNr, inputWert);
    break;
    case 6:
        f0 = linse2(x, GlgNr, inputWert);
    break;
    case 7:
        f0 = quadratur(x, GlgNr, inputWert);
    break;
    default:
    break;

}
    return f0;
}

/**
 * Single parameter a, bounded 0 to 1e11; equations 0 to 3 compare a, 2a, 2πa and πa² with
 * inputWert. Example: a = 2, GlgNr 3, inputWert 12 gives 4π-12 ≈ 0.566.
 */
private static double kreis(double[] x, int GlgNr, double inputWert) {
    double f0, a;

    f0 = 999999999.0;

    // Funktion
    int parNr = 0;
    a = x[parNr];
    double aMin = 0.0;
    double aMax = 100000000000.0;
    defMin[parNr] = aMin;
    defMax[parNr] = aMax;

    switch (GlgNr) {
        case 0:
            f0 = a-inputWert;
        break;
        case 1:
            f0 = 2*a-inputWert;
        break;
        case 2:
            f0 = 2*a*Math.PI-inputWert;
        break;
        case 3:
            f0 = a*a*Math.PI-inputWert;
        break;
    }
    return f0;
}

    private static double kreisabschnitt(double[] x, int GlgNr, double inputWert) {
        double f0, r, alfa;

        f0 = 999999999.0;

        // Funktion
        int parNr = 0;
        r = x[parNr];
        double rMin = 0.0;
        double rMax = 100000000000.0;
        defMin[parNr] = rMin;
        defMax[parNr] = rMax;

        parNr = 1;
        // Angles are stored in degrees, limited to 0..180, and converted to radians inside each
        // formula by /180*π.
        alfa = x[parNr];
        double alfaMin = 0.0;
        double alfaMax = 180.0;
        defMin[parNr] = alfaMin;
        defMax[parNr] = alfaMax;

        switch (GlgNr) {
            case 0:
                f0 = r - inputWert;
                break;
            case 1:
                f0 = 2 * r - inputWert;
                break;
            case 2:
                f0 = 2 * r * Math.PI - inputWert;
                break;
            case 3:
                f0 = r * r * Math.PI - inputWert;
                break;
            case 4:
                f0 = alfa - inputWert;
                break;
            case 5:
                // For r = 1 and alfa = 180 the sine term is sin(90°) = 1, giving 2.
                f0 = 2 * r * Math.sin(alfa/2/180*Math.PI) - inputWert;
                break;
            case 6:
                f0 = r * (2*Math.PI) * alfa / 360.0 - inputWert;
                break;
            case 7:
                // Radian angle minus its sine, scaled by r²/2; r = 1, alfa = 180 gives (π - 0)/2 =
                // π/2.
                f0 = r * r / 2 * (Math.PI * alfa / 180 - Math.sin(alfa / 180 * Math.PI)) - inputWert;
                break;
            case 8:
                // Case 5's length cubed over 12, divided by case 7's area; at alfa = 0 both are 0,
                // so Java double arithmetic yields NaN.
                f0 = Math.pow(2 * r * Math.sin(alfa/2/180*Math.PI),3)/12/(r * r / 2 * (Math.PI * alfa / 180 - Math.sin(alfa / 180 * Math.PI))) - inputWert;
                break;
            case 9:
                // Last case, so the missing break has no effect; r = 2, alfa = 180 gives (1-cos
                // 90°)*2 = 2.
                f0 = (1-Math.cos(alfa/2/180*Math.PI)) * r - inputWert;
        }
        return f0;
    }

    private static double kreisausschnitt(double[] x, int GlgNr, double inputWert) {
        double f0, r, alfa;

        f0 = 999999999.0;

        // Funktion
        int parNr = 0;
        r = x[parNr];
        double rMin = 0.0;
        double rMax = 100000000000.0;
        defMin[parNr] = rMin;
        defMax[parNr] = rMax;

        parNr = 1;
        alfa = x[parNr];
        double alfaMin = 0.0;
        double alfaMax = 180.0;
        defMin[parNr] = alfaMin;
        defMax[parNr] = alfaMax;
        switch (GlgNr) {
            case 0:
                f0 = r - inputWert;
                break;
            case 1:
                f0 = 2 * r - inputWert;
                break;
            case 2:
                f0 = 2 * r * Math.PI - inputWert;
                break;
            case 3:
                f0 = r * r * Math.PI - inputWert;
                break;
            case 4:
                f0 = alfa - inputWert;
                break;
            case 5:
                f0 = 2*r*Math.sin(alfa/2/180*Math.PI)-inputWert;
                break;
            case 6:
                f0 = r*(2*Math.PI)*alfa/360.0-inputWert;
                break;
            case 7:
                // Fraction alfa/360 of the full area πr²; r = 2, alfa = 90 gives π.
                f0 = Math.PI*r*r*alfa/360.0-inputWert;
                break;
            case 8:
                // Two thirds of r times the ratio of case 5 to case 6; r = 1, alfa = 180 gives
                // (2/3)*1*2/π ≈ 0.424.
                f0 = (2.0/3)*r*(2*r*Math.sin(alfa/2/180*Math.PI))/(r*(2*Math.PI)*alfa/360.0)-inputWert;
                break;
        }
        return f0;
    }

    private static double kreisring(double[] x, int GlgNr, double inputWert) {
        double f0, r1, r2;

        f0 = 999999999.0;

        // Funktion
        int parNr = 0;
        r1 = x[parNr];
        double r1Min = 0.0;
        // Both radii here cap at 1e9, below the 1e11 used for a single circle.
        double r1Max = 1000000000.0;
        defMin[parNr] = r1Min;
        defMax[parNr] = r1Max;

        parNr = 1;
        r2 = x[parNr];
        double r2Min = 0.0;
        double r2Max = 1000000000.0;
        defMin[parNr] = r2Min;
        defMax[parNr] = r2Max;

        switch (GlgNr) {
            case 0:
                f0 = r1 - inputWert;
                break;
            case 1:
                f0 = r2 - inputWert;
                break;
            case 2:
                // Mean of the two radii; r1 = 2, r2 = 4 gives 3.
                f0 = r1/2 + r2/2 - inputWert;
                break;
            case 3:
                f0 = 2*r1 - inputWert;
                break;
            case 4:
                f0 = 2*r2 - inputWert;
                break;
            case 5:
                f0 = r2-r1 - inputWert;
                break;
            case 6:
                // Difference of the two disc areas; r1 = 1, r2 = 2 gives 3π, and r1 > r2 gives a
                // negative value.
                f0 = r2*r2*Math.PI-r1*r1*Math.PI - inputWert;
                break;
        }
        return f0;
    }

    private static double kreisringsegment(double[] x, int GlgNr, double inputWert) {
        double f0, r1, r2, alfa;

        f0 = 999999999.0;

        // Funktion
        int parNr = 0;
        r1 = x[parNr];
        double r1Min = 0.0;
        double r1Max = 1000000000.0;
        defMin[parNr] = r1Min;
        defMax[parNr] = r1Max;

        parNr = 1;
        r2 = x[parNr];
        double r2Min = 0.0;
        double r2Max = 1000000000.0;
        defMin[parNr] = r2Min;
        defMax[parNr] = r2Max;

        parNr = 2;
        alfa = x[parNr];
        double alfaMin = 0.0;
        double alfaMax = 180.0;
        defMin[parNr] = alfaMin;
        defMax[parNr] = alfaMax;

        switch (GlgNr) {
            case 0:
                f0 = r1 - inputWert;
                break;
            case 1:
                f0 = r2 - inputWert;
                break;
            case 2:
                f0 = r2-r1 - inputWert;
                break;
            case 3:
                f0 = alfa - inputWert;
                break;
            case 4:
                // Case 6 is the area between radii scaled by alfa/360; r1 = 0, r2 = 1, alfa = 180
                // gives π/2.
                f0 = Math.PI*alfa/360.0 * (r2*r2-r1*r1) - inputWert;
                break;
            case 5:
                // Equal radii (0/0) or alfa = 0 make this NaN. With r1 = 0, r2 = 1, alfa = 180:
                // (240/π)*1/180 ≈ 0.424.
                f0 = (2.0/3*360/Math.PI*(r2*r2*r2-r1*r1*r1)/(r2*r2-r1*r1))*Math.sin(alfa/2/180*Math.PI)/alfa - inputWert;
                break;
        }
        return f0;
    }

    private static double linse1(double[] x, int GlgNr, double inputWert) {
        double f0, r;

        f0 = 999999999.0;

        // Funktion
        int parNr = 0;
        r = x[parNr];
        double rMin = 0.0;
        double rMax = 1000000000.0;
        defMin[parNr] = rMin;
        defMax[parNr] = rMax;

        switch (GlgNr) {
            case 0:
                f0 = r - inputWert;
                break;
            case 1:
                // r = 2 gives (π/2-1)*4 ≈ 2.283.
                f0 = (Math.PI/2 - 1) * r * r - inputWert;
                break;
            case 2:
                f0 = Math.PI * r - inputWert;
                break;
        }
        return f0;
    }

    private static double linse2(double[] x, int GlgNr, double inputWert) {
        double f0, r1, r2, e;

        f0 = 999999999.0;

        // Funktion
        int parNr = 0;
        r1 = x[parNr];
        double r1Min = 0.0;
        double r1Max = 1000000000.0;
        defMin[parNr] = r1Min;
        defMax[parNr] = r1Max;

        parNr = 1;
        r2 = x[parNr];
        double r2Min = 0.0;
        double r2Max = 1000000000.0;
        defMin[parNr] = r2Min;
        defMax[parNr] = r2Max;

        parNr = 2;
        e = x[parNr];
        double eMin = 0.0;
        double eMax = 1000000000.0;
        defMin[parNr] = eMin;
        defMax[parNr] = eMax;

        double x1, alfa1, alfa2;
        // x1 is derived from both radii and e and sets both half-angles below; e = 0 divides by
        // zero. Example: r1 = r2 = e = 1 gives x1 = 0.5.
        x1 = (r1*r1-r2*r2+e*e)/2/e;
        // Math.acos returns NaN when its argument leaves [-1, 1], and that NaN carries into cases
        // 3 to 6. Cases 0 to 2 still evaluate these lines but ignore the result. With the example
        // above, both angles are 2·acos(0.5) = 120°.
        alfa1 = 2*Math.acos(x1/r1);
        alfa2 = 2*Math.acos((e-x1)/r2);

        switch (GlgNr) {
            case 0:
                f0 = r1 - inputWert;
                break;
            case 1:
                f0 = r2 - inputWert;
                break;
            case 2:
                f0 = e - inputWert;
                break;
            case 3:
                // The angle is stored in radians and reported in degrees.
                f0 = alfa1/Math.PI*180 - inputWert;
                break;
            case 4:
                f0 = alfa2/Math.PI*180 - inputWert;
                break;
            case 5:
                // Sum of case 7's area formula from the second shape for each circle with its own
                // angle; r1 = r2 = 1 with 120° angles gives about 1.228.
                f0 = r1*r1/2*(alfa1-Math.sin(alfa1))+r2*r2/2*(alfa2-Math.sin(alfa2))-inputWert;
                break;
            case 6:
                // Each radius times its radian angle, summed; the same example gives 4π/3 ≈ 4.189.
                f0 = r1*alfa1+r2*alfa2-inputWert;
                break;
        }
        return f0;
    }

    private static double quadratur(double[] x, int GlgNr, double inputWert) {
        double f0, r;

        f0 = 999999999.0;

        // Funktion
        int parNr = 0;
        r = x[parNr];
        double rMin = 0.0;
        double rMax = 1000000000.0;
        defMin[parNr] = rMin;
        defMax[parNr] = rMax;

        switch (GlgNr) {
            case 0:
                f0 = r - inputWert;
                break;
            case 1:
                f0 = 2*r - inputWert;
                break;
            case 2:
                // √π·r squared equals πr², so this is the value matching case 3's area; r = 1
                // gives ≈ 1.772.
                f0 = Math.sqrt(Math.PI)*r - inputWert;
                break;
            case 3:
                f0 = r*r*Math.PI - inputWert;
                break;
            case 4:
                f0 = 2*Math.PI*r - inputWert;
                break;
            case 5:
                // Four times case 2's value; r = 1 gives ≈ 7.090.
                f0 = 4*r*Math.sqrt(Math.PI) - inputWert;
                break;
        }
        return f0;
    }
}
