// Stand-in for the App Inventor component runtime: a picture on a canvas that moves Speed pixels every Interval
// ms along Heading (degrees, counter-clockwise from east). After every move a sprite past an edge is put back
// inside and fires EdgeReached(edge: North 1, East 3, South -1, West -3), then CollidedWith fires on both
// sprites of each overlapping visible pair.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ImageSprite implements Component, Runnable {
    private final Canvas canvas;
    private final Handler handler = new Handler(Looper.getMainLooper());
    Bitmap picture = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    private double x;
    private double y;
    private double heading;
    private int speed;
    private int interval = 100;
    private boolean visible = true;

    public ImageSprite(ComponentContainer container) {
        canvas = (Canvas) container;
        canvas.sprites.add(this);
    }

    public void Picture(String path) throws IOException {
        try (InputStream in = canvas.$form().getAssets().open(path)) {
            picture = BitmapFactory.decodeStream(in);
        }
        canvas.getView().invalidate();
    }

    public double X() {
        return x;
    }

    public double Y() {
        return y;
    }

    public int Width() {
        return picture.getWidth();
    }

    public int Height() {
        return picture.getHeight();
    }

    public void Heading(double degrees) {
        heading = degrees;
    }

    public void Interval(int interval) {
        this.interval = interval;
    }

    public void Speed(int speed) {
        this.speed = speed;
        handler.removeCallbacks(this);
        if (speed > 0) {
            handler.postDelayed(this, interval);
        }
    }

    public boolean Visible() {
        return visible;
    }

    public void Visible(boolean visible) {
        this.visible = visible;
        canvas.getView().invalidate();
    }

    public void MoveTo(double x, double y) {
        this.x = x;
        this.y = y;
        moved();
    }

    @Override
    public void run() {
        double radians = Math.toRadians(heading);
        MoveTo(x + speed * Math.cos(radians), y - speed * Math.sin(radians));
        if (speed > 0) {
            handler.postDelayed(this, interval);
        }
    }

    boolean contains(double px, double py) {
        return px >= x && px < x + Width() && py >= y && py < y + Height();
    }

    private void moved() {
        int edge = 0;
        if (x < 0) {
            x = 0;
            edge = -3;
        } else if (x + Width() > canvas.Width()) {
            x = canvas.Width() - Width();
            edge = 3;
        }
        // When x and y are both out, this y edge overwrites the x one, so a corner is reported as
        // North or South here, whereas App Inventor reports the corner directions such as
        // NorthWest, -4.
        if (y < 0) {
            y = 0;
            edge = 1;
        } else if (y + Height() > canvas.Height()) {
            y = canvas.Height() - Height();
            edge = -1;
        }
        canvas.getView().invalidate();
        if (edge != 0) {
            EventDispatcher.dispatchEvent(this, "EdgeReached", edge);
        }
        // CollidedWith fires on both sprites after every move for as long as they overlap; App
        // Inventor fires it once when an overlap begins and NoLongerCollidingWith when it ends.
        for (ImageSprite other : new ArrayList<>(canvas.sprites)) {
            if (other != this && visible && other.visible && overlaps(other)) {
                EventDispatcher.dispatchEvent(this, "CollidedWith", other);
                EventDispatcher.dispatchEvent(other, "CollidedWith", this);
            }
        }
    }

    private boolean overlaps(ImageSprite other) {
        return x < other.x + other.Width() && other.x < x + Width() && y < other.y + other.Height() && other.y < y + Height();
    }

    @Override
    public Form $form() {
        return canvas.$form();
    }
}
