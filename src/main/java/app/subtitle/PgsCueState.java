/*
 * Mutable state filled in as the sections of a PGS display set are read: a 256-entry color table,
 * the bitmap bytes, and the plane and bitmap geometry.
 */
package app.subtitle;

import util.ByteReader;

/** What the sections of one PGS display set have told so far. */
public final class PgsCueState {
    public final int[] colors = new int[256];
    public final ByteReader bitmapData = new ByteReader();
    public boolean colorsSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
}
