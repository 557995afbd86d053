/*
 * Runs a one-button falling game on an App Inventor screen: a player sprite sinks under gravity on
 * a 50 ms clock, each canvas touch during a round sends it upward, a pipe sprite slides left
 * across the canvas, and a 1000 ms clock adds a point. onCreate lists the globals, components and
 * handler names, and $define then evaluates the globals, builds each component by reflection,
 * registers the events and runs the components' setup thunks in two passes. Events come back
 * through dispatchEvent, which finds the handler bound as component$event and applies it; handlers
 * reach the procedures by name through the shared global map. The global playing separates a
 * round, begun by touching the start sprite, from the wait between rounds, which a pipe collision,
 * any edge the player reaches or Back during a round brings about.
 */
package valvadex.ai_anon7224955418740.JulianRun;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game's screen: a player falling on a canvas, lifted by each touch, with a pipe sliding in from the right.
 * Its globals, procedures, components and event handlers are ModuleMethods of Screen1$frame, by selector.
 */
public class Screen1 extends Form {
    /** The running screen, for the static lambdas. */
    static Screen1 $instance;

    /** The ModuleMethod names, from selector 18 on. */
    private static final String[] NAMES = {"score", "$define", "velocity", "gameOver", "gameOver", "playing",
        "placePipe", "placePipe", "gravity", "lift", "pipeSpeed", "playerX", "playerY", "Screen1$BackPressed",
        "Screen1$Initialize", "newRound", "newRound", "flap", "flap", "fall", "fall", "showScore", "showScore",
        "addPoint", "addPoint", "canvas", "canvas", "canvas$TouchDown", "start", "start", "start$TouchDown", "pipe",
        "pipe", "pipe$EdgeReached", "enter", "enter", "enter$EdgeReached", "enter$CollidedWith", "falling",
        "falling", "falling$Timer", "scoring", "scoring", "scoring$Timer", "points", "points"};

    /**
     * The Kawa module body that each ModuleMethod below is created on; Kawa applies a ModuleMethod
     * by handing it, with its selector, back to this object.
     */
    final Screen1$frame frame = new Screen1$frame();
    /**
     * Indexed by selector: entries 18 to 63 are filled in the constructor, one per NAMES entry,
     * while entries 0 to 17 stay null, so methods[s] is only usable for s of 18 or more.
     */
    final ModuleMethod[] methods = new ModuleMethod[18 + NAMES.length];

    /**
     * The component fields are public because $define assigns them by reflection with getField, by
     * the component's name; a renamed or non-public field makes getField throw and the screen's
     * definition fails.
     */
    public Canvas canvas;
    public ImageSprite start;
    public ImageSprite pipe;
    public ImageSprite enter;
    public Clock falling;
    public Clock scoring;
    public Label points;

    /**
     * Holds Screen1, each component by name and each handler as component$event; dispatchEvent
     * finds handlers here.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Current values of the globals by name, filled by $define from globalVars and changed only
     * through set; the static helpers read and write this map.
     */
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Pairs of {name, thunk} in registration order, which is the order $define evaluates them in.
     */
    private final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Rows of {container name, type, name, init thunk}; a container must be listed before the
     * components it holds, since $define looks it up while building each row.
     */
    private final List<Object[]> components = new ArrayList<>();
    private final List<Object[]> events = new ArrayList<>();
    /**
     * Thunks that run only after every component's init thunk has run, in the order added.
     */
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    public Screen1() {
        frame.$main = this;
        for (int selector = 18; selector < methods.length; selector++) {
            // Selector s gets the name NAMES[s - 18]; names repeat (gameOver at 21 and 22, for
            // instance), so a name alone does not pick out one method.
            methods[selector] = new ModuleMethod(frame, selector, NAMES[selector - 18]);
        }
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Set first: the static lambdas and helpers reach the screen only through $instance, and
        // $define, which the base onCreate runs, already applies them.
        $instance = this;
        // The fifteen selectors whose names are globals, from score to addPoint; each is stored
        // with its own method as the thunk that $define applies once for the initial value.
        for (int selector : new int[] {18, 20, 21, 23, 24, 26, 27, 28, 29, 30, 33, 35, 37, 39, 41}) {
            addToGlobalVars(Symbol.valueOf(NAMES[selector - 18]), methods[selector]);
        }
        // "init selector, container, type"; the after-creation thunk is the next selector.
        for (String component : new String[] {"43 Screen1 Canvas", "46 canvas ImageSprite", "49 canvas ImageSprite",
                "52 canvas ImageSprite", "56 Screen1 Clock", "59 Screen1 Clock", "62 Screen1 Label"}) {
            // Worked: "46 canvas ImageSprite" gives selector 46, container canvas, type
            // ImageSprite and name NAMES[28], which is start, with methods[46] as init thunk and
            // methods[47] as after-creation thunk.
            String[] words = component.split(" ");
            int selector = Integer.parseInt(words[0]);
            addToComponents(Symbol.valueOf(words[1]), Symbol.valueOf(words[2]), Symbol.valueOf(NAMES[selector - 18]),
                    methods[selector]);
            // Relies on each component's after-creation method sitting at the selector just after
            // its init method.
            addToFormDoAfterCreation(methods[selector + 1]);
        }
        // The nine handler selectors; each name is split at the $ into component and event, e.g.
        // enter$CollidedWith gives enter and CollidedWith, and the whole name is bound so
        // lookupHandler can rebuild it.
        for (int selector : new int[] {31, 32, 45, 48, 51, 54, 55, 58, 61}) {
            String[] handler = NAMES[selector - 18].split("\\$");
            addToFormEnvironment(Symbol.valueOf(NAMES[selector - 18]), methods[selector]);
            addToEvents(Symbol.valueOf(handler[0]), Symbol.valueOf(handler[1]));
        }
        // Comes last because $define, run from the Form's onCreate, reads the four lists filled
        // above; called earlier it would define an empty screen.
        super.onCreate(icicle);
    }

