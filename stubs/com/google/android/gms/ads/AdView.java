// Stand-in for the ad service: no ad network is reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** An empty banner: it takes no more height than its size's, and its load shows nothing. */
public class AdView extends View {
	private AdSize adSize = AdSize.SMART_BANNER;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * Ignores the id, while the library's AdView keeps it for its requests.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (adSize.heightDp * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}
}
