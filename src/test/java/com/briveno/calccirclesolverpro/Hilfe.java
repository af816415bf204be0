package com.briveno.calccirclesolverpro;

import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

class Hilfe {

	static MyAc starte() {
		RuntimeEnvironment.getApplication().getSharedPreferences("MyAc", Context.MODE_PRIVATE)
				.edit().putInt("frageBewertungTicker", 0).commit();
		return Robolectric.buildActivity(MyAc.class).setup().get();
	}
}
