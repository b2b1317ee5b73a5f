/*
 * Checks three player helpers in isolation. PostingListener releases its session reference through
 * SessionManager. HandlerUtils.postOrRun moves work to another looper's thread. DrmHelper sets a
 * log session id on a MediaDrm playback component.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaDrm;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import analytics.LogSession;
import analytics.PlayerTag;

import util.HandlerUtils;

@RunWith(RobolectricTestRunner.class)
public class PlayerHelpersTest {
  @Test
  public void postingListenerReleasesItsSessionOnce() {
    // The handler is bound to the main looper, which is the thread Robolectric runs the test on.
    SessionManager manager = new SessionManager(new Handler(Looper.getMainLooper()));
    PostingListener reference = new PostingListener(manager, new EventDispatcher() {});
    reference.session = new Session();
    reference.session.references = 2;
    // The reference is listed as pending so the test can see postToHandler remove it.
    manager.pendingReferences.add(reference);

    reference.postToHandler(); // already on the handler's thread: runs at once
    assertEquals(1, reference.session.references);
    assertTrue(manager.pendingReferences.isEmpty());

    // The reference is already removed, so a second post leaves the count at 1: one listener
    // releases at most once.
    reference.postToHandler();
    assertEquals(1, reference.session.references);
  }

  @Test
  public void postOrRunPostsToAnotherThreadsHandler() throws Exception {
    HandlerThread playback = new HandlerThread("playback");
    playback.start();
    Thread[] ranOn = new Thread[1];
    CountDownLatch done = new CountDownLatch(1);
    HandlerUtils.postOrRun(new Handler(playback.getLooper()), () -> {
      ranOn[0] = Thread.currentThread();
      done.countDown();
    });
    // Waits at most 5 s; the latch's countDown also makes the write to ranOn visible to this
    // thread.
    assertTrue(done.await(5, TimeUnit.SECONDS));
    // A HandlerThread is itself the Thread its looper runs on, so the lambda ran there and not
    // inline.
    assertSame(playback, ranOn[0]);
    playback.quit();
  }

  @Test
  public void drmComponentIsTaggedUnlessTheIdIsNone() throws Exception {
    MediaDrm drm = new MediaDrm(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"));
    byte[] session = {1};
    // Robolectric's MediaDrm opens no sessions, so the session's component is put in by hand.
    MediaDrm.PlaybackComponent component = drm.new PlaybackComponent(session);
    ReflectionHelpers.<Map<ByteBuffer, Object>>getField(drm, "mPlaybackComponentMap")
        .put(ByteBuffer.wrap(session), component);
    LogSessionId id = new LogSessionId("player-1");
    DrmHelper.setLogSessionId(drm, session, new PlayerTag(new LogSession(id)));
    assertSame(id, component.getLogSessionId());
    DrmHelper.setLogSessionId(drm, session, new PlayerTag(new LogSession(LogSessionId.LOG_SESSION_ID_NONE)));
    assertSame(id, component.getLogSessionId()); // the none id is not set
  }
}
