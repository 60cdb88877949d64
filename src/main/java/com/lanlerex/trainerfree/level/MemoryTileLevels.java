/*
 * Builds memory-game levels as Game objects, one static factory per level and Difficulty. Each
 * factory sets a pass score from the difficulty, writes a description that embeds that score,
 * picks a background, and fills a TimeLine with rounds. A round adds its tiles, then a
 * TimerBeginEvent wrapping BeginTileEvent and a TimerEndEvent wrapping EndTileEvent, both bound to
 * that round's tile list, and usually a NoOpEvent before the next round. createTiles lays a
 * texture grid out centred on the origin for the grid levels; the number level places its tiles by
 * hand and shares one TileInfo among each round's tiles.
 */
package com.lanlerex.trainerfree.level;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.event.Action;
import com.lanlerex.trainerfree.event.NoOpEvent;
import com.lanlerex.trainerfree.event.TimeLine;
import com.lanlerex.trainerfree.event.TimerBeginEvent;
import com.lanlerex.trainerfree.event.TimerEndEvent;
import com.lanlerex.trainerfree.obj.Tile;
import com.lanlerex.trainerfree.obj.TileInfo;
import com.lanlerex.trainerfree.texture.Texture;

import java.util.ArrayList;
import java.util.List;

import static com.lanlerex.trainerfree.texture.Texture.*;

/**
 * Holds no state; every level is rebuilt from scratch on each call, so two calls never share
 * tiles, lists or timelines.
 */
public class MemoryTileLevels {

    /**
     * Returns a new list of tiles in row-major order, one per texture, centred on x = 0 and y = 0
     * with unit spacing. Rows may differ in length, since each row is centred on its own. Every
     * tile gets the same z and the same maximum reveal duration. An empty outer array gives an
     * empty list.
     */
    private static List<Tile> createTiles(float zCoord, float maxRevealTime, Texture[][] textures) {

        List<Tile> tiles = new ArrayList<>();

        // Equals -(rows-1)/2, which puts the middle of the grid at y = 0; for example 3 rows give
        // -1, so rows land at y = -1, 0 and 1, and 4 rows give -1.5, so y = -1.5, -0.5, 0.5, 1.5.
        // Row 0 always gets the smallest y.
        float rowShiftNeeded = (textures.length-1) / 2f - (textures.length-1);
        for (int row=0; row < textures.length; row++) {
            Texture[] tilesInRow = textures[row];

            // Same centring per row: 2 columns give -0.5, so x = -0.5 and 0.5; 5 columns give -2,
            // so x runs from -2 to 2.
            float colShiftNeeded = (tilesInRow.length-1) / 2f - (tilesInRow.length-1);

            for (int col=0; col < tilesInRow.length; col++) {

                Texture texture = tilesInRow[col];

                float xCoord = col + colShiftNeeded;
                float yCoord = row + rowShiftNeeded;

                Tile tile = new Tile(texture, xCoord, yCoord, zCoord);
                // Set on every tile in the grid, so all tiles of one round share one reveal limit.
                tile.setMaxRevealDuration(maxRevealTime);
                tiles.add(tile);
            }
        }

        return tiles;
    }

    /**
     * Uses a reveal limit of 2; callers pass their own limit through the three-argument overload
     * when a round needs longer.
     */
    private static List<Tile> createTiles(float zCoord, Texture[][] textures) {

        return createTiles(zCoord, 2f, textures);
    }


