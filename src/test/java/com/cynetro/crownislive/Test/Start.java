/*
 * Writes one line per view in layout order, each with the text it shows or else its hint, after
 * the inputs are applied. A login adds the toast it produced.
 */
package com.cynetro.crownislive.Test;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, on Robolectric: launches Login_Screen and prints what each component shows. Input:
 * -Dusers=name:password,... stored first, -Dusername, -Dpassword, -Dtaps=N on the check box, -Dlogin=true.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Login_Screen screen = Robolectric.setupActivity(Login_Screen.class);
        // Entries without a colon are skipped. split(":") keeps only the text between the first
        // and second colon as the password, so ann:a:b stores a.
        for (String user : System.getProperty("users", "").split(",")) {
            if (user.contains(":")) {
                screen.Firebase_Database1.StoreValue(user.split(":")[0], user.split(":")[1]);
            }
        }
        screen.Text_Box1.getView().setText(System.getProperty("username", ""));
        screen.Password_Text_Box1.getView().setText(System.getProperty("password", ""));
        // Each tap toggles the box, so an odd count leaves the password shown and an even count
        // leaves it masked.
        for (int tap = Integer.getInteger("taps", 0); tap > 0; tap--) {
            screen.Check_Box1.getView().performClick();
        }
        System.out.println("Screen: " + screen.getTitle());
        // The content view's first child is the screen's vertical layout. Every child is cast to
        // TextView, so every component in it must be a TextView.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView view = (TextView) layout.getChildAt(i);
            // A masked box prints its transformed text, dots instead of characters. An empty
            // result prints the hint instead, and a CompoundButton adds [x] or [ ].
            String shown = (view.getTransformationMethod() == null ? view.getText()
                    : view.getTransformationMethod().getTransformation(view.getText(), view)).toString();
            System.out.println(view.getClass().getSimpleName() + ": " + (shown.isEmpty() ? "(hint) " + view.getHint() : shown)
                    + (view instanceof CompoundButton ? ((CompoundButton) view).isChecked() ? " [x]" : " [ ]" : ""));
        }
        if (Boolean.getBoolean("login")) {
            screen.login_button.getView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Notifier: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
