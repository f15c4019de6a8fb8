// Stand-in for Kawa's gnu.expr.ModuleMethod, which the served Kawa 3.1.1 lacks.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** A procedure of a module, run through the module's matchN and applyN by its selector. */
public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    private final Object name;

    /** The module's matchN methods check the arguments, so numArgs is not kept. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public String getName() {
        return String.valueOf(name);
    }

    /** A negative match code names the argument that failed: code + 786432 is its position. */
    public Object applyN(Object... args) throws Throwable {
        CallContext context = new CallContext();
        int count = args.length;
        int code = count == 0 ? module.match0(this, context)
                : count == 1 ? module.match1(this, args[0], context)
                : count == 2 ? module.match2(this, args[0], args[1], context)
                : count == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context)
                : ModuleBody.NO_MATCH;
        if (code == ModuleBody.NO_MATCH) {
            throw new IllegalArgumentException("'" + getName() + "' takes no " + count + " arguments");
        }
        if (code < 0) {
            throw new WrongType(null, getName(), code + 786432, args[code + 786431]);
        }
        return context.pc == 0 ? module.apply0(this)
                : context.pc == 1 ? module.apply1(this, context.value1)
                : context.pc == 2 ? module.apply2(this, context.value1, context.value2)
                : module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
}
