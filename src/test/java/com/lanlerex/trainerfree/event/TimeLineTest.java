/*
 * Robolectric tests of TimeLine, the clock of a level. Events are added at times in seconds, and
 * getPendingEvents hands them out in time order once level time has passed strictly beyond them.
 * Level time comes from the main looper's clock, which after() advances. It counts only while
 * resumed, starting from the first call after resume, which only records the clock. The tests also
 * cover counting from the latest event, the timer countdown between begin and end events, actions
 * run on release, and the end of the line.
 */
package com.lanlerex.trainerfree.event;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeLineTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty time line.
     */
    private final TimeLine timeLine = new TimeLine();

    /** Lets ms of clock time pass, then asks for the events due, as a frame does. */
    private List<Event> after(long ms) {
        // idleFor moves SystemClock on by ms, and level time is taken from that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return timeLine.getPendingEvents();
    }

    /** Resumes the time line and takes the first frame, which only notes the clock. */
    private void start() {
        timeLine.resume();
        assertEquals(Collections.emptyList(), timeLine.getPendingEvents());
    }

    @Test
    public void releasesEventsInTimeOrderOnlyOnceTheirTimeHasPassed() {
        Event late = new NoOpEvent();
        Event early = new NoOpEvent();
        Event same = new NoOpEvent();
        timeLine.addEvent(1.0, late);
        timeLine.addEvent(0.5, early);
        timeLine.addEvent(0.5, same);
        // Before resume no time passes, so nothing is released.
        assertTrue(timeLine.getPendingEvents().isEmpty());
        start();

        assertEquals(Collections.emptyList(), after(500));
        // At exactly 500 ms nothing is due; 1 ms later both 0.5 s events come out, in the order
        // they were added.
        assertEquals(Arrays.asList(early, same), after(1));
        assertEquals(Collections.emptyList(), after(499));
        assertEquals(Collections.singletonList(late), after(1));
        // Events already handed out are not handed out again.
        assertEquals(Collections.emptyList(), after(1000));
    }

    @Test
    public void addNextEventCountsFromTheLatestEvent() {
        Event first = new NoOpEvent();
        Event next = new NoOpEvent();
        timeLine.addEvent(2.0, first);
        timeLine.addEvent(1.0, new NoOpEvent());
        // The latest event is the one at 2.0 s, not the one added last, so next falls at 2.5 s:
        // nothing at 2500 ms, released at 2501.
        timeLine.addNextEvent(0.5, next);
        start();

        after(2001);
        assertEquals(Collections.emptyList(), after(499));
        assertEquals(Collections.singletonList(next), after(1));
    }

    @Test
    public void aPauseAddsNoLevelTime() {
        Event event = new NoOpEvent();
        timeLine.addEvent(0.3, event);
        start();
        after(100);

        timeLine.pause();
        assertTrue(timeLine.isPaused());
        // The 5000 ms spent paused add no level time, and the frame duration reads 0.
        assertEquals(Collections.emptyList(), after(5000));
        assertEquals(0, timeLine.getFrameDuration());
        timeLine.resume();
        // The first 200 ms after resume only record the clock; the next 200 ms bring level time
        // from 100 to 300 ms, not yet past the 0.3 s event, and set the frame duration to 200.
        assertEquals(Collections.emptyList(), after(200));
        assertEquals(Collections.emptyList(), after(200));
        assertEquals(200, timeLine.getFrameDuration());
        assertEquals(Collections.singletonList(event), after(1));
    }

    @Test
    public void aTimerBeginCountsDownToTheNextTimerEndOrElseToTheLastEvent() {
        TimerEndEvent end = new TimerEndEvent();
        timeLine.addEvent(1.0, new TimerBeginEvent());
        timeLine.addEvent(3.0, end);
        timeLine.addEvent(5.0, new TimerBeginEvent());
        timeLine.addEvent(9.0, new NoOpEvent());
        start();
        // Before the first begin event no timer runs, so the time left is 0.
        assertEquals(0, timeLine.getTimeLeft());

        // The begin event released at 1001 ms is kept by the time line rather than returned, yet
        // it starts the countdown.
        assertEquals(Collections.emptyList(), after(1001));
        // It counts down to the end event at 3.0 s: 3000 − 1001 = 1999 ms.
        assertEquals(1999, timeLine.getTimeLeft());
        assertEquals(Collections.singletonList(end), after(2000));
        // Once the end event has passed, the timer stops at 0.
        assertEquals(0, timeLine.getTimeLeft());
        after(2000);
        // At 5001 ms the second begin has no end event after it, so it counts down to the last
        // event at 9.0 s: 9000 − 5001 = 3999.
        assertEquals(3999, timeLine.getTimeLeft());
    }

    @Test
    public void anActionEventRunsItsActionWhenReleased() {
        final int[] runs = new int[1];
        Action count = new Action() {
            public void doAction() {
                runs[0]++;
            }
        };
        timeLine.addEvent(1.0, new TimerBeginEvent(count));
        timeLine.addEvent(2.0, new TimerEndEvent(count));
        start();

        // At exactly 1000 ms the begin event is not yet past, so the action has not run.
        after(1000);
        assertEquals(0, runs[0]);
        after(1);
        assertEquals(1, runs[0]);
        after(1000);
        // Each timer event runs the action once as its time passes, at 1001 ms and at 2001 ms.
        assertEquals(2, runs[0]);
    }

    @Test
    public void endsOncePastTheLatestEvent() {
        timeLine.addEvent(1.0, new NoOpEvent());
        start();
        after(1000);
        // At exactly 1000 ms the latest event is not yet past, so the line has not ended; 1 ms
        // later it has.
        assertFalse(timeLine.isEnded());
        after(1);
        assertTrue(timeLine.isEnded());
    }
}
