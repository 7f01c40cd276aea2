/*
 * Plays short UI sounds from a SoundPool. initSounds must run first. When sound is on, it creates
 * the pool, reads the music volume once and loads five clips under keys 1 to 5. The play methods
 * then do nothing when sound is off and map a key to its loaded sound id.
 */
package com.solmera.grandtheftautowallpapers;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Random;

public class SoundController {
	
	private boolean isSoundEnabled;
	private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap = new HashMap<Integer,Integer>();
	private AudioManager  mAudioManager;
	private Context mContext;
	private int mStreamVolume;
	private Random randomGenerator = new Random();
	private boolean hasCalledItemSelected = false;
	
	public void initSounds(Context theContext, boolean isSoundEnabled) {
		this.isSoundEnabled = isSoundEnabled;
		
		if (isSoundEnabled) {
			mContext = theContext;
			// The pool plays at most four streams at once on the music stream.
			mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
			mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
			// The volume is read once here. Later volume changes are not picked up.
			mStreamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			addSound(1, R.raw.on_item_selected_1);
			addSound(2, R.raw.on_item_selected_2);
			addSound(3, R.raw.on_cancel);
			addSound(4, R.raw.on_confirm);
			addSound(5, R.raw.on_success);
		}
	}
	
	public void addSound(int Index, int SoundID) {
		
	    mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}
	
	public void playSound(int index) {
		// There is no enabled check here. Calling this before an enabled initSounds hits a null
		// pool.
		mSoundPool.play(mSoundPoolMap.get(index), mStreamVolume, mStreamVolume, 1, 0, 1f);	    
	}
	
	public void playOnItemSelected() {
		if (isSoundEnabled) {
			// the first selection is silent; later ones mostly play the first sound, rarely the second
			if (hasCalledItemSelected) {
				// nextInt(100) returns 0 to 99. Values 0 to 90 are 91 of them, so about 91% of
				// calls play sound 1 and 9% play sound 2.
				if (randomGenerator.nextInt(100) <= 90) {
					playSound(1);
				} else {
					playSound(2);
				}
			}
			// This is set even on the first call, which is why only that call stays silent.
			hasCalledItemSelected = true;
		}
	}
	public void playCancel() {
		if (isSoundEnabled) playSound(3);
	}
	public void playConfirm() {
		if (isSoundEnabled) playSound(4);
	}
	public void playSuccess() {
		if (isSoundEnabled) playSound(5);
	}
}
