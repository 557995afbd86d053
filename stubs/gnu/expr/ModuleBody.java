// Stand-in for Kawa's gnu.expr.ModuleBody: the defaults a module's frame falls back on for selectors it
// does not serve.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** Below the wrong-type codes (-786432 + argument): the wrong number of arguments. */
    public static final int NO_MATCH_WRONG_NUMBER = -983040;

    public int match0(ModuleMethod proc, CallContext ctx) {
        return NO_MATCH_WRONG_NUMBER;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        return NO_MATCH_WRONG_NUMBER;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        return NO_MATCH_WRONG_NUMBER;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_MATCH_WRONG_NUMBER;
    }

    public Object apply0(ModuleMethod proc) throws Throwable {
        throw unserved(proc);
    }

    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        throw unserved(proc);
    }

    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        throw unserved(proc);
    }

    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw unserved(proc);
    }

    private static IllegalStateException unserved(ModuleMethod proc) {
        return new IllegalStateException("'" + proc + "' is not served by its module");
    }
}
