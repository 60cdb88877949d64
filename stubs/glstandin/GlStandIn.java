/*
 * GL stand-in: takes the place of the GPU and of a GLSurfaceView's GL thread in tests under
 * Robolectric, where there is neither. It renders nothing: every GL call does nothing and returns
 * 0, false or null, except glReadPixels, which reads back the red value that the caller set as
 * the colour under the tap (the picking read of GameRenderer). The GL thread's calls on the view's
 * renderer are made by the caller, one frame at a time.
 */
package glstandin;

import android.opengl.GLSurfaceView;

import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public class GlStandIn implements InvocationHandler {

    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class, GL11.class, GL11Ext.class}, this);
    private int colourUnderTap;
    private int readX = -1;
    private int readY = -1;

    /** The red value (0 to 255) that glReadPixels reads back. */
    public void setColourUnderTap(int red) {
        colourUnderTap = red;
    }

    public int getReadX() {
        return readX;
    }

    public int getReadY() {
        return readY;
    }

    public void surfaceCreated(GLSurfaceView view) {
        rendererOf(view).onSurfaceCreated(gl, null);
    }

    public void surfaceChanged(GLSurfaceView view, int width, int height) {
        rendererOf(view).onSurfaceChanged(gl, width, height);
    }

    public void drawFrame(GLSurfaceView view) {
        rendererOf(view).onDrawFrame(gl);
    }

    private static GLSurfaceView.Renderer rendererOf(GLSurfaceView view) {
        return ReflectionHelpers.getField(view, "mRenderer");
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Only byte 0 is written, from the set red value. A real glReadPixels fills the buffer
        // from the framebuffer.
        if (method.getName().equals("glReadPixels")) {
            readX = (Integer) args[0];
            readY = (Integer) args[1];
            ((ByteBuffer) args[6]).put(0, (byte) colourUnderTap);
        }
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        return null;
    }
}
