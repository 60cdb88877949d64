/*
 * Builds two spinning-tile levels as Game objects, each tuned by a Difficulty. Each factory method
 * first sets the points needed from the difficulty, then builds the level description from that
 * value, and sets the background. Both fill one TimeLine with sequences. Each sequence opens with
 * a TimerBeginEvent, adds a batch of SpinningTile objects with 0 as the first argument, and closes
 * with a NoOpEvent. That NoOpEvent carries a number between 1 and 1.5 above the batch's longest
 * max duration. The finished TimeLine is attached to the Game last, and the Game is returned.
 */
package com.lanlerex.trainerfree.level;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.event.NoOpEvent;
import com.lanlerex.trainerfree.event.TimeLine;
import com.lanlerex.trainerfree.event.TimerBeginEvent;
import com.lanlerex.trainerfree.obj.SpinningTile;
import com.lanlerex.trainerfree.texture.Texture;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factories and keeps no state between calls, so each call builds a new Game
 * with its own TimeLine and tiles.
 */
public class SpinningTileLevels {

	/**
	 * Builds six sequences whose grids grow from 4 to 6, 6, 9, 9 and 12 tiles. All of them use
	 * apple and onion faces. Easy, medium and hard need 30, 39 and 45 points.
	 */
	public static Game createBasicLevel(Difficulty difficulty) {
		Game game = new Game();
		
		// If the difficulty matches none of the three checks, setPointsNeeded is never called and
		// the Game keeps whatever value it already holds.
		if (difficulty.isEasy()) {
			game.setPointsNeeded(30);
		} else if (difficulty.isMedium()) {
			game.setPointsNeeded(39);
		} else if (difficulty.isHard()) {
			game.setPointsNeeded(45);
		}
		
		// This must come after the points are set, because the text reads getPointsNeeded at this
		// moment; on hard it says 45 points.
		game.setLevelDescription("Each tile has an apple on one side, an onion on the other. You must get " + game.getPointsNeeded() + " points to pass.");
		
		game.setBackground(Texture.BACKGROUND_MARBLE_TILES);
		
		// first seq - 4 tiles
		TimeLine timeLine = new TimeLine();
		// Every sequence in this method starts the same way, with a TimerBeginEvent at 0 ahead of
		// its tiles.
		timeLine.addNextEvent(0, new TimerBeginEvent());
		
		List<SpinningTile> seq1Tiles = new ArrayList<SpinningTile>();
		// The tiles form a 2x2 grid with x and y at plus or minus 0.5 and the third coordinate at
		// 0.
		seq1Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -0.5f, 0.5f, 0f));
		seq1Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.5f, 0.5f, 0f));
		seq1Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -0.5f, -0.5f, 0f));
		seq1Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.5f, -0.5f, 0f));
		// Duration and speed are set on every tile after construction, so all four share a max
		// duration of 5 and speed 100 before they go on the timeline at 0.
		for(SpinningTile tile : seq1Tiles) {
			tile.setMaxDuration(5f);
			tile.setSpinningSpeed(100);
			timeLine.addNextEvent(0, tile);
		}
		// The 6.5 here is 1.5 more than the tiles' max duration of 5.
		timeLine.addNextEvent(6.5, new NoOpEvent());
		
		// second seq - 6 tiles
		timeLine.addNextEvent(0, new TimerBeginEvent());
		List<SpinningTile> seq2Tiles = new ArrayList<SpinningTile>();
		// This is a 3x2 grid, with x at -1, 0 and 1 and y at plus or minus 0.5.
		seq2Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -1f, 0.5f, 0f));
		seq2Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.0f, 0.5f, 0f));
		seq2Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 0.5f, 0f));
		seq2Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1f, -0.5f, 0f));
		seq2Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0f, -0.5f, 0f));
		seq2Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, -0.5f, 0f));
		for(SpinningTile tile : seq2Tiles) {
			// Across the first three sequences the shared speed climbs from 100 to 150 to 200.
			tile.setMaxDuration(6f);
			tile.setSpinningSpeed(150);
			timeLine.addNextEvent(0, tile);
		}
		timeLine.addNextEvent(7, new NoOpEvent());
		
		// third seq - 6 tiles
		timeLine.addNextEvent(0, new TimerBeginEvent());
		List<SpinningTile> seq3Tiles = new ArrayList<SpinningTile>();
		// setStartingRotation returns the tile, so it can be added in line. The tiles at (-1,
		// 0.5), (1, 0.5) and (0, -0.5) get 180 and the other three are left unset, which makes a
		// checkerboard.
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -1f, 0.5f, 0f).setStartingRotation(180));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.0f, 0.5f, 0f));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 0.5f, 0f).setStartingRotation(180));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1f, -0.5f, 0f));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0f, -0.5f, 0f).setStartingRotation(180));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, -0.5f, 0f));
		for(SpinningTile tile : seq3Tiles) {
			tile.setMaxDuration(6f);
			tile.setSpinningSpeed(200);
			timeLine.addNextEvent(0, tile);
		}
		timeLine.addNextEvent(7.5f, new NoOpEvent());
		

		// fourth seq - 9 tiles
		timeLine.addNextEvent(0, new TimerBeginEvent());
		List<SpinningTile> seq4Tiles = new ArrayList<SpinningTile>();
		// This is a 3x3 grid with y at 1, 0 and -1. Starting rotation follows the row: 0 on the
		// top row, 120 in the middle and 240 at the bottom.
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -1f, 1f, 0f).setStartingRotation(0));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.0f, 1f, 0f).setStartingRotation(0));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 1f, 0f).setStartingRotation(0));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1f, 0f, 0f).setStartingRotation(120));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0f, 0f, 0f).setStartingRotation(120));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 0f, 0f).setStartingRotation(120));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1f, -1f, 0f).setStartingRotation(240));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0f, -1f, 0f).setStartingRotation(240));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, -1f, 0f).setStartingRotation(240));
		for(SpinningTile tile : seq4Tiles) {
			tile.setMaxDuration(7.5f);
			tile.setSpinningSpeed(200);
			timeLine.addNextEvent(0, tile);
		}
		timeLine.addNextEvent(9, new NoOpEvent());
		
		// fifth seq - 9 tiles  (diff speeds) (dealey: 8.5)
		timeLine.addNextEvent(0, new TimerBeginEvent());
		List<SpinningTile> seq5Tiles = new ArrayList<SpinningTile>();
		// Here rotation and speed follow the column instead: left 0 and 50, middle 120 and 100,
		// right 240 and 200.
		seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -1f, 1f, 0f).setStartingRotation(0).setSpinningSpeed(50));
		seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.0f, 1f, 0f).setStartingRotation(120).setSpinningSpeed(100));
		seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 1f, 0f).setStartingRotation(240).setSpinningSpeed(200));
		seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1f, 0f, 0f).setStartingRotation(0).setSpinningSpeed(50));
		seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0f, 0f, 0f).setStartingRotation(120).setSpinningSpeed(100));
		seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 0f, 0f).setStartingRotation(240).setSpinningSpeed(200));
		seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1f, -1f, 0f).setStartingRotation(0).setSpinningSpeed(50));
		seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0f, -1f, 0f).setStartingRotation(120).setSpinningSpeed(100));
		seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, -1f, 0f).setStartingRotation(240).setSpinningSpeed(200));
		// This loop sets only the max duration, so the per-column speeds set above are kept.
		for(SpinningTile tile : seq5Tiles) {
			tile.setMaxDuration(7f);
			timeLine.addNextEvent(0, tile);
		}
		// The 8.5 is 1.5 above the shared max duration of 7.
		timeLine.addNextEvent(8.5d, new NoOpEvent());
		
		// sixth seq - 12 tiles (dealey: 7.5)
		timeLine.addNextEvent(0, new TimerBeginEvent());
		List<SpinningTile> seq6Tiles = new ArrayList<SpinningTile>();
		// This is a 4x3 grid with x at plus or minus 0.5 and 1.5. Each tile is given its own
		// rotation and a speed between 30 and 220.
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -1.5f, 1f, 0f).setStartingRotation(120).setSpinningSpeed(80));
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -0.5f, 1f, 0f).setStartingRotation(0).setSpinningSpeed(30));
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.5f, 1f, 0f).setStartingRotation(240).setSpinningSpeed(180));
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1.5f, 1f, 0f).setStartingRotation(120).setSpinningSpeed(50));
		
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1.5f, 0f, 0f).setStartingRotation(120).setSpinningSpeed(190));
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -0.5f, 0f, 0f).setStartingRotation(0).setSpinningSpeed(70));
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.5f, 0f, 0f).setStartingRotation(240).setSpinningSpeed(220));
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1.5f, 0f, 0f).setStartingRotation(240).setSpinningSpeed(90));
		
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1.5f, -1f, 0f).setStartingRotation(80).setSpinningSpeed(30));
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -0.5f, -1f, 0f).setStartingRotation(240).setSpinningSpeed(130));
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.5f, -1f, 0f).setStartingRotation(0).setSpinningSpeed(150));
		seq6Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1.5f, -1f, 0f).setStartingRotation(240).setSpinningSpeed(110));
		// Every tile gets max duration 6, and the 7.5 that follows leaves 1.5 over.
		for(SpinningTile tile : seq6Tiles) {
			tile.setMaxDuration(6f);
			timeLine.addNextEvent(0, tile);
		}
		timeLine.addNextEvent(7.5f, new NoOpEvent());
		
		// The timeline is attached only after every sequence has been added to it.
		game.setTimeLine(timeLine);
		
		return game;
		
	}
	
	/**
	 * Builds four sequences, plus a fifth that is added on hard only. Easy, medium and hard need
	 * 15, 20 and 31 points. In the first three sequences, easy gets longer tile durations and
	 * longer closing numbers than the other difficulties.
	 */
	public static Game createAcceleratingLevel(Difficulty difficulty) {
		Game game = new Game();
		
		if (difficulty.isEasy()) {
			game.setPointsNeeded(15);
		} else if (difficulty.isMedium()) {
			game.setPointsNeeded(20);
		} else if (difficulty.isHard()) {
			game.setPointsNeeded(31);
		}
		
		
		// As in the basic level, this must follow the points setting, since it reads
		// getPointsNeeded.
		game.setLevelDescription("Each tile has a fruit on one side, a vegetable on the other. You must get " + game.getPointsNeeded() + " points to pass.");
		
		game.setBackground(Texture.BACKGROUND_MARBLE_TILES);
		
		// create sequences
		
		// first seq - 4 tiles
		TimeLine timeLine = new TimeLine();
		timeLine.addNextEvent(0, new TimerBeginEvent());
		
		List<SpinningTile> seq1Tiles = new ArrayList<SpinningTile>();
		// This uses the same 2x2 layout and apple and onion faces as the first basic sequence.
		seq1Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -0.5f, 0.5f, 0f));
		seq1Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.5f, 0.5f, 0f));
		seq1Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -0.5f, -0.5f, 0f));
		seq1Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.5f, -0.5f, 0f));
		for(SpinningTile tile : seq1Tiles) {
			// A negative acceleration with spinning speed at the max of 400 means tiles start fast
			// and slow toward 80.
			tile.setAcceleration(-50).setMinRotationSpeed(80).setMaxRotationSpeed(400).setSpinningSpeed(400).setMaxDuration(difficulty.isEasy() ? 7 : 5);
			timeLine.addNextEvent(0, tile);
		}
		// The closing number follows the duration choice: 8.5 against 7 on easy, and 6.2 against 5
		// otherwise.
		timeLine.addNextEvent(difficulty.isEasy() ? 8.5 : 6.2, new NoOpEvent());
		
		
		// second seq - 4 tiles
		timeLine.addNextEvent(0, new TimerBeginEvent());
		List<SpinningTile> seq2Tiles = new ArrayList<SpinningTile>();
		// This sequence is the only one in the file that uses banana and carrot faces.
		seq2Tiles.add(new SpinningTile(Texture.TILE_BANANA, Texture.TILE_CARROT, -0.5f, 0.5f, 0f));
		seq2Tiles.add(new SpinningTile(Texture.TILE_BANANA, Texture.TILE_CARROT,  0.5f, 0.5f, 0f));
		seq2Tiles.add(new SpinningTile(Texture.TILE_BANANA, Texture.TILE_CARROT,  -0.5f, -0.5f, 0f));
		seq2Tiles.add(new SpinningTile(Texture.TILE_BANANA, Texture.TILE_CARROT,  0.5f, -0.5f, 0f));
		for(SpinningTile tile : seq2Tiles) {
			// This follows the first sequence's start-at-max pattern, but starts from 800. It
			// slows at -120 toward a floor of 50, and easy gets a duration of 6.5 instead of 5.
			tile.setAcceleration(-120).setMinRotationSpeed(50).setMaxRotationSpeed(800).setSpinningSpeed(800).setMaxDuration(difficulty.isEasy() ? 6.5f : 5f);
			timeLine.addNextEvent(0, tile);
		}
		// The closing number is 7.5 on easy and 6.2 otherwise, each 1 to 1.2 above the chosen
		// duration.
		timeLine.addNextEvent(difficulty.isEasy() ? 7.5 : 6.2, new NoOpEvent());
		
		// third seq - 6 tiles
		timeLine.addNextEvent(0, new TimerBeginEvent());
		List<SpinningTile> seq3Tiles = new ArrayList<SpinningTile>();
		// This uses the same checkerboard of 180-degree starts as the third basic sequence.
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -1f, 0.5f, 0f).setStartingRotation(180));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.0f, 0.5f, 0f));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 0.5f, 0f).setStartingRotation(180));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1f, -0.5f, 0f));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0f, -0.5f, 0f).setStartingRotation(180));
		seq3Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, -0.5f, 0f));
		for(SpinningTile tile : seq3Tiles) {
			// Positive acceleration starting at 200 makes tiles speed up toward 600.
			tile.setAcceleration(240).setMinRotationSpeed(100).setMaxRotationSpeed(600).setSpinningSpeed(200).setMaxDuration(difficulty.isEasy() ? 7 : 4.5f);
			timeLine.addNextEvent(0, tile);
		}
		// Easy closes at 8.5 against a duration of 7; the others close at 5.8 against 4.5.
		timeLine.addNextEvent(difficulty.isEasy() ? 8.5 : 5.8, new NoOpEvent());
		
		
		// fourth seq - 9 tiles
		timeLine.addNextEvent(0, new TimerBeginEvent());
		List<SpinningTile> seq4Tiles = new ArrayList<SpinningTile>();
		// Each tile carries its own max duration, from 0.5 to 8. The rows keep the 0, 120 and 240
		// starting rotations of the basic level's fourth sequence.
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -1f, 1f, 0f).setStartingRotation(0).setMaxDuration(0.8f));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.0f, 1f, 0f).setStartingRotation(0).setMaxDuration(4f));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 1f, 0f).setStartingRotation(0).setMaxDuration(8f));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1f, 0f, 0f).setStartingRotation(120).setMaxDuration(1f));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0f, 0f, 0f).setStartingRotation(120).setMaxDuration(7f));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 0f, 0f).setStartingRotation(120).setMaxDuration(0.5f));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  -1f, -1f, 0f).setStartingRotation(240).setMaxDuration(5f));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0f, -1f, 0f).setStartingRotation(240).setMaxDuration(1.5f));
		seq4Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, -1f, 0f).setStartingRotation(240).setMaxDuration(7f));
		for(SpinningTile tile : seq4Tiles) {
			// The loop sets only the shared speed of 150, so the per-tile durations set above stay
			// as they are.
			tile.setSpinningSpeed(150);
			timeLine.addNextEvent(0, tile);
		}
		// Unlike the earlier sequences, this number does not depend on difficulty; 9 is 1 above
		// the longest duration of 8.
		timeLine.addNextEvent(9, new NoOpEvent());
		
		// complilation sequence - 9 tiles - if hard diff
		if (difficulty.isHard()) {
			timeLine.addNextEvent(0, new TimerBeginEvent());
			List<SpinningTile> seq5Tiles = new ArrayList<SpinningTile>();
			// Each row has its own fruit, top speed and acceleration, so rows pull apart as they
			// speed up.
			seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION, -1f, 1f, 0f)
								.setMinRotationSpeed(0)
								.setMaxRotationSpeed(600)
								.setAcceleration(200));

			seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  0.0f, 1f, 0f)
								.setMinRotationSpeed(0)
								.setMaxRotationSpeed(600)
								.setAcceleration(200));
			seq5Tiles.add(new SpinningTile(Texture.TILE_RED_APPLE, Texture.TILE_ONION,  1f, 1f, 0f)
								.setMinRotationSpeed(0)
								.setMaxRotationSpeed(600)
								.setAcceleration(200));
			// In the middle row, green apples cap at 400 and accelerate at 100.
			seq5Tiles.add(new SpinningTile(Texture.TILE_GREEN_APPLE, Texture.TILE_ONION,  -1f, 0f, 0f)
								.setMinRotationSpeed(0)
								.setMaxRotationSpeed(400)
								.setAcceleration(100));
			seq5Tiles.add(new SpinningTile(Texture.TILE_GREEN_APPLE, Texture.TILE_ONION,  0f, 0f, 0f)
								.setMinRotationSpeed(0)
								.setMaxRotationSpeed(400)
								.setAcceleration(100));
			seq5Tiles.add(new SpinningTile(Texture.TILE_GREEN_APPLE, Texture.TILE_ONION,  1f, 0f, 0f)
								.setMinRotationSpeed(0)
								.setMaxRotationSpeed(400)
								.setAcceleration(100));
			// In the bottom row, pineapples cap at 300 and have the lowest acceleration, 40.
			seq5Tiles.add(new SpinningTile(Texture.TILE_PINEAPPLE, Texture.TILE_ONION,  -1f, -1f, 0f)
								.setMinRotationSpeed(0)
								.setMaxRotationSpeed(300)
								.setAcceleration(40));
			seq5Tiles.add(new SpinningTile(Texture.TILE_PINEAPPLE, Texture.TILE_ONION,  0f, -1f, 0f)
								.setMinRotationSpeed(0)
								.setMaxRotationSpeed(300)
								.setAcceleration(40));
			seq5Tiles.add(new SpinningTile(Texture.TILE_PINEAPPLE, Texture.TILE_ONION,  1f, -1f, 0f)
								.setMinRotationSpeed(0)
								.setMaxRotationSpeed(300)
								.setAcceleration(40));
			
			// all tiles start at a standstill
			for(SpinningTile tile : seq5Tiles) {
				// A speed of 0 equals the minimum of 0 set on every tile above, so each tile
				// starts at its floor.
				tile.setSpinningSpeed(0);
				tile.setMaxDuration(6f);
				timeLine.addNextEvent(0, tile);
			}
			// The 7 is 1 above the shared max duration of 6.
			timeLine.addNextEvent(7, new NoOpEvent());
		}
		
		// The timeline is attached after the optional hard sequence, so that sequence is included
		// when it is added.
		game.setTimeLine(timeLine);
		return game;
	}
	
}
