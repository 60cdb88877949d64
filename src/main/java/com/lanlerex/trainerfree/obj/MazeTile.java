/*
 * A thin textured maze tile that drops into place, starts turned 180 degrees about the vertical
 * axis, and turns to 360 once touched. update moves a drawn y from 10 units above home, holds it
 * there until setDoneShowing(true), then lets it fall away until shouldDestroy. It can also run a
 * periodic full spin. touch needs setAllTiles with the shared tile list and at least one tile
 * marked by setTouched(true), since it only accepts tiles next to a touched one.
 */
package com.lanlerex.trainerfree.obj;

import com.lanlerex.trainerfree.Sound;
import com.lanlerex.trainerfree.SoundManager;
import com.lanlerex.trainerfree.texture.Texture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MazeTile implements GameObject {

    private Point center;
    private FloatBuffer frontVertexBuffer;
    private FloatBuffer rightVertexBuffer;
    private FloatBuffer backVertexBuffer;
    private FloatBuffer leftVertexBuffer;
    private FloatBuffer topVertexBuffer;
    private FloatBuffer bottomVertexBuffer;
    private Texture texture;
    private boolean touched;
    /**
     * Half-extents: a 0.90 by 0.90 face, 0.08 deep.
     */
    private float height = 0.45f;
    private float width = 0.45f;
    private float thickness = 0.04f;
    /**
     * Degrees about the y axis; 180 turns the front face around, and 360 gives the same facing as
     * 0.
     */
    private float rotation = 180f;
    /**
     * The y actually drawn; it starts 10 above center.y and animates, while center keeps the grid
     * position used for adjacency.
     */
    private float yPosition;
    private boolean doneShowing = false;
    private float rotationSpeed = 800f;
    private boolean rotatingTile = false;
    /**
     * Seconds between periodic spins, and the reset value of the countdown; only used once
     * setRotatingTile is called.
     */
    private float timeUntilRotation = 3.5f;
    private float remainingTimeUntilRotation;
    /**
     * Every tile on the board, shared so touch can look for touched neighbours; while empty, touch
     * never succeeds.
     */
    private List<MazeTile> allTiles = new ArrayList<MazeTile>();

    public MazeTile(Texture texture, float x, float y, float z) {
        this.center = new Point(x, y, z);
        this.texture = texture;
        yPosition = y + 10;

        float[] frontVertices = {
                -width, -height, thickness, // Top Left
                width,  -height, thickness, // Top Right
                -width, height,  thickness, // Bottom Left
                width,  height,  thickness  // Bottom Right
        };
        float[] rightVertices = {
                width, -height, thickness, // Top Left
                width,  -height, -thickness, // Top Right
                width, height,  thickness, // Bottom Left
                width,  height,  -thickness  // Bottom Right
        };
        float[] backVertices = {
                width, -height, -thickness, // Top Left
                -width,  -height, -thickness, // Top Right
                width, height,  -thickness, // Bottom Left
                -width,  height,  -thickness  // Bottom Right
        };
        float[] leftVertices = {
                -width, -height, -thickness, // Top Left
                -width,  -height, thickness, // Top Right
                -width, height,  -thickness, // Bottom Left
                -width,  height,  thickness  // Bottom Right
        };
        float[] bottomVertices = {
                -width, -height, -thickness, // Top Left
                width,  -height, -thickness, // Top Right
                -width, -height,  thickness, // Bottom Left
                width,  -height,  thickness  // Bottom Right
        };
        float[] topVertices = {
                -width, height, thickness, // Top Left
                width,  height, thickness, // Top Right
                -width, height,  -thickness, // Bottom Left
                width,  height,  -thickness  // Bottom Right
        };
        frontVertexBuffer = ByteBuffer.allocateDirect(4 * 4 * 3).order(ByteOrder.nativeOrder()).asFloatBuffer();
        frontVertexBuffer.put(frontVertices);
        frontVertexBuffer.position(0);
        rightVertexBuffer = ByteBuffer.allocateDirect(4 * 4 * 3).order(ByteOrder.nativeOrder()).asFloatBuffer();
        rightVertexBuffer.put(rightVertices);
        rightVertexBuffer.position(0);
        backVertexBuffer = ByteBuffer.allocateDirect(4 * 4 * 3).order(ByteOrder.nativeOrder()).asFloatBuffer();
        backVertexBuffer.put(backVertices);
        backVertexBuffer.position(0);
        leftVertexBuffer = ByteBuffer.allocateDirect(4 * 4 * 3).order(ByteOrder.nativeOrder()).asFloatBuffer();
        leftVertexBuffer.put(leftVertices);
        leftVertexBuffer.position(0);
        topVertexBuffer = ByteBuffer.allocateDirect(4 * 4 * 3).order(ByteOrder.nativeOrder()).asFloatBuffer();
        topVertexBuffer.put(topVertices);
        topVertexBuffer.position(0);
        bottomVertexBuffer = ByteBuffer.allocateDirect(4 * 4 * 3).order(ByteOrder.nativeOrder()).asFloatBuffer();
        bottomVertexBuffer.put(bottomVertices);
        bottomVertexBuffer.position(0);

    }
    public void setAllTiles(List<MazeTile> tiles) {
        allTiles = tiles;
    }
    public boolean isTouched() {
        return touched;
    }
    public void setRemainingTimeUntilRotation(float time) {
        remainingTimeUntilRotation = time;
    }

    /**
     * Enables the periodic spin and starts its countdown at the full interval.
     */
    public void setRotatingTile(float timeUntilRotation) {
        rotatingTile = true;
        this.timeUntilRotation = timeUntilRotation;
        remainingTimeUntilRotation = timeUntilRotation;
    }
    public MazeTile setStartingRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }
    public MazeTile setTouched(boolean touched) {
        this.touched = touched;
        return this;
    }

    public Texture getTexture() {
        return texture;
    }

    public void setDoneShowing(boolean doneShowing) {
        this.doneShowing = doneShowing;
    }

    public Point getCenter() {
        return center;
    }

    @Override
    public void update(float delta) {
        // Drops at 4 units per second, so the 10-unit entry takes 2.5 s, and the last step clamps
        // to center.y. After doneShowing is set, the tile keeps falling until it is below -4.
        if (yPosition > center.y) {
            yPosition -= delta*4;
        } else if (!doneShowing){
            yPosition = center.y;
        } else if (doneShowing) {
            yPosition -= delta*4;
        }

        // Periodic spin: once the countdown goes negative, the tile turns at 300 deg/s from 180
        // past 540, so one full turn takes about 1.2 s. It then resets to 180 and restarts the
        // countdown. Touched tiles never spin.
        if (!touched && rotatingTile && remainingTimeUntilRotation < 0) {
            rotation += 300.0f * delta;
            if (rotation > 540.0f) {
                rotation = 180.0f;
                remainingTimeUntilRotation = timeUntilRotation;
            }
        }

        // Touch flip: turns at rotationSpeed until 360 and then holds; from 180 at 800 deg/s this
        // takes about 0.225 s. An angle already past 360 from a periodic spin snaps to 360.
        if (touched) {
            if (rotation < 360) {
                rotate(delta);
            } else {
                rotation = 360;
            }
        }
        // The countdown runs every frame, including during a spin, but a finished spin resets it.
        remainingTimeUntilRotation -= delta;
    }

    private void rotate(float delta) {
        rotation += rotationSpeed * delta;
    }

    public void setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
    }

    @Override
    public boolean shouldDestroy() {
        // A tile is removed only when it falls off screen after the exit; touching does not remove
        // it.
        return yPosition < -4;
    }

    @Override
    public int touch(SoundManager soundManager) {
        // Stays 0 for a tile already touched, for a tile with no touched neighbour, and for a
        // newly touched tile whose texture neither scores nor costs.
        int toReturn = 0;
        if (!touched) {
            // A tile can only be touched when it is directly next to an already touched tile
            for (MazeTile tile : allTiles) {
                // Adjacency compares grid centers, not the drawn y, so tiles still falling in can
                // match.
                double xDiff = Math.abs(this.center.x - tile.getCenter().x);
                double yDiff = Math.abs(this.center.y - tile.getCenter().y);
                // The tile itself may be in the list, but it is untouched here, so it never counts
                // as its own neighbour.
                if (tile.isTouched()) {
                    // && binds before ||, so this means same row within 1.1 on x, or same column
                    // within 1.1 on y. The zero checks are exact float equality, so diagonal tiles
                    // never match and shared row or column coordinates must be identical.
                    if (xDiff <= 1.1 && yDiff == 0 || yDiff <= 1.1 && xDiff == 0) {
                        touched = true;
                        // Reaching the end or an apple tile scores +1.
                        if (this.texture == Texture.TILE_MAZE_END || this.texture == Texture.TILE_MAZE_APPLE_LEFT_RIGHT || this.texture == Texture.TILE_MAZE_APPLE_TOP_BOTTOM) {
                            // Correct
                            soundManager.playSound(Sound.CORRECT);
                            toReturn = 1;
                        } else if (this.texture == Texture.TILE_BLACK_X || !this.texture.isFruit()) {
                            // Not Correct
                            soundManager.playSound(Sound.INCORRECT);
                            toReturn = -1;
                        }
                        // Stops at the first touched neighbour so the sound plays once.
                        break;
                    }
                }
            }
        }

        return toReturn;
    }

    @Override
    public void draw(GL10 gl) {
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glPushMatrix();
        gl.glTranslatef(this.center.x, yPosition, this.center.z);
        gl.glRotatef(rotation, 0.0f, 1.0f, 0.0f);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.getTextureId());
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, frontVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        // One bind covers the five remaining faces, drawn black with the front face's texture
        // coordinates.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, Texture.TILE_BLACK.getTextureId());
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, rightVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, backVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, leftVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, bottomVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, topVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glPopMatrix();
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
}
