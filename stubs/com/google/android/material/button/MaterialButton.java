// Stand-in for Material Components' MaterialButton (not the real library).
package com.google.android.material.button;

public final class MaterialButton {
    /** The stand-in has no icon or state to update. */
    public static void a(MaterialButton button) {
    }
}
