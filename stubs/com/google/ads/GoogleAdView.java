// Stand-in for the AdSense ad view: it fetches no ad and only logs the request it was given.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class GoogleAdView extends View {

	public GoogleAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showAds(AdSenseSpec adSenseSpec) {
		Log.i("GoogleAdView", "ad request: " + adSenseSpec);
	}
}
