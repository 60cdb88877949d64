/*
 * Builds three maze-style Game levels, each made of four timed stages shown on one TimeLine. Every
 * stage follows the same order: a TimerBeginEvent, every tile of a hand-laid texture grid turned
 * into MazeTiles by createTiles, a player tile placed on the grid's single null gap, then a
 * TimerEndEvent that wraps a HideTilesEvent for that stage's tiles, and a NoOpEvent with 2.
 * Difficulty chooses the points needed and the number passed with each TimerEndEvent. createMaze2
 * also makes some tiles rotate, and in its last stage it staggers their rotation start.
 */
package com.lanlerex.trainerfree.level;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.event.Action;
import com.lanlerex.trainerfree.event.NoOpEvent;
import com.lanlerex.trainerfree.event.TimeLine;
import com.lanlerex.trainerfree.event.TimerBeginEvent;
import com.lanlerex.trainerfree.event.TimerEndEvent;
import com.lanlerex.trainerfree.obj.MazeTile;
import com.lanlerex.trainerfree.texture.Texture;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods and one nested Action, so it keeps no state between calls.
 */
public class MazeLevels
{
    /**
     * Action that marks every tile of one stage as done showing. Each stage builds its own
     * instance over that stage's list, so when it runs it touches only those tiles and no earlier
     * or later stage.
     */
    private static class HideTilesEvent implements Action
    {
        /**
         * Kept by reference as passed in, not copied, so it reflects whatever the list holds when
         * doAction runs, including the player tile appended by the caller.
         */
        private List<MazeTile> tiles;

        public HideTilesEvent(List<MazeTile> tiles)
        {
            this.tiles = tiles;
        }


