package com.lanlerex.trainerfree.obj;

/**
 * A position or velocity in scene units. add and multiply return a new Point and leave this one
 * unchanged.
 */
public class Point {
	public float x;
	public float y;
	public float z;

	public Point(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Always builds a new instance, so a shared position can be offset without being moved.
	 */
	public Point add(Point other) {
		return new Point(x + other.x, y + other.y, z + other.z);
	}

	public Point multiply(float factor) {
		return new Point(x * factor, y * factor, z * factor);
	}
}
