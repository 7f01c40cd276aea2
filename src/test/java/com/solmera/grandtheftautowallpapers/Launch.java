/*
 * Starts one of the app's activities under Robolectric and prints which main_N drawable it ended
 * up using. The activity is named by the system property "activity", and the optional "image"
 * property is passed as an int extra under that activity's key. For the fullscreen activity, the
 * image is read from the ImageView that is the first child of the content view. For the others, it
 * is the system wallpaper bitmap recorded by the wallpaper manager's shadow.
 */
package com.solmera.grandtheftautowallpapers;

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

/**
 * The app's start: Robolectric is the host that Android would be. Run with
 * mvn -q test -Dtest=Launch -Dactivity=SetWallpaperActivity -Dimage=3
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		// Sends Robolectric's log, including the ad request the ad view stub logs, to the console.
		ShadowLog.stream = System.out;
		final Context context = RuntimeEnvironment.getApplication();
		final String name = System.getProperty("activity", "SetWallpaperActivity");
		// The name is resolved inside this package. An unknown name throws ClassNotFoundException,
		// and a class that is not an Activity fails in asSubclass.
		final Class<? extends Activity> activityClass =
				Class.forName(Launch.class.getPackage().getName() + "." + name).asSubclass(Activity.class);
		final boolean fullscreen = activityClass == FullscreenImageActivityLegacyMode.class;
		final String key;
		if (activityClass == SetWallpaperActivity.class) {
			key = SetWallpaperActivity.KEY_IMAGE_TO_SET;
		} else if (activityClass == SetWallpaperActivityLegacy.class) {
			key = SetWallpaperActivityLegacy.KEY_IMAGE_TO_SET;
		} else {
			key = FullscreenImageActivityLegacyMode.KEY_IMAGE_TO_SHOW;
		}
		final Intent intent = new Intent(context, activityClass);
		final String image = System.getProperty("image");
		// Without the property no extra is added, so the activity picks its own default.
		if (image != null) {
			intent.putExtra(key, Integer.parseInt(image));
		}
		final Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();

		final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
		final Bitmap shown = fullscreen
				? ((BitmapDrawable) ((ImageView) ((ViewGroup) activity.findViewById(android.R.id.content))
						.getChildAt(0)).getDrawable()).getBitmap()
				: shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// Each of main_1 to main_20 is tested, so every match is printed; "-Dimage=3" should print
		// only main_3.
		for (int position = 1; position <= 20; position++) {
			final int id = context.getResources().getIdentifier("main_" + position, "drawable", context.getPackageName());
			// hasResourceWallpaper covers an activity that sets the wallpaper by resource id, and
			// sameAs covers one that sets a bitmap or only displays it.
			if (wallpaperManager.hasResourceWallpaper(id)
					|| (shown != null && shown.sameAs(BitmapFactory.decodeResource(context.getResources(), id)))) {
				System.out.println(name + (fullscreen ? " shows drawable main_" : ": the wallpaper is now main_") + position);
			}
		}
	}
}
