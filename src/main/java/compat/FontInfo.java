/*
 * Immutable result of a font fetch; check that resultCode is 0 before using uri.
 */
package compat;

import android.net.Uri;

/** A fetched font: where its file is, and the fetch's result code (0 is OK). */
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
