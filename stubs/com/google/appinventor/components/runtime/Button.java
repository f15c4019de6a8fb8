// Stand-in for App Inventor's Button.
package com.google.appinventor.components.runtime;

/** A button; a press fires Click. */
public class Button extends AndroidViewComponent {
    public Button(Form container) {
        super(container, new android.widget.Button(container));
        // Only Click fires here; App Inventor's Button also fires LongClick, GotFocus and
        // LostFocus.
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
