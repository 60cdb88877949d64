/*
 * A fixed, textured background square, 3.28 units wide, that never moves, never scores and is
 * never removed. It builds its quad once and draws it at its center each frame. The
 * coordinate-only constructor always uses the background grid texture.
 */
package com.lanlerex.trainerfree.obj;

import com.lanlerex.trainerfree.SoundManager;
import com.lanlerex.trainerfree.texture.Texture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Grid implements GameObject {

    /**
     * Half the side length; the quad spans -1.64 to 1.64 on x and y.
     */
    private float radius = 1.64f;
    private Point center;
    private Texture texture;
    private FloatBuffer vertexBuffer;

    public Grid(Texture texture, Point center) {
        this.center = center;
        this.texture = texture;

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
        // Rewinds after filling so glVertexPointer reads from the first vertex.
        vertexBuffer.position(0);
    }

    public Grid(float x, float y, float z) {
        this(Texture.BACKGROUND_GRID, new Point(x, y, z));
    }

    public Point getCenter() {
        return center;
    }

    public Texture getTexture() {
        return texture;
    }

    @Override
    public void update(float time) {
    }

    @Override
    public boolean shouldDestroy() {
        // The grid stays for the whole scene.
        return false;
    }

    @Override
    public int touch(SoundManager soundManager) {
        // Touching the background is worth nothing.
        return 0;
    }

    @Override
    public void draw(GL10 gl) {
        // Binds the texture, enables and points both client arrays, draws the four-vertex strip
        // inside a push/pop, then disables the arrays.
        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.getTextureId());
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture.getTextureBuffer());
        gl.glPushMatrix();
        gl.glTranslatef(this.center.x, this.center.y, this.center.z);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
        gl.glPopMatrix();
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
}
