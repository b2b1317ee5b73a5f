// Stand-in for an AndroidX/ExoPlayer supplier lambda class (not the real library): 18 asks whether the internal player is released, the others supply their object.
package androidx.fragment.app;

import java.util.function.Supplier;

public final class s0_2 implements Supplier<Object> {
    public final int code;
    public final Object value;

    public s0_2(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public Object get() {
        return code == 18 ? ((w2.f0_2) value).B : value;
    }
}
