package valvadex.ai_anon7224955418740.JulianRun;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the game under Robolectric, as a phone would, and plays the moves of the system property "play":
 * "touch X Y" (a finger down on the canvas at X,Y), "wait MS" (MS of time on the main looper), "back" (the Back
 * key), separated by ";". Prints the state after each move and saves the screen to target/screen1.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void play() throws Exception {
        // setup() creates, starts and resumes the activity, so $define and Initialize have run.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        System.out.println("opened: " + state(screen));
        // An empty property gives one blank move, which the blank check skips.
        for (String move : System.getProperty("play", "").split(";")) {
            if (!move.isBlank()) {
                play(screen, move);
                System.out.println(move.trim() + ": " + state(screen));
            }
        }
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // target/ must already exist relative to the working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Plays one move. */
    static void play(Screen1 screen, String move) {
        String[] words = move.trim().split("\\s+");
        switch (words[0]) {
            case "touch":
                long now = SystemClock.uptimeMillis();
                // Only DOWN is sent, because the canvas acts on DOWN alone. The coordinates are
                // the canvas view's own.
                MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                        Float.parseFloat(words[1]), Float.parseFloat(words[2]), 0);
                screen.canvas.getView().dispatchTouchEvent(down);
                down.recycle();
                break;
            case "wait":
                // This advances the paused main looper, running every Clock and sprite post that
                // falls due in that time.
                ShadowLooper.idleMainLooper(Long.parseLong(words[1]), TimeUnit.MILLISECONDS);
                break;
            case "back":
                // Both are needed because the Activity calls onBackPressed only on an UP that
                // follows a tracked DOWN.
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            default:
                throw new IllegalArgumentException("unknown move: " + move);
        }
    }

    /** Score text, player X,Y, pipe X,Y, whether start shows, whether the screen is finishing. */
    static String state(Screen1 screen) {
        // X() and Y() are doubles, rounded here to whole pixels.
        return String.format("%s | player %.0f,%.0f | pipe %.0f,%.0f | start %s | finishing %s",
                screen.points.Text(), screen.enter.X(), screen.enter.Y(), screen.pipe.X(), screen.pipe.Y(),
                screen.start.Visible() ? "shows" : "hidden", screen.isFinishing());
    }
}
