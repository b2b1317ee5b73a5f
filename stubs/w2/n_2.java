// Stand-in for ExoPlayer's ExoPlayer.Builder (not the real library): the suppliers and the built flag.
package w2;

import android.content.Context;

import java.util.function.Supplier;

public final class n_2 {
    public final Context context;
    public Supplier<Object> e;
    public Supplier<Object> f;
    public boolean s;

    public n_2(Context context) {
        this.context = context;
    }
}
