package com.lanlerex.trainerfree;

/**
 * The three difficulties a level can be played at; passed between screens as the "DIFFICULTY"
 * extra.
 */
public enum Difficulty {
	EASY("Easy"),
	MEDIUM("Medium"),
	HARD("Hard");

	private String name;

	private Difficulty(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean isEasy() {
		return this == EASY;
	}

	public boolean isMedium() {
		return this == MEDIUM;
	}

	public boolean isHard() {
		return this == HARD;
	}

	/**
	 * True for every difficulty except EASY, since these three are the only constants.
	 */
	public boolean isMediumOrHard() {
		return this == MEDIUM || this == HARD;
	}
}
