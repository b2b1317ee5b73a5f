// Stand-in for ExoPlayer's MediaItem (not the real library): the item's URI.
package w2;

public final class x0_2 {
    public final String uri;

    public x0_2(String uri) {
        this.uri = uri;
    }

    public static x0_2 a(String uri) {
        return new x0_2(uri);
    }
}
