// Stand-in for the App Inventor component runtime: a line of text on the screen.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label implements Component {
    private final Form form;
    private final TextView view;

    public Label(ComponentContainer container) {
        form = container.$form();
        view = new TextView(form);
        // Adds the view to the form, not to the given container as App Inventor does.
        form.$add(view);
    }

    public String Text() {
        return view.getText().toString();
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void TextColor(int color) {
        view.setTextColor(color);
    }

    @Override
    public Form $form() {
        return form;
    }
}
