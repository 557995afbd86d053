// Stand-in for the App Inventor component runtime: a screen, laying out its components in a vertical column.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements ComponentContainer {
    private LinearLayout layout;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        try {
            $define();
        } catch (Throwable e) {
            throw new IllegalStateException("Screen could not be defined", e);
        }
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Back closes the screen only when no BackPressed handler takes it. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    @Override
    public Form $form() {
        return this;
    }

    void $add(View view) {
        layout.addView(view);
    }

    public abstract void $define() throws Throwable;

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
