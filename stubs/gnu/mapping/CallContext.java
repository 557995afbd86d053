// Stand-in for Kawa's gnu.mapping.CallContext (no served Kawa has the matchN/applyN convention):
// what a module's matchN stores for the applyN that follows.
package gnu.mapping;

public class CallContext {
    public Object proc;
    /** The arity of the matched call, naming the applyN that runs it. */
    public int pc;
    public Object value1, value2, value3, value4;
}
