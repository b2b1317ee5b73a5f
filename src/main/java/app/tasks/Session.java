/*
 * Counts the holders of a session in references; release lowers that count by one per call.
 */
package app.tasks;

/** A playback session shared by several references. */
public final class Session {
  public int references;

  /** The listener's hold ends: one reference fewer. */
  public void release(EventDispatcher listener) {
    references--;
  }
}
