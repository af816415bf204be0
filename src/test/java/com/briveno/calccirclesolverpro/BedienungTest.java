/*
 * Drives MyAc through its screens with Robolectric and checks what the user sees and what lands in
 * the shared preferences: the on-screen number pad, the variable picker, unit options, the touch
 * highlight in the drawing, formula images, back-key navigation, the menu and the rating prompt.
 * Every test builds a fresh activity through Hilfe, and most open a figure with oeffne before
 * acting. Clicks are followed by idling the main looper so posted work and dialogs exist before
 * the assertions run. Static fields of MyAc, NumericTast and ZeichenBlatt are read directly as
 * shared state.
 */
package com.briveno.calccirclesolverpro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * NATIVE graphics mode renders draw calls into real bitmap pixels, which rotePunkte needs in order
 * to count red ones.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BedienungTest {

	/**
	 * Sends a raw DOWN then UP at (1,1) instead of performClick, so the view's touch listeners run
	 * as a finger would trigger them; the field test checks that this brings up the number pad.
	 */
	private static void tippe(View v) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	@Test
	public void tastaturTipptInDasFeld() {
		MyAc ac = Hilfe.oeffne(0);
		EditText feld = (EditText) ac.findViewById(1300);
		// Tapping field 1300 must show the pad (view 100) and set NumericTast.istDa.
		tippe(feld);
		View tastatur = ac.findViewById(100);
		assertTrue(NumericTast.istDa);
		// With the cursor at the end of the field, the eight keys must leave the text as "-12.5".
		feld.setSelection(feld.length());
		for (int taste : new int[] {12, 12, 12, 12, 2, 11, 5, 10}) {
			tippe(tastatur.findViewById(taste));
		}
		assertEquals("-12.5", feld.getText().toString());
		// With the cursor placed after the minus sign, keys 14 and 11 turn "-12.5" into "-25", and
		// the new value is already stored under varWert_0_0 without any further step.
		feld.setSelection(1);
		tippe(tastatur.findViewById(14));
		tippe(tastatur.findViewById(11));
		assertEquals("-25", feld.getText().toString());
		assertEquals("-25", MyAc.sPrefs.getString("varWert_0_0", null));
		// Key 13 closes the pad: the flag clears and the pad view becomes GONE, not merely
		// invisible.
		tippe(tastatur.findViewById(13));
		assertFalse(NumericTast.istDa);
		assertEquals(View.GONE, tastatur.getVisibility());
	}

	@Test
	public void zeileWaehltIhreVariable() {
		MyAc ac = Hilfe.oeffne(1);
		// Clicking 1101 on figure 1 opens a list dialog of six quantities, and their order is
		// checked exactly.
		Hilfe.klick(ac, 1101);
		ShadowAlertDialog auswahl = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertArrayEquals(new String[] {"α = central angle", "s = chord", "b = arc length", "A1 = segment area",
				"a = centroid distance", "h = segment height"}, textVon(auswahl.getItems()));
		// Picking index 1 updates three things together: the label 1201, the unit 1401 and the
		// background icon of 1101.
		auswahl.clickOnItem(1);
		assertEquals("s =", Hilfe.text(ac, 1201));
		assertEquals("m", Hilfe.text(ac, 1401));
		assertEquals(R.drawable.icon_01_05, shadowOf(ac.findViewById(1101).getBackground()).getCreatedFromResId());
		// Leaving with 109 and reopening figure 1 through 4101 shows that the choice persists;
		// list index 1 is stored as variable id 5 under varID_1_1, so stored ids differ from list
		// positions.
		Hilfe.klick(ac, 109);
		Hilfe.klick(ac, 4101);
		assertEquals("s =", Hilfe.text(ac, 1201));
		assertEquals(5, MyAc.sPrefs.getInt("varID_1_1", 0));
	}

	@Test
	public void einheitenAusDenOptionen() throws Exception {
		MyAc ac = Hilfe.oeffne(3);
		// Options (110) show three unit rows; 5200 opens a choice list whose item 1 is saved as
		// masterID_m = 1, after which the figure's label 1400 reads mm.
		Hilfe.klick(ac, 110);
		assertEquals("Unit for length", Hilfe.text(ac, 5100));
		assertEquals("Unit for area", Hilfe.text(ac, 5101));
		assertEquals("Unit for angle", Hilfe.text(ac, 5102));
		Hilfe.klick(ac, 5200);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(1, MyAc.sPrefs.getInt("masterID_m", 0));
		Hilfe.klick(ac, 109);
		assertEquals("mm", Hilfe.text(ac, 1400));
		((EditText) ac.findViewById(1300)).setText("1000");
		((EditText) ac.findViewById(1301)).setText("2000");
		// Inputs of 1000 and 2000 mm equal the 1 m and 2 m annulus in RechnenTest: d2 = 2 × 2000 =
		// 4000.000 follows the length unit, while the area π(2² − 1²) ≈ 9.425 is still shown in m²
		// because only the length unit changed.
		Hilfe.rechne(ac);
		assertEquals("d2 = 4000.000 mm", Hilfe.text(ac, 2304));
		assertEquals("A = 9.425 m²", Hilfe.text(ac, 2306));
	}

	@Test
	public void zeichnungZeigtDieBeruehrteGroesse() throws Exception {
		MyAc ac = Hilfe.oeffne(0, "1");
		Hilfe.rechne(ac);
		// Sets the static ZeichenBlatt.bildNr to 0 before the first count, so the drawing checked
		// for having no red pixels is picture 0.
		ZeichenBlatt.bildNr = 0;
		assertEquals(0, rotePunkte(ac));
		View zeile = ac.findViewById(2301);
		// Only ACTION_DOWN is sent at first: while row 2301 is held, clickNr becomes 1 and the
		// drawing gains red pixels; the UP event follows afterwards.
		zeile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(1, ZeichenBlatt.clickNr);
		assertTrue(rotePunkte(ac) > 0);
		zeile.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
		// Clicking 102 brings the drawing back to no red pixels and to the start_00 background.
		Hilfe.klick(ac, 102);
		assertEquals(0, rotePunkte(ac));
		assertEquals(R.drawable.start_00, shadowOf(MyAc.zeichenBlatt.getBackground()).getCreatedFromResId());
	}

	/**
	 * Renders zeichenBlatt off-screen into a bitmap the size of MyAc.re1 and counts only pixels
	 * exactly equal to opaque Color.RED, so blended edge pixels are missed and the tests compare
	 * the count only against zero; re1 must already have a nonzero size, since createBitmap
	 * rejects zero dimensions.
	 */
	private static int rotePunkte(MyAc ac) {
		Bitmap bild = Bitmap.createBitmap(MyAc.re1.getWidth(), MyAc.re1.getHeight(), Bitmap.Config.ARGB_8888);
		MyAc.zeichenBlatt.draw(new Canvas(bild));
		int rot = 0;
		for (int x = 0; x < bild.getWidth(); x++) {
			for (int y = 0; y < bild.getHeight(); y++) {
				if (bild.getPixel(x, y) == Color.RED) rot++;
			}
		}
		return rot;
	}

	@Test
	public void formelnZeigenDasFormelbild() {
		// On figure 6, clicking 106 fills container 3000, whose first child must carry the formula
		// image formel000_06.
		MyAc ac = Hilfe.oeffne(6);
		Hilfe.klick(ac, 106);
		View formel = ((ViewGroup) ac.findViewById(3000)).getChildAt(0);
		assertEquals(R.drawable.formel000_06, shadowOf(formel.getBackground()).getCreatedFromResId());
	}

	@Test
	public void zurueckUndStartseite() {
		MyAc ac = Hilfe.oeffne(0);
		tippe(ac.findViewById(1300));
		// status reads 1 on a figure and 0 on the start page; the first back press only closes the
		// pad, and the second leaves the figure.
		zurueck(ac);
		assertFalse(NumericTast.istDa);
		assertEquals(1, MyAc.status);
		zurueck(ac);
		assertEquals(0, MyAc.status);
		Hilfe.klick(ac, 4100);
		Hilfe.klick(ac, 110);
		zurueck(ac);
		assertEquals(1, MyAc.status);
		Hilfe.klick(ac, 106);
		zurueck(ac);
		assertEquals(0, MyAc.status);
		Hilfe.klick(ac, 4100);
		// Back from options (110) returns to the figure, while back from 106 goes to the start
		// page; 109 also reaches the start page without finishing, and only back on the start page
		// finishes the activity.
		Hilfe.klick(ac, 109);
		assertEquals(0, MyAc.status);
		assertEquals("Circle", Hilfe.text(ac, 4200));
		assertFalse(ac.isFinishing());
		zurueck(ac);
		assertTrue(ac.isFinishing());
	}

	private static void zurueck(MyAc ac) {
		// Calls onKeyDown directly instead of dispatching through the window, then idles the
		// looper so any posted navigation has run.
		ac.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void menue() {
		MyAc ac = Hilfe.starte();
		// Items are clicked through the activity's shadow; the two info items show their string
		// resources as dialog messages, and Exit finishes the activity.
		shadowOf(ac).clickMenuItem(R.id.menuImpressum);
		assertEquals(ac.getString(R.string.impressum_text), meldung());
		shadowOf(ac).clickMenuItem(R.id.menuTipps);
		assertEquals(ac.getString(R.string.tipps_text), meldung());
		shadowOf(ac).clickMenuItem(R.id.menuExit);
		assertTrue(ac.isFinishing());
	}

	private static String meldung() {
		// Reads only the most recent AlertDialog, so it must be called right after the dialog
		// under test appears.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void bewertungsfrage() {
		// With 19 counted starts, the rating dialog appears on startup; its positive button starts
		// a VIEW intent for the app's store page.
		MyAc ac = Hilfe.starte(19);
		AlertDialog frage = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(ac.getString(R.string.bewertenDialog_text), meldung());
		frage.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent link = shadowOf(ac).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("market://details?id=com.briveno.calccirclesolverpro", link.getDataString());
		// A second activity is built with the counter written to 19 again; its negative button
		// stores 35 as frageBewertungIntervall.
		Hilfe.starte(19);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(35, MyAc.sPrefs.getInt("frageBewertungIntervall", 0));
	}

	/**
	 * Converts dialog items to Strings because assertArrayEquals compares elements with equals,
	 * and a CharSequence that is not a String would not equal the expected literals.
	 */
	private static String[] textVon(CharSequence[] items) {
		String[] s = new String[items.length];
		for (int i = 0; i < s.length; i++) s[i] = items[i].toString();
		return s;
	}
}
