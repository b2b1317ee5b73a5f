// Stand-in for ExoPlayer's audio focus and noisy-audio managers (not the real library): state only.
package w2;

public final class d_2 {
    public Object c;
    public boolean active = true;

    public void a() {
        active = false;
    }

    public void g() {
        active = false;
    }
}
