// Stand-in for the legacy ad SDK's AdRequest (no registry serves it): a request that is never sent.
package com.google.ads;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	public void addTestDevice(String testDevice) {
	}
}
