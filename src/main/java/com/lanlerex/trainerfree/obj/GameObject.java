/*
 * Scene object contract: per-frame update and draw, a touch that returns a score, and a removal
 * check.
 */
package com.lanlerex.trainerfree.obj;

import com.lanlerex.trainerfree.SoundManager;
import com.lanlerex.trainerfree.event.Event;

import javax.microedition.khronos.opengles.GL10;

public interface GameObject extends Event {

    void draw(GL10 gl);

    boolean shouldDestroy();

    int touch(SoundManager soundManager);

    void update(float delta);

}
