// Stand-in for ExoPlayer's bandwidth-meter listener entry (not the real library).
package e4;

public final class c_2 {
    public final Object b;
    public boolean c;

    public c_2(Object listener) {
        b = listener;
    }
}
