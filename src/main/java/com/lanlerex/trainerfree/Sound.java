/*
 * Lists the game's sound effects, each tied to a raw resource that SoundManager loads into its
 * pool.
 */
package com.lanlerex.trainerfree;

public enum Sound {
	CORRECT(R.raw.correct),
	INCORRECT(R.raw.incorrect),
	BUZZER(R.raw.buzzer),
    BELL(R.raw.bell);
	
	private int soundId;
    private int resourceId;
    
    private Sound(int resourceId) {
    	this.resourceId=resourceId;
    }
    
    public int getResourceId() {
    	return resourceId;
    }

}