    @Override
    public void $define() throws Throwable {
        // Bound before any component is built, since the canvas, both clocks and the label name
        // Screen1 as their container.
        addToFormEnvironment(Symbol.valueOf("Screen1"), this);
        // Globals are evaluated before any component exists, so component setup thunks can read
        // values such as playerX and playerY.
        for (Object[] global : globalVars) {
            addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
        }
        for (Object[] component : components) {
            // Loads the runtime class by its simple name and calls its constructor taking a
            // ComponentContainer; a container not yet in the form environment would be passed as
            // null.
            Object instance = Class.forName("com.google.appinventor.components.runtime." + component[1])
                    .getConstructor(ComponentContainer.class).newInstance(lookupInFormEnvironment((Symbol) component[0]));
            addToFormEnvironment((Symbol) component[2], instance);
            // The same object goes into the public field of that name, so the lambdas can use
            // $instance.canvas and the like.
            Screen1.class.getField(component[2].toString()).set(this, instance);
        }
        for (Object[] event : events) {
            // Registration comes after all components exist and before any setup thunk runs, so
            // events fired during setup, such as a sprite moved onto an edge, already reach their
            // handlers.
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
        }
        // Every init thunk runs before any after-creation thunk, so an after-creation step can
        // rely on all components being set up, as centring the start sprite needs both the canvas
        // size and the start picture.
        for (Object[] component : components) {
            ((ModuleMethod) component[3]).applyN();
        }
        for (Object thunk : formDoAfterCreation) {
            ((ModuleMethod) thunk).applyN();
        }
    }

    /**
     * The thunk is stored unapplied; the global's value exists only once $define has run.
     */
    public void addToGlobalVars(Object name, Object thunk) {
        globalVars.add(new Object[] {name, thunk});
    }

