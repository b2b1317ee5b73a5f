// Stand-in for ExoPlayer's CueGroup (not the real library): the empty group.
package s3;

public final class c_2 {
    public static final c_2 e = new c_2();
}
