// Stand-in for App Inventor's PasswordTextBox.
package com.google.appinventor.components.runtime;

import android.text.method.PasswordTransformationMethod;

/** A text box whose text can be masked. */
public class PasswordTextBox extends TextBox {
    public PasswordTextBox(Form container) {
        super(container);
    }

    public void PasswordVisible(boolean visible) {
        view.setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
    }
}
