// Stand-in for ExoPlayer's track selection Parameters (not the real library): the maximum video size.
package c4;

public final class i {
    public final int a, b;
    public final boolean B;

    public i(h_2 builder) {
        a = builder.a;
        b = builder.b;
        B = builder.B;
    }
}
