/*
 * Builds three timed tile-tapping levels, each returned as a Game whose pass threshold and
 * schedule of GridTile appearances depend on a Difficulty. Each factory follows the same order:
 * choose the points needed, write a description that reads that threshold back, append events one
 * by one to a fresh TimeLine, and attach the finished TimeLine to the Game last. Difficulty checks
 * only decide which fixed runs of tiles are appended, so a harder setting adds whole runs rather
 * than altering the shared ones. Tiles are addressed by x and y values of -1, 0 or 1, and every
 * schedule ends with a NoOpEvent.
 */
package com.lanlerex.trainerfree.level;

import com.lanlerex.trainerfree.Difficulty;
import com.lanlerex.trainerfree.Game;
import com.lanlerex.trainerfree.event.NoOpEvent;
import com.lanlerex.trainerfree.event.TimeLine;
import com.lanlerex.trainerfree.event.TimerBeginEvent;
import com.lanlerex.trainerfree.obj.Grid;
import com.lanlerex.trainerfree.obj.GridTile;
import com.lanlerex.trainerfree.texture.Texture;

/**
 * Holds only static factories and no fields, so each call builds an independent Game and TimeLine;
 * calling the same factory twice yields two separate schedules that share no state.
 */
public class GridTileLevels {

    /**
     * Schedules green apple tiles only. Easy gets an eight-tile warm-up lap and a later ten-tile
     * run; medium and hard get two faster blocks instead; hard adds two more with the shortest
     * display limits. Tile totals per setting are easy 8+25+10+14 = 57 against a threshold of 50,
     * medium 25+16+14+20 = 75 against 73, and hard 25+16+16+14+20+32 = 123 against 110. Removing
     * tiles from a block shrinks that margin, which on medium is only 2.
     */
    public static Game createLevel1(Difficulty difficulty){
        // The Game is created first so its threshold can be set and then read back into the
        // description before any event is built.
        Game game = new Game();
        // The three checks are exclusive branches. If none matches, setPointsNeeded is never
        // called, and both the threshold and the description text keep whatever value Game starts
        // with.
        if(difficulty.isEasy()){
            game.setPointsNeeded(50);
        }
        else if(difficulty.isMedium()){
            game.setPointsNeeded(73);
        }
        else if(difficulty.isHard()){
            game.setPointsNeeded(110);
        }
        // getPointsNeeded is read after the branch above, so the text carries the threshold chosen
        // for this difficulty; for hard it reads "at least 110 apples". Moving this call above the
        // branch would put the earlier value into the text instead.
        game.setLevelDescription("In this level, you will have apples that will briefly appear inside a grid. " +
            "You must tap on at least " + game.getPointsNeeded() +" apples to pass.");

        // Events are appended in call order. The first argument of addNextEvent acts as a gap
        // after the previous entry rather than an absolute time: the values fall from 1.00 to 0.85
        // and later rise back to 2.00. Reordering these calls therefore reorders the level.
        TimeLine timeLine = new TimeLine();
        // The timer start and the grid both use a 0.0 gap, so both come at the very beginning,
        // ahead of the first tile's wait.
        timeLine.addNextEvent(0.0, new TimerBeginEvent());
        // The grid sits at z -0.1, while every tile in this file uses z 0, which keeps the two
        // layers at different depths.
        timeLine.addNextEvent(0.0, new Grid(0f, 0f, -0.1f));

        if(difficulty.isEasy()){
            // Easy-only warm-up: one lap of the eight outer cells in the order (-1,-1), (0,-1),
            // (1,-1), (1,0), (1,1), (0,1), (-1,1), (-1,0), skipping the centre. It opens with a
            // 1.00 lead-in and then spaces tiles 0.85 apart, the widest regular spacing in this
            // level.
            timeLine.addNextEvent(1.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));
        }

