package trace;

import android.os.Build;

public final class TraceUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
