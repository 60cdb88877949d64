/*
 * A thin textured box that flips up about its lower edge, holds upright for a set time, then flips
 * back down and is removed, or is removed early when touched. Six face buffers are built once.
 * update drives a single angle through rise, hold and fall phases, using duration as the hold
 * timer, and draw applies that angle about the x axis. Only the front face shows the tile's
 * texture; the other five use the blank tile texture. Chaining setters tune the start angle, hold
 * time and spin speed.
 */
package com.lanlerex.trainerfree.obj;

import com.lanlerex.trainerfree.Sound;
import com.lanlerex.trainerfree.SoundManager;
import com.lanlerex.trainerfree.texture.Texture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GridTile implements GameObject{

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
     * Half-extents: the box spans 0.70 wide, 0.84 tall and 0.16 deep.
     */
    private float height = 0.42f;
    private float width = 0.35f;
    private float thickness = 0.08f;
    /**
     * Degrees about the x axis; the tile starts turned 90 degrees away and is upright at 0.
     */
    private float rotation = -90f;
    private float rotationSpeed = 500f;
    /**
     * Seconds spent upright so far, compared with maxDuration, the hold time in seconds.
     */
    private float duration = 0;
    private float maxDuration = 1.0f;

    public GridTile(Texture texture, float x, float y, float z) {
        this.center = new Point(x, y, z);
        this.texture = texture;

        // Each face is four vertices in triangle-strip order; front and back sit at z =
        // ±thickness, and the four sides close the box.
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
        // Each face gets its own direct, native-order buffer of 48 bytes, as the GL pointer calls
        // require, and is then rewound to the start.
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

    /**
     * Call these before the first update, because the start angle decides which phase the
     * animation begins in.
     */
    public GridTile setStartingRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }
    public GridTile setMaxDuration(float duration) {
        this.maxDuration = duration;
        return this;
    }
    public GridTile setSpinningSpeed(float speed) {
        this.rotationSpeed = speed;
        return this;
    }
    public Point getCenter() {
        return center;
    }

    @Override
    public void update(float delta) {
        // Rise phase. For example, from -90 at 500 deg/s with delta 0.02, the angle gains 10 per
        // frame and reaches 0 after 9 frames.
        if (rotation < 0 && duration < maxDuration) {
            rotate(delta);
        } else if (duration < maxDuration) {
            rotation = 0.0f;
            duration += delta;
        }
        else if (duration >= maxDuration) {
            if (rotation > -90) {
                rotate(-delta);
            } else {
                rotation = 90;
            }
        }
    }

    private void rotate(float delta) {
        rotation += rotationSpeed * delta;
    }

    @Override
    public boolean shouldDestroy() {
        // Removed after the fall completes or on any touch.
        return ((duration >= maxDuration && rotation <= -90) || touched);
    }

    @Override
    public int touch(SoundManager soundManager) {
        // Marks the tile for removal; fruit scores +1 with the correct sound, anything else -1.
        touched = true;
        if (texture.isFruit()) {
            // Correct
            soundManager.playSound(Sound.CORRECT);
            return 1;
        }
        else {
            // Not Correct
            soundManager.playSound(Sound.INCORRECT);
            return -1;
        }
    }

    @Override
    public void draw(GL10 gl) {
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glPushMatrix();
        gl.glTranslatef(this.center.x, this.center.y, this.center.z);
        // Translate down by half the height (height is a half-extent), rotate, then translate back,
        // so the tile pivots about its bottom edge. Swapping the order changes the pivot.
        gl.glTranslatef(0.0f, -height, 0.0f);
        gl.glRotatef(rotation, 1.0f, 0.0f, 0.0f);
        gl.glTranslatef(0.0f, height, 0.0f);
        // The front face is drawn with the tile's own texture.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.getTextureId());
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, frontVertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        // This one bind covers the remaining five faces, which reuse the front texture coordinates
        // over the blank texture.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, Texture.TILE_BLANK.getTextureId());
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
        // Popping after all six faces makes the pivot transform apply to the whole box and not to
        // later objects.
        gl.glPopMatrix();
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
}
