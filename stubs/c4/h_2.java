// Stand-in for ExoPlayer's Parameters builder (not the real library).
package c4;

public final class h_2 {
    public int a = Integer.MAX_VALUE, b = Integer.MAX_VALUE;
    public boolean B;

    public h_2(i parameters) {
        if (parameters == null) return;
        a = parameters.a;
        b = parameters.b;
        B = parameters.B;
    }
}
