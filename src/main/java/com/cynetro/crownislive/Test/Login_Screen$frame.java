/*
 * Routes calls made through Kawa ModuleMethod objects to the Login_Screen instance held in $main.
 * The target is chosen by the method's integer selector and by how many arguments the call
 * carries: zero, one, two or four. Each matchN method checks a call's arguments and, when they
 * pass, stores them with the method and argument count in the CallContext and returns 0. On a type
 * mismatch it returns a negative code instead. The matching applyN method casts the arguments and
 * invokes the target. Selectors not handled here fall through to the ModuleBody superclass.
 */
package com.cynetro.crownislive.Test;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Login_Screen$frame extends ModuleBody {
    /**
     * Screen instance that every instance-targeted case calls through. It must be assigned before
     * any such selector is applied, or that call throws a NullPointerException. Cases that call
     * the static lambdaN methods of Login_Screen never read it.
     */
    Login_Screen $main;

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg) throws Throwable {
        // Shared by the symbol-taking cases below. Each case assigns it before use, so no value
        // carries over from one call to the next.
        Symbol symbol;
        // Selectors absent here, such as 4, 8 or 15, are taken by other arities. Any selector this
        // switch does not list falls through to super.apply1.
        switch (moduleMethod.selector) {
            case 1:
                // The argument is passed through uncast, matching match1, which accepts any value
                // for selectors 1, 3, 12 and 13.
                return $main.getSimpleName(arg);
            case 2:
                Bundle bundle;
                // A failed cast is rethrown as WrongType carrying the procedure name and the
                // 1-based argument position. Callers then see which argument of which procedure
                // was wrong, not a bare ClassCastException.
                try {
                    bundle = (Bundle) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg);
                }
                $main.onCreate(bundle);
                // Procedures with no useful result return Values.empty rather than null.
                return Values.empty;
            case 3:
                $main.androidLogForm(arg);
                return Values.empty;
            // Selector 5 also appears in apply2. The one-argument form calls the single-parameter
            // lookupInFormEnvironment, and the two-argument form passes arg2 as a second
            // parameter.
            case 5:
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                return $main.lookupInFormEnvironment(symbol);
            case 7:
                try {
                    symbol = (Symbol) arg;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                // The primitive boolean is boxed to the shared Boolean constants, which Kawa uses
                // as #t and #f.
                return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                $main.addToFormDoAfterCreation(arg);
                return Values.empty;
            case 13:
                $main.sendError(arg);
                return Values.empty;
            case 14:
                $main.processException(arg);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, arg);
        }
    }

    /**
     * Runs for a call before its arguments are applied. On success it fills callContext and
     * returns 0. On a type mismatch it returns a negative code and leaves value1, proc and pc
     * unset.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg, CallContext callContext) {
        // A negative result reports the argument that failed the type check.
        switch (moduleMethod.selector) {
            // These selectors accept an argument of any type, so they go straight to storing it.
            case 1:
            case 3:
            case 12:
            case 13:
                break;
            case 2:
            case 14:
                if (!(arg instanceof Login_Screen)) {
                    return -786431;
                }
                break;
            case 5:
            case 7:
                // Environment procedures keyed by symbol reject non-symbols here, before apply1
                // reaches its cast.
                if (!(arg instanceof Symbol)) {
                    return -786431;
                }
                break;
            default:
                return super.match1(moduleMethod, arg, callContext);
        }
        // pc records the argument count: 1 here, 2 in match2, 4 in match4 and 0 in match0.
        callContext.value1 = arg;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    /**
     * Two-argument calls: environment updates and lookups, event and global registration, handler
     * lookup, and one event handler.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        Symbol symbol;
        switch (moduleMethod.selector) {
            // Only the first argument of the environment procedures is cast. The value in arg2 is
            // passed through as any object.
            case 4:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                $main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            case 5:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(symbol, arg2);
            case 8:
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                $main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            case 9:
                // Neither argument is cast for selectors 9, 11, 17 and 84. The target receives
                // them as plain objects.
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return $main.lookupHandler(arg1, arg2);
            case 84:
                // Selector 84 is the only two-argument handler routed here. Whatever
                // Firebase_Database1$GotValue returns becomes the result of the call.
                return $main.Firebase_Database1$GotValue(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Any pair of values is accepted for these selectors.
            case 9:
            case 11:
            case 17:
            case 84:
                break;
            case 4:
            case 5:
            case 8:
                // Only arg1 is checked. arg2 is stored unchecked for every selector in this
                // switch.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                break;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
        // Both values are stored only after the checks pass. pc 2 marks a two-argument call.
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }

    /**
     * Four-argument calls: component registration and the two event-dispatch entry points.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4)
            throws Throwable {
        Component component;
        String eventName;
        Object[] args;
        switch (moduleMethod.selector) {
            case 10:
                // addToComponents receives its four arguments without any cast.
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                // The arguments are cast in order from 1 to 4. When several are wrong, the
                // WrongType names the first failing position.
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String handlerName;
                try {
                    handlerName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // dispatchEvent's boolean is boxed to the shared constants, so the caller gets #t
                // or #f.
                return $main.dispatchEvent(component, eventName, handlerName, args) ? Boolean.TRUE : Boolean.FALSE;
            case 16:
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // Anything other than #f counts as true.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // The call's result is not used and Values.empty is returned, while selector 15
                // returns dispatchEvent's boolean.
                $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Checks the arguments one at a time and stores each in callContext as soon as it passes. On a
     * negative result, the slots for earlier positions are already filled. The codes step by one
     * per position: -786431 for the first through -786428 for the fourth.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4,
            CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selector 10 accepts any four values.
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                break;
            case 15:
                if (!(arg1 instanceof Login_Screen)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = arg4;
                break;
            case 16:
                if (!(arg1 instanceof Login_Screen)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                // For selector 16, the fourth argument is stored with no check.
                callContext.value4 = arg4;
                break;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
        // proc and pc are set only on the success path after the switch. Every rejection returns
        // before reaching them.
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
    }

    /**
     * Zero-argument selectors 18 through 83. Selectors 19, 21, 62 and 69 go through $main. Every
     * other selector in this range calls a static lambdaN of Login_Screen and returns its result.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return Login_Screen.lambda2();
            case 19:
                // $define yields no value, so this case returns Values.empty.
                $main.$define();
                return Values.empty;
            case 20:
                return Login_Screen.lambda3();
            case 21:
                // Unlike $define, the Initialize handler's return value is passed back to the
                // caller.
                return $main.Login_Screen$Initialize();
            case 22:
                return Login_Screen.lambda4();
            case 23:
                return Login_Screen.lambda5();
            case 24:
                return Login_Screen.lambda6();
            case 25:
                return Login_Screen.lambda7();
            case 26:
                return Login_Screen.lambda8();
            case 27:
                return Login_Screen.lambda9();
            case 28:
                return Login_Screen.lambda10();
            case 29:
                return Login_Screen.lambda11();
            case 30:
                return Login_Screen.lambda12();
            case 31:
                return Login_Screen.lambda13();
            case 32:
                return Login_Screen.lambda14();
            case 33:
                return Login_Screen.lambda15();
            case 34:
                return Login_Screen.lambda16();
            case 35:
                return Login_Screen.lambda17();
            case 36:
                return Login_Screen.lambda18();
            case 37:
                return Login_Screen.lambda19();
            case 38:
                return Login_Screen.lambda20();
            case 39:
                return Login_Screen.lambda21();
            case 40:
                return Login_Screen.lambda22();
            case 41:
                return Login_Screen.lambda23();
            case 42:
                return Login_Screen.lambda24();
            case 43:
                return Login_Screen.lambda25();
            case 44:
                return Login_Screen.lambda26();
            case 45:
                return Login_Screen.lambda27();
            case 46:
                return Login_Screen.lambda28();
            case 47:
                return Login_Screen.lambda29();
            case 48:
                return Login_Screen.lambda30();
            case 49:
                return Login_Screen.lambda31();
            case 50:
                return Login_Screen.lambda32();
            case 51:
                return Login_Screen.lambda33();
            case 52:
                return Login_Screen.lambda34();
            case 53:
                return Login_Screen.lambda35();
            case 54:
                return Login_Screen.lambda36();
            case 55:
                return Login_Screen.lambda37();
            case 56:
                return Login_Screen.lambda38();
            case 57:
                return Login_Screen.lambda39();
            case 58:
                return Login_Screen.lambda40();
            case 59:
                return Login_Screen.lambda41();
            case 60:
                return Login_Screen.lambda42();
            case 61:
                return Login_Screen.lambda43();
            case 62:
                // Runs on $main, so $main must already be set. The handler's return value becomes
                // the result of the call.
                return $main.Check_Box1$Changed();
            case 63:
                return Login_Screen.lambda44();
            case 64:
                return Login_Screen.lambda45();
            case 65:
                return Login_Screen.lambda46();
            case 66:
                return Login_Screen.lambda47();
            case 67:
                return Login_Screen.lambda48();
            case 68:
                return Login_Screen.lambda49();
            case 69:
                // Also runs on $main, with its return value passed back unchanged.
                return $main.login_button$Click();
            case 70:
                return Login_Screen.lambda50();
            case 71:
                return Login_Screen.lambda51();
            case 72:
                return Login_Screen.lambda52();
            case 73:
                return Login_Screen.lambda53();
            case 74:
                return Login_Screen.lambda54();
            case 75:
                return Login_Screen.lambda55();
            case 76:
                return Login_Screen.lambda56();
            case 77:
                return Login_Screen.lambda57();
            case 78:
                return Login_Screen.lambda58();
            case 79:
                return Login_Screen.lambda59();
            case 80:
                return Login_Screen.lambda60();
            case 81:
                return Login_Screen.lambda61();
            case 82:
                return Login_Screen.lambda62();
            case 83:
                return Login_Screen.lambda63();
            default:
                // Any selector outside 18 to 83 falls through to super.apply0.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * With no arguments there is nothing to type-check. The method accepts exactly the range 18 to
     * 83 that apply0 handles.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
                // The method and pc 0 are recorded so the call can be carried out with no argument
                // values.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Any selector outside 18 to 83 falls through to the superclass.
                return super.match0(moduleMethod, callContext);
        }
    }
}
