/*
 * One-method callback interface; the implementers are kept in PhysicsAnimation.endListeners.
 */
package app.tasks;

/** Told when a spring animation has finished. */
public interface EndNotifier {
  void notifyEnd();
}
