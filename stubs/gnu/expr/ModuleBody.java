// Stand-in for Kawa's gnu.expr.ModuleBody: the served Kawa 3.1.1 has no apply0..4 nor match0..4.
package gnu.expr;

import gnu.mapping.CallContext;

/** A compiled module; a subclass handles its selectors and leaves the others to these defaults. */
public abstract class ModuleBody {
    /** The match code for a selector that takes no such argument count. */
    public static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw unknown(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw unknown(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw unknown(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unknown(method);
    }

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
        return NO_MATCH;
    }

    private static IllegalStateException unknown(ModuleMethod method) {
        return new IllegalStateException("no selector " + method.selector + " for '" + method.getName() + "'");
    }
}
