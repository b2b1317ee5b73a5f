// Stand-in for AndroidX lifecycle's Lifecycle.Event (not the real library).
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
