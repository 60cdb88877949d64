/*
 * Loads every Sound into a SoundPool of up to four streams when constructed, then plays them on
 * the music stream, scaled by that stream's current volume, unless muted.
 */
package com.lanlerex.trainerfree;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

public class SoundManager {
	private AudioManager audioManager;
    private SoundPool soundPool;
    boolean soundLoaded=false;
    private Map<Sound, Integer> soundMap = new HashMap<Sound, Integer>();
    private boolean muted;
    
    public SoundManager(Activity activity) {
    	audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    	activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    	soundPool=new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    	soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
    	    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    	    	// Becomes true after the first load finishes, whatever its status, so a sound may
    	    	// be played before the others are ready.
    	    	soundLoaded = true;
    	    }
    	});
    	
    	for (Sound sound : Sound.values()) {
    		// Stores the pool's sample id for each sound, which playSound looks up.
    		soundMap.put(sound,soundPool.load(activity, sound.getResourceId(), 1));
    	}
    }
    
    public void setMuted(boolean muted) {
    	this.muted=muted;
    }
    
    
    public void playSound(Sound sound) {
    	if (!muted) {
	    	float actualVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	        float maxVolume=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	        // The stream's level as a fraction, so level 7 of 15 gives about 0.47 for both
	        // channels.
	        float volume = actualVolume / maxVolume;
	        if (soundLoaded && soundMap.containsKey(sound)) {
	        	// Plays at priority 1, with no loop and at normal rate.
	        	soundPool.play(soundMap.get(sound), volume, volume, 1, 0, 1.0f);
	        }
    	}
    }


}
