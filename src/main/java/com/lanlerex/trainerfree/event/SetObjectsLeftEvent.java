/*
 * Event carrying an object count that is fixed when it is constructed.
 */
package com.lanlerex.trainerfree.event;

public class SetObjectsLeftEvent implements Event {
	
	private int objects;
	
	public SetObjectsLeftEvent(int objects){
		this.objects = objects;
	}
	
	public int getObjectCount(){
		return objects;
	}
}