    public void addToComponents(Object containerName, Object typeName, Object name, Object initThunk) {
        components.add(new Object[] {containerName, typeName, name, initThunk});
    }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    /**
     * Gives null for an unbound name, which dispatchEvent treats as no handler.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return formEnvironment.get(name);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    /**
     * Overwrites any earlier value; set goes through here for every assignment.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    /**
     * Builds the key as component$event, e.g. canvas and TouchDown give canvas$TouchDown.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        Object handler = lookupHandler(componentName, eventName);
        // Takes the event only if the given name is bound to this very component and a handler
        // exists; the identity check lets a dispatcher try several names that share an event, such
        // as canvas and start for TouchDown, and only the right one takes it.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == null) {
            return false;
        }
        // A failing handler is reported by toast and still counts as handled, so true is returned
        // either way; a wrong argument count or type ends up here rather than with the caller.
        try {
            ((ModuleMethod) handler).applyN(args);
        } catch (Throwable e) {
            processException(e);
        }
        return true;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Looks for a catch-all key such as any$ImageSprite$TouchDown; no name bound in onCreate
        // or $define starts with any$, so here the lookup gives null and nothing runs.
        Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
        if (handler != null) {
            // The handler gets the component and whether no specific handler took the event,
            // followed by the event's own arguments.
            Object[] handlerArgs = new Object[args.length + 2];
            handlerArgs[0] = component;
            handlerArgs[1] = notAlreadyHandled;
            System.arraycopy(args, 0, handlerArgs, 2, args.length);
            try {
                ((ModuleMethod) handler).applyN(handlerArgs);
            } catch (Throwable e) {
                processException(e);
            }
        }
    }

    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
        Log.i("Screen1", String.valueOf(message));
    }

    public void sendError(Object message) {
        Log.e("Screen1", String.valueOf(message));
        // Besides the log line, the message shows as a long toast, which is how handler failures
        // become visible.
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    public Object processException(Object exception) {
        // The argument must be a Throwable or the cast throws; a Throwable without a message shows
        // as null.
        sendError(((Throwable) exception).getMessage());
        return Values.empty;
    }

    // The event handlers.

    public Object Screen1$BackPressed() throws Throwable {
        // Compared by identity: set("playing", true) autoboxes to the cached Boolean.TRUE, so only
        // that stored value matches; during a round Back just ends it and the screen stays open.
        if (global("playing") == Boolean.TRUE) {
            return call("gameOver");
        }
        // Between rounds Back closes the screen; returning normally still makes dispatchEvent
        // report the event as handled.
        finish();
        return Values.empty;
    }

    public Object Screen1$Initialize() throws Throwable {
        // Runs once the screen is defined, so the label reads Score: 0 from the start.
        return call("showScore");
    }

    public Object canvas$TouchDown(Object x, Object y) throws Throwable {
        // Canvas touches between rounds do nothing; only the start sprite's handler begins a
        // round.
        return global("playing") == Boolean.TRUE ? call("flap") : Values.empty;
    }

    public Object start$TouchDown(Object x, Object y) throws Throwable {
        return call("newRound");
    }

    public Object pipe$EdgeReached(Object edge) throws Throwable {
        // Only the west edge, -3, which the pipe reaches while sliding left, brings it back; a
        // non-number edge fails the cast with ClassCastException, which dispatchEvent reports.
        return ((Number) edge).intValue() == -3 ? call("placePipe") : Values.empty;
    }

    public Object enter$EdgeReached(Object edge) throws Throwable {
        // Any edge, top or bottom, ends the round.
        return call("gameOver");
    }

    public Object enter$CollidedWith(Object other) throws Throwable {
        // Only the pipe counts; overlaps with other sprites are ignored.
        return other == pipe ? call("gameOver") : Values.empty;
    }

    public Object falling$Timer() throws Throwable {
        return call("fall");
    }

    public Object scoring$Timer() throws Throwable {
        return call("addPoint");
    }

    // The globals and procedures, by selector.

    private static Object global(String name) {
        // Gives null for a name not yet defined, such as before $define has evaluated the globals.
        return $instance.globalVarEnvironment.get(Symbol.valueOf(name));
    }

    private static int number(String name) {
        // Unboxes whatever Number is stored; a null or non-number value throws.
        return ((Number) global(name)).intValue();
    }

    /**
     * Always returns Values.empty, so a procedure ending in set returns nothing.
     */
    private static Object set(String name, Object value) {
        $instance.addToGlobalVarEnvironment(Symbol.valueOf(name), value);
        return Values.empty;
    }

    private static Object call(String procedure) throws Throwable {
        // Applies the global of that name with no arguments; the stored value must be a
        // ModuleMethod or the cast throws.
        return ((ModuleMethod) global(procedure)).applyN();
    }

    static Object lambda2() {
        return 0;
    }

    static Object lambda3() {
        return 0;
    }

    /**
     * Returns the ModuleMethod built for selector 22, named gameOver, so a global holding this
     * value is what call("gameOver") applies.
     */
    static Object lambda5() {
        return $instance.methods[22];
    }

    /**
     * Ends a round: playing goes false so touches stop flapping, both clocks stop, Speed 0 halts
     * the pipe where it stands and the start sprite shows again; score and player position are
     * left as they were.
     */
    static Object lambda4() {
        set("playing", false);
        $instance.falling.TimerEnabled(false);
        $instance.scoring.TimerEnabled(false);
        $instance.pipe.Speed(0);
        $instance.start.Visible(true);
        return Values.empty;
    }

    static Object lambda6() {
        return false;
    }

    /**
     * Returns the ModuleMethod at selector 25, named placePipe.
     */
    static Object lambda8() {
        return $instance.methods[25];
    }

    /** The pipe goes to the right edge, its top at random in the lower two thirds, all of it inside. */
    static Object lambda7() {
        Canvas canvas = $instance.canvas;
        ImageSprite pipe = $instance.pipe;
        // Worked: on the 320×380 canvas top is 126; with a 40-wide, 120-high pipe picture X is 280
        // and Y is 126 plus a whole number from 0 to 134, so 126 to 260. The +1 makes the lowest
        // spot reachable, since Math.random stays below 1 and the cast truncates.
        int top = canvas.Height() / 3;
        pipe.MoveTo(canvas.Width() - pipe.Width(), top + (int) (Math.random() * (canvas.Height() - top - pipe.Height() + 1)));
        return Values.empty;
    }

    static Object lambda9() {
        return 1;
    }

    static Object lambda10() {
        return 8;
    }

    static Object lambda11() {
        return 8;
    }

    static Object lambda12() {
        return 40;
    }

    static Object lambda13() {
        return 127;
    }

