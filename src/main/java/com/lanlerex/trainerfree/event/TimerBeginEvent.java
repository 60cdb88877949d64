/*
 * Starts the countdown. When reached, TimeLine runs the optional action and sets the timer end,
 * and the event is not returned to callers.
 */
package com.lanlerex.trainerfree.event;

public class TimerBeginEvent implements ActionEvent{
	
	private Action eventAction;
	
	public TimerBeginEvent() {
		
	}

	public TimerBeginEvent(Action eventAction) {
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
