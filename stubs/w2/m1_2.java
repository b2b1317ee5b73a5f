// Stand-in for ExoPlayer's PlaybackInfo (not the real library): the player's state; each change gives a copy.
package w2;

public final class m1_2 {
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int e = 1;
    public boolean l;
    public int m;
    public boolean o;
    public Object b = new Object();
    public long p, q, r;

    public m1_2 a() {
        // o is not carried over, so every copy has o false.
        m1_2 copy = new m1_2();
        copy.e = e;
        copy.l = l;
        copy.m = m;
        copy.b = b;
        copy.p = p;
        copy.q = q;
        copy.r = r;
        return copy;
    }

    public m1_2 g(int state) {
        m1_2 copy = a();
        copy.e = state;
        return copy;
    }

    public m1_2 b(Object periodId) {
        m1_2 copy = a();
        copy.b = periodId;
        return copy;
    }
}
