// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, named by its selector. Applying it
// runs the module's matchN for the argument count, then the applyN that the match names.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    private final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object applyN(Object... args) throws Throwable {
        CallContext ctx = new CallContext();
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, ctx); break;
            case 1: code = module.match1(this, args[0], ctx); break;
            case 2: code = module.match2(this, args[0], args[1], ctx); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            // Three arguments, or more than four, count as a wrong number here, while Kawa's
            // ModuleBody also has match3 and matchN for them.
            default: code = ModuleBody.NO_MATCH_WRONG_NUMBER;
        }
        if (code < 0) {
            int argument = code + 786432;
            if (argument >= 1 && argument <= args.length) {
                throw new WrongType(null, name, argument, args[argument - 1]);
            }
            throw new IllegalArgumentException("call to '" + name + "' has wrong number of arguments (" + args.length + ")");
        }
        switch (ctx.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, ctx.value1);
            case 2: return module.apply2(this, ctx.value1, ctx.value2);
            default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
