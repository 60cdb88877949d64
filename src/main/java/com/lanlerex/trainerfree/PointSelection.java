/*
 * Holds one pending tap position: a tap stays stored until consumeTapEvent clears the flag, and
 * GameRenderer ignores new taps while one is pending.
 */
package com.lanlerex.trainerfree;

public class PointSelection {
	private float x;
	private float y;
	private boolean screenTapped;
	
	
	public void setScreenTappedEvent(float x,float y) {
		this.x = x;
		this.y = y;
		screenTapped=true;
	}
	
	public float getX() {
		return x;
	}
	
	public float getY() {
		return y;
	}
	
	public boolean hasScreenTappedEvent() {
		return screenTapped;
	}
	
	public void consumeTapEvent() {
		screenTapped=false;
	}
	
	
}
