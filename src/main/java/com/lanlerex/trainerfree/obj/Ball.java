/*
 * A textured square that flies under gravity, spins, and can hover once at the top of its arc,
 * then scores when touched. setVelocity must be called before the first update, because velocity
 * starts null; setFloatDuration optionally adds the hover. Each frame, update moves and spins the
 * ball and draw renders it. A touch, or falling below y -10, makes shouldDestroy report true.
 */
package com.lanlerex.trainerfree.obj;

import com.lanlerex.trainerfree.Sound;
import com.lanlerex.trainerfree.SoundManager;
import com.lanlerex.trainerfree.texture.Texture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class Ball implements GameObject {

    /**
     * Shared by all balls to pick each one's spin speed.
     */
    private static Random random = new Random();
    private float radius = 0.30f;
    private float rotation = 0.0f;
    private float rotationSpeed;
    private Point center;
    private Texture texture;
    private FloatBuffer vertexBuffer;
    private Point velocity;
    /**
     * Hover length in seconds; 0 means no hover is pending or the hover has ended.
     */
    private float floatDuration;
    /**
     * Wall-clock milliseconds when the hover began; 0 means the ball is not hovering.
     */
    private long floatBeginTime;
    private boolean touched;

    public Ball(Texture texture, Point center) {
        this.center = center;
        this.texture = texture;
        // Degrees per second of spin, from -50 to 49, so balls turn either way at different rates.
        this.rotationSpeed = random.nextInt(100) - 50;

        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * 4 * 3); // 4 bytes per float
        byteBuffer.order(ByteOrder.nativeOrder());
        float[] vertices = {                                         // * 4 vertices per rectangle      * 3 coordinates per vertex
                -radius, -radius, 0.0f, // Top Left
                radius, -radius, 0.0f, // Top Right
                -radius, radius, 0.0f, // Bottom Left
                radius, radius, 0.0f  // Bottom Right
        };
        vertexBuffer = byteBuffer.asFloatBuffer();
        vertexBuffer.put(vertices);
        // Rewinds so GL reads the four vertices from the start.
        vertexBuffer.position(0);
    }

    public Ball(Texture texture, float x, float y, float z) {
        this(texture, new Point(x, y, z));
    }

    public Ball setFloatDuration(float floatTime) {
        this.floatDuration = floatTime;
        return this;
    }

    public Point getCenter() {
        return center;
    }

    public Texture getTexture() {
        return texture;
    }

    public Ball setVelocity(float x, float y, float z) {
        this.velocity = new Point(x, y, z);
        return this;
    }

    @Override
    public void update(float delta) {
        float oldYVelocity = velocity.y;
        // Moves the ball and applies gravity unless a hover is in progress; while hovering, the
        // ball stays still on every axis.
        if (floatDuration == 0 || floatBeginTime == 0) {
            center = center.add(velocity.multiply(delta));

            //ball falls down if it's not floating
            velocity.y -= 5.0 * delta;
        }
        else {
            checkFloatFinish();
        }

        if (floatDuration != 0 && floatBeginTime == 0) {
            // Starts the hover at the apex, on the frame where the upward speed turns
            // non-positive. For example, a y speed of 0.05 minus 5*0.016 gives -0.03, so the speed
            // is zeroed and the time is stamped.
            if (oldYVelocity > 0 && velocity.y <= 0) {
                velocity.y = 0;
                floatBeginTime = System.currentTimeMillis();
            }
        }
        rotation += rotationSpeed * delta;
    }

    private void checkFloatFinish() {
        long currentTime = System.currentTimeMillis();
        // Elapsed milliseconds become seconds. For example, 1600 ms gives 1.6, which ends a 1.5 s
        // hover and clears both fields, so the hover never repeats.
        float diff = currentTime - floatBeginTime;
        diff *= 0.001f;
        if (diff > floatDuration) {
            floatDuration = 0;
            floatBeginTime = 0;
        }
    }

    @Override
    public boolean shouldDestroy() {
        return touched || getCenter().y < -10.0f;
    }

    @Override
    public int touch(SoundManager soundManager) {
        // Marks the ball for removal in shouldDestroy; fruit scores +1, anything else -1.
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
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.getTextureId());
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
        // Push and pop keep this ball's translate and z-axis spin out of later objects' matrices.
        gl.glPushMatrix();
        gl.glTranslatef(this.center.x, this.center.y, this.center.z);
        gl.glRotatef(rotation, 0.0f, 0.0f, 1.0f);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glPopMatrix();
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }

}
