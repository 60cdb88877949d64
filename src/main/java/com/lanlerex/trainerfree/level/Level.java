/*
 * Lists every playable level as an enum constant that holds its stage, numeric id and icon
 * drawable. Each constant builds its own Game for a chosen difficulty. The constants also keep the
 * player's best score per difficulty in mutable fields, so these single instances share scores
 * across the app. LevelDataSource fills the scores from the database and writes them back. The
 * static helpers scan values() in declaration order to group levels by stage, find one by id and
 * check completion.
 */
package com.lanlerex.trainerfree.level;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.R;

import java.util.ArrayList;
import java.util.List;

public enum Level {
	
	/**
	 * Ids do not follow position. Stage 1 uses 1 to 3, while later stages use stage times ten plus
	 * the slot, so S2_L3 is 23. fromId and the database rows depend on these ids staying
	 * unchanged.
	 */
	S1_L1(1, 1, R.drawable.level_grid) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return GridTileLevels.createLevel1(difficulty);
		}
	},
	S1_L2(1, 2, R.drawable.level_throwing) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return FlyingFruitLevels.createOneFruitLevel(difficulty);
		}
	},
	S1_3(1, 3, R.drawable.level_maze) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return MazeLevels.createMaze(difficulty);
		}
	},
	S2_L1(2, 21, R.drawable.level_throwing) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return FlyingFruitLevels.createOneFruitOneVegetableLevel(difficulty);
		}
	},
	S2_L2(2, 22, R.drawable.level_shapes) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return ShapeTileLevels.createBasicLevel(difficulty);
		}
	},
	S2_L3(2, 23, R.drawable.level_grid) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return GridTileLevels.createLevel2(difficulty);
		}
	},
	S3_L1(3, 31, R.drawable.level_maze) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return MazeLevels.createMaze2(difficulty);
		}
	},
	S3_L2(3, 32, R.drawable.level_memory) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return MemoryTileLevels.createOneFruitOneVegetableLevel(difficulty); 
		}
	},
	S3_L3(3, 33, R.drawable.level_shapes) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return ShapeTileLevels.createSecondLevel(difficulty);
		}
	},
	S4_L1(4, 41, R.drawable.level_memory) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return MemoryTileLevels.createManyFruitManyVegetablesLevel(difficulty);
		}
	},
	S4_L2(4, 42, R.drawable.level_spinning) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return SpinningTileLevels.createBasicLevel(difficulty);
		}
	},
	S4_L3(4, 43, R.drawable.level_throwing) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return FlyingFruitLevels.createManyFruitManyVegetablesLevel(difficulty);
		}
	},
	S5_L1(5, 51, R.drawable.level_memory) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return MemoryTileLevels.createNumberMemoryLevel(difficulty);
		}
	},
	S5_L2(5, 52, R.drawable.level_grid) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return GridTileLevels.createLevel3(difficulty);
		}
	},
	S5_L3(5, 53, R.drawable.level_spinning) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return SpinningTileLevels.createAcceleratingLevel(difficulty);
		}
	},
	S6_L1(6, 61, R.drawable.level_maze) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return MazeLevels.createMaze3(difficulty);
		}
	},
	S6_L2(6, 62, R.drawable.level_memory) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return MemoryTileLevels.createMovingTilesLevel(difficulty);
		}
	},
	S6_L3(6, 63, R.drawable.level_throwing) {
		@Override
		public Game createGame(Difficulty difficulty) {
			return FlyingFruitLevels.createHoveringLevel(difficulty);
		}
	}
	;
	
	/**
	 * A null score means the level has not been completed at that difficulty; isCompleted tests
	 * exactly this.
	 */
	private Integer easyHighScore;
	private Integer mediumHighScore;
	private Integer hardHighScore;
	
	private int id;	
	
	private int stage;
	private int drawableId;
	
	/**
	 * Static flag that LevelDataSource.loadIfNeeded reads to decide whether scores must still be
	 * loaded from the database.
	 */
	public static boolean loaded = false;
	
	Level(int stage, int id, int drawableId){
		this.id = id;
		this.stage = stage;
		this.drawableId = drawableId;
	}
	
	public Integer getEasyHighScore(){
		return easyHighScore;
	}

	public Integer getMediumHighScore() {
		return mediumHighScore;
	}

	public Integer getHardHighScore() {
		return hardHighScore;
	}

	/**
	 * Returns the stored score, which is null for an uncompleted level; only the default branch
	 * yields 0.
	 */
	public Integer getHighScore(Difficulty difficulty){
		Integer result;
		switch(difficulty){
		case EASY:
			result = easyHighScore;
			break;
		case MEDIUM:
			result = mediumHighScore;
			break;
		case HARD:
			result = hardHighScore;
			break;
		default:
			result = 0;
			break;
		}
		return result;
	}
	
	public boolean isCompleted(Difficulty difficulty){
		boolean result;
		switch(difficulty){
		case EASY:
			result = easyHighScore != null;
			break;
		case MEDIUM:
			result = mediumHighScore != null;
			break;
		case HARD:
			result = hardHighScore != null;
			break;
		default:
			result = false;
			break;
		}
		return result;
	}
	
	/**
	 * Overwrites without comparing against the current best, so passing null clears completion for
	 * that difficulty.
	 */
	public void setHighScore(Difficulty difficulty, Integer highScore){
		switch(difficulty){
		case EASY:
			easyHighScore = highScore;
			break;
		case MEDIUM:
			mediumHighScore = highScore;
			break;
		case HARD:
			hardHighScore = highScore;
			break;
		}
	}
	
	public int getStage() {
		return stage;
	}

	public int getDrawableId() {
		return drawableId;
	}
	
	/**
	 * Starts from the throwing check icon, so level_throwing, which has no case of its own, maps
	 * to it, as does any drawable not listed. For example, level_maze gives level_maze_check.
	 */
	public int getCompletedDrawableId(){
		int result = R.drawable.level_throwing_check;
		switch (this.drawableId){
		case R.drawable.level_grid:
			result = R.drawable.level_grid_check;
			break;
		case R.drawable.level_maze:
			result = R.drawable.level_maze_check;
			break;
		case R.drawable.level_memory:
			result = R.drawable.level_memory_check;
			break;
		case R.drawable.level_shapes:
			result = R.drawable.level_shapes_check;
			break;		
		case R.drawable.level_spinning:
			result = R.drawable.level_spinning_check;
			break;
		}
		return result;
	}

	public int getId() {
		return id;
	}
		
	/**
	 * Linear scan over values() that returns null when no constant has the id. LevelDataSource
	 * relies on that null to skip unknown rows.
	 */
	public static Level fromId(int id){
		Level result = null;
		for (Level nextLevel : values()) {
			if (nextLevel.getId() == id) {
				result = nextLevel;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Computed by scanning rather than stored, so it gives 6 for the constants declared here and
	 * rises automatically when a constant with a higher stage is added.
	 */
	public static int getMaxStage(){
		int maxStage = 0;
		for (Level nextLevel : values()){
			if (maxStage < nextLevel.getStage()){
				maxStage = nextLevel.getStage();
			}
		}
		return maxStage;
	}
	
	/**
	 * Returns a new list in declaration order; a stage number no constant uses gives an empty
	 * list.
	 */
	public static List<Level> getLevels(int stage){
		List<Level> result = new ArrayList<Level>();
		for (Level nextLevel : values()) {
			if (nextLevel.getStage() == stage) {
				result.add(nextLevel);
			}
		}
		return result;
	}
	
	/**
	 * True only when every constant has a non-null score for the difficulty; returns false at the
	 * first uncompleted level.
	 */
	public static boolean isAllLevelsComplete(Difficulty difficulty){
		for (Level nextLevel : values()) {
			if (!nextLevel.isCompleted(difficulty)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Builds a fresh list, so callers can change it without affecting any other caller's list.
	 */
	public static List<Level> getAllLevels(){
		List<Level> result = new ArrayList<Level>();
		for (Level nextLevel : values()) {
			result.add(nextLevel);
		}
		return result;
	}
	
	/**
	 * Each constant overrides this to build its game from one of the level factory classes.
	 */
	public abstract Game createGame(Difficulty difficulty);
}
