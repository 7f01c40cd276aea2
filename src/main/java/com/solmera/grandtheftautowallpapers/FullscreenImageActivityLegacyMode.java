/*
 * Shows one wallpaper drawable full screen. The caller puts an index in the intent, the code
 * builds the name main_<index> and looks up a drawable id by that name, and a bare ImageView
 * showing that drawable becomes the whole content view.
 */
package com.solmera.grandtheftautowallpapers;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageView;

public class FullscreenImageActivityLegacyMode extends Activity {

	protected static final String KEY_IMAGE_TO_SHOW = "com.solmera.grandtheftautowallpapers.image_to_show";
	protected static final int IMAGE_TO_SHOW = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ImageView imageView = new ImageView(getApplicationContext());
		
		// With no extra the index is 1, so main_1 is shown. Index 7 gives main_7. If no drawable
		// has that name, getIdentifier returns 0.
		final int imagePosition = getIntent().getIntExtra(KEY_IMAGE_TO_SHOW, IMAGE_TO_SHOW);
		
		final Resources resources = getResources();
		final String thisImageName = "main_" + imagePosition;
		final int thisImageID = resources.getIdentifier(thisImageName, "drawable", "com.solmera.grandtheftautowallpapers");
		imageView.setImageResource(thisImageID);

		setContentView(imageView);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
