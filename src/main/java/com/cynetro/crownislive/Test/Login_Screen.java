/*
 * Builds a login screen and answers its events. $define binds the screen, its procedures and its
 * component$event handlers by name in formEnvironment, then builds each component by reflection
 * into its public field. It then registers the four events with EventDispatcher and runs the
 * property thunks that set each component's look. Every procedure, handler and thunk is a
 * ModuleMethod that pairs the frame with a selector, so applying it runs the frame's code for that
 * number. A login compares the typed password with what FirebaseDB returns for the typed username,
 * and failures end in processException.
 */
package com.cynetro.crownislive.Test;

import static gnu.mapping.Values.empty;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.*;

/** The screen Login_Screen: its procedures, handlers and property thunks run through the frame. */
public class Login_Screen extends Form {
    /** The running screen, set in $define: the static lambdaN reach the components through it. */
    public static Login_Screen Login_Screen;

    /**
     * Initialized before the block below, because field initializers and instance blocks run in
     * source order; it is the ModuleBody behind every ModuleMethod built here.
     */
    private final Login_Screen$frame frame = new Login_Screen$frame();

    {
        frame.$main = this;
    }

    /**
     * Each field is public and named exactly as in COMPONENTS because $define fills it with
     * getClass().getField(name). A missing or non-public field throws NoSuchFieldException and
     * stops $define before any thunk runs.
     */
    public Label Label1, Label2, Label3;
    public TextBox Text_Box1;
    public PasswordTextBox Password_Text_Box1;
    public CheckBox Check_Box1;
    public Button login_button;
    public FirebaseDB Firebase_Database1;
    public Notifier Notifier1;

    /**
     * formEnvironment holds the screen, the procedures, the handlers and the components under
     * their Symbols. A later put under the same name replaces the earlier value, which is how a
     * test swaps in another Click handler.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
    /**
     * Component entries are {container, class, name Symbol, init thunk} and event entries are
     * {component name, event name}. $define fills both lists first and acts on them later, in list
     * order.
     */
    private final List<Object[]> components = new ArrayList<>(), events = new ArrayList<>(), globalVars = new ArrayList<>();
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    /** The Scheme names of selectors 1 to 17; 6 is none. */
    private static final String[] PROCEDURES = ("get-simple-name onCreate android-log-form add-to-form-environment"
        + " lookup-in-form-environment - is-bound-in-form-environment add-to-global-var-environment add-to-events"
        + " add-to-components add-to-global-vars add-to-form-do-after-creation send-error process-exception"
        + " dispatchEvent dispatchGenericEvent lookup-handler").split(" ");

    /** Component, event and selector of each handler; class and name of each component. */
    private static final Object[] HANDLERS = {"Login_Screen", "Initialize", 21, "Check_Box1", "Changed", 62,
        "login_button", "Click", 69, "Firebase_Database1", "GotValue", 84},
        COMPONENTS = {Label.class, "Label1", Label.class, "Label2", TextBox.class, "Text_Box1", Label.class,
        "Label3", PasswordTextBox.class, "Password_Text_Box1", CheckBox.class, "Check_Box1", Button.class,
        "login_button", FirebaseDB.class, "Firebase_Database1", Notifier.class, "Notifier1"};

