/*
 * Checks MyAc's solving from end to end: inputs are typed into a figure, the calculation is
 * triggered through Hilfe.rechne, and the formatted result rows, MyAc.status or the error dialog
 * are compared with expected text. status 2 follows a successful solve, and 1 means the figure
 * stays open after an error. A final test calls Publics.leseDezimalzahl directly to pin down the
 * accepted number formats.
 */
package com.briveno.calccirclesolverpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RechnenTest {

	@Test
	public void kreisabschnittAusRadiusUndWinkel() throws Exception {
		// The results match r = 2 and α = 60°: s = 2r·sin 30° = 2.000, b = r·π/3 ≈ 2.094, A1 =
		// r²/2·(π/3 − sin 60°) ≈ 0.362, h = r(1 − cos 30°) ≈ 0.268.
		MyAc ac = Hilfe.oeffne(1, "2", "60");
		Hilfe.rechne(ac);
		assertEquals(2, MyAc.status);
		assertEquals("s = 2.000 m", Hilfe.text(ac, 2305));
		assertEquals("b = 2.094 m", Hilfe.text(ac, 2306));
		assertEquals("A1 = 0.362 m²", Hilfe.text(ac, 2307));
		assertEquals("h = 0.268 m", Hilfe.text(ac, 2309));
	}

	@Test
	public void jedeFigurNachIhrenFormeln() throws Exception {
		// Index 1 is null and skipped. Figure 0 with r = 1 gives d = 2, u = 2π ≈ 6.283 and A = π ≈
		// 3.142; figure 7 gives a = √π ≈ 1.772 and U = 4a ≈ 7.090.
		String[][] eingaben = {{"1"}, null, {"1", "90"}, {"1", "2"}, {"1", "2", "90"}, {"2"}, {"5", "5", "6"}, {"1"}};
		String[][] ergebnisse = {
				{"d = 2.000 m", "u = 6.283 m", "A = 3.142 m²"},
				null,
				{"s = 1.414 m", "b = 1.571 m", "A1 = 0.785 m²", "a = 0.600 m"},
				{"rm = 1.500 m", "d1 = 2.000 m", "d2 = 4.000 m", "b = 1.000 m", "A = 9.425 m²"},
				{"b = 1.000 m", "α = 90.000 °", "A = 2.356 m²", "a = 1.400 m"},
				{"A = 2.283 m²", "u = 6.283 m"},
				{"α1 = 106.260 °", "α2 = 106.260 °", "A = 22.365 m²", "u = 18.546 m"},
				{"d = 2.000 m", "a = 1.772 m", "A = 3.142 m²", "u = 6.283 m", "U = 7.090 m"}};
		for (int s = 0; s < 8; s++) {
			if (eingaben[s] == null) continue;
			MyAc ac = Hilfe.oeffne(s, eingaben[s]);
			Hilfe.rechne(ac);
			// Expected values are the last rows of the output list: erste is the list length minus
			// the number checked, so the row ids start at 2300 + erste.
			int anzahl = ergebnisse[s].length, erste = ac.getResources().getStringArray(
					Publics.getID_arrayNameStartID("outputListe_")).length - anzahl;
			for (int i = 0; i < anzahl; i++) {
				assertEquals("Figur " + s, ergebnisse[s][i], Hilfe.text(ac, 2300 + erste + i));
			}
		}
	}

	@Test
	public void eingabeAusserhalbIhresBereichsOderKeineZahl() throws Exception {
		// Each case leaves status at 1 and shows a dialog whose message ends with the range text
		// or the not-a-number text; an empty field counts as not a number.
		String[][] faelle = {{"-1", "0.000 < r < 1.000E+08"}, {"", "r: not a number"}, {"1x.5", "r: not a number"}};
		for (String[] fall : faelle) {
			MyAc ac = Hilfe.oeffne(0, fall[0]);
			Hilfe.rechne(ac);
			assertEquals(1, MyAc.status);
			String meldung = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
			assertTrue(meldung, meldung.endsWith(fall[1]));
		}
	}

	@Test
	public void zahlenAbZehnMillionen() throws Exception {
		// Doubling the eight-digit input gives 24691356, still printed in fixed notation with
		// three decimals rather than in exponent form.
		MyAc ac = Hilfe.oeffne(0, "12345678");
		Hilfe.rechne(ac);
		assertEquals("d = 24691356.000 m", Hilfe.text(ac, 2301));
	}

	@Test
	public void ergebnisGleichDerEingabeAufDreiStellen() throws Exception {
		// 1.013 is held as 1.01299..., the solved area may lie one bit above it.
		Hilfe.starte();
		// Storing variable id 3 for figure 0's first field before opening makes that variable the
		// input, and five fresh activities must each reach status 2.
		MyAc.sPrefs.edit().putInt("varID_0_0", 3).commit();
		for (int i = 0; i < 5; i++) {
			MyAc ac = Hilfe.oeffne(0, "1.013");
			Hilfe.rechne(ac);
			assertEquals(2, MyAc.status);
		}
	}

	@Test
	public void werteDieNichtZusammenpassen() throws Exception {
		// The message must list both conflicts, r2 too small and r1 too large, not only one of
		// them.
		MyAc ac = Hilfe.oeffne(3, "5", "2");
		Hilfe.rechne(ac);
		String meldung = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(meldung, meldung.contains("Too small: r2") && meldung.contains("Too large: r1"));
	}

	@Test
	public void dezimalzahlenMitPunktOderKomma() {
		// Both comma and point act as the decimal separator, a space after the minus and a missing
		// leading digit are accepted, and exponents parse; unreadable text returns a fixed value,
		// checked with zero tolerance, instead of throwing.
		assertEquals(3.25, Publics.leseDezimalzahl("3,25"), 1e-12);
		assertEquals(-3.25, Publics.leseDezimalzahl("- 3.25"), 1e-12);
		assertEquals(-0.05, Publics.leseDezimalzahl("-,05"), 1e-12);
		assertEquals(1e12, Publics.leseDezimalzahl("1E12"), 1);
		assertEquals(123456789.12345679, Publics.leseDezimalzahl("1x"), 0);
	}
}
