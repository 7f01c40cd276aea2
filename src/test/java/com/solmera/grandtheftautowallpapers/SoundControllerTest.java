/*
 * Exercises SoundController against Robolectric's SoundPool shadow. enabledPool turns sound on and
 * pulls the controller's private pool by reflection, so tests can ask which raw resources were
 * played. The tests check that the first item selection is silent and the second plays exactly one
 * of two selection sounds, and that cancel, confirm and success each play their own sound. With
 * sound off, the play calls only have to return without throwing.
 */
package com.solmera.grandtheftautowallpapers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundControllerTest {

	private final SoundController soundController = new SoundController();

	private ShadowSoundPool enabledPool() {
		soundController.initSounds(RuntimeEnvironment.getApplication(), true);
		// Reads the private field by its name, so renaming mSoundPool breaks this at run time, not
		// at compile time.
		return shadowOf((SoundPool) ReflectionHelpers.getField(soundController, "mSoundPool"));
	}

	@Test
	public void firstItemSelectionIsSilentAndLaterOnesPlayASelectionSound() {
		final ShadowSoundPool pool = enabledPool();

		soundController.playOnItemSelected();
		assertFalse(pool.wasResourcePlayed(R.raw.on_item_selected_1) || pool.wasResourcePlayed(R.raw.on_item_selected_2));

		soundController.playOnItemSelected();
		// The exclusive-or allows either selection sound but not both.
		assertTrue(pool.wasResourcePlayed(R.raw.on_item_selected_1) ^ pool.wasResourcePlayed(R.raw.on_item_selected_2));
	}

	@Test
	public void cancelConfirmAndSuccessPlayTheirOwnSounds() {
		final ShadowSoundPool pool = enabledPool();

		soundController.playCancel();
		assertTrue(pool.wasResourcePlayed(R.raw.on_cancel));
		assertFalse(pool.wasResourcePlayed(R.raw.on_confirm) || pool.wasResourcePlayed(R.raw.on_success));
		soundController.playConfirm();
		assertTrue(pool.wasResourcePlayed(R.raw.on_confirm));
		assertFalse(pool.wasResourcePlayed(R.raw.on_success));
		soundController.playSuccess();
		assertTrue(pool.wasResourcePlayed(R.raw.on_success));
	}

	@Test
	public void disabledSoundPlaysNothing() {
		soundController.initSounds(RuntimeEnvironment.getApplication(), false);

		soundController.playOnItemSelected();
		soundController.playOnItemSelected();
		soundController.playCancel();
		soundController.playConfirm();
		soundController.playSuccess();
	}
}