    /**
     * The order matters. The static Login_Screen must be set before any thunk runs, components
     * must be in their fields before the thunks touch them, and handlers are bound before events
     * are registered. The first Throwable skips every later step, so the screen can be left
     * without some components or properties.
     */
    @Override
    public void $define() {
        Login_Screen = this;
        try {
            addToFormEnvironment(Symbol.valueOf("Login_Screen"), this);
            // PROCEDURES splits on single spaces into 17 names indexed by selector - 1; for
            // example, selector 5 binds lookup-in-form-environment. Selector 6 gets no binding.
            for (int selector = 1; selector <= 17; selector++) {
                if (selector != 6) {
                    bind(PROCEDURES[selector - 1], selector);
                }
            }
            // HANDLERS holds triples, so i steps by 3. At i = 6 it binds login_button$Click to
            // selector 69 and queues (login_button, Click) for registration.
            for (int i = 0; i < HANDLERS.length; i += 3) {
                bind(HANDLERS[i] + "$" + HANDLERS[i + 1], (Integer) HANDLERS[i + 2]);
                addToEvents(HANDLERS[i], HANDLERS[i + 1]);
            }
            for (int i = 0; i < COMPONENTS.length; i += 2) {
                addToComponents(this, COMPONENTS[i], Symbol.valueOf((String) COMPONENTS[i + 1]), Boolean.FALSE);
            }
            // The 66 selectors from 18 to 83, less the four excluded, give 62 thunks queued in
            // ascending order. The GotValue handler's selector 84 lies outside this range.
            for (int selector = 18; selector <= 83; selector++) {
                if (selector != 19 && selector != 21 && selector != 62 && selector != 69) { // lambda2 to lambda63
                    addToFormDoAfterCreation(new ModuleMethod(frame, selector, "lambda", 0));
                }
            }
            for (Object[] component : components) {
                // Needs a public constructor taking a Form, or getConstructor throws
                // NoSuchMethodException. A constructor that throws arrives wrapped in
                // InvocationTargetException, and both cases go to processException.
                Object instance = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(component[0]);
                addToFormEnvironment((Symbol) component[2], instance);
                getClass().getField(component[2].toString()).set(this, instance);
            }
            for (Object[] event : events) {
                EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
            }
            // Thunks run last, in queue order. Each reaches components through the static
            // Login_Screen and the fields set above, which stay null until that step.
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
        } catch (Throwable e) {
            processException(e);
        }
    }

