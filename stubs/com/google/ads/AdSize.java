// Stand-in for the legacy ad SDK's AdSize (no registry serves it): only the banner size MyAc names.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
