// Stand-in for App Inventor's EventDispatcher.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/** Hands a component's event to each form registered for it, then to the form's generic handler. */
public final class EventDispatcher {
    private static final List<Object[]> registrations = new ArrayList<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        registrations.add(new Object[] {form, componentName, eventName});
    }

    /**
     * Returns nothing, whereas App Inventor's dispatchEvent returns whether any handler took the
     * event.
     */
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        for (Object[] registration : new ArrayList<>(registrations)) {
            if (registration[2].equals(eventName)) {
                Form form = (Form) registration[0];
                boolean handled = form.dispatchEvent(component, (String) registration[1], eventName, args);
                form.dispatchGenericEvent(component, eventName, !handled, args);
            }
        }
    }
}
