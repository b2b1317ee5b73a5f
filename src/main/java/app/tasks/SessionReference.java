/*
 * A one-method interface whose implementers post their own release to a handler.
 */
package app.tasks;

/** A hold on a session that gives itself up on the playback thread. */
public interface SessionReference {
  void postToHandler();
}