    /**
     * Two-texture level: pineapple and red bell pepper only. Easy plays rounds one to five; medium
     * and hard add a sixth round on a 6 by 4 grid. Grids grow from 2 by 2 to 6 by 4, and the timer
     * values grow with them.
     */
    public static Game createOneFruitOneVegetableLevel(Difficulty difficulty) {

        Game game = new Game();

        // If none of the three checks matches, no pass score is set here and the description shows
        // whatever Game holds by default.
        if (difficulty.isEasy()) {
            game.setPointsNeeded(26);
        }
        else if (difficulty.isMedium()) {
            game.setPointsNeeded(30);
        }
        else if (difficulty.isHard()) {
            game.setPointsNeeded(37);
        }

        // Must follow the score setters, because the text reads the score back through
        // getPointsNeeded; moved earlier, it would show the unset value.
        game.setLevelDescription("In this game of memory, you need to remember where the pineapples are. You need "+game.getPointsNeeded()+" points to pass.");
        game.setBackground(Texture.BACKGROUND_WOOD);

        TimeLine timeLine = new TimeLine();

        // Each placeholder list is replaced by createTiles before use, so the empty lists are
        // never read.
        List<Tile> tiles = new ArrayList<>();
        List<Tile> tiles2 = new ArrayList<>();
        List<Tile> tiles3 = new ArrayList<>();
        List<Tile> tiles4 = new ArrayList<>();
        List<Tile> tiles5 = new ArrayList<>();
        List<Tile> tiles6 = new ArrayList<>();

        // 1st event

        tiles = createTiles(
                1,
                new Texture[][]{
                        {TILE_PINEAPPLE, TILE_RED_BELL_PEPPER},
                        {TILE_RED_BELL_PEPPER, TILE_PINEAPPLE}
                });

        // Tiles are queued with a value of 0, all at once, ahead of the timer events that refer to
        // them.
        for (Tile tile : tiles) {
            timeLine.addNextEvent(0, tile);
        }
        // Begin and end both hold the same list, so the timer starts and stops on exactly the
        // tiles added just above.
        timeLine.addNextEvent(3, new TimerBeginEvent(new BeginTileEvent(tiles)));
        timeLine.addNextEvent(3, new TimerEndEvent(new EndTileEvent(tiles)));
        // Separates this round from the next; a round is finished only once its TimerEndEvent has
        // been queued.
        timeLine.addNextEvent(3, new NoOpEvent());


        // 2nd event
        tiles2 = createTiles(1, new Texture[][]{
                {TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE},
                {TILE_PINEAPPLE, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER}});

        for (Tile tile : tiles2) {
            timeLine.addNextEvent(0, tile);
        }
        // The value passed with each event accepts fractions, as 3.5 here shows.
        timeLine.addNextEvent(3.5, new TimerBeginEvent(new BeginTileEvent(tiles2)));
        timeLine.addNextEvent(3, new TimerEndEvent(new EndTileEvent(tiles2)));
        timeLine.addNextEvent(3, new NoOpEvent());


        // 3rd event
        tiles3 = createTiles(0, new Texture[][]{
                {TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE},
                {TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER},
                {TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_PINEAPPLE}});

        for (Tile tile : tiles3) {
            timeLine.addNextEvent(0, tile);
        }
        // Larger grids get larger timer values: 5 and 4 here against 3 and 3 for the 2 by 2 first
        // round.
        timeLine.addNextEvent(5, new TimerBeginEvent(new BeginTileEvent(tiles3)));
        timeLine.addNextEvent(4, new TimerEndEvent(new EndTileEvent(tiles3)));
        timeLine.addNextEvent(3, new NoOpEvent());


        // 4th event
        tiles4 = createTiles(0, new Texture[][]{
                {TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE},
                {TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE},
                {TILE_PINEAPPLE, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER}});

        for (Tile tile : tiles4) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(5, new TimerBeginEvent(new BeginTileEvent(tiles4)));
        timeLine.addNextEvent(5, new TimerEndEvent(new EndTileEvent(tiles4)));
        timeLine.addNextEvent(3, new NoOpEvent());

        // 5th event
        tiles5 = createTiles(-1, new Texture[][]{
                {TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER},
                {TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_PINEAPPLE, TILE_PINEAPPLE, TILE_PINEAPPLE},
                {TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER},
                {TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER}});

        for (Tile tile : tiles5) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(5, new TimerBeginEvent(new BeginTileEvent(tiles5)));
        // No NoOpEvent follows here; on easy this TimerEndEvent is the last entry in the timeline.
        timeLine.addNextEvent(5, new TimerEndEvent(new EndTileEvent(tiles5)));


        // 6th event
        if (difficulty.isMediumOrHard()) {
            // The separator sits inside the branch, so a gap is queued only when a sixth round
            // follows.
            timeLine.addNextEvent(3, new NoOpEvent());

            tiles6 = createTiles(-1, new Texture[][]{
                    {TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER},
                    {TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER},
                    {TILE_PINEAPPLE, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE},
                    {TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_RED_BELL_PEPPER, TILE_PINEAPPLE}});

            for (Tile tile : tiles6) {
                timeLine.addNextEvent(0, tile);
            }
            timeLine.addNextEvent(5, new TimerBeginEvent(new BeginTileEvent(tiles6)));
            timeLine.addNextEvent(7, new TimerEndEvent(new EndTileEvent(tiles6)));
            timeLine.addNextEvent(3, new NoOpEvent());
        }

        //end of events

        game.setTimeLine(timeLine);

        return game;
    }

