// Stand-in for AndroidX lifecycle's ProcessLifecycleOwner (not the real library).
package androidx.lifecycle;

public final class a0_2 {
    /** Activities started (d) and resumed (e). */
    public int d;
    public int e;
    /** Pause sent (f), stop sent (g). */
    public boolean f;
    public boolean g;
    public final t i = new t();
}
