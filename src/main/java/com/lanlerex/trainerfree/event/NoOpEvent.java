package com.lanlerex.trainerfree.event;

// Event that carries no data and performs no action
public class NoOpEvent implements Event {

}
