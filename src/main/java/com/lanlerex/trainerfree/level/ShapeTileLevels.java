/*
 * Builds two fruit-picture tile levels as Game objects, each with one TimeLine that plays three
 * rounds in the order their events are added. createTiles turns a grid of textures into ShapeTile
 * objects laid out around the origin. Each round queues those tiles plus one extra reference tile
 * between a TimerBeginEvent and a TimerEndEvent. The TimerEndEvent is given a HideTilesEvent over
 * that round's list, whose doAction marks every tile of the round, reference tile included, as
 * done showing. createBasicLevel also queues a SetObjectsLeftEvent per round using
 * getFruitTileCount, while createSecondLevel queues none.
 */
package com.lanlerex.trainerfree.level;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.event.Action;
import com.lanlerex.trainerfree.event.NoOpEvent;
import com.lanlerex.trainerfree.event.SetObjectsLeftEvent;
import com.lanlerex.trainerfree.event.TimeLine;
import com.lanlerex.trainerfree.event.TimerBeginEvent;
import com.lanlerex.trainerfree.event.TimerEndEvent;
import com.lanlerex.trainerfree.obj.ShapeTile;
import com.lanlerex.trainerfree.texture.Texture;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so each call builds fresh lists, timelines and Game
 * objects.
 */
public class ShapeTileLevels {
	/**
	 * Rows run top to bottom with falling y and columns left to right with rising x, one unit
	 * apart. Null cells are skipped, so the result can hold fewer tiles than cells, and an empty
	 * array gives an empty list. Each row computes its own x start, so rows may differ in length.
	 */
	public static List<ShapeTile> createTiles(Texture[][] textures) {
		List<ShapeTile> toReturn = new ArrayList<ShapeTile>();
		// Centres the rows vertically: with 7 rows, startY = 6 - 3 = 3, so rows sit at y = 3 down
		// to -3; with 4 rows, 3 - 1.5 = 1.5 gives 1.5, 0.5, -0.5 and -1.5.
		float startY = (textures.length - 1) - (textures.length - 1) / 2f;
		for (int rowIndex = 0; rowIndex < textures.length; rowIndex++) {
			Texture[] rowTextures = textures[rowIndex];
			// With 7 columns, startX = 3 - 6 + 0.5 = -2.5, so columns sit at x = -2.5 to 3.5. The
			// added 0.5 puts the row half a unit right of centre, and column 0 lands on the x =
			// -2.5 used for each round's reference tile.
			float startX = (rowTextures.length - 1) / 2f - (rowTextures.length - 1) + 0.5f;
			for (int columnIndex = 0; columnIndex < rowTextures.length; columnIndex++) {
				Texture texture = rowTextures[columnIndex];
				if (texture != null) {
					// All grid tiles share z = -3, while the reference tiles added by the level
					// builders use z = -1.
					ShapeTile tile = new ShapeTile(texture, startX + columnIndex, startY - rowIndex, -3f);
					toReturn.add(tile);
				}
			}
		}
		return toReturn;
	}
	/**
	 * Three rounds (orange, banana, strawberry), with the remaining-tile counter switched on.
	 */
	public static Game createBasicLevel(Difficulty difficulty) {
		Game game = new Game();
		// A difficulty that answers false to all three checks leaves setPointsNeeded uncalled, so
		// the Game keeps whatever value it starts with.
		if (difficulty.isEasy()) {
			game.setPointsNeeded(70);
		} else if (difficulty.isMedium()) {
			game.setPointsNeeded(76);
		} else if (difficulty.isHard()) {
			game.setPointsNeeded(80);
		}
		game.setLevelDescription("In this level, you are given a picture of a fruit on the left. You must superimpose that picture on the grid of tiles,"
				+ " and only turn over those that are part of the fruit. As an additional help, you are given the remaining tiles (displayed on the right)"
				+ " needed to turn over.");
		// Goes with the SetObjectsLeftEvent queued in each round below; createSecondLevel turns
		// this off and queues no such event.
		game.setShowObjectsNeeded(true);
		game.setBackground(Texture.BACKGROUND_MARBLE_TILES);
		TimeLine line = new TimeLine();
		List<ShapeTile> tileList = new ArrayList<ShapeTile>();

		// Every round follows the same order: TimerBeginEvent, SetObjectsLeftEvent, the grid and
		// reference tiles, a TimerEndEvent, then a NoOpEvent with 3.0 that separates it from the
		// next round's TimerBeginEvent.
		line.addNextEvent(0.0, new TimerBeginEvent());

		// Orange
		Texture[][] fruit = new Texture[][] {
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_BROWN, Texture.TILE_ORANGE, Texture.TILE_ORANGE , Texture.TILE_BLACK_X},
			new Texture[] {Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE , Texture.TILE_ORANGE},
			new Texture[] {Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE , Texture.TILE_ORANGE},
			new Texture[] {Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE , Texture.TILE_ORANGE},
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE , Texture.TILE_BLACK_X},
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_ORANGE, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},

		};
		tileList = createTiles(fruit);
		// The count is taken before the reference tile is appended on the next line, so that tile
		// never adds to the objects-left figure, whatever its texture.
		line.addNextEvent(0.0, new SetObjectsLeftEvent(getFruitTileCount(tileList)));

		// setStartingRotation returns the ShapeTile, so the chained result is what enters the
		// list. Putting the reference tile in tileList means the HideTilesEvent below hides it
		// along with the grid.
		tileList.add(new ShapeTile(Texture.TILE_BLACK_ORANGE, -2.5f, 0f, -1f).setStartingRotation(360f));
		for (ShapeTile tile : tileList) {
			line.addNextEvent(0.0, tile);
		}
		// Easy passes 25 as this event's time argument, medium and hard pass 18.
		line.addNextEvent(difficulty.isEasy() ? 25 : 18, new TimerEndEvent(new HideTilesEvent(tileList)));
		line.addNextEvent(3.0, new NoOpEvent());

		line.addNextEvent(0.0, new TimerBeginEvent());
		// Banana
		fruit = new Texture[][] {
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BROWN},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_YELLOW, Texture.TILE_YELLOW},
				new Texture[] {Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
		};
		// createTiles returns a new list on each call, so reassigning tileList here leaves the
		// list already held by the orange round's HideTilesEvent unchanged.
		tileList = createTiles(fruit);
		line.addNextEvent(0.0, new SetObjectsLeftEvent(getFruitTileCount(tileList)));
		tileList.add(new ShapeTile(Texture.TILE_BLACK_BANANA, -2.5f, 0f, -1f).setStartingRotation(360f));
		for (ShapeTile tile : tileList) {
			line.addNextEvent(0.0, tile);
		}
		line.addNextEvent(difficulty.isEasy() ? 25 : 18, new TimerEndEvent(new HideTilesEvent(tileList)));
		line.addNextEvent(3.0, new NoOpEvent());

		line.addNextEvent(0.0, new TimerBeginEvent());
		// Strawberry
		fruit = new Texture[][] {
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_GREEN, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_GREEN, Texture.TILE_GREEN, Texture.TILE_GREEN, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED},
		};
		tileList = createTiles(fruit);
		// Same order as the orange round: count first, reference tile after.
		line.addNextEvent(0.0, new SetObjectsLeftEvent(getFruitTileCount(tileList)));
		tileList.add(new ShapeTile(Texture.TILE_BLACK_STRAWBERRY, -2.5f, 0f, -1f).setStartingRotation(360f));
		for (ShapeTile tile : tileList) {
			line.addNextEvent(0.0, tile);
		}
		line.addNextEvent(difficulty.isEasy() ? 25 : 18, new TimerEndEvent(new HideTilesEvent(tileList)));
		line.addNextEvent(3.0, new NoOpEvent());

		// setTimeLine is called once, after all three rounds are queued, so the Game receives the
		// complete sequence.
		game.setTimeLine(line);
		return game;
	}
	/**
	 * Three rounds (pineapple, watermelon, cherry). The points target is lower than
	 * createBasicLevel's at every difficulty (52, 62 and 65 against 70, 76 and 80), and no
	 * remaining-tile counter is shown.
	 */
	public static Game createSecondLevel(Difficulty difficulty) {
		Game game = new Game();
		if (difficulty.isEasy()) {
			game.setPointsNeeded(52);
		} else if (difficulty.isMedium()) {
			game.setPointsNeeded(62);
		} else if (difficulty.isHard()) {
			game.setPointsNeeded(65);
		}
		game.setLevelDescription("In this level, you are given a picture of a fruit on the left. You must superimpose that picture on the grid of tiles,"
				+ " and only turn over those that are part of the fruit. ");
		game.setShowObjectsNeeded(false);
		game.setBackground(Texture.BACKGROUND_MARBLE_TILES);
		TimeLine line = new TimeLine();
		List<ShapeTile> tileList = new ArrayList<ShapeTile>();

		line.addNextEvent(0.0, new TimerBeginEvent());

		// Pineapple
		Texture[][] fruit = new Texture[][] {
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_GREEN, Texture.TILE_GREEN, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_BLACK_X, Texture.TILE_GREEN , Texture.TILE_BLACK_X},
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_BLACK_X , Texture.TILE_BLACK_X},
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW , Texture.TILE_BLACK_X},
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW , Texture.TILE_BLACK_X},
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW , Texture.TILE_BLACK_X},
			new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_YELLOW, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},

		};
		// No SetObjectsLeftEvent is queued in any round of this level, which matches
		// setShowObjectsNeeded(false) above, so getFruitTileCount is not called here.
		tileList = createTiles(fruit);
		tileList.add(new ShapeTile(Texture.TILE_YELLOW_PINEAPPLE, -2.5f, 0f, -1f).setStartingRotation(360f));
		for (ShapeTile tile : tileList) {
			line.addNextEvent(0.0, tile);
		}
		// Same 25-or-18 rule as createBasicLevel; the list passed to HideTilesEvent again includes
		// the reference tile.
		line.addNextEvent(difficulty.isEasy() ? 25 : 18, new TimerEndEvent(new HideTilesEvent(tileList)));
		line.addNextEvent(3.0, new NoOpEvent());

		line.addNextEvent(0.0, new TimerBeginEvent());
		// Watermelon
		fruit = new Texture[][] {
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_BLACK, Texture.TILE_RED, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_BLACK, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_GREEN, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_GREEN, Texture.TILE_GREEN, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
		};
		// A fresh list from createTiles again, so the pineapple round's HideTilesEvent keeps its
		// own tiles.
		tileList = createTiles(fruit);
		tileList.add(new ShapeTile(Texture.TILE_BLACK_WATERMELON, -2.5f, 0f, -1f).setStartingRotation(360f));
		for (ShapeTile tile : tileList) {
			line.addNextEvent(0.0, tile);
		}
		line.addNextEvent(difficulty.isEasy() ? 25 : 18, new TimerEndEvent(new HideTilesEvent(tileList)));
		line.addNextEvent(3.0, new NoOpEvent());

		line.addNextEvent(0.0, new TimerBeginEvent());
		// Cherry
		fruit = new Texture[][] {
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_GREEN, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_BLACK_X},
				new Texture[] {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_RED, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
		};
		tileList = createTiles(fruit);
		tileList.add(new ShapeTile(Texture.TILE_BLACK_CHERRY, -2.5f, 0f, -1f).setStartingRotation(360f));
		for (ShapeTile tile : tileList) {
			line.addNextEvent(0.0, tile);
		}
		// The last round still ends with a 3.0 NoOpEvent, so the timeline does not stop at the
		// final TimerEndEvent.
		line.addNextEvent(difficulty.isEasy() ? 25 : 18, new TimerEndEvent(new HideTilesEvent(tileList)));
		line.addNextEvent(3.0, new NoOpEvent());


		game.setTimeLine(line);
		return game;
	}
	/**
	 * Adapts a tile list to the Action that TimerEndEvent takes.
	 */
	private static class HideTilesEvent implements Action {

		/**
		 * Holds the very list passed in, not a copy, so a tile added to that list before doAction
		 * runs is hidden too.
		 */
		private List<ShapeTile> tiles;

		public HideTilesEvent(List<ShapeTile> tiles) {
			this.tiles = tiles;
		}
		@Override
		public void doAction() {
			// Only calls setDoneShowing(true) on each tile; the list itself is left unchanged.
			for (ShapeTile tile : tiles) {
				tile.setDoneShowing(true);
			}
		}

	}
	/**
	 * Counts the tiles whose texture reports isFruit. For example, three tiles of which two have
	 * fruit textures give 2, and an empty list gives 0.
	 */
	public static int getFruitTileCount(List<ShapeTile> tiles) {
		int count = 0;
		for (ShapeTile tile : tiles) {
			if (tile.getTexture().isFruit()) {
				count++;
			}
		}
		return count;
	}
}
