// Stand-in for ExoPlayer's Util (not the real library): the SDK level and the device description.
package f4;

import android.os.Build;

public final class g0_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;
}
