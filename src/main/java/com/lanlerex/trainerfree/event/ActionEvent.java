/*
 * Event whose doAction TimeLine runs once its scheduled time passes.
 */
package com.lanlerex.trainerfree.event;

public interface ActionEvent extends Event {
	public void doAction();
}
