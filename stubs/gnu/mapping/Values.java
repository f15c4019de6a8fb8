// Stand-in for Kawa's gnu.mapping.Values (the served Kawa cannot run the frame).
package gnu.mapping;

/** Values.empty is the result of a call that returns no value. */
public final class Values {
    /**
     * Kawa's Values also holds and reads values.
     */
    public static final Values empty = new Values();
}
