/*
 * Holds a SessionManager's reference to one event listener. postToHandler queues DispatchTask
 * opcode 0 on the host's playback handler, where the listener is released from its session and
 * this reference is removed.
 */
package app.tasks;

import android.os.Handler;

import util.HandlerUtils;

public final class PostingListener implements SessionReference {
  public final SessionManager host;
  public final EventDispatcher listener;
  public Session session;
  /**
   * Set by opcode 0 after cleanup, so a repeated post does nothing.
   */
  public boolean cancelled;

  public PostingListener(SessionManager host, EventDispatcher listener) {
    this.host = host;
    this.listener = listener;
  }

  @Override
  public final void postToHandler() {
    Handler handler = host.playbackHandler;
    HandlerUtils.postOrRun(handler, new DispatchTask(0, this));
  }
}