        // Shared by all settings. After a 2.00 pause, this run walks the x = -1 column, comes back
        // through x = 0, then goes through x = 1. Nine tiles result, and the passage through x = 0
        // is the only place in this level that uses the centre cell (0,0).
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        // The single centre tile of level 1. Every other placement here uses one of the eight
        // outer cells.
        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        // Second shared lap, in the same ring order as the easy warm-up but 0.5 apart. Together
        // with the column walk above and the 0.4 lap below, the shared opening comes to 9 + 8 + 8
        // = 25 tiles.
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        // No 2.00 pause comes before this lap; it continues straight on from the previous one and
        // only tightens the spacing to 0.4.
        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        // Medium, Hard only
        if(difficulty.isMediumOrHard()){
            // setMaxDuration is chained onto each new tile and its result is passed straight to
            // addNextEvent, so the limit is set while the tile is built. The first eight tiles
            // here are capped at 0.8 and the next eight at 0.5. Spacing narrows from 0.3 through
            // 0.25 to 0.2 over the 16 tiles, which follow the shared 0.4 lap with no pause.
            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.8f));


            // The limit drops to 0.5 from here as the ring restarts at (-1,-1). The gap is still
            // 0.25 for three tiles and then narrows to 0.2 from (1,0) onward.
            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));
        }

        // Hard only
        if(difficulty.isHard()){
            // Hard adds two more ring laps straight after the medium block, both capped at 0.5:
            // one spaced 0.15 apart and the next 0.12 apart. Medium skips this and moves directly
            // to the shared section below. Easy also skips the block above and goes to its own
            // run.
            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));


            // Second hard lap, spaced 0.12 apart, the tightest spacing before the next shared
            // section.
            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));
        }

        // Easy only
        if(difficulty.isEasy()){
            // Easy-only run after a 2.00 pause: ten tiles in a scattered order at an even 0.8. It
            // visits (1,0) and (-1,-1) twice each and leaves out the centre. For easy it takes the
            // place of the medium and hard blocks above, and it is then followed by the shared
            // section.
            timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

            timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

            timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

            timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

            timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

            timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

            timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

            timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

            timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));
        }

        // all difficulty
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        // Part of the 14-tile shared section opened by the 2.00 pause just above. Its order is
        // scattered and its spacing steps down 0.6, 0.5, 0.4. None of these tiles calls
        // setMaxDuration, so each keeps GridTile's own default limit.
        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));


        // Spacing drops to 0.5 for four tiles and then to 0.4 for the last three, ending the part
        // of the schedule that easy shares with the other settings.
        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        // Medium, Hard only
        if(difficulty.isMediumOrHard()){
            // Medium and hard resume after a 2.00 pause with 20 scattered tiles spaced 0.4, 0.3,
            // 0.2 and finally 0.15. Unlike their earlier block, none of these sets a display
            // limit.
            timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

            // Last four medium and hard tiles, 0.15 apart. For medium this is the final tile group
            // before the closing NoOpEvent.
            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));
        }

        // Hard only
        if(difficulty.isHard()){
            // Hard-only finale in two halves, each opened by a 2.00 pause. The first 16 tiles keep
            // a 0.5 limit with spacing of 0.2, 0.18 and then 0.16. The second 16 halve the limit
            // to 0.25 with spacing of 0.15, 0.14 and 0.12.
            timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.16, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.16, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.16, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.16, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.16, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.16, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));


            // From here to the end of the block every tile is capped at 0.25, the shortest display
            // limit in the file. A new 2.00 pause separates this half from the 0.5-limit half
            // above.
            timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.25f));


            // Four tiles 0.14 apart, then five at 0.12; (-1,-1) and (-1,0) reappear within a few
            // tiles of their last use.
            timeLine.addNextEvent(0.14, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.14, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.14, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.14, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.25f));


            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.25f));

            timeLine.addNextEvent(0.12, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.25f));

        }

        // Appended after every setting's last block, so it comes 2.00 after the final tile. It
        // places no tile, so its only effect on the schedule is to carry the TimeLine 2.00 past
        // that tile.
        timeLine.addNextEvent(2.00, new NoOpEvent());

        // Attached after the last addNextEvent, so the Game receives the complete schedule in a
        // single call.
        game.setTimeLine(timeLine);

        return game;
    }

    /**
     * Mixes onion tiles into the apple schedule, while the description sets the threshold in
     * apples. Apple tiles per setting are easy 43 of 57, medium 76 of 102 and hard 101 of 137,
     * against thresholds of 40, 72 and 95. Turning an apple into an onion narrows margins that are
     * only 3, 4 and 6.
     */
    public static Game createLevel2(Difficulty difficulty){
        Game game = new Game();
        // Same exclusive branch as level 1, with lower thresholds of 40, 72 and 95 instead of 50,
        // 73 and 110.
        if(difficulty.isEasy()){
            game.setPointsNeeded(40);

        }
        else if(difficulty.isMedium()){
            game.setPointsNeeded(72);
        }
        else if(difficulty.isHard()){
            game.setPointsNeeded(95);
        }

        // Built after the threshold is chosen, so for medium it reads "at least 72 apples". The
        // text also mentions onions, which the schedule below places.
        game.setLevelDescription("In this level, you will have apples and onions that will briefly appear inside a grid. " +
                "You must tap on at least " + game.getPointsNeeded() +" apples to pass.");

        // A fresh TimeLine per call, started with the same timer and grid entries, both at a 0.0
        // gap, as level 1.
        TimeLine timeLine = new TimeLine();
        timeLine.addNextEvent(0.0, new TimerBeginEvent());
        timeLine.addNextEvent(0.0, new Grid(0f, 0f, -0.1f));

            // Warm-up lap in ring order, 1.00 and then 0.85 apart. No difficulty check surrounds
            // it, so despite the deeper indent it runs on every setting. Two of its eight tiles
            // are onions, at (0,-1) and (1,1), leaving six apples.
            timeLine.addNextEvent(1.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_ONION, 0, -1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_ONION, 1, 1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));


        // Shared column walk after a 2.00 pause, nine tiles with seven apples. It follows the same
        // cells and 0.6 spacing as level 1's matching run.
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        // The centre cell (0,0) gets an onion here, the only tile this level places there, and it
        // is followed at once by another onion at (0,-1).
        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_ONION, 0, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_ONION, 0, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        // Two shared ring laps follow, 0.5 and then 0.4 apart with no pause between them, each
        // with two onions. The shared opening comes to 33 tiles, 25 of them apples.
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_ONION, 1, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_ONION, -1, 0, 0));

        // This 0.4 lap places its onions at (0,-1) and (-1,1) and leads directly into the medium
        // and hard block or, for easy, into the ten-tile run.
        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_ONION, 0, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_ONION, -1, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        // Medium, Hard only
        if(difficulty.isMediumOrHard()){
            // Medium and hard add 25 tiles here, 18 apples and 7 onions, all with a limit chained
            // on. The first eight are capped at 0.8, the next eight at 0.5, and the last nine mix
            // 0.8 and 0.5. Spacing moves from 0.3 through 0.28 and 0.25 down to 0.18.
            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_ONION, 0, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_ONION, 1, 0, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.8f));


            // The limit drops to 0.5 for these eight, starting with an onion on the corner where
            // the previous lap began.
            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_ONION, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));


            // This stretch leaves ring order and places tiles on neighbouring cells in pairs:
            // onions on (1,-1) and then (1,0), two apples both on (1,1) 0.23 apart, and an apple
            // and then an onion on (0,1).
            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_ONION, 1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_ONION, 1, 0, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_ONION, 0, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_ONION, 0, -1, 0).setMaxDuration(0.8f));
        }

        // Hard only
        if(difficulty.isHard()){
            // Hard-only block of 19 tiles, 13 apples and 6 onions, each capped at 0.5. It follows
            // the medium block with no pause, and its spacing narrows from 0.22 to 0.15.
            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_ONION, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_ONION, 1, 1, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_ONION, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_ONION, 1, 1, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_ONION, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_ONION, -1, -1, 0).setMaxDuration(0.5f));
        }
        // Ten tiles at 0.8 after a 2.00 pause. In level 1 the same cells and spacing are
        // easy-only, but here no check surrounds them, so medium and hard also get this run in the
        // middle of their schedule. It holds 8 apples and 2 onions.
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_ONION, -1, 0, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_ONION, 1, 1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        // all difficulty
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        // Part of the shared 14-tile section opened by the 2.00 pause above: 10 apples and 4
        // onions spaced 0.6, 0.5 and 0.4, none with a display limit.
        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_ONION, 0, 1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_ONION, 1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));


        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_ONION, -1, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_ONION, 0, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        // Medium, Hard only
        if(difficulty.isMediumOrHard()){
            // Medium and hard get 20 more tiles after a 2.00 pause, 15 of them apples, spaced from
            // 0.4 down to 0.25 and with no display limit. Onions land twice each on (1,0) and
            // (0,-1).
            timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_ONION, 1, 0, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_ONION, 0, -1, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_ONION, 1, 0, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_ONION, 0, -1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_ONION, -1, 1, 0));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));
        }

        // Hard only
        if(difficulty.isHard()){
            // Hard-only closing block: 16 tiles after a 2.00 pause, 12 of them apples, each capped
            // at 0.5 and spaced 0.23, 0.2 and 0.18. Adding these gives hard its 101 apple tiles
            // against a threshold of 95.
            timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_ONION, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_ONION, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_ONION, 1, 1, 0).setMaxDuration(0.5f));


            // Four apples in a row at 0.2, the longest onion-free stretch in this closing block.
            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_ONION, 0, -1, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));

        }

        // Same trailing 2.00 entry as level 1, appended for every setting.
        timeLine.addNextEvent(2.00, new NoOpEvent());

        game.setTimeLine(timeLine);

        return game;
    }


    /**
     * Keeps level 2's layout and thresholds of 40, 72 and 95, and for medium and hard adds
     * pineapple, red apple, carrot, red bell pepper and banana tiles. The description speaks of
     * points rather than apples, and this method does not decide what any texture scores. Tile
     * totals are easy 57, medium 102 and hard 137, and easy sees only green apples and onions.
     */
    public static Game createLevel3(Difficulty difficulty){
        Game game = new Game();
        if(difficulty.isEasy()){
            game.setPointsNeeded(40);
        }
        else if(difficulty.isMedium()){
            game.setPointsNeeded(72);
        }
        else if(difficulty.isHard()){
            game.setPointsNeeded(95);
        }

        // Reads the threshold after the branch above, as in the other levels, but phrases the goal
        // as points rather than apples.
        game.setLevelDescription("In this level, you will have various fruit and vegetables that will briefly appear inside a grid. " +
                "You must get " + game.getPointsNeeded() +" points to pass.");

        // Same start as the other levels: the timer and the grid at a 0.0 gap, ahead of the first
        // tile's 1.00 lead-in.
        TimeLine timeLine = new TimeLine();
        timeLine.addNextEvent(0.0, new TimerBeginEvent());
        timeLine.addNextEvent(0.0, new Grid(0f, 0f, -0.1f));

        // Unconditional warm-up lap in ring order, with onions at (1,0) and (-1,1); every setting
        // starts this way.
        timeLine.addNextEvent(1.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_ONION, 1, 0, 0));

        timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_ONION, -1, 1, 0));

        timeLine.addNextEvent(0.85, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));


        // Shared column walk after a 2.00 pause, with three onions spread along it instead of
        // level 2's pair.
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_ONION, -1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        // Green apple on the centre cell (0,0), the only centre tile in this level.
        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_ONION, 0, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_ONION, 1, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        // Shared laps at 0.5 and 0.4, without a pause between them, use only green apples and
        // onions.
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_ONION, 0, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_ONION, 1, 0, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_ONION, 0, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_ONION, -1, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        // Medium, Hard only
        if(difficulty.isMediumOrHard()){
            // First medium and hard block, 25 tiles. Other textures join from here, starting with
            // a pineapple at (0,-1). Limits follow level 2's pattern of 0.8 for eight tiles, 0.5
            // for eight and then a mix of the two.
            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_PINEAPPLE, 0, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_ONION, 1, 0, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_RED_APPLE, 1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_RED_APPLE, 0, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_CARROT, -1, 0, 0).setMaxDuration(0.8f));


            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_ONION, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.28, new GridTile(Texture.TILE_PINEAPPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_RED_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_CARROT, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_RED_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_ONION, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0).setMaxDuration(0.5f));


            // All nine gaps here are 0.23. Two tiles land back to back on (1,1), and two more on
            // (0,1).
            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_RED_APPLE, 1, 0, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_PINEAPPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_RED_BELL_PEPPER, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_RED_APPLE, -1, 1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_PINEAPPLE, -1, -1, 0).setMaxDuration(0.8f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_ONION, 0, -1, 0).setMaxDuration(0.8f));
        }

        // Hard only
        if(difficulty.isHard()){
            // Hard-only block of 19 tiles, each capped at 0.5 and spaced from 0.22 down to 0.15.
            // It mixes five textures and places no onions.
            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_PINEAPPLE, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_RED_BELL_PEPPER, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_RED_APPLE, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.22, new GridTile(Texture.TILE_PINEAPPLE, 1, 1, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_PINEAPPLE, -1, 0, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_RED_BELL_PEPPER, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_PINEAPPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_RED_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_RED_APPLE, -1, 0, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_CARROT, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_PINEAPPLE, -1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.15, new GridTile(Texture.TILE_RED_BELL_PEPPER, -1, -1, 0).setMaxDuration(0.5f));
        }
        // Ten tiles at 0.8 for all settings, on the same cells as level 2's matching run but with
        // onions at (1,-1) and (1,1).
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_ONION, 1, -1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_ONION, 1, 1, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.8, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        // all difficulty
        timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        // Part of the shared 14-tile section: green apples and onions only, spaced 0.6, 0.5 and
        // 0.4 with no display limit.
        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_ONION, 0, 1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_ONION, 1, 0, 0));

        timeLine.addNextEvent(0.6, new GridTile(Texture.TILE_GREEN_APPLE, 1, 1, 0));


        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

        timeLine.addNextEvent(0.5, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_ONION, 0, -1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_ONION, -1, 1, 0));

        timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

        // Medium, Hard only
        if(difficulty.isMediumOrHard()){
            // Medium and hard run of 20 tiles without display limits. Bananas first appear in this
            // level here, at (-1,1), and recur three more times in the run.
            timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_RED_BELL_PEPPER, 0, 1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_RED_APPLE, 1, -1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_ONION, 1, 0, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_CARROT, 1, 1, 0));

            timeLine.addNextEvent(0.4, new GridTile(Texture.TILE_BANANA, -1, 1, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_GREEN_APPLE, 0, -1, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_GREEN_APPLE, -1, 0, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_ONION, 1, 0, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_BANANA, -1, -1, 0));

            timeLine.addNextEvent(0.35, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_RED_APPLE, 1, 1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, 0, 1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_RED_APPLE, 0, -1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.3, new GridTile(Texture.TILE_BANANA, -1, 0, 0));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_ONION, 1, 1, 0));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0));

            timeLine.addNextEvent(0.25, new GridTile(Texture.TILE_BANANA, 0, -1, 0));
        }

        // Hard only
        if(difficulty.isHard()){
            // Hard-only closing block: 16 tiles capped at 0.5 after a 2.00 pause, spaced 0.23, 0.2
            // and 0.18. It uses six textures, every one in this level except red bell pepper.
            timeLine.addNextEvent(2.00, new GridTile(Texture.TILE_GREEN_APPLE, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_BANANA, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_RED_APPLE, -1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_ONION, 1, 0, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.23, new GridTile(Texture.TILE_BANANA, 1, 1, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_CARROT, 0, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_PINEAPPLE, 0, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.2, new GridTile(Texture.TILE_GREEN_APPLE, 1, 0, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_RED_APPLE, 1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_GREEN_APPLE, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_BANANA, -1, -1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_PINEAPPLE, 0, -1, 0).setMaxDuration(0.5f));


            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_ONION, -1, 1, 0).setMaxDuration(0.5f));

            timeLine.addNextEvent(0.18, new GridTile(Texture.TILE_BANANA, -1, 0, 0).setMaxDuration(0.5f));

        }

        // Same closing 2.00 entry as the other levels, reached by every setting.
        timeLine.addNextEvent(2.00, new NoOpEvent());

        game.setTimeLine(timeLine);

        return game;
    }


}
