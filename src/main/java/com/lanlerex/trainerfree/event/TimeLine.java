/*
 * Schedules events at millisecond offsets from the start of the level and releases them as game
 * time passes their times. Game time grows by the wall-clock gaps between calls. Once resume has
 * been called, the game loop calls getPendingEvents each frame. That call adds the elapsed time
 * and runs each due ActionEvent's action. A TimerBeginEvent sets the countdown end to the next
 * scheduled TimerEndEvent, and every other due event is returned. pause, resume and the per-frame
 * call share prevFrameTime, so time spent paused is never counted.
 */
package com.lanlerex.trainerfree.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TimeLine {
	
	// Times in MS from the very beginning of the level.
	private long timerEndTime;	
	private long maxEventTime;
	
	// Keys are times in ms
	private TreeMap<Long, List<Event>> eventMap = new TreeMap<Long, List<Event>>();
		
	// Timing variables
	private long prevFrameDuration = 0;
	private long prevFrameTime = 0;
	
	private long time = 0;
	
	private boolean paused = true;
	private boolean shownEndDialog;
	
	public void addEvent(double atTimeInSeconds, Event event){
		// Seconds become whole milliseconds by truncation, so 1.5 s gives key 1500. Events that
		// share a key keep the order they were added in.
		long time = (long) (atTimeInSeconds * 1000);
		List<Event> events = eventMap.get(time);
		if (events == null) {
			events = new LinkedList<Event>();
			eventMap.put(time, events);
		}
		events.add(event);
		if (maxEventTime < time){
			maxEventTime = time;
		}
	}
	
	public void pause(){
		this.paused = true;
		this.prevFrameTime = 0;
	}
	
	public boolean isPaused(){
		return this.paused;
	}
	
	public void resume(){
		this.paused = false;
	}
	
	public long getFrameDuration(){
		return this.paused ? 0 : prevFrameDuration;
	}
	
	public long getTimeLeft(){
		long timeLeft = timerEndTime - time;
		if (timeLeft < 0) {
			timeLeft = 0;
		}
		return timeLeft;
	}
	
	public void addNextEvent(double gapInSeconds, Event event){
		// The gap counts from the latest scheduled time, so a latest time of 3000 ms plus 2.5 s
		// gives 5500 ms.
		long time = maxEventTime + (long) (gapInSeconds * 1000);
		List<Event> events = eventMap.get(time);
		if (events == null) {
			events = new LinkedList<Event>();
			eventMap.put(time, events);
		}
		events.add(event);
		maxEventTime = time;
	}
	
	public List<Event> getPendingEvents(){
		if (paused) {
			return Collections.emptyList();
		}
		long prevTime = prevFrameTime;
		prevFrameTime = System.currentTimeMillis();
		
		// After construction or a pause, prevFrameTime is 0. This frame then only records the
		// clock and no game time passes, which leaves the paused interval out.
		if (prevTime != 0) {
			prevFrameDuration = prevFrameTime - prevTime;
			time+=prevFrameDuration;
			
			Iterator<Map.Entry<Long, List<Event>>> i = eventMap.entrySet().iterator();
			List<Event> result = new ArrayList<Event>();
			while(i.hasNext()){
				Map.Entry<Long, List<Event>> next = i.next();
				// The test is strictly greater, so an event at 1500 ms fires on the first frame
				// whose total time passes 1500. Keys ascend, so the first key not yet reached ends
				// the scan.
				if (time > next.getKey()){
					for(Event nextEvent : next.getValue()){
						if (nextEvent instanceof ActionEvent) {
							((ActionEvent)nextEvent).doAction();
						}
						if (nextEvent instanceof TimerBeginEvent) {
							// The due entry is still in the map at this point, so a TimerEndEvent
							// under the same key is found.
							this.timerEndTime = findTimerEndTime();
						}else{
							result.add(nextEvent);
						}
					}
					i.remove();
				}else{
					return result;
				}
			}
			return result;
		}
		
		return Collections.emptyList();
	}

	private long findTimerEndTime() {
		for (Map.Entry<Long, List<Event>> next: eventMap.entrySet()){
			for (Event nextEvent: next.getValue()){
				if (nextEvent instanceof TimerEndEvent){
					return next.getKey();
				}
			}
		}
		// No pending TimerEndEvent: fall back to the last event time
		return maxEventTime;
	}
	
	
	public boolean isEnded(){
		// True once game time passes the latest scheduled event, whether or not the timer has
		// ended.
		return time > maxEventTime;
	}

	public void setShowEndedDialog() {
		shownEndDialog = true;
	}
	
	public boolean hasShownEndDialog(){
		return shownEndDialog;
	}
}
