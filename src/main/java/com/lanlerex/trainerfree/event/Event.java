/*
 * Marker type for anything TimeLine can schedule and return as pending.
 */
package com.lanlerex.trainerfree.event;

public interface Event {

}
