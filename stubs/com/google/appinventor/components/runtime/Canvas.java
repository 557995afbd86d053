// Stand-in for the App Inventor component runtime: a drawing area of a set size and colour holding sprites.
// A finger down fires TouchDown(x, y) on the canvas, then on each visible sprite under it.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class Canvas implements ComponentContainer {
    private final Form form;
    final List<ImageSprite> sprites = new ArrayList<>();
    private final View view;
    private int width = 100;
    private int height = 100;

    public Canvas(ComponentContainer container) {
        form = container.$form();
        view = new CanvasView(form);
        view.setBackgroundColor(Color.WHITE);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        form.$add(view);
    }

    public int Width() {
        return width;
    }

    public void Width(int width) {
        this.width = width;
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    public int Height() {
        return height;
    }

    public void Height(int height) {
        this.height = height;
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
    }

    public void BackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public View getView() {
        return view;
    }

    @Override
    public Form $form() {
        return form;
    }

    private class CanvasView extends View {
        CanvasView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(android.graphics.Canvas canvas) {
            for (ImageSprite sprite : sprites) {
                if (sprite.Visible()) {
                    canvas.drawBitmap(sprite.picture, (float) sprite.X(), (float) sprite.Y(), null);
                }
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();
                EventDispatcher.dispatchEvent(Canvas.this, "TouchDown", x, y);
                for (ImageSprite sprite : new ArrayList<>(sprites)) {
                    if (sprite.Visible() && sprite.contains(x, y)) {
                        EventDispatcher.dispatchEvent(sprite, "TouchDown", x, y);
                    }
                }
            }
            return true;
        }
    }
}
