/*
 * Callback with no arguments or result, run by timer events' doAction.
 */
package com.lanlerex.trainerfree.event;

public interface Action {
	
	public void doAction();

}
