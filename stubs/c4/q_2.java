// Stand-in for ExoPlayer's DefaultTrackSelector (not the real library): holds its parameters.
package c4;

import android.content.Context;

import app.tasks.k0_2;

public final class q_2 {
    public final Object c = new Object();
    public i parameters = new i(new h_2(null));
    public k0_2 h;
    public Object a;
    public Object b;

    public q_2(Context context) {
    }

    public i c() {
        return parameters;
    }

    public void h(i parameters) {
        this.parameters = parameters;
    }
}
