// Stand-in for AndroidX emoji2's loader callback and typeface maker (not the real library).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Typeface;

import androidx.emoji2.text.w;

import compat.FontInfo;

public class f_2 {
    public Throwable failure;
    public w loaded;

    /** Loading failed. */
    public void m(Throwable error) {
        failure = error;
    }

    /** Loading gave metadata. */
    public void n(w metadata) {
        loaded = metadata;
    }

    /** Makes the typeface of fonts in style; the stand-in uses the default family. */
    public Typeface g(Context context, FontInfo[] fonts, int style) {
        return Typeface.create(Typeface.DEFAULT, style);
    }
}
