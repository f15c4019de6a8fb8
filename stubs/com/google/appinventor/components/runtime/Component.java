// Stand-in for App Inventor's Component interface.
package com.google.appinventor.components.runtime;

/** A block of an App Inventor screen: the screen itself, a visible or a non-visible component. */
public interface Component {
}