        @Override
        public void doAction()
        {
            // An empty list simply does nothing; tiles are flagged in list order (grid rows top to
            // bottom, then the player tile last).
            for(MazeTile tile : tiles)
            {
                tile.setDoneShowing(true);
            }
        }
    }
    /**
     * Turns a row-major grid of textures into MazeTiles, one unit apart, with row 0 at the top
     * (largest y) and column 0 at the left (smallest x). Each row uses its own length for the x
     * offset, so rows of different widths are each laid out from their own start. A null entry
     * creates no tile, an empty outer array gives an empty list, and a null row throws
     * NullPointerException when its length is read.
     */
    public static List<MazeTile> createTiles(Texture[][] textures)
    {
        List<MazeTile> tilesCreated = new ArrayList<>();
        // Simplifies to (rows - 1) / 2, so the rows sit centred on y = 0: 5 rows give 2, 1, 0, -1,
        // -2, and 6 rows give 2.5 down to -2.5.
        float topOfScreen = (textures.length - 1 - (textures.length - 1) / 2.0f);
        for(int heightIndex = 0; heightIndex < textures.length; heightIndex++)
        {
            Texture[] widthTextures = textures[heightIndex];
            // Simplifies to 0.5 - (width - 1) / 2, the x of column 0. Width 5 gives -1.5 (columns
            // -1.5 to 2.5), width 6 gives -2, and width 7 gives -2.5 (up to 3.5). Callers place
            // the player tile at exactly these x values.
            float leftOfScreen = (widthTextures.length - 1)/2.0f - (widthTextures.length - 1) + 0.5f;
            for(int widthIndex = 0; widthIndex < widthTextures.length; widthIndex++)
            {
                Texture textureToUse = widthTextures[widthIndex];
                // null entries leave a gap with no tile
                if(textureToUse != null)
                {
                    // Every tile shares z = -3.0, the same depth used for each player tile below,
                    // so grid and player lie in one plane.
                    MazeTile tile = new MazeTile(textureToUse, leftOfScreen + widthIndex, topOfScreen - heightIndex, -3.0f);
                    tilesCreated.add(tile);
                }
            }
        }
        // A fresh list is returned on every call, and callers append their player tile to it. A
        // later stage's list therefore never aliases an earlier stage's.
        return tilesCreated;
    }
    /**
     * Builds a four-stage maze level for the given difficulty. Stages run in statement order on
     * one TimeLine, and each stage hides its tiles when its TimerEndEvent fires. Easy gets the
     * longest values and hard the shortest, growing from stage to stage (easy 12, 15, 22, 22; hard
     * 8, 10, 13, 15).
     */
    public static Game createMaze(Difficulty difficulty)
    {
        Game game = new Game();
        // Only the three recognised difficulties set a value. Any other difficulty leaves
        // pointsNeeded at whatever Game starts with, and the description then shows that value.
        if(difficulty.isEasy())
        {
            game.setPointsNeeded(16);
        }
        else if(difficulty.isMedium())
        {
            game.setPointsNeeded(18);
        }
        else if(difficulty.isHard())
        {
            game.setPointsNeeded(19);
        }
        // Built after setPointsNeeded so the text shows the chosen number. For easy it reads "find
        // 16 fruit".
        game.setLevelDescription("In this maze, you must stay on the path, or you'll lose some points. You need to find " + game.getPointsNeeded() + " fruit along the path.");
        game.setShowObjectsNeeded(false);
        game.setBackground(Texture.BACKGROUND_WOOD);
        TimeLine timeLine = new TimeLine();
        new ArrayList<>();
        // Stays 0 throughout. It is the number passed with every TimerBeginEvent and every tile
        // event.
        float time = 0f;
        // Opens stage one. Each later stage opens the same way, right after the previous stage's
        // NoOpEvent.
        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 5x5 grid with its only null at row 2, column 0. That gap is where the player tile
        // goes, so moving the null means moving the player coordinates too.
        Texture[][] piecesOfMaze = {
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {null, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_END},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X}
        };
        List<MazeTile> tiles = createTiles(piecesOfMaze);
        // Fills the grid's null cell: column 0 of a 5-wide grid is x = -1.5, and row 2 of 5 rows
        // is y = 2 - 2 = 0.
        MazeTile playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -1.5f, 0, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        // Appending before the loop gives the player tile the shared list like every other tile,
        // and puts it on the timeline through the same loop.
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            // Every tile of the stage, player included, receives the same list object. The list is
            // already complete when this runs.
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // The number passed with the end event depends on difficulty: 12 easy, 9 medium, 8 hard.
        // An unrecognised difficulty adds no end event for this stage.
        if(difficulty.isEasy())
        {
            timeLine.addNextEvent(12, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        else if(difficulty.isMedium())
        {
            timeLine.addNextEvent(9, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        else if(difficulty.isHard())
        {
            timeLine.addNextEvent(8, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        // The NoOpEvent with 2 follows each end event, separating it from the next stage's
        // TimerBeginEvent.
        timeLine.addNextEvent(2, new NoOpEvent());


        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 6x6 grid with its null at row 4, column 0.
        Texture[][] piecesOfMaze2 = {
                {Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X},
                {null, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT}
        };
        // Reassigning the local is safe for the earlier stage, because its HideTilesEvent and its
        // tiles keep the old list object.
        tiles = createTiles(piecesOfMaze2);
        // Row 4 of a 6-row grid is y = 2.5 - 4 = -1.5, and column 0 of a 6-wide grid is x = -2.
        playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -2f, -1.5f, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // End-event values for stage two: 15 easy, 12 medium, 10 hard.
        if(difficulty.isEasy())
        {
            timeLine.addNextEvent(15, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        else if(difficulty.isMedium())
        {
            timeLine.addNextEvent(12, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        else if(difficulty.isHard())
        {
            timeLine.addNextEvent(10, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        timeLine.addNextEvent(2, new NoOpEvent());

        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 7x7 grid with its null at row 3, column 0, which is the centre row.
        Texture[][] piecesOfMaze3 = {
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP},
                {null, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X}
        };
        tiles = createTiles(piecesOfMaze3);
        // Column 0 of a 7-wide grid is x = -2.5, and row 3 of 7 rows is y = 3 - 3 = 0.
        playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -2.5f, 0, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // End-event values for stage three: 22 easy, 15 medium, 13 hard.
        if(difficulty.isEasy())
        {
            timeLine.addNextEvent(22, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        else if(difficulty.isMedium())
        {
            timeLine.addNextEvent(15, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        else if(difficulty.isHard())
        {
            timeLine.addNextEvent(13, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        timeLine.addNextEvent(2, new NoOpEvent());


        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 7x7 grid whose null is the top-left cell (row 0, column 0), unlike the earlier stages.
        Texture[][] piecesOfMaze4 = {
                {null, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT},
        };
        tiles = createTiles(piecesOfMaze4);
        // Row 0 of 7 rows is y = 3, and column 0 is x = -2.5.
        playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -2.5f, 3, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // End-event values for stage four: 22 easy, 18 medium, 15 hard.
        if(difficulty.isEasy())
        {
            timeLine.addNextEvent(22, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        else if(difficulty.isMedium())
        {
            timeLine.addNextEvent(18, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        else if(difficulty.isHard())
        {
            timeLine.addNextEvent(15, new TimerEndEvent(new HideTilesEvent(tiles)));
        }
        timeLine.addNextEvent(2, new NoOpEvent());
        // The timeline is attached only after all four stages are queued, so everything added
        // above is on it.
        game.setTimeLine(timeLine);
        return game;
    }

    /**
     * Same four-stage structure as createMaze, with fruit tiles and, later, path tiles set
     * rotating. Unlike createMaze, every difficulty gets an end event here: anything not easy or
     * medium falls back to the hard value.
     */
    public static Game createMaze2(Difficulty difficulty)
    {
        Game game = new Game();
        // Points needed: 17 easy, 18 medium, 19 hard. Any other difficulty leaves the Game's
        // starting value.
        if(difficulty.isEasy())
        {
            game.setPointsNeeded(17);
        }
        else if(difficulty.isMedium())
        {
            game.setPointsNeeded(18);
        }
        else if(difficulty.isHard())
        {
            game.setPointsNeeded(19);
        }
        game.setLevelDescription("In this maze, you must stay on the path, or you'll lose some points. You'll want to avoid the onions on some of the paths. You need to get " + game.getPointsNeeded() + " points to pass.");
        game.setShowObjectsNeeded(false);
        game.setBackground(Texture.BACKGROUND_WOOD);
        TimeLine timeLine = new TimeLine();
        new ArrayList<>();
        float time = 0f;
        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 5x5 grid with its null at row 2, column 0, so the player sits at (-1.5, 0).
        Texture[][] piecesOfMaze = {
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_DOT_TOP},
                {null, Texture.TILE_MAZE_LEFT_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X}
        };
        List<MazeTile> tiles = createTiles(piecesOfMaze);
        MazeTile playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -1.5f, 0, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            // In this stage only tiles whose texture reports isMazeFruit rotate, each with 2f. The
            // player tile goes through the same check because it is already in the list.
            if(tile.getTexture().isMazeFruit())
            {
                tile.setRotatingTile(2f);
            }
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // Declared once and reassigned in each stage's difficulty branch. Every branch, including
        // the fallback, assigns it before use.
        int mazeTime;
        if(difficulty.isEasy())
        {
            mazeTime = 20;
        }
        else if(difficulty.isMedium())
        {
            mazeTime = 12;
        }
        else if(difficulty.isHard())
        {
            mazeTime = 8;
        }
        else
        {
            //TODO unknown difficulty
            mazeTime = 8;
        }
        timeLine.addNextEvent(mazeTime, new TimerEndEvent(new HideTilesEvent(tiles)));
        timeLine.addNextEvent(2, new NoOpEvent());


        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 6x6 grid with its null at row 3, column 0: y = 2.5 - 3 = -0.5 and x = -2, which
        // matches the player tile below.
        Texture[][] piecesOfMaze2 = {
                {Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_DOT_BOTTOM},
                {Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT},
                {null, Texture.TILE_MAZE_LEFT_TOP_RIGHT_BOTTOM, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X}

        };
        tiles = createTiles(piecesOfMaze2);
        playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -2, -0.5f, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            if(tile.getTexture().isMazeFruit())
            {
                // Stage two uses 3f for the maze-fruit tiles instead of the 2f of stage one.
                tile.setRotatingTile(3f);
            }
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // End-event values for stage two: 25 easy, 18 medium, and 15 for hard or any other
        // difficulty.
        if(difficulty.isEasy())
        {
            mazeTime = 25;
        }
        else if(difficulty.isMedium())
        {
            mazeTime = 18;
        }
        else if(difficulty.isHard())
        {
            mazeTime = 15;
        }
        else
        {
            //TODO unknown difficulty
            mazeTime = 15;
        }
        timeLine.addNextEvent(mazeTime, new TimerEndEvent(new HideTilesEvent(tiles)));
        timeLine.addNextEvent(2, new NoOpEvent());

        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 5x5 grid, null at row 2, column 0, so the player again sits at (-1.5, 0).
        Texture[][] piecesOfMaze3 = {
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_ONION_TOP_BOTTOM, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_DOT_LEFT, Texture.TILE_MAZE_APPLE_TOP_BOTTOM},
                {null, Texture.TILE_MAZE_LEFT_TOP_RIGHT_BOTTOM, Texture.TILE_MAZE_LEFT_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_MAZE_ONION_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X}
        };
        tiles = createTiles(piecesOfMaze3);
        playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -1.5f, -0.0f, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        // From this stage on, rotation also covers tiles whose texture is neither isFruit nor
        // TILE_BLACK_X. Only black-X tiles, and fruit tiles that are not maze fruit, stay still.
        for(MazeTile tile : tiles)
        {
            if(tile.getTexture().isMazeFruit())
            {
                tile.setRotatingTile(3f);
            }
            else if(!tile.getTexture().isFruit() && tile.getTexture() != Texture.TILE_BLACK_X)
            {
                tile.setRotatingTile(3f);
            }
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // End-event values for stage three: 20 easy, 13 medium, and 10 for hard or any other
        // difficulty.
        if(difficulty.isEasy())
        {
            mazeTime = 20;
        }
        else if(difficulty.isMedium())
        {
            mazeTime = 13;
        }
        else if(difficulty.isHard())
        {
            mazeTime = 10;
        }
        else
        {
            //TODO unknown difficulty
            mazeTime = 10;
        }
        timeLine.addNextEvent(mazeTime, new TimerEndEvent(new HideTilesEvent(tiles)));
        timeLine.addNextEvent(2, new NoOpEvent());

        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 7x7 grid with its null at row 3, column 0, so the player sits at (-2.5, 0).
        Texture[][] piecesOfMaze4 = {
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_ONION_LEFT_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_ONION_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X},
                {null, Texture.TILE_MAZE_LEFT_TOP_RIGHT, Texture.TILE_MAZE_LEFT_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_ONION_LEFT_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP_RIGHT, Texture.TILE_MAZE_ONION_LEFT_RIGHT, Texture.TILE_MAZE_DOT_LEFT}
        };
        tiles = createTiles(piecesOfMaze4);
        playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -2.5f, -0.0f, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        // staggers the rotation start of the rotating tiles, cycling through 1..5
        int onionRotationNumber = 1;
        // Tiles are visited in list order, so rotating tiles are numbered row by row and the
        // player tile comes last.
        for(MazeTile tile : tiles)
        {
            if(tile.getTexture().isMazeFruit())
            {
                tile.setRotatingTile(4.0f);
                // Staggers rotation starts. The first five rotating tiles get 1, 2, 3, 4, 5, and
                // the sixth gets 1 again.
                tile.setRemainingTimeUntilRotation(onionRotationNumber);
                onionRotationNumber++;
            }
            else if(!tile.getTexture().isFruit() && tile.getTexture() != Texture.TILE_BLACK_X)
            {
                tile.setRotatingTile(4.0f);
                tile.setRemainingTimeUntilRotation(onionRotationNumber);
                onionRotationNumber++;
            }
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
            // Checked after every tile, but the counter only moves on rotating tiles. After the
            // fifth one it goes from 6 back to 1, so values never leave the range 1 to 5.
            if(onionRotationNumber > 5)
            {
                onionRotationNumber = 1;
            }
        }
        // End-event values for stage four: 30 easy, 20 medium, and 15 for hard or any other
        // difficulty.
        if(difficulty.isEasy())
        {
            mazeTime = 30;
        }
        else if(difficulty.isMedium())
        {
            mazeTime = 20;
        }
        else if(difficulty.isHard())
        {
            mazeTime = 15;
        }
        else
        {
            //TODO unknown difficulty
            mazeTime = 15;
        }
        timeLine.addNextEvent(mazeTime, new TimerEndEvent(new HideTilesEvent(tiles)));
        timeLine.addNextEvent(2, new NoOpEvent());
        // Set after the last stage so all four stages are on the returned timeline.
        game.setTimeLine(timeLine);
        return game;
    }

    /**
     * Four-stage maze whose later grids contain onion tiles. No tile is set rotating here. The
     * last two stages choose their end-event value with a ternary, where anything not easy or
     * medium takes the hard value.
     */
    public static Game createMaze3(Difficulty difficulty)
    {
        Game game = new Game();
        // Points needed vary most here: 10 easy, 14 medium, 19 hard. Any other difficulty leaves
        // the Game's starting value.
        if(difficulty.isEasy())
        {
            game.setPointsNeeded(10);
        }
        else if(difficulty.isMedium())
        {
            game.setPointsNeeded(14);
        }
        else if(difficulty.isHard())
        {
            game.setPointsNeeded(19);
        }
        // Concatenated after setPointsNeeded so the shown target matches, for example "You need 14
        // points" on medium.
        game.setLevelDescription("In this maze, you must stay on the path and avoid onions. Because you don't know beforehand where the onions are, it might take you a few tries. You need " + game.getPointsNeeded() + " points to win.");
        game.setShowObjectsNeeded(false);
        game.setBackground(Texture.BACKGROUND_WOOD);
        TimeLine timeLine = new TimeLine();
        new ArrayList<>();
        float time = 0f;
        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 5x5 grid whose null is at row 1, column 0, one row higher than the other 5x5 stages.
        Texture[][] piecesOfMaze = {
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM},
                {null, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_TOP_BOTTOM, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_DOT_LEFT, Texture.TILE_BLACK_X}
        };
        List<MazeTile> tiles = createTiles(piecesOfMaze);
        // Row 1 of 5 rows is y = 2 - 1 = 1, and column 0 of width 5 is x = -1.5.
        MazeTile playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -1.5f, 1, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        int mazeTime;
        // End-event values for stage one: 15 easy, 13 medium, and 11 for hard or any other
        // difficulty.
        if(difficulty.isEasy())
        {
            mazeTime = 15;
        }
        else if(difficulty.isMedium())
        {
            mazeTime = 13;
        }
        else if(difficulty.isHard())
        {
            mazeTime = 11;
        }
        else
        {
            //TODO unknown difficulty
            mazeTime = 11;
        }
        timeLine.addNextEvent(mazeTime, new TimerEndEvent(new HideTilesEvent(tiles)));
        timeLine.addNextEvent(2, new NoOpEvent());


        timeLine.addNextEvent(time, new TimerBeginEvent());
        // A 6x6 grid with its null at row 2, column 0.
        Texture[][] piecesOfMaze2 = {
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_DOT_LEFT},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {null, Texture.TILE_MAZE_LEFT_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_DOT_LEFT, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X}
        };
        tiles = createTiles(piecesOfMaze2);
        // Row 2 of 6 rows is y = 2.5 - 2 = 0.5, and column 0 of width 6 is x = -2.
        playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -2f, 0.5f, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // Nested ternary: 18 for easy, 15 for medium, and 13 for every other difficulty, including
        // unrecognised ones.
        mazeTime = difficulty.isEasy() ? 18 : difficulty.isMedium() ? 15 : 13;
        timeLine.addNextEvent(mazeTime, new TimerEndEvent(new HideTilesEvent(tiles)));
        timeLine.addNextEvent(2, new NoOpEvent());

        timeLine.addNextEvent(time, new TimerBeginEvent());
        // Queued as the third stage despite its name. Stage order follows the statements, not the
        // variable numbering.
        Texture[][] piecesOfMaze4 = {
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_ONION_LEFT},
                {Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {null, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_ONION_BOTTOM, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_ONION_LEFT},
                {Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_ONION_RIGHT, Texture.TILE_MAZE_LEFT_TOP_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X}
        };
        tiles = createTiles(piecesOfMaze4);
        // This stage's player tile uses TILE_MAZE_LEFT_TOP_BOTTOM rather than the LEFT_RIGHT
        // texture used everywhere else, at the same (-2, 0.5) gap.
        playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_TOP_BOTTOM, -2f, 0.5f, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // Easy 19, medium 15, anything else 14.
        mazeTime = difficulty.isEasy() ? 19 : difficulty.isMedium() ? 15 : 14;
        timeLine.addNextEvent(mazeTime, new TimerEndEvent(new HideTilesEvent(tiles)));
        timeLine.addNextEvent(2, new NoOpEvent());
        // Opens the fourth and final stage, straight after the third stage's NoOpEvent.
        timeLine.addNextEvent(time, new TimerBeginEvent());
        // Queued last despite its name: a 6x6 grid with its null again at row 2, column 0.
        Texture[][] piecesOfMaze3 = {
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_ONION_TOP, Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT},
                {null, Texture.TILE_MAZE_LEFT_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X, Texture.TILE_MAZE_APPLE_TOP_BOTTOM, Texture.TILE_BLACK_X},
                {Texture.TILE_BLACK_X, Texture.TILE_MAZE_ONION_TOP_BOTTOM, Texture.TILE_MAZE_DOT_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP_RIGHT, Texture.TILE_MAZE_LEFT_BOTTOM},
                {Texture.TILE_MAZE_BOTTOM_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_MAZE_TOP_BOTTOM, Texture.TILE_BLACK_X, Texture.TILE_MAZE_ONION_TOP},
                {Texture.TILE_MAZE_TOP_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_APPLE_LEFT_RIGHT, Texture.TILE_MAZE_LEFT_TOP, Texture.TILE_BLACK_X, Texture.TILE_BLACK_X}
        };
        tiles = createTiles(piecesOfMaze3);
        playerTile = new MazeTile(Texture.TILE_MAZE_LEFT_RIGHT, -2f, 0.5f, -3.0f);
        playerTile.setStartingRotation(360f);
        playerTile.setTouched(true);
        tiles.add(playerTile);
        for(MazeTile tile : tiles)
        {
            tile.setAllTiles(tiles);
            timeLine.addNextEvent(time, tile);
        }
        // Easy 18, medium 15, anything else 13, the same values as stage two of this level.
        mazeTime = difficulty.isEasy() ? 18 : difficulty.isMedium() ? 15 : 13;
        timeLine.addNextEvent(mazeTime, new TimerEndEvent(new HideTilesEvent(tiles)));
        timeLine.addNextEvent(2, new NoOpEvent());
        // Attaching the timeline last ensures all four stages are included in the returned Game.
        game.setTimeLine(timeLine);
        return game;
    }
}
