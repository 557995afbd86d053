// Stand-in for Kawa's gnu.mapping.WrongType: an argument of the wrong type, named by procedure and 1-based position.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(Throwable cause, String procedure, int argument, Object value) {
        super("argument " + argument + " to '" + procedure + "' has wrong type ("
                + (value == null ? "null" : value.getClass().getName()) + ")", cause);
    }
}
