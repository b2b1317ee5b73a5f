// Stand-in for ExoPlayer's spatializer holder (not the real library): spatializer, handler and listener.
package app.tasks;

public final class k0_2 {
    public Object b;
    public Object c;
    public Object d;
}