    /**
     * Returns the ModuleMethod at selector 34, named newRound.
     */
    static Object lambda14() {
        return $instance.methods[34];
    }

    /**
     * Starts a round in an order that matters: score is reset before showScore so the label reads
     * Score: 0, the pipe is placed before it gets its speed, and playing turns true only at the
     * end, so handlers that test it see a round only once all is set.
     */
    static Object lambda15() throws Throwable {
        set("score", 0);
        set("velocity", 0);
        call("showScore");
        // Puts the player back at its start spot, 40,127 with the initial globals.
        $instance.enter.MoveTo(number("playerX"), number("playerY"));
        call("placePipe");
        $instance.pipe.Speed(number("pipeSpeed"));
        $instance.start.Visible(false);
        $instance.falling.TimerEnabled(true);
        $instance.scoring.TimerEnabled(true);
        return set("playing", true);
    }

    /**
     * Returns the ModuleMethod at selector 36, named flap.
     */
    static Object lambda16() {
        return $instance.methods[36];
    }

    /**
     * Negative is upward because canvas Y grows downward; with lift 8 the next fall tick moves the
     * player by -8 plus gravity.
     */
    static Object lambda17() {
        return set("velocity", -number("lift"));
    }

    /**
     * Returns the ModuleMethod at selector 38, named fall.
     */
    static Object lambda18() {
        return $instance.methods[38];
    }

    /**
     * Velocity changes before the move, so a tick from rest already moves by gravity: from Y 127
     * with gravity 1 the steps are 1, 2, 3, giving 128, 130, 133.
     */
    static Object lambda19() {
        set("velocity", number("velocity") + number("gravity"));
        $instance.enter.MoveTo($instance.enter.X(), $instance.enter.Y() + number("velocity"));
        return Values.empty;
    }

    /**
     * Returns the ModuleMethod at selector 40, named showScore.
     */
    static Object lambda20() {
        return $instance.methods[40];
    }

    static Object lambda21() {
        // The score number is appended as text, e.g. Score: 3.
        $instance.points.Text("Score: " + global("score"));
        return Values.empty;
    }

    /**
     * Returns the ModuleMethod at selector 42, named addPoint.
     */
    static Object lambda22() {
        return $instance.methods[42];
    }

    static Object lambda23() throws Throwable {
        set("score", number("score") + 1);
        return call("showScore");
    }

    static Object lambda24() {
        // Fixed size in pixels; placePipe and the start centring read these values, so they must
        // be set before either runs.
        $instance.canvas.Width(320);
        $instance.canvas.Height(380);
        return Values.empty;
    }

    static Object lambda25() {
        $instance.canvas.BackgroundColor(0xFF87CEEB);
        return Values.empty;
    }

    static Object lambda26() throws Throwable {
        $instance.start.Picture("start.png");
        return Values.empty;
    }

    static Object lambda27() {
        Canvas canvas = $instance.canvas;
        ImageSprite start = $instance.start;
        // Centres with integer division, e.g. a 100-wide picture on the 320-wide canvas gets X
        // 110.
        start.MoveTo((canvas.Width() - start.Width()) / 2, (canvas.Height() - start.Height()) / 2);
        return Values.empty;
    }

    static Object lambda28() throws Throwable {
        $instance.pipe.Picture("pipe.png");
        // Heading 180 points west, so each move lowers X by Speed; Speed stays 0 here, and the
        // pipe moves only once newRound gives it pipeSpeed, 8 pixels every 50 ms.
        $instance.pipe.Heading(180);
        $instance.pipe.Interval(50);
        return Values.empty;
    }

    static Object lambda29() throws Throwable {
        // Places the pipe once at creation, so it already stands at the right edge before the
        // first round.
        return call("placePipe");
    }

    static Object lambda30() throws Throwable {
        $instance.enter.Picture("player.png");
        return Values.empty;
    }

    static Object lambda31() {
        // Reads the start spot from globals, which $define evaluated before any component.
        $instance.enter.MoveTo(number("playerX"), number("playerY"));
        return Values.empty;
    }

    static Object lambda32() {
        // The falling clock ticks every 50 ms, the same pace as the pipe's moves.
        $instance.falling.TimerInterval(50);
        return Values.empty;
    }

    static Object lambda33() {
        // Clocks start enabled, so both are switched off at creation; newRound is what enables
        // them.
        $instance.falling.TimerEnabled(false);
        return Values.empty;
    }

    static Object lambda34() {
        $instance.scoring.TimerInterval(1000);
        return Values.empty;
    }

    static Object lambda35() {
        $instance.scoring.TimerEnabled(false);
        return Values.empty;
    }

    static Object lambda36() {
        $instance.points.FontSize(20);
        return Values.empty;
    }

    static Object lambda37() {
        $instance.points.TextColor(0xFF000000);
        return Values.empty;
    }
}
