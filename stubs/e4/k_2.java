// Stand-in for ExoPlayer's DefaultAllocator (not the real library).
package e4;

public final class k_2 {
}
