// Stand-in for AndroidX emoji2 (not the real library): the font request loader that DispatchTask 2 runs.
package androidx.emoji2.text;

import android.content.Context;

import com.bumptech.glide.f_2;

import compat.FontInfo;

public final class t {
    public final Object g = new Object();
    public final Context d;
    public f_2 k;
    private final FontInfo font;

    /** The stand-in's request has already found font. */
    public t(Context d, f_2 k, FontInfo font) {
        this.d = d;
        this.k = k;
        this.font = font;
    }

    /** Fetches the requested font. */
    public FontInfo c() {
        return font;
    }

    /** Loading is over: the callback is dropped. */
    public void a() {
        synchronized (g) {
            k = null;
        }
    }
}
