/*
 * Does the same job as the WallpaperManager screen but sets the wallpaper through
 * Context.setWallpaper with a decoded bitmap. onCreate copies the app name, keywords and channel
 * strings into statics and starts the ad from them. It then turns intent index n into drawable
 * main_n and applies it. The ad fields must be set before initializeAds, which reads them.
 */
package com.solmera.grandtheftautowallpapers;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.github.droidfu.activities.BetterDefaultActivity;
import com.google.ads.AdSenseSpec;
import com.google.ads.AdSenseSpec.AdFormat;
import com.google.ads.AdSenseSpec.AdType;
import com.google.ads.GoogleAdView;

import java.io.IOException;

public class SetWallpaperActivityLegacy extends BetterDefaultActivity {
	
/**
 * With this false, the spec asks for live ads, not test ads.
 */
private static final boolean AD_TEST_ENABLED = false;
	
	private static final String CLIENT_ID = "ca-mb-app-pub-XXXXXXXXXXXXXXXX";
	private static final String COMPANY_NAME = "Example Studio";
	private static String APP_NAME = null;
	private static String KEYWORDS = "wallpaper, theme";
	private static String CHANNEL_ID = null;
	
	protected static final String KEY_IMAGE_TO_SET = "com.solmera.grandtheftautowallpapers.image_to_set";
	protected static final int IMAGE_TO_SET = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.set_wallpaper_activity);
		
		// These statics must be filled here, before initializeAds builds the spec from them.
		APP_NAME = getString(R.string.app_name);
		KEYWORDS = getString(R.string.keywords);
		CHANNEL_ID = getString(R.string.channel);
		
		initializeAds();

		// A missing extra falls back to 1, so main_1 is applied.
		final int imagePosition = getIntent().getIntExtra(KEY_IMAGE_TO_SET, IMAGE_TO_SET);
		
		final Resources resources = getResources();
		final String thisImageName = "main_" + imagePosition;
		final int thisImageID = resources.getIdentifier(thisImageName, "drawable", "com.solmera.grandtheftautowallpapers");
		
		try {
			// The whole drawable is decoded to a full bitmap in memory before it is handed over,
			// and this happens on the onCreate thread.
			getApplicationContext().setWallpaper(BitmapFactory.decodeResource(getResources(),thisImageID));
		} catch (IOException e) {
			// Failure is printed and the user is told; the activity continues.
			e.printStackTrace();
			Toast.makeText(this, R.string.error_setting_wallpaper, Toast.LENGTH_LONG).show();
		}
		
	}
	
	/**
	 * Initializes ads and shows them in the ad view
	 */
	private void initializeAds() {
		AdSenseSpec adSenseSpec =
		    new AdSenseSpec(CLIENT_ID)
		        .setCompanyName(COMPANY_NAME)
		        .setAppName(APP_NAME)
		        .setKeywords(KEYWORDS)
		        .setChannel(CHANNEL_ID)
		        .setAdTestEnabled(AD_TEST_ENABLED)
		        .setAdType(AdType.IMAGE)
		        .setAdFormat(AdFormat.FORMAT_300x250);
		 
		// The layout must contain a GoogleAdView with id adview, or this assignment or the showAds
		// call fails.
		GoogleAdView adView = findViewById(R.id.adview);
		adView.showAds(adSenseSpec);
	}
}
