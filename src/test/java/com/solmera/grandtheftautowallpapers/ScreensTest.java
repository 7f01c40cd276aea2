/*
 * Checks under Robolectric that each image activity acts on the image number in its intent extra.
 * The wallpaper manager's shadow records the resource or bitmap the set-wallpaper activities
 * applied, and the fullscreen activity's ImageView holds the decoded drawable. Both set-wallpaper
 * tests also read the first "GoogleAdView" log entry, which the ad view stub writes from the
 * spec's toString, to confirm the request carried the app's name, keywords and channel strings.
 */
package com.solmera.grandtheftautowallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

	private <T extends Activity> T start(Class<T> activityClass, Intent intent) {
		// setClass fills in the component, so tests can pass intents that hold only extras; setup
		// runs create, start and resume before the activity is returned.
		return Robolectric.buildActivity(activityClass, intent.setClass(context, activityClass)).setup().get();
	}

	@Test
	public void setWallpaperActivitySetsTheImageAndRequestsAds() {
		start(SetWallpaperActivity.class, new Intent().putExtra(SetWallpaperActivity.KEY_IMAGE_TO_SET, 3));

		assertTrue(wallpaperManager.hasResourceWallpaper(R.drawable.main_3));
		// Confirms that the requested image was set, not a default of main_1.
		assertFalse(wallpaperManager.hasResourceWallpaper(R.drawable.main_1));
		assertAdsRequestedWithTheAppStrings();
	}

	private void assertAdsRequestedWithTheAppStrings() {
		// Takes the first request logged under the tag, and throws IndexOutOfBoundsException if
		// the ad view logged none.
		final String request = ShadowLog.getLogsForTag("GoogleAdView").get(0).msg;
		// The trailing comma ends the channel value, so a channel of "ab" cannot satisfy an
		// expected "a".
		assertTrue(request, request.contains("app=" + context.getString(R.string.app_name)
				+ ", keywords=" + context.getString(R.string.keywords)
				+ ", channel=" + context.getString(R.string.channel) + ","));
	}

	@Test
	public void setWallpaperActivityLegacySetsTheImageBitmapAndRequestsAds() {
		start(SetWallpaperActivityLegacy.class, new Intent().putExtra(SetWallpaperActivityLegacy.KEY_IMAGE_TO_SET, 12));

		// Compares only pixel (0,0) of the decoded main_12 with the recorded system wallpaper
		// bitmap.
		assertEquals(BitmapFactory.decodeResource(context.getResources(), R.drawable.main_12).getPixel(0, 0),
				shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0));
		assertAdsRequestedWithTheAppStrings();
	}

	@Test
	public void fullscreenImageActivityShowsTheImageAndDefaultsToTheFirst() {
		assertTrue(shownImage(new Intent().putExtra(FullscreenImageActivityLegacyMode.KEY_IMAGE_TO_SHOW, 7))
				.sameAs(BitmapFactory.decodeResource(context.getResources(), R.drawable.main_7)));
		// An intent with no extra must show main_1.
		assertTrue(shownImage(new Intent())
				.sameAs(BitmapFactory.decodeResource(context.getResources(), R.drawable.main_1)));
	}

	private Bitmap shownImage(Intent intent) {
		final Activity activity = start(FullscreenImageActivityLegacyMode.class, intent);
		// Relies on the image view being the first child of the content frame; another layout
		// makes these casts throw ClassCastException.
		final ImageView imageView = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
	}
}
