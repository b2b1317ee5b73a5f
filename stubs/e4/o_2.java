// Stand-in for ExoPlayer's DefaultHttpDataSource.Factory (not the real library): user agent and redirect setting.
package e4;

public final class o_2 {
    public String b;
    public boolean e;
}
