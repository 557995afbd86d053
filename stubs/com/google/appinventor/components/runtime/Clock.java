// Stand-in for the App Inventor component runtime: a timer firing Timer every TimerInterval ms on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private boolean enabled = true;

    public Clock(ComponentContainer container) {
        form = container.$form();
        handler.postDelayed(this, interval);
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        TimerEnabled(enabled);
    }

    public boolean TimerEnabled() {
        return enabled;
    }

    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, interval);
        }
    }

    @Override
    public void run() {
        handler.postDelayed(this, interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }

    @Override
    public Form $form() {
        return form;
    }
}
