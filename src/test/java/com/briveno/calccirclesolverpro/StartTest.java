/*
 * Builds MyAc with no figure chosen and checks that labels 4200 to 4207 show the eight figure
 * titles in order and that status is 0 on the start page.
 */
package com.briveno.calccirclesolverpro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startseiteZeigtDieAchtFiguren() {
		MyAc ac = Hilfe.starte();
		String[] titel = {"Circle", "Circular segment", "Circular sector", "Annulus", "Annulus sector",
				"Lens of two quarter circles", "Lens of two circles", "Squaring the circle"};
		for (int i = 0; i < titel.length; i++) {
			assertEquals(titel[i], Hilfe.text(ac, 4200 + i));
		}
		assertEquals(0, MyAc.status);
	}
}
