// Stand-in for the ad service: no ad network is reached here.
package com.google.android.gms.ads;

public class AdSize {
	/** A full-width banner; the stand-in gives it this height in dp. */
	public static final AdSize SMART_BANNER = new AdSize(50);

	final int heightDp;

	AdSize(int heightDp) {
		this.heightDp = heightDp;
	}
}
