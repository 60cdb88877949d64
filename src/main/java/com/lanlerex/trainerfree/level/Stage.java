/*
 * Declares an enum named Stage that has no constants.
 */
package com.lanlerex.trainerfree.level;

public enum Stage {
	
}