    /**
     * The ModuleMethod takes the binding's own name, so argument errors name it, as in the test's
     * message for add-to-form-environment.
     */
    private void bind(String name, int selector) {
        addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name, -1));
    }

    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i("Login_Screen", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    /** An unbound name gives #f. */
    public Object lookupInFormEnvironment(Symbol name) {
        // Boolean.FALSE is the not-found marker that the dispatch methods test by identity, so a
        // name bound to Boolean.FALSE itself reads as unbound. isBoundInFormEnvironment tells the
        // two cases apart.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object container, Object componentClass, Object componentName, Object initThunk) {
        components.add(new Object[] {container, componentClass, componentName, initThunk});
    }

    public void addToGlobalVars(Object name, Object valueThunk) {
        globalVars.add(new Object[] {name, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        Log.e("Login_Screen", String.valueOf(error));
    }

    /** Logs the exception and shows its message to the user. */
    public void processException(Object exception) {
        String message = exception instanceof Throwable ? ((Throwable) exception).getMessage() : String.valueOf(exception);
        Log.e("Login_Screen", message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /** Runs the event's handler when componentName is bound to this very component. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // For example, a click on login_button arrives with componentName login_button, so the
        // handler is the ModuleMethod bound as login_button$Click, selector 69.
        Object handler = lookupHandler(componentName, eventName);
        // A component not bound under componentName, such as a Button built outside $define, fails
        // the identity check, and #f means there is no handler; both report the event as
        // unhandled. Initialize passes because $define bound the screen under Login_Screen.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE) {
            return false;
        }
        // apply catches anything the handler throws, so true is returned even when the handler
        // failed.
        apply(handler, args);
        return true;
    }

    /** Runs any$Type$Event, when bound, with the component, notAlreadyHandled and the event's arguments. */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For example, a Button's Click looks up any$Button$Click. $define binds no any$ name, so
        // this runs only if one is added to formEnvironment.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler != Boolean.FALSE) {
            // The component and notAlreadyHandled go ahead of the event's own arguments, so a
            // generic GotValue handler would get component, flag, tag and value.
            List<Object> all = new ArrayList<>(List.of(component, notAlreadyHandled));
            all.addAll(Arrays.asList(args));
            apply(handler, all.toArray());
        }
    }

    /**
     * Catches every Throwable, including argument-count and argument-type errors, so nothing a
     * handler throws leaves the event dispatch; processException shows it instead.
     */
    private void apply(Object handler, Object[] args) {
        try {
            ((ModuleMethod) handler).applyN(args);
        } catch (Throwable e) {
            processException(e);
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    public Object Login_Screen$Initialize() {
        Check_Box1.Checked(false);
        Password_Text_Box1.PasswordVisible(false);
        return empty;
    }

    public Object Check_Box1$Changed() {
        Password_Text_Box1.PasswordVisible(Check_Box1.Checked());
        return empty;
    }

    /**
     * Emptiness is tested on the raw text, so a username made of spaces passes. Otherwise the
     * username becomes the tag, and the answer arrives later as GotValue, not as a return value.
     */
    public Object login_button$Click() {
        if (Text_Box1.Text().isEmpty() || Password_Text_Box1.Text().isEmpty()) {
            Notifier1.ShowAlert("Please enter your username and password");
        } else {
            Firebase_Database1.GetValue(Text_Box1.Text(), "");
        }
        return empty;
    }

    /**
     * Compares with whatever the password box holds when the answer arrives, not when Login was
     * pressed. Because equals is exact, a stored non-String never matches. A null value throws
     * NullPointerException, which apply passes to processException. The tag is ignored.
     */
    public Object Firebase_Database1$GotValue(Object tag, Object value) {
        Notifier1.ShowAlert(value.equals(Password_Text_Box1.Text()) ? "Login successful" : "Wrong username or password");
        return empty;
    }

    // The design properties.
    static Object lambda2() { Login_Screen.Title("Login"); return empty; }
    /**
     * In App Inventor's codes, AlignHorizontal 3 centres the components across the screen and
     * AlignVertical 2 centres them top to bottom.
     */
    static Object lambda3() { Login_Screen.AlignHorizontal(3); return empty; }
    static Object lambda4() { Login_Screen.AlignVertical(2); return empty; }
    static Object lambda5() { Login_Screen.BackgroundColor(0xFFFFFFFF); return empty; }
    static Object lambda6() { Login_Screen.ScreenOrientation("portrait"); return empty; }
    static Object lambda7() { Login_Screen.Label1.Text("Welcome back"); return empty; }
    static Object lambda8() { Login_Screen.Label1.FontSize(24); return empty; }
    static Object lambda9() { Login_Screen.Label1.FontBold(true); return empty; }
    static Object lambda10() { Login_Screen.Label1.TextColor(0xFF000000); return empty; }
    static Object lambda11() { Login_Screen.Label1.BackgroundColor(0x00FFFFFF); return empty; }
    /**
     * Width -2 fills the parent's width, while Check_Box1 uses -1, its automatic width.
     */
    static Object lambda12() { Login_Screen.Label1.Width(-2); return empty; }
    static Object lambda13() { Login_Screen.Label1.TextAlignment(1); return empty; }
    static Object lambda14() { Login_Screen.Label2.Text("Username"); return empty; }
    static Object lambda15() { Login_Screen.Label2.FontSize(16); return empty; }
    static Object lambda16() { Login_Screen.Label2.FontBold(false); return empty; }
    static Object lambda17() { Login_Screen.Label2.TextColor(0xFF444444); return empty; }
    static Object lambda18() { Login_Screen.Label2.BackgroundColor(0x00FFFFFF); return empty; }
    static Object lambda19() { Login_Screen.Label2.Width(-2); return empty; }
    static Object lambda20() { Login_Screen.Label2.TextAlignment(0); return empty; }
    static Object lambda21() { Login_Screen.Text_Box1.Hint("Enter your username"); return empty; }
    static Object lambda22() { Login_Screen.Text_Box1.FontSize(16); return empty; }
    static Object lambda23() { Login_Screen.Text_Box1.FontBold(false); return empty; }
    static Object lambda24() { Login_Screen.Text_Box1.TextColor(0xFF000000); return empty; }
    static Object lambda25() { Login_Screen.Text_Box1.BackgroundColor(0xFFEEEEEE); return empty; }
    static Object lambda26() { Login_Screen.Text_Box1.Width(-2); return empty; }
    static Object lambda27() { Login_Screen.Text_Box1.TextAlignment(0); return empty; }
    static Object lambda28() { Login_Screen.Label3.Text("Password"); return empty; }
    static Object lambda29() { Login_Screen.Label3.FontSize(16); return empty; }
    static Object lambda30() { Login_Screen.Label3.FontBold(false); return empty; }
    static Object lambda31() { Login_Screen.Label3.TextColor(0xFF444444); return empty; }
    static Object lambda32() { Login_Screen.Label3.BackgroundColor(0x00FFFFFF); return empty; }
    static Object lambda33() { Login_Screen.Label3.Width(-2); return empty; }
    static Object lambda34() { Login_Screen.Label3.TextAlignment(0); return empty; }
    static Object lambda35() { Login_Screen.Password_Text_Box1.Hint("Enter your password"); return empty; }
    static Object lambda36() { Login_Screen.Password_Text_Box1.FontSize(16); return empty; }
    static Object lambda37() { Login_Screen.Password_Text_Box1.FontBold(false); return empty; }
    static Object lambda38() { Login_Screen.Password_Text_Box1.TextColor(0xFF000000); return empty; }
    static Object lambda39() { Login_Screen.Password_Text_Box1.BackgroundColor(0xFFEEEEEE); return empty; }
    static Object lambda40() { Login_Screen.Password_Text_Box1.Width(-2); return empty; }
    static Object lambda41() { Login_Screen.Password_Text_Box1.TextAlignment(0); return empty; }
    static Object lambda42() { Login_Screen.Check_Box1.Text("Show password"); return empty; }
    static Object lambda43() { Login_Screen.Check_Box1.FontSize(14); return empty; }
    static Object lambda44() { Login_Screen.Check_Box1.FontBold(false); return empty; }
    static Object lambda45() { Login_Screen.Check_Box1.TextColor(0xFF444444); return empty; }
    static Object lambda46() { Login_Screen.Check_Box1.BackgroundColor(0x00FFFFFF); return empty; }
    static Object lambda47() { Login_Screen.Check_Box1.Width(-1); return empty; }
    static Object lambda48() { Login_Screen.Check_Box1.TextAlignment(0); return empty; }
    static Object lambda49() { Login_Screen.login_button.Text("Login"); return empty; }
    static Object lambda50() { Login_Screen.login_button.FontSize(18); return empty; }
    static Object lambda51() { Login_Screen.login_button.FontBold(true); return empty; }
    static Object lambda52() { Login_Screen.login_button.TextColor(0xFFFFFFFF); return empty; }
    static Object lambda53() { Login_Screen.login_button.BackgroundColor(0xFF1E88E5); return empty; }
    static Object lambda54() { Login_Screen.login_button.Width(-2); return empty; }
    static Object lambda55() { Login_Screen.login_button.TextAlignment(1); return empty; }
    static Object lambda56() { Login_Screen.Firebase_Database1.FirebaseURL("DEFAULT"); return empty; }
    static Object lambda57() { Login_Screen.Firebase_Database1.DeveloperBucket("cynetro/"); return empty; }
    static Object lambda58() { Login_Screen.Firebase_Database1.ProjectBucket("Test"); return empty; }
    static Object lambda59() { Login_Screen.Firebase_Database1.FirebaseToken(""); return empty; }
    static Object lambda60() { Login_Screen.Notifier1.NotifierLength(1); return empty; }
    /**
     * Positive heights are fixed sizes, unlike the -1 and -2 width codes above.
     */
    static Object lambda61() { Login_Screen.Text_Box1.Height(120); return empty; }
    static Object lambda62() { Login_Screen.Password_Text_Box1.Height(120); return empty; }
    static Object lambda63() { Login_Screen.login_button.Height(140); return empty; }
}
