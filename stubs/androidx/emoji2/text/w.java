// Stand-in for AndroidX emoji2 (not the real library): the emoji metadata of a loaded font.
package androidx.emoji2.text;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class w {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public w(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
