// Stand-in for the App Inventor component runtime (no registry serves it): a component, which knows its screen.
package com.google.appinventor.components.runtime;

public interface Component {
    Form $form();
}
