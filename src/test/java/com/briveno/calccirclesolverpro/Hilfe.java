/*
 * Shared helpers for the Robolectric tests: starting MyAc with a preset rating counter, clicking
 * views and draining the main looper, opening a figure with typed inputs, running a calculation to
 * completion and reading TextView text. oeffne builds on starte and klick, and rechne must follow
 * the inputs so that results exist before they are read.
 */
package com.briveno.calccirclesolverpro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

class Hilfe {

	static MyAc starte() {
		return starte(0);
	}

	/** Startet MyAc nach so vielen gezaehlten Starts. */
	static MyAc starte(int starts) {
		// The counter is committed synchronously before the activity is built, so MyAc already
		// sees it on its first start; each call overwrites the previous value.
		RuntimeEnvironment.getApplication().getSharedPreferences("MyAc", Context.MODE_PRIVATE)
				.edit().putInt("frageBewertungTicker", starts).commit();
		return Robolectric.buildActivity(MyAc.class).setup().get();
	}

	static void klick(MyAc ac, int id) {
		// performClick runs the listener directly, and idling then runs whatever it posted to the
		// main looper.
		ac.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static MyAc oeffne(int startID, String... werte) {
		MyAc ac = starte();
		// Figure startID is opened by clicking view 4100 + startID (for example 4103 for figure
		// 3), and the values then fill fields 1300, 1301 and so on in order.
		klick(ac, 4100 + startID);
		for (int i = 0; i < werte.length; i++) {
			((EditText) ac.findViewById(1300 + i)).setText(werte[i]);
		}
		return ac;
	}

	/** Tippt auf den Reiter Ergebnisse und wartet, bis der Rechen-Thread und der Looper fertig sind. */
	static void rechne(MyAc ac) throws InterruptedException {
		// Takes a snapshot of the live threads before the click, so that only threads started by
		// the click are joined and threads already running are ignored.
		Set<Thread> vorher = new HashSet<>(Thread.getAllStackTraces().keySet());
		ac.findViewById(105).performClick();
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (!vorher.contains(t)) {
				t.join();
			}
		}
		// Idling after the joins delivers anything that was posted to the main looper in the
		// meantime.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(MyAc ac, int id) {
		return ((TextView) ac.findViewById(id)).getText().toString();
	}
}
