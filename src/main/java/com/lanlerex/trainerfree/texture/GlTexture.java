package com.lanlerex.trainerfree.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * OpenGL texture
 */
public class GlTexture {

	private int[] textures = new int[1];
	
	// texture coordinates of the quad corners
	private float texture[] =    	
	{
		0.0f, 1.0f,		// 0. left-bottom
		1.0f, 1.0f,		// 1. right-bottom
		0.0f, 0.0f,		// 2. left-top
		1.0f, 0.0f		// 3. right-top
	};
	
	// Well this are the UV mappings for the above triangle pairs.
	private FloatBuffer textureBuffer;
		
	// resource id of drawable
	private int drawableId;

    /**
     * Prepare tile map texture
     */
    public GlTexture(int drawableId) {
        this.drawableId = drawableId;

        // Four bytes per float, so eight corner coordinates take 32 bytes; the buffer is direct so
        // GL can read it outside the Java heap.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(texture.length * 4);
        // Native byte order is needed or GL reads the floats with swapped bytes.
        byteBuffer.order(ByteOrder.nativeOrder());
		textureBuffer = byteBuffer.asFloatBuffer();
		textureBuffer.put(texture);
		// Rewinds after the put so GL reads from the first coordinate, not from the end.
		textureBuffer.position(0);
    }

    public FloatBuffer getTextureBuffer() {
        return textureBuffer;
    }

    public int getTextureId() {
        return textures[0];
    }

    public void loadGLTexture(GL10 gl, Context context) { 
		Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), drawableId);
		// Must run on the thread that owns the GL context; until then getTextureId returns 0.
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		
		// nearest filtering when minified, linear when magnified
	    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, 
	    		GL10.GL_NEAREST);
	    // The bitmap must be bound before these parameters and the upload, since both act on the
	    // texture bound at the time.
	    gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
	            GL10.GL_LINEAR);
    	
	    // Okay, thats it, lets flesh up the texture!
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
		
		// the bitmap is no longer needed once uploaded
		bmp.recycle();
	}
}
