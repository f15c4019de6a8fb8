// Stand-in for App Inventor's CheckBox.
package com.google.appinventor.components.runtime;

/** A box that the user ticks; each change fires Changed. */
public class CheckBox extends AndroidViewComponent {
    public CheckBox(Form container) {
        super(container, new android.widget.CheckBox(container));
        ((android.widget.CheckBox) view).setOnCheckedChangeListener(
                (button, checked) -> EventDispatcher.dispatchEvent(this, "Changed"));
    }

    public boolean Checked() {
        return ((android.widget.CheckBox) view).isChecked();
    }

    public void Checked(boolean checked) {
        ((android.widget.CheckBox) view).setChecked(checked);
    }
}
