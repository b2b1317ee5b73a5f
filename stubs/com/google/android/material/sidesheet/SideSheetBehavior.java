// Stand-in for Material Components' SideSheetBehavior (not the real library): its drag state e.
package com.google.android.material.sidesheet;

public final class SideSheetBehavior {
    public int e;
}
