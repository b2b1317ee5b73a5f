/*
 * A mutable single-object slot shared by reference, as in FrameDriver's owner and frame provider.
 */
package common;

/** A box for one value that can be swapped. */
public final class Holder {
    public Object value;
}
