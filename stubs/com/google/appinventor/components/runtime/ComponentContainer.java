// Stand-in for the App Inventor component runtime: a component that holds others (the screen, a canvas).
package com.google.appinventor.components.runtime;

public interface ComponentContainer extends Component {
}
