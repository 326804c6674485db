// Stand-in for Google Play services' AdView: the ad service is not rebuilt. loadAd shows a plain
// placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(0xFF444444);
		setText("Ad");
	}
}
