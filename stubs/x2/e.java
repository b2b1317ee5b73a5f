// Stand-in for ExoPlayer's DefaultAnalyticsCollector (not the real library): the app's collector, on the main looper.
package x2;

import android.os.Handler;
import android.os.Looper;

import analytics.EventCollector;
import f4.d0_2;

public final class e extends EventCollector {
    public final d0_2 k = new d0_2(new Handler(Looper.getMainLooper()));
}
