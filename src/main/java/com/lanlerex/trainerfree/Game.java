/*
 * Holds the state of one level in play: the timeline that supplies events, the score and the score
 * needed to win, the number of balls left, the background texture and a description text.
 * GameRenderer creates a new one each time a level starts or restarts, and it reads and updates
 * that object on every frame.
 */
package com.lanlerex.trainerfree;

import com.lanlerex.trainerfree.event.TimeLine;
import com.lanlerex.trainerfree.texture.Texture;

public class Game {
	private TimeLine timeLine;
	private int points=0;
	private int pointsNeeded=0;
	private int ballsLeft =0;
	private Texture background=Texture.BACKGROUND_TILE;
	private boolean showObjectsNeeded=false;
	
	private String levelDescription="";
	
	public void setLevelDescription(String levelDescription) {
		this.levelDescription = levelDescription;
	}

	public String getLevelDescription() {
		return levelDescription;
	}
	
	public void setTimeLine(TimeLine timeLine) {
		this.timeLine = timeLine;
	}
	
	public TimeLine getTimeLine() {
		return timeLine;
	}

	public void incrementPoints(int points) {
		this.points+=points;
	}
	
	public boolean showObjectsNeeded() {
		return showObjectsNeeded;
	}
	
	public void setShowObjectsNeeded(boolean showObjectsNeeded) {
		this.showObjectsNeeded = showObjectsNeeded;
	}
	
	/**
	 * Adds a signed change and clamps at zero, so a count of 1 changed by -3 becomes 0, not -2;
	 * setBallsLeft has no such clamp.
	 */
	public void incrementBallsLeft(int ballsLeft) {
		this.ballsLeft+=ballsLeft;
		if (this.ballsLeft<=0) {
			this.ballsLeft=0;
		}
	}
	
	public int getPoints() {
		return points;
	}
	
	public int getBallsLeft() {
		return ballsLeft;
	}
	
	public void setBallsLeft(int ballsLeft) {
		this.ballsLeft=ballsLeft;
	}

	public void setPointsNeeded(int pointsNeeded) {
		this.pointsNeeded = pointsNeeded;
	}

	public int getPointsNeeded() {
		return pointsNeeded;
	}

	/**
	 * A level counts as won once points reach the target, so if pointsNeeded is left at 0 the
	 * level is won with no points.
	 */
	public boolean isLevelWon() {
		if (points>=pointsNeeded) {
			return true;
		}
		return false;
	}

	public Texture getBackground() {
		return background;
	}

	public void setBackground(Texture background) {
		this.background = background;
	}

}
