/*
 * Routes Kawa procedure calls for Screen1 to their Java code by the integer selector on each
 * ModuleMethod. For a call with N arguments, matchN accepts the selectors it lists at that arity
 * and checks any typed arguments. It then stores the arguments, the procedure and the argument
 * count in the CallContext, and applyN runs the target. Targets are either static Screen1 lambdas
 * or instance methods reached through the shared $main field, so that field has to be set before
 * those selectors run. Calls whose target result is not used answer Values.empty, and boolean
 * results come back as the shared Boolean constants.
 */
package valvadex.ai_anon7224955418740.JulianRun;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Every selector must appear in both the match and the apply method of the same arity. A selector
 * listed in only one of them falls to ModuleBody's default in the other, so a call could match and
 * then not run, or be refused though apply could run it.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * Screen1 instance that receives every non-static call; it is not assigned in this class.
     * While it is null, apply0 selectors 19, 31, 32, 58 and 61 throw NullPointerException, as does
     * every apply1, apply2 and apply4 call that gets past its casts.
     */
    Screen1 $main;

    /**
     * Runs a zero-argument procedure. Selector 19 and the four named handlers 31, 32, 58 and 61 go
     * to $main, and all others go to static Screen1 lambdas. The numbering does not follow lambda
     * order: 21 runs lambda5, 22 runs lambda4 and 24 runs lambda8, so each mapping has to be read
     * from its case.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return Screen1.lambda2();
            case 19:
                // Any result of $define is not used, and the call answers Values.empty, Kawa's
                // empty result.
                this.$main.$define();
                return Values.empty;
            case 20:
                return Screen1.lambda3();
            case 21:
                return Screen1.lambda5();
            case 22:
                return Screen1.lambda4();
            case 23:
                return Screen1.lambda6();
            case 24:
                return Screen1.lambda8();
            case 25:
                return Screen1.lambda7();
            case 26:
                return Screen1.lambda9();
            case 27:
                return Screen1.lambda10();
            case 28:
                return Screen1.lambda11();
            case 29:
                return Screen1.lambda12();
            case 30:
                return Screen1.lambda13();
            case 31:
                return this.$main.Screen1$BackPressed();
            case 32:
                return this.$main.Screen1$Initialize();
            case 33:
                return Screen1.lambda14();
            case 34:
                return Screen1.lambda15();
            case 35:
                return Screen1.lambda16();
            case 36:
                return Screen1.lambda17();
            case 37:
                return Screen1.lambda18();
            case 38:
                return Screen1.lambda19();
            case 39:
                return Screen1.lambda20();
            case 40:
                return Screen1.lambda21();
            case 41:
                return Screen1.lambda22();
            case 42:
                return Screen1.lambda23();
            case 43:
                return Screen1.lambda24();
            case 44:
                return Screen1.lambda25();
            // Selectors 45 and 48 are missing from this list because they take two arguments, and
            // 51, 54 and 55 because they take one; apply2 and apply1 handle them.
            case 46:
                return Screen1.lambda26();
            case 47:
                return Screen1.lambda27();
            case 49:
                return Screen1.lambda28();
            case 50:
                return Screen1.lambda29();
            case 52:
                return Screen1.lambda30();
            case 53:
                return Screen1.lambda31();
            case 56:
                return Screen1.lambda32();
            case 57:
                return Screen1.lambda33();
            case 58:
                return this.$main.falling$Timer();
            case 59:
                return Screen1.lambda34();
            case 60:
                return Screen1.lambda35();
            case 61:
                return this.$main.scoring$Timer();
            case 62:
                return Screen1.lambda36();
            case 63:
                return Screen1.lambda37();
            // Selectors 1 to 17, and any other number not listed here, go to ModuleBody's default.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Accepts exactly the selectors apply0 handles, with nothing to type-check. It records the
     * procedure, sets pc to 0 and returns 0 for a match. The other match methods follow the same
     * shape, with pc equal to their argument count: 1, 2 or 4.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // The case groupings differ only in layout; every listed branch does the same work.
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
            case 23:
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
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
            case 46:
            case 47:
            case 49:
            case 50:
            case 52:
            case 53:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Checks a one-argument call. Selectors 2, 5, 7 and 14 test arg1's type before anything is
     * written to callContext, so a refused call leaves value1 as it was. Because instanceof is
     * false for null, those four selectors refuse null, while 1, 3, 12, 13, 51, 54 and 55 accept
     * any value, null included.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 2:
                // Selectors 2 and 14 check arg1 for what apply1 gives onCreate and processException.
                if (!(arg1 instanceof Bundle)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                // Selector 5 is also accepted with two arguments in match2; this is its
                // one-argument form.
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                if (!(arg1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 51:
            case 54:
            case 55:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Runs a one-argument procedure. Where the target needs a typed parameter, the cast is wrapped
     * so that a ClassCastException becomes a WrongType naming the Scheme-style procedure and
     * argument position 1.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return this.$main.getSimpleName(arg1);
            case 2: {
                Bundle bundle;
                try {
                    // Casting null never throws, so a direct apply1 call with null reaches
                    // onCreate(null); only match1's instanceof test keeps null out.
                    bundle = (Bundle) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                this.$main.onCreate(bundle);
                return Values.empty;
            }
            case 3:
                this.$main.androidLogForm(arg1);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // Boxing to the shared Boolean constants keeps identity tests on the result valid,
                // such as the arg3 != Boolean.FALSE check in apply4.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                this.$main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                this.$main.sendError(arg1);
                return Values.empty;
            case 14:
                // arg1 is passed uncast, so the Throwable check for selector 14 exists only in
                // match1.
                return this.$main.processException(arg1);
            case 51:
                // Selectors 51, 54 and 55 pass their single argument on unchanged and return the
                // handler's own result.
                return this.$main.pipe$EdgeReached(arg1);
            case 54:
                return this.$main.enter$EdgeReached(arg1);
            case 55:
                return this.$main.enter$CollidedWith(arg1);
            default:
                return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Runs a two-argument procedure. Only arg1 is ever cast, to Symbol, for selectors 4, 5 and 8.
     * arg2, and both arguments of 9, 11, 17, 45 and 48, go through as given.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // Two-argument form of selector 5, which hands arg2 to the lookup as well; the
                // one-argument form is in apply1.
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 9:
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17:
                return this.$main.lookupHandler(arg1, arg2);
            case 45:
                return this.$main.canvas$TouchDown(arg1, arg2);
            case 48:
                return this.$main.start$TouchDown(arg1, arg2);
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * Mirrors apply2: selectors 4, 5 and 8 need a Symbol arg1 and return -786431 otherwise, while
     * 9, 11, 17, 45 and 48 take any pair. Both values are written only once the check passes.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 4:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 45:
            case 48:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Runs a four-argument procedure. Selector 10 passes all four on uncast, while 15 and 16 cast
     * their typed arguments in order. The first bad argument therefore decides the error: a
     * non-String arg2 alongside a bad arg3 reports position 2.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 10:
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // dispatchEvent's boolean is boxed to the shared constants, as for selector 7.
                return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                String eventName;
                try {
                    eventName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
                // The test is by identity, so only the shared Boolean.FALSE object gives false;
                // null, 0 or a separately constructed false Boolean all give true.
                boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Checks a four-argument call in order and stores each value as it passes, so a call refused
     * at arg2 has already written value1. The code returned marks the first failing position, from
     * -786431 for arg1, rising by one, to -786428 for arg4.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selector 10 takes any four values, in step with apply4 passing them to
            // addToComponents uncast.
            case 10:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                // For 15 and 16 these checks agree with the casts in apply4.
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Only arg1 and arg2 are checked here, so a non-array arg4 still matches; the refusal
            // then comes from apply4 as a WrongType at position 4.
            case 16:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = arg2;
                // apply4 takes any arg3 as a Scheme boolean, and casts arg4 to Object[].
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }
}
