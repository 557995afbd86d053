/*
 * Checks the game's rules through the same moves Launch plays: each test gets a screen created by
 * Robolectric, feeds it touches, looper time and Back, then reads the sprites, clocks and score
 * label. Time passes only when a wait move idles the main looper, so clock ticks and sprite moves
 * come in whole steps: 50 ms of waiting gives one fall tick and one 8-pixel pipe move.
 */
package valvadex.ai_anon7224955418740.JulianRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game's rules, played as Launch plays them: touches on the canvas, time on the main looper, Back. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * Robolectric's setup creates, starts and resumes the activity, so each test begins with a
     * defined screen between rounds.
     */
    private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    /**
     * Launch.play trims each move, so spaces around the semicolons do not matter.
     */
    private void play(String moves) {
        for (String move : moves.split(";")) {
            Launch.play(screen, move);
        }
    }

    /**
     * Between rounds means the given score text, the start sprite showing and both clocks stopped.
     */
    private void assertBetweenRounds(String score) {
        assertEquals(score, screen.points.Text());
        assertTrue(screen.start.Visible());
        assertFalse(screen.falling.TimerEnabled() || screen.scoring.TimerEnabled());
    }

    @Test
    public void opensReady() throws Throwable {
        assertBetweenRounds("Score: 0");
        assertEquals("player 40,127", String.format("player %.0f,%.0f", screen.enter.X(), screen.enter.Y()));
        assertEquals(280, screen.pipe.X(), 0);
        // placePipe picks Y from 126 to 260 on the 380-high canvas, so any spot in that range
        // passes.
        assertTrue(screen.pipe.Y() >= 126 && screen.pipe.Y() <= 260);
        // Built without setup, so nothing is created until selector 2 of its frame is applied with
        // a Bundle; the score label then shows the screen was defined.
        Screen1 fresh = Robolectric.buildActivity(Screen1.class).get();
        new ModuleMethod(fresh.frame, 2, "onCreate").applyN(new Bundle());
        assertEquals("Score: 0", fresh.points.Text());
    }

    @Test
    public void startBeginsRoundThatScores() {
        // 160,190 hits the centred start sprite; 300,10 is a plain canvas touch, which flaps
        // during a round.
        play("touch 160 190; wait 500; touch 300 10; wait 500");
        assertFalse(screen.start.Visible());
        assertTrue(screen.falling.TimerEnabled() && screen.scoring.TimerEnabled());
        // 1000 ms of waiting gives 20 pipe moves of 8 pixels from X 280.
        assertEquals(280 - 20 * 8, screen.pipe.X(), 0);
        assertEquals("Score: 1", screen.points.Text());
    }

    @Test
    public void touchLiftsAndGravityAccelerates() {
        play("touch 160 190; wait 50");
        // One tick from rest gives velocity 1, so Y 127 becomes 128; the next gives velocity 2 and
        // Y 130.
        assertEquals(128, screen.enter.Y(), 0);
        play("wait 50");
        assertEquals(130, screen.enter.Y(), 0);
        play("touch 300 10; wait 50");
        // The flap sets velocity to -8 and the tick adds gravity before moving, so Y drops by 7.
        assertEquals(130 - 7, screen.enter.Y(), 0);
    }

    @Test
    public void pipeAtLeftEdgeComesBackRight() {
        play("touch 160 190");
        // From X 0 the next move goes to -8, which is clamped and reported as the west edge, so
        // placePipe puts the pipe back at X 280.
        screen.pipe.MoveTo(0, 5);
        play("wait 50");
        assertEquals(280, screen.pipe.X(), 0);
        assertTrue(screen.pipe.Y() >= 126 && screen.pipe.Y() <= 260);
        assertFalse(screen.start.Visible());
    }

    @Test
    public void pipeHitEndsRoundAndStartBeginsAnew() {
        play("touch 160 190; wait 1000; touch 300 10");
        // At X 72 the pipe does not yet overlap the player at X 40; its next move to 64 does, and
        // the collision ends the round.
        screen.pipe.MoveTo(72, screen.enter.Y());
        play("wait 50");
        assertBetweenRounds("Score: 1");
        double y = screen.enter.Y();
        play("touch 300 10; wait 500");
        // Once the round is over the pipe and player stay put, and the canvas touch no longer
        // flaps.
        assertEquals(64, screen.pipe.X(), 0);
        assertEquals(y, screen.enter.Y(), 0);
        play("touch 160 190");
        assertEquals("Score: 0", screen.points.Text());
        assertFalse(screen.start.Visible());
    }

    @Test
    public void bottomEdgeEndsRound() {
        play("touch 160 190; wait 1500");
        // From 127 the player sinks 1, 2, 3 pixels per tick; on the 21st tick, at 1050 ms, it
        // passes 350, is clamped to 380 minus its 30-pixel height and the edge ends the round,
        // after the scoring clock added its point at 1000 ms.
        assertEquals(380 - 30, screen.enter.Y(), 0);
        assertBetweenRounds("Score: 1");
    }

    @Test
    public void backEndsRoundThenClosesScreen() {
        // The first Back only ends the round; the second, between rounds, finishes the screen.
        play("touch 160 190; wait 100; back");
        assertBetweenRounds("Score: 0");
        assertFalse(screen.isFinishing());
        play("back");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongCallsAndThrowingHandlersAreReported() throws Throwable {
        // Applied directly, a wrong argument type throws WrongType to the caller, unlike the event
        // cases below whose errors are caught and shown as toasts.
        ModuleMethod define = new ModuleMethod(screen.frame, 8, "add-to-global-var-environment");
        assertEquals("argument 1 to 'add-to-global-var-environment' has wrong type (java.lang.String)",
                assertThrows(WrongType.class, () -> define.applyN("score", 1)).getMessage());
        // One argument where the handler takes two: dispatchEvent catches the error and the toast
        // carries its message.
        EventDispatcher.dispatchEvent(screen.canvas, "TouchDown", 1f);
        assertEquals("call to 'canvas$TouchDown' has wrong number of arguments (1)", ShadowToast.getTextOfLatestToast());
        // A String edge fails the Number cast in pipe$EdgeReached.
        EventDispatcher.dispatchEvent(screen.pipe, "EdgeReached", "West");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("java.lang.Number"));
        new ModuleMethod(screen.frame, 14, "process-exception").applyN(new Exception("lost"));
        assertEquals("lost", ShadowToast.getTextOfLatestToast());
        Object[] touch = {1f, 2f};
        // No any$ handler is bound, so the generic dispatch does nothing; dispatchEvent through
        // selector 15 returns true because canvas$TouchDown runs, doing nothing between rounds.
        new ModuleMethod(screen.frame, 16, "dispatchGenericEvent").applyN(screen.canvas, "TouchDown", false, touch);
        assertEquals(true, new ModuleMethod(screen.frame, 15, "dispatchEvent")
                .applyN(screen.canvas, "canvas", "TouchDown", touch));
    }
}
