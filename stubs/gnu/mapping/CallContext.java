// Stand-in for Kawa's gnu.mapping.CallContext (the served Kawa cannot run the frame).
package gnu.mapping;

/** The arguments that a matchN accepted, kept for the applyN of count pc. */
public class CallContext {
    /**
     * Only plain fields here; Kawa's CallContext also has methods.
     */
    public Object value1, value2, value3, value4, proc;
    public int pc;
}
