/*
 * Robolectric tests that start a real Login_Screen and drive it through its Android views. Clicks
 * therefore pass through the component listeners, EventDispatcher and the screen's dispatchEvent.
 * The tests cover the design thunks and Initialize, the password mask toggle, the three login
 * answers, procedures looked up by name and their argument checks, and that foreign components and
 * throwing handlers show no handler result.
 */
package com.cynetro.crownislive.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.PasswordTransformationMethod;

import com.google.appinventor.components.runtime.Button;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Login_ScreenTest {
    /**
     * A field initializer, so JUnit's new instance per test gives each test a fresh screen created
     * and started by setupActivity.
     */
    private final Login_Screen screen = Robolectric.setupActivity(Login_Screen.class);

    private boolean masked() {
        return screen.Password_Text_Box1.getView().getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    private String logIn(String username, String password) {
        screen.Text_Box1.getView().setText(username);
        screen.Password_Text_Box1.getView().setText(password);
        screen.login_button.getView().performClick();
        // GetValue answers by posting to the main looper, so idling the looper runs GotValue
        // before the latest toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private ModuleMethod procedure(String name) {
        return (ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf(name));
    }

    @Test
    public void startShowsTheDesignedScreenAndRunsInitialize() {
        assertEquals("Login", screen.getTitle());
        assertEquals("Welcome back", screen.Label1.Text());
        assertEquals("Enter your username", screen.Text_Box1.getView().getHint());
        assertEquals("Password", screen.Label3.Text());
        assertEquals("Show password", screen.Check_Box1.Text());
        assertEquals(0xFFFFFFFF, screen.login_button.getView().getCurrentTextColor());
        assertFalse(screen.Check_Box1.Checked());
        assertTrue(masked());
    }

    @Test
    public void tickingTheCheckBoxShowsThePassword() {
        screen.Check_Box1.getView().performClick();
        assertFalse(masked());
        screen.Check_Box1.getView().performClick();
        assertTrue(masked());
    }

    @Test
    public void logInChecksThePasswordStoredForTheUser() {
        // The password is stored under the username tag, which login_button$Click then passes to
        // GetValue.
        screen.Firebase_Database1.StoreValue("ann", "pw-ann");
        assertEquals("Login successful", logIn("ann", "pw-ann"));
        assertEquals("Wrong username or password", logIn("ann", "pw-bob"));
        // An empty password never reaches the database, because Click shows the prompt at once.
        assertEquals("Please enter your username and password", logIn("ann", ""));
    }

    @Test
    public void proceduresLookedUpByNameRunThroughTheFrame() throws Throwable {
        assertSame(screen.Label1, procedure("lookup-in-form-environment").applyN(Symbol.valueOf("Label1")));
        try {
            // A String where addToFormEnvironment takes a Symbol fails the match on argument 1,
            // giving a WrongType that names the procedure.
            procedure("add-to-form-environment").applyN("Label9", 1);
            fail();
        } catch (WrongType e) {
            assertTrue(e.getMessage().startsWith("argument 1 to 'add-to-form-environment'"));
        }
    }

    @Test
    public void onlyTheComponentBoundUnderItsNameIsHandled() {
        Button stranger = new Button(screen);
        stranger.getView().performClick();
        // Its Click reaches the screen under login_button's registration but fails the identity
        // check, so no handler shows a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHandlerThatThrowsReachesProcessException() {
        // send-error takes one argument; Click gives none.
        screen.addToFormEnvironment(Symbol.valueOf("login_button$Click"), procedure("send-error"));
        screen.login_button.getView().performClick();
        // The text is applyN's wording for an argument count that no match accepts, and apply
        // turns the exception into this toast.
        assertEquals("'send-error' takes no 0 arguments", ShadowToast.getTextOfLatestToast());
    }
}
