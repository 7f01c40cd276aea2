/*
 * Sets a wallpaper right away and shows a screen with an ad. onCreate first fills the static ad
 * fields from string resources and then builds the ad from them. It then reads the image index
 * from the intent, resolves drawable main_<index> by name and hands that resource id to
 * WallpaperManager. Because initializeAds reads the statics, they must be assigned before it runs.
 */
package com.solmera.grandtheftautowallpapers;

import android.app.WallpaperManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.github.droidfu.activities.BetterDefaultActivity;
import com.google.ads.AdSenseSpec;
import com.google.ads.AdSenseSpec.AdFormat;
import com.google.ads.AdSenseSpec.AdType;
import com.google.ads.GoogleAdView;

import java.io.IOException;

public class SetWallpaperActivity extends BetterDefaultActivity {
	
	// ADSENSE VARIABLES
	private static final boolean AD_TEST_ENABLED = false;
	private static final String CLIENT_ID = "ca-mb-app-pub-XXXXXXXXXXXXXXXX";
	private static final String COMPANY_NAME = "Example Studio";
	/**
	 * These three statics are overwritten in every onCreate. The value here only matters before
	 * that.
	 */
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
		
		// These must run before initializeAds, because the ad spec copies these values when it is
		// built.
		APP_NAME = getString(R.string.app_name);
		KEYWORDS = getString(R.string.keywords);
		CHANNEL_ID = getString(R.string.channel);
		
		initializeAds();

		// When the intent has no extra, the index is 1 and main_1 is set.
		final int imagePosition = getIntent().getIntExtra(KEY_IMAGE_TO_SET, IMAGE_TO_SET);
		
		final Resources resources = getResources();
		final String thisImageName = "main_" + imagePosition;
		final int thisImageID = resources.getIdentifier(thisImageName, "drawable", "com.solmera.grandtheftautowallpapers");
		try {
			// setResource writes the drawable as the system wallpaper on the calling thread, so
			// onCreate waits for the write to finish.
			WallpaperManager.getInstance(getApplicationContext()).setResource(thisImageID);
		} catch (IOException e) {
			// A failed write is logged and the user is told; the screen still appears.
			e.printStackTrace();
			Toast.makeText(this, R.string.error_setting_wallpaper, Toast.LENGTH_LONG).show();
		}
		
	}
	

	/**
	 * Initializes ads and shows them in the ad view
	 */
	private void initializeAds() {
		// The spec asks for 300x250 image ads with test mode off. Its app name, keywords and
		// channel come from the statics set in onCreate.
		AdSenseSpec adSenseSpec =
		    new AdSenseSpec(CLIENT_ID)
		        .setCompanyName(COMPANY_NAME)
		        .setAppName(APP_NAME)
		        .setKeywords(KEYWORDS)
		        .setChannel(CHANNEL_ID)
		        .setAdTestEnabled(AD_TEST_ENABLED)
		        .setAdType(AdType.IMAGE)
		        .setAdFormat(AdFormat.FORMAT_300x250);
		 
		// The layout must contain a GoogleAdView with id adview, or this assignment or the showAds call
		// fails.
		GoogleAdView adView = findViewById(R.id.adview);
		adView.showAds(adSenseSpec);
	}

}