    /**
     * Mixed level with several fruit and vegetable textures. Nine rounds are played on every
     * difficulty; only the pass score changes. Later rounds pass longer reveal limits (3.5, then
     * 5) to createTiles instead of the default 2.
     */
    public static Game createManyFruitManyVegetablesLevel(Difficulty difficulty) {

        Game game = new Game();

        if (difficulty.isEasy()) {
            game.setPointsNeeded(32);
        }
        else if (difficulty.isMedium()) {
            game.setPointsNeeded(39);
        }
        else if (difficulty.isHard()) {
            game.setPointsNeeded(43);
        }

        // Built after the score is set, for the same reason as in the first level.
        game.setLevelDescription("In this game of memory, we've made it harder by mixing a variety of fruit with a variety of vegetables. You need "+game.getPointsNeeded()+" points to pass.");

        game.setBackground(Texture.BACKGROUND_WOOD);
        TimeLine timeLine = new TimeLine();

        List<Tile> tiles = new ArrayList<>();
        List<Tile> tiles2 = new ArrayList<>();
        List<Tile> tiles3 = new ArrayList<>();
        List<Tile> tiles4 = new ArrayList<>();
        List<Tile> tiles5 = new ArrayList<>();
        List<Tile> tiles6 = new ArrayList<>();

        // 1st Event
        tiles = createTiles(
                1,
                new Texture[][]{
                        {TILE_RED_BELL_PEPPER, TILE_RED_APPLE},
                        {TILE_RED_APPLE, TILE_RED_BELL_PEPPER} });

        for (Tile tile : tiles) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(3, new TimerBeginEvent(new BeginTileEvent(tiles)));
        timeLine.addNextEvent(3, new TimerEndEvent(new EndTileEvent(tiles)));
        timeLine.addNextEvent(3, new NoOpEvent());

        // 2nd event
        tiles2 = createTiles(
                1,
                new Texture[][]{
                        {TILE_RED_BELL_PEPPER, TILE_GREEN_APPLE, TILE_RED_BELL_PEPPER},
                        {TILE_PINEAPPLE, TILE_GREEN_APPLE, TILE_RED_BELL_PEPPER}
                });

        for (Tile tile : tiles2) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(3, new TimerBeginEvent(new BeginTileEvent(tiles2)));
        timeLine.addNextEvent(3, new TimerEndEvent(new EndTileEvent(tiles2)));
        timeLine.addNextEvent(3, new NoOpEvent());

        // 3rd event
        tiles3 = createTiles(
                1,
                new Texture[][]{
                        {TILE_BANANA, TILE_CARROT, TILE_GREEN_APPLE},
                        {TILE_ONION, TILE_PINEAPPLE, TILE_BANANA}
                });

        for (Tile tile : tiles3) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles3)));
        timeLine.addNextEvent(3, new TimerEndEvent(new EndTileEvent(tiles3)));
        timeLine.addNextEvent(3, new NoOpEvent());

        // 4th event
        tiles4 = createTiles(
                1,
                new Texture[][]{
                        {TILE_BANANA, TILE_CARROT, TILE_ONION, TILE_BANANA},
                        {TILE_CARROT, TILE_GREEN_APPLE, TILE_BANANA, TILE_GREEN_APPLE}
                });

        for (Tile tile : tiles4) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles4)));
        timeLine.addNextEvent(4, new TimerEndEvent(new EndTileEvent(tiles4)));
        timeLine.addNextEvent(3, new NoOpEvent());

        // 5th event
        tiles5 = createTiles(0, 3.5f, new Texture[][]{
                {TILE_RED_BELL_PEPPER, TILE_PINEAPPLE, TILE_RED_BELL_PEPPER, TILE_ONION},
                {TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE, TILE_ONION},
                {TILE_ONION, TILE_RED_BELL_PEPPER, TILE_ONION, TILE_PINEAPPLE}
        });

        for (Tile tile : tiles5) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles5)));
        timeLine.addNextEvent(4, new TimerEndEvent(new EndTileEvent(tiles5)));
        timeLine.addNextEvent(3, new NoOpEvent());

        // 6th event
        tiles6 = createTiles(0, 3.5f, new Texture[][]{
                {TILE_RED_APPLE, TILE_ONION, TILE_CARROT, TILE_ONION},
                {TILE_GREEN_APPLE, TILE_CARROT, TILE_ONION, TILE_BANANA},
                {TILE_CARROT, TILE_PINEAPPLE, TILE_GREEN_APPLE, TILE_ONION}
        });

        for (Tile tile : tiles6) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(5, new TimerBeginEvent(new BeginTileEvent(tiles6)));
        timeLine.addNextEvent(4, new TimerEndEvent(new EndTileEvent(tiles6)));
        timeLine.addNextEvent(3, new NoOpEvent());

        //7th event
        tiles = createTiles(0, 3.5f, new Texture[][]{
                {TILE_RED_APPLE, TILE_ONION, TILE_GREEN_APPLE, TILE_ONION, TILE_GREEN_APPLE},
                {TILE_CARROT, TILE_CARROT, TILE_CARROT, TILE_RED_APPLE, TILE_CARROT},
                {TILE_GREEN_APPLE, TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE, TILE_CARROT}
        });

        for (Tile tile : tiles) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(5, new TimerBeginEvent(new BeginTileEvent(tiles)));
        timeLine.addNextEvent(5, new TimerEndEvent(new EndTileEvent(tiles)));
        timeLine.addNextEvent(3, new NoOpEvent());

        //8th event
        tiles2 = createTiles(-1, 5, new Texture[][]{
                {TILE_GREEN_APPLE, TILE_ONION, TILE_BANANA, TILE_RED_BELL_PEPPER, TILE_GREEN_APPLE},
                {TILE_ONION, TILE_RED_BELL_PEPPER, TILE_BANANA, TILE_GREEN_APPLE, TILE_ONION},
                {TILE_RED_BELL_PEPPER, TILE_ONION, TILE_RED_BELL_PEPPER, TILE_ONION, TILE_RED_BELL_PEPPER},
                {TILE_BANANA, TILE_GREEN_APPLE, TILE_ONION, TILE_RED_BELL_PEPPER, TILE_BANANA}
        });

        for (Tile tile : tiles2) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(5, new TimerBeginEvent(new BeginTileEvent(tiles2)));
        timeLine.addNextEvent(6, new TimerEndEvent(new EndTileEvent(tiles2)));
        timeLine.addNextEvent(3, new NoOpEvent());

        //9th event
        tiles3 = createTiles(-1, 5, new Texture[][]{
                {TILE_ONION, TILE_PINEAPPLE, TILE_ONION, TILE_CARROT, TILE_GREEN_APPLE, TILE_PINEAPPLE},
                {TILE_GREEN_APPLE, TILE_CARROT, TILE_PINEAPPLE, TILE_ONION, TILE_ONION, TILE_PINEAPPLE},
                {TILE_ONION, TILE_GREEN_APPLE, TILE_ONION, TILE_GREEN_APPLE, TILE_CARROT, TILE_ONION},
                {TILE_CARROT, TILE_ONION, TILE_ONION, TILE_CARROT, TILE_PINEAPPLE, TILE_CARROT}
        });

        for (Tile tile : tiles3) {
            timeLine.addNextEvent(0, tile);
        }
        // The last round, a 6 by 4 grid, gets the largest timer values in this level, 6 and 6.
        timeLine.addNextEvent(6, new TimerBeginEvent(new BeginTileEvent(tiles3)));
        timeLine.addNextEvent(6, new TimerEndEvent(new EndTileEvent(tiles3)));
        // Unlike the first level, the final round here always ends with a separator.
        timeLine.addNextEvent(3, new NoOpEvent());


        //end of events

        game.setTimeLine(timeLine);

        return game;
    }

    /**
     * Same two textures in every round, onion and red apple; each round gives its tiles a move
     * speed. Easy plays six rounds with larger end-timer values; medium and hard play nine, the
     * last three at speeds 4 and 5.
     */
    public static Game createMovingTilesLevel(Difficulty difficulty) {

        Game game = new Game();

        if (difficulty.isEasy()) {
            game.setPointsNeeded(23);
        }
        else if (difficulty.isMedium()) {
            game.setPointsNeeded(35);
        }
        else if (difficulty.isHard()) {
            game.setPointsNeeded(40);
        }

        game.setLevelDescription("To put a twist on the memory game, the tiles will now be moving around. You need to score "+game.getPointsNeeded()+" points to win.");

        game.setBackground(Texture.BACKGROUND_WOOD);
        TimeLine timeLine = new TimeLine();

        // Left unassigned because createTiles fills it before its first read; the compiler's
        // definite-assignment check enforces this.
        List<Tile> tiles;
        List<Tile> tiles2 = new ArrayList<>();
        List<Tile> tiles3 = new ArrayList<>();
        List<Tile> tiles4 = new ArrayList<>();
        List<Tile> tiles5 = new ArrayList<>();
        List<Tile> tiles6 = new ArrayList<>();

        // 1st event

        tiles = createTiles(
                1,
                new Texture[][]{
                        {TILE_ONION, TILE_RED_APPLE, TILE_ONION},
                        {TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE}
                });

        for (Tile tile : tiles) {
            // Every tile in a round gets the same speed; speeds go 1, 3, 2, 3, 2, 3 over the first
            // six rounds.
            tile.setMoveSpeed(1);
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(3, new TimerBeginEvent(new BeginTileEvent(tiles)));
        // Easy gets 4 instead of 3 for the end timer, and later rounds widen the gap to as much as
        // 6 against 4.
        timeLine.addNextEvent(difficulty.isEasy() ? 4 : 3, new TimerEndEvent(new EndTileEvent(tiles)));
        timeLine.addNextEvent(3, new NoOpEvent());


        // 2nd event
        tiles2 = createTiles(1, new Texture[][]{
                {TILE_RED_APPLE, TILE_RED_APPLE, TILE_ONION},
                {TILE_RED_APPLE, TILE_ONION, TILE_ONION}});

        for (Tile tile : tiles2) {
            tile.setMoveSpeed(3);
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(3, new TimerBeginEvent(new BeginTileEvent(tiles2)));
        timeLine.addNextEvent(difficulty.isEasy() ? 5 : 4, new TimerEndEvent(new EndTileEvent(tiles2)));
        timeLine.addNextEvent(3, new NoOpEvent());


        // 3rd event
        tiles3 = createTiles(1, new Texture[][]{
                {TILE_RED_APPLE, TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE},
                {TILE_ONION, TILE_ONION, TILE_RED_APPLE, TILE_RED_APPLE}});

        for (Tile tile : tiles3) {
            tile.setMoveSpeed(2);
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles3)));
        timeLine.addNextEvent(difficulty.isEasy() ? 6 : 4, new TimerEndEvent(new EndTileEvent(tiles3)));
        timeLine.addNextEvent(3, new NoOpEvent());


        // 4th event
        tiles4 = createTiles(1, new Texture[][]{
                {TILE_ONION, TILE_ONION, TILE_RED_APPLE, TILE_RED_APPLE},
                {TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE, TILE_ONION}});

        for (Tile tile : tiles4) {
            tile.setMoveSpeed(3);
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles4)));
        timeLine.addNextEvent(difficulty.isEasy() ? 6 : 4, new TimerEndEvent(new EndTileEvent(tiles4)));
        timeLine.addNextEvent(3, new NoOpEvent());


        // 5th event
        tiles5 = createTiles(0, new Texture[][]{
                {TILE_ONION, TILE_ONION, TILE_RED_APPLE, TILE_ONION},
                {TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE, TILE_ONION},
                {TILE_ONION, TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE}});

        for (Tile tile : tiles5) {
            tile.setMoveSpeed(2);
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles5)));
        // Uses double values, 5.5 on easy and 4.5 otherwise, because the timer value accepts
        // fractions.
        timeLine.addNextEvent(difficulty.isEasy() ? 5.5 : 4.5, new TimerEndEvent(new EndTileEvent(tiles5)));
        timeLine.addNextEvent(3, new NoOpEvent());


        // 6th event
        tiles6 = createTiles(0, new Texture[][]{
                {TILE_ONION, TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE},
                {TILE_ONION, TILE_ONION, TILE_RED_APPLE, TILE_ONION},
                {TILE_RED_APPLE, TILE_ONION, TILE_ONION, TILE_RED_APPLE}});

        for (Tile tile : tiles6) {
            tile.setMoveSpeed(3);
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles6)));
        // The sixth round has no trailing separator here; it is queued at the start of the branch
        // below, so on easy the timeline ends on this TimerEndEvent.
        timeLine.addNextEvent(difficulty.isEasy() ? 6 : 5, new TimerEndEvent(new EndTileEvent(tiles6)));


        // 7th event
        if (difficulty.isMediumOrHard()) {
            timeLine.addNextEvent(3, new NoOpEvent());

            // Rounds seven to nine all reuse the tiles variable; each assignment makes a new list,
            // so the earlier rounds' events keep their own tiles.
            tiles = createTiles(0, new Texture[][]{
                    {TILE_ONION, TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE},
                    {TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE, TILE_ONION},
                    {TILE_ONION, TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE}});

            for (Tile tile : tiles) {
                tile.setMoveSpeed(4);
                timeLine.addNextEvent(0, tile);
            }
            timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles)));
            timeLine.addNextEvent(6, new TimerEndEvent(new EndTileEvent(tiles)));
            timeLine.addNextEvent(3, new NoOpEvent());


            // 8th event
            tiles = createTiles(0, new Texture[][]{
                    {TILE_RED_APPLE, TILE_ONION, TILE_ONION, TILE_RED_APPLE},
                    {TILE_ONION, TILE_RED_APPLE, TILE_ONION, TILE_ONION},
                    {TILE_ONION, TILE_RED_APPLE, TILE_ONION, TILE_RED_APPLE}});

            for (Tile tile : tiles) {
                tile.setMoveSpeed(5);
                timeLine.addNextEvent(0, tile);
            }
            timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles)));
            // End-timer values rise from 6 to 7 to 8 as speed and grid size grow.
            timeLine.addNextEvent(7, new TimerEndEvent(new EndTileEvent(tiles)));
            timeLine.addNextEvent(3, new NoOpEvent());

            // 9th event
            tiles = createTiles(0, new Texture[][]{
                    {TILE_RED_APPLE, TILE_ONION, TILE_ONION, TILE_RED_APPLE, TILE_ONION},
                    {TILE_RED_APPLE, TILE_ONION, TILE_ONION, TILE_ONION, TILE_RED_APPLE},
                    {TILE_ONION, TILE_RED_APPLE, TILE_ONION, TILE_ONION, TILE_RED_APPLE}});

            for (Tile tile : tiles) {
                tile.setMoveSpeed(5);
                timeLine.addNextEvent(0, tile);
            }
            timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles)));
            timeLine.addNextEvent(8, new TimerEndEvent(new EndTileEvent(tiles)));
            timeLine.addNextEvent(3, new NoOpEvent());
        }

        //end of events

        game.setTimeLine(timeLine);

        return game;
    }



    /**
     * Ordering level: each tile shows a number, and the texture always matches the number passed
     * to setTileNumber. Rounds hold the numbers 1 to 4, 1 to 6, 1 to 7, then 1 to 8 on medium and
     * hard, then 1 to 9 on hard only. So easy plays three rounds, medium four and hard five.
     */
    public static Game createNumberMemoryLevel(Difficulty difficulty) {

        Game game = new Game();

        if (difficulty.isEasy()) {
            game.setPointsNeeded(16);
        }
        else if (difficulty.isMedium()) {
            game.setPointsNeeded(25);
        }
        else if (difficulty.isHard()) {
            game.setPointsNeeded(34);
        }

        game.setLevelDescription("In this game of memory, you have to tap on the numbers in the correct order. You need "+game.getPointsNeeded()+" points to win.");

        game.setBackground(Texture.BACKGROUND_WOOD);
        TimeLine timeLine = new TimeLine();


        List<Tile> tiles = new ArrayList<>();
        // One TileInfo is shared by all tiles of a round and a new one is made for each round, so
        // whatever it holds cannot carry over from one round to the next.
        TileInfo tileInfo = new TileInfo();
        // The Tile setters return the tile, which lets the chain end in the object added to the
        // list. This round is a 2 by 2 grid at x and y of ±0.5, matching what createTiles would
        // produce.
        tiles.add(new Tile(TILE_ONE, -0.5f, 0.5f, 0f).setTileNumber(1).setNextNeededTileNumber(tileInfo));
        tiles.add(new Tile(TILE_FOUR, 0.5f, 0.5f, 0f).setTileNumber(4).setNextNeededTileNumber(tileInfo));
        tiles.add(new Tile(TILE_THREE, -0.5f, -0.5f, 0f).setTileNumber(3).setNextNeededTileNumber(tileInfo));
        tiles.add(new Tile(TILE_TWO, 0.5f, -0.5f, 0f).setTileNumber(2).setNextNeededTileNumber(tileInfo));

        for (Tile tile : tiles) {
            timeLine.addNextEvent(0, tile);
        }
        // No reveal limit is set on these hand-placed tiles, unlike the grid levels, which set one
        // for every tile.
        timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles)));
        timeLine.addNextEvent(3, new TimerEndEvent(new EndTileEvent(tiles)));


        List<Tile> tiles2 = new ArrayList<>();
        tileInfo = new TileInfo();
        // Queued before the tiles so the separator falls between the previous round's
        // TimerEndEvent and this round's tiles.
        timeLine.addNextEvent(3, new NoOpEvent());
        tiles2.add(new Tile(TILE_FOUR, -1, 0.5f, 0f).setTileNumber(4).setNextNeededTileNumber(tileInfo));
        tiles2.add(new Tile(TILE_TWO, 0, 0.5f, 0f).setTileNumber(2).setNextNeededTileNumber(tileInfo));
        tiles2.add(new Tile(TILE_FIVE, 1, 0.5f, 0f).setTileNumber(5).setNextNeededTileNumber(tileInfo));
        tiles2.add(new Tile(TILE_ONE, -1, -0.5f, 0f).setTileNumber(1).setNextNeededTileNumber(tileInfo));
        tiles2.add(new Tile(TILE_SIX, 0, -0.5f, 0f).setTileNumber(6).setNextNeededTileNumber(tileInfo));
        tiles2.add(new Tile(TILE_THREE, 1, -0.5f, 0f).setTileNumber(3).setNextNeededTileNumber(tileInfo));

        for (Tile tile : tiles2) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(4, new TimerBeginEvent(new BeginTileEvent(tiles2)));
        timeLine.addNextEvent(4, new TimerEndEvent(new EndTileEvent(tiles2)));



        List<Tile> tiles3 = new ArrayList<>();
        tileInfo = new TileInfo();
        timeLine.addNextEvent(3, new NoOpEvent());
        tiles3.add(new Tile(TILE_ONE, -1, 0.5f, 0f).setTileNumber(1).setNextNeededTileNumber(tileInfo));
        tiles3.add(new Tile(TILE_FIVE, 0, 0.5f, 0f).setTileNumber(5).setNextNeededTileNumber(tileInfo));
        tiles3.add(new Tile(TILE_THREE, 1, 0.5f, 0f).setTileNumber(3).setNextNeededTileNumber(tileInfo));
        // The bottom row holds four tiles at ±0.5 and ±1.5 while the top row holds three at -1, 0
        // and 1, so the rows are centred separately, as createTiles does per row.
        tiles3.add(new Tile(TILE_SIX, -1.5f, -0.5f, 0f).setTileNumber(6).setNextNeededTileNumber(tileInfo));
        tiles3.add(new Tile(TILE_SEVEN, -0.5f, -0.5f, 0f).setTileNumber(7).setNextNeededTileNumber(tileInfo));
        tiles3.add(new Tile(TILE_TWO, 0.5f, -0.5f, 0f).setTileNumber(2).setNextNeededTileNumber(tileInfo));
        tiles3.add(new Tile(TILE_FOUR, 1.5f, -0.5f, 0f).setTileNumber(4).setNextNeededTileNumber(tileInfo));

        for (Tile tile : tiles3) {
            timeLine.addNextEvent(0, tile);
        }
        timeLine.addNextEvent(5, new TimerBeginEvent(new BeginTileEvent(tiles3)));
        timeLine.addNextEvent(4, new TimerEndEvent(new EndTileEvent(tiles3)));



        // Each optional round starts with its own separator, so the gap appears only when another
        // round actually follows.
        if (difficulty.isMediumOrHard()) {
            // 4th event
            List<Tile> tiles4 = new ArrayList<>();
            tileInfo = new TileInfo();
            timeLine.addNextEvent(3, new NoOpEvent());
            tiles4.add(new Tile(TILE_FIVE, -1.5f, 0.5f, 0f).setTileNumber(5).setNextNeededTileNumber(tileInfo));
            tiles4.add(new Tile(TILE_FOUR, -0.5f, 0.5f, 0f).setTileNumber(4).setNextNeededTileNumber(tileInfo));
            tiles4.add(new Tile(TILE_EIGHT, 0.5f, 0.5f, 0f).setTileNumber(8).setNextNeededTileNumber(tileInfo));
            tiles4.add(new Tile(TILE_ONE, 1.5f, 0.5f, 0f).setTileNumber(1).setNextNeededTileNumber(tileInfo));
            tiles4.add(new Tile(TILE_THREE, -1.5f, -0.5f, 0f).setTileNumber(3).setNextNeededTileNumber(tileInfo));
            tiles4.add(new Tile(TILE_SEVEN, -0.5f, -0.5f, 0f).setTileNumber(7).setNextNeededTileNumber(tileInfo));
            tiles4.add(new Tile(TILE_TWO, 0.5f, -0.5f, 0f).setTileNumber(2).setNextNeededTileNumber(tileInfo));
            tiles4.add(new Tile(TILE_SIX, 1.5f, -0.5f, 0f).setTileNumber(6).setNextNeededTileNumber(tileInfo));

            for (Tile tile : tiles4) {
                timeLine.addNextEvent(0, tile);
            }
            timeLine.addNextEvent(5,new TimerBeginEvent(new BeginTileEvent(tiles4)));
            timeLine.addNextEvent(5, new TimerEndEvent(new EndTileEvent(tiles4)));
        }


        // A separate check rather than else-if, so hard plays both the fourth and the fifth
        // rounds.
        if (difficulty.isHard()) {
            // 5th event
            List<Tile> tiles5 = new ArrayList<>();
            tileInfo = new TileInfo();
            timeLine.addNextEvent(3, new NoOpEvent());
            // A 3 by 3 grid centred on the origin with unit spacing: x and y each take -1, 0 and
            // 1.
            tiles5.add(new Tile(TILE_FIVE, -1f, 1.0f, 0f).setTileNumber(5).setNextNeededTileNumber(tileInfo));
            tiles5.add(new Tile(TILE_ONE, 0f, 1.0f, 0f).setTileNumber(1).setNextNeededTileNumber(tileInfo));
            tiles5.add(new Tile(TILE_THREE, 1f, 1f, 0f).setTileNumber(3).setNextNeededTileNumber(tileInfo));
            tiles5.add(new Tile(TILE_NINE, -1f, 0.0f, 0f).setTileNumber(9).setNextNeededTileNumber(tileInfo));
            tiles5.add(new Tile(TILE_SIX, 0f, 0.0f, 0f).setTileNumber(6).setNextNeededTileNumber(tileInfo));
            tiles5.add(new Tile(TILE_TWO, 1f, 0.0f, 0f).setTileNumber(2).setNextNeededTileNumber(tileInfo));
            tiles5.add(new Tile(TILE_FOUR, -1f, -1.0f, 0f).setTileNumber(4).setNextNeededTileNumber(tileInfo));
            tiles5.add(new Tile(TILE_EIGHT, 0f, -1.0f, 0f).setTileNumber(8).setNextNeededTileNumber(tileInfo));
            tiles5.add(new Tile(TILE_SEVEN, 1f, -1.0f, 0f).setTileNumber(7).setNextNeededTileNumber(tileInfo));

            for (Tile tile : tiles5) {
                timeLine.addNextEvent(0, tile);
            }
            timeLine.addNextEvent(5, new TimerBeginEvent(new BeginTileEvent(tiles5)));
            timeLine.addNextEvent(6, new TimerEndEvent(new EndTileEvent(tiles5)));
        }


        // Added after every branch, so on every difficulty the timeline ends with a separator
        // after the last round's TimerEndEvent.
        timeLine.addNextEvent(3, new NoOpEvent());
        //end of events

        game.setTimeLine(timeLine);

        return game;
    }



    /**
     * Action run when a round's TimerBeginEvent fires; it calls setBeginTime on each tile of that
     * round.
     */
    private static class BeginTileEvent implements Action {

        /**
         * Holds the caller's list itself, not a copy, so it acts on the tiles in that list at the
         * moment it runs.
         */
        private final List<Tile> tiles;

        public BeginTileEvent(List<Tile> tiles) {
            this.tiles = tiles;
        }

        @Override
        public void doAction() {
            for (Tile tile : tiles) {
                tile.setBeginTime();
            }
        }
    }

    /**
     * Action run when a round's TimerEndEvent fires; it calls setTimesUp on each tile of the same
     * list given to the matching BeginTileEvent.
     */
    private static class EndTileEvent implements Action {

        private final List<Tile> tiles;

        public EndTileEvent(List<Tile> tiles) {
            this.tiles = tiles;
        }

        @Override
        public void doAction() {
            // Called on every tile in the round, not only on those the player has tapped.
            for (Tile tile : tiles) {
                tile.setTimesUp();
            }
        }
    }

}
