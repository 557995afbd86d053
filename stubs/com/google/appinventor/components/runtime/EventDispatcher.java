// Stand-in for the App Inventor component runtime: hands a component's events to the screen that registered them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class EventDispatcher {
    /** Per screen, its registered {componentName, eventName} pairs. */
    private static final Map<Form, List<String[]>> REGISTERED = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        REGISTERED.computeIfAbsent(form, f -> new ArrayList<>()).add(new String[] {componentName, eventName});
    }

    /** Returns whether a handler registered for the event took it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form form = component.$form();
        boolean handled = false;
        for (String[] registered : REGISTERED.getOrDefault(form, List.of())) {
            if (!handled && registered[1].equals(eventName)) {
                handled = form.dispatchEvent(component, registered[0], eventName, args);
            }
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
