// Stand-in for Material Components' CarouselLayoutManager (not the real library).
package com.google.android.material.carousel;

public final class CarouselLayoutManager {
    /** The stand-in has no keylines to refresh. */
    public void m0() {
    }
}
