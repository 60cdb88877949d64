/*
 * Ends the countdown. Its scheduled time becomes the timer end, and when reached its optional
 * action runs and it is returned.
 */
package com.lanlerex.trainerfree.event;

public class TimerEndEvent implements ActionEvent{
	
	private Action eventAction;
	
	public TimerEndEvent() {
		
	}

	public TimerEndEvent(Action eventAction) {
		this.eventAction = eventAction;
	}
	
	public Action getEventAction() {
		return eventAction;
	}

	@Override
	public void doAction() {
		if (eventAction != null) {
			eventAction.doAction();
		}
	}
}
