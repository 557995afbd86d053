// Stand-in for Kawa's gnu.mapping.Values: only "no result", Values.empty.
package gnu.mapping;

public final class Values {
    public static final Values empty = new Values();

    private Values() {
    }
}
