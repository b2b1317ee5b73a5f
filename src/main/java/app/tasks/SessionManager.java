/*
 * Pairs the playback thread's Handler with a HashSet of references not yet released; HashSet gives
 * no thread safety of its own.
 */
package app.tasks;

import android.os.Handler;

import java.util.HashSet;

/** Owns the sessions: the playback thread's handler and the references not yet released. */
public final class SessionManager {
  public final Handler playbackHandler;
  public final HashSet<SessionReference> pendingReferences = new HashSet<>();

  public SessionManager(Handler playbackHandler) {
    this.playbackHandler = playbackHandler;
  }
}
