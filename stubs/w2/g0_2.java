// Stand-in for ExoPlayer's library-info registry (not the real library): the registered module names.
package w2;

public final class g0_2 {
    public static String b = "goog.exo.core";
}
