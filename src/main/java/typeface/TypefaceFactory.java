/*
 * A single shared f_2 instance, created when the class first loads.
 */
package typeface;

import com.bumptech.glide.f_2;

/** The one typeface maker of the app. */
public final class TypefaceFactory {
    public static final f_2 impl = new f_2();
}
