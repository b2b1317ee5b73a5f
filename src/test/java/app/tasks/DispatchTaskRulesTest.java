/*
 * Each test hands a prepared target to DispatchTask with a numeric opcode, runs it synchronously
 * on the test thread and checks the effect on the target. Spring tests share the thread's
 * FrameDriver, whose frames come from a paused shadow Choreographer. Idling the main looper by a
 * number of milliseconds therefore decides exactly how many frames run. Player messages are built
 * with a handler lambda and run with no PlayerInternal.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.emoji2.text.t;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.l_2;

import com.bumptech.glide.f_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import action.DeferredRunner;
import analytics.EventCollector;
import compat.FontInfo;
import physics.FrameDriver;
import physics.PhysicsAnimation;
import physics.Spring;
import physics.SpringState;
import player.PlayerException;
import player.PlayerInternal;
import player.PlayerMessage;
import player.SurfaceListener;
import sync.PendingCounter;
import transition.DetachedView;
import video.TextureSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskRulesTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * This is null at the start of every test because JUnit builds a new instance per test, so
   * animation() redoes the driver setup once per test.
   */
  private FrameDriver driver;
  /**
   * Holds every value any animation of the test publishes, in order.
   */
  private final List<Float> published = new ArrayList<>();
  private int ends;

  private static void run(int opcode, Object target) {
    new DispatchTask(opcode, target).run();
  }

  /** A spring animation on this thread's driver, which outlives a test and so is emptied first. */
  private PhysicsAnimation animation(float target) {
    if (driver == null) {
      ShadowChoreographer.setPaused(true); // a frame comes only as the clock passes 16 ms
      ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
      driver = PhysicsAnimation.handler();
      // Without this, animations and delays left by an earlier test would run frames and publish
      // into this one.
      driver.animations.clear();
      driver.startDelays.clear();
      driver.frameProvider.value = Choreographer.getInstance();
    }
    PhysicsAnimation animation = new PhysicsAnimation(published::add);
    animation.spring.finalPosition = target;
    // The cast fixes which functional type the lambda implements for the endListeners list.
    animation.endListeners.add((EndNotifier) () -> ends++);
    driver.animations.add(animation);
    return animation;
  }

  private static void idle(long ms) {
    // Advances the paused main looper's clock by ms, running every task and frame that falls due
    // on the way.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  @Test
  public void referenceReleaseFinishesAtZeroOnly() {
    PendingCounter last = new PendingCounter();
    last.pending = 1;
    // pending drops from 1 to 0, which marks the counter completed.
    run(10, last);
    assertTrue(last.completed);
    run(10, last); // completed: left alone
    assertEquals(0, last.pending);
    PendingCounter none = new PendingCounter();
    // With nothing pending, the count goes to -1 and an IllegalStateException is recorded instead
    // of completing.
    run(10, none);
    assertEquals(-1, none.pending);
    assertTrue(none.failure instanceof IllegalStateException && !none.completed);
  }

  @Test
  public void springMovesFrameByFrameAndSettlesOnTarget() {
    PhysicsAnimation animation = animation(100);
    driver.frameTask.run(); // first frame only publishes
    assertEquals(List.of(0f), published);
    idle(16);
    // One 16 ms frame moves the value off 0 but not yet to 100.
    assertTrue(animation.value > 0 && animation.value < 100);
    idle(3000);
    // 3000 ms is long enough for the spring to settle, and the last published value is exactly the
    // target, not an approximation.
    assertEquals(100f, published.get(published.size() - 1), 0);
    assertTrue(ends == 1 && driver.animations.isEmpty());
    int frames = published.size();
    idle(100); // no frame is posted once nothing runs
    assertEquals(frames, published.size());
  }

  @Test
  public void startDelayHoldsBackAndPendingPositionIsTakenHalfWay() {
    PhysicsAnimation animation = animation(100);
    // The delay runs out 40 ms from now, so the frames at 16 and 32 ms fall before it.
    driver.startDelays.put(animation, SystemClock.uptimeMillis() + 40);
    driver.frameTask.run();
    idle(32);
    assertTrue(published.isEmpty());
    idle(16); // due: the delay is dropped and the first frame runs
    assertFalse(driver.startDelays.containsKey(animation));
    assertEquals(List.of(0f), published);

    animation.pendingPosition = 50;
    // Moves the clock without running the looper, so the manual frameTask call below sees a single
    // 16 ms step.
    ShadowSystemClock.advanceBy(Duration.ofMillis(16));
    driver.frameTask.run();
    Spring spring = new Spring();
    spring.finalPosition = 100;
    // Expected value: the 16 ms frame is split into two 8 ms steps. The first goes toward 100 from
    // rest; the second goes toward the pending 50, starting from the half-way value and velocity.
    SpringState half = spring.update(0, 0, 8);
    spring.finalPosition = 50;
    assertEquals(spring.update(half.value, half.velocity, 8).value, animation.value, 0);
    // Float.MAX_VALUE is what pendingPosition holds once the pending target has been taken.
    assertEquals(Float.MAX_VALUE, animation.pendingPosition, 0);
  }

  @Test
  public void endedAnimationDoesNotFreezeTheOthers() {
    PhysicsAnimation ending = animation(10);
    PhysicsAnimation moving = animation(100);
    // Both animations get a 16 ms elapsed time for the manual frame.
    ending.lastFrameTime = moving.lastFrameTime = SystemClock.uptimeMillis() - 16;
    ending.endRequested = true;
    driver.frameTask.run();
    // endRequested makes the animation jump to its target of 10 and end once, while the other
    // still advances in the same frame.
    assertTrue(ends == 1 && ending.value == 10f);
    assertEquals(List.of(moving), driver.animations);
    float value = moving.value;
    assertTrue(value > 0);
    idle(16); // the next frame was posted
    assertNotEquals(value, moving.value, 0);
  }

  @Test
  public void lifecyclePausesWhenNothingResumedAndStopsAfterPause() {
    // With e at 1, opcode 4 posts no events. With e at 0 it posts ON_PAUSE then ON_STOP and sets
    // g. With only d at 1, it posts just ON_PAUSE.
    a0_2 owner = new a0_2();
    owner.e = 1;
    run(4, owner);
    assertTrue(owner.i.events.isEmpty());
    owner.e = 0;
    run(4, owner);
    assertEquals(List.of(l_2.ON_PAUSE, l_2.ON_STOP), owner.i.events);
    assertTrue(owner.g);

    a0_2 started = new a0_2();
    started.d = 1;
    run(4, started);
    assertEquals(List.of(l_2.ON_PAUSE), started.i.events);
  }

  @Test
  public void recreatesAnActivityThatIsNotFinishing() {
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    Activity first = controller.get();
    run(19, first);
    shadowOf(Looper.getMainLooper()).idle();
    Activity second = controller.get();
    assertNotSame(first, second);
    second.finish();
    // A finishing activity is left in place, and the controller keeps the same instance.
    run(19, second);
    assertSame(second, controller.get());
  }

  @Test
  public void messageIsDeliveredAndMarkedProcessedEvenWhenItFails() {
    List<Object> got = new ArrayList<>();
    PlayerMessage message = new PlayerMessage((type, payload) -> got.add(payload), 3, "p");
    // Delivery passes the type and payload to the lambda and marks the message processed.
    new DispatchTask((PlayerInternal) null, message).run();
    assertTrue(got.equals(List.of("p")) && message.processed);

    PlayerException error = new PlayerException("bad");
    PlayerMessage failing = new PlayerMessage((type, payload) -> { throw error; }, 3, null);
    try {
      // The handler's exception comes back wrapped in a RuntimeException. By then the message is
      // marked processed and the same throwable has been logged under the checked tag.
      new DispatchTask((PlayerInternal) null, failing).run();
      fail();
    } catch (RuntimeException thrown) {
      assertSame(error, thrown.getCause());
    }
    assertTrue(failing.processed);
    assertSame(error, ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).throwable);
  }

  @Test
  public void targetBranchesTakeEffect() throws Exception {
    SurfaceTexture texture = new SurfaceTexture(0);
    TextureSurfaceView surfaces = new TextureSurfaceView();
    Surface surface = new Surface(texture);
    surfaces.surfaceTexture = texture;
    surfaces.surface = surface;
    Object[] output = {"old"};
    surfaces.listeners.add(new SurfaceListener(out -> output[0] = out));
    // Opcode 13 tells each listener null, releases the Surface and clears the field.
    run(13, surfaces);
    assertTrue(output[0] == null && !surface.isValid() && surfaces.surface == null);

    FrameLayout parent = new FrameLayout(context);
    View child = new View(context);
    parent.addView(child);
    run(14, new DetachedView(child));
    assertNull(child.getParent());

    int[] runs = {0};
    DeferredRunner deferred = new DeferredRunner();
    deferred.task = () -> runs[0]++;
    // The second run must not run the task again, so the count stays 1.
    run(5, deferred);
    run(5, deferred);
    assertEquals(1, runs[0]);

    p_2 fragment = new p_2();
    fragment.Q = new o0_2();
    Bundle saved = new Bundle();
    fragment.g = saved;
    // Opcode 3 passes the saved Bundle on to Q.h.restored and clears g.
    run(3, fragment);
    assertTrue(fragment.Q.h.restored == saved && fragment.g == null);

    boolean[] closed = {false};
    // close() throws, yet run() returns normally, so the IOException is swallowed after the stream
    // has been closed.
    run(11, new ByteArrayInputStream(new byte[0]) {
      @Override
      public void close() throws IOException {
        closed[0] = true;
        throw new IOException();
      }
    });
    assertTrue(closed[0]);

    File font = File.createTempFile("font", ".ttf");
    Files.write(font.toPath(), new byte[] {1, 2, 3, 4});
    f_2 loaded = new f_2();
    // A 4-byte font file loaded through opcode 2 gives metadata of capacity 4, and in both
    // outcomes k is cleared.
    t loader = new t(context, loaded, new FontInfo(Uri.fromFile(font), 0));
    run(2, loader);
    assertTrue(loaded.loaded.metadata.capacity() == 4 && loader.k == null); // loader.a() ran
    f_2 failed = new f_2();
    t failing = new t(context, failed, new FontInfo(Uri.fromFile(font), 1));
    run(2, failing);
    // With 1 as the second FontInfo argument, loading fails with a message ending in "(1)".
    assertTrue(failed.failure.getMessage().endsWith("(1)") && failing.k == null);

    EventCollector collector = new EventCollector();
    int[] code = {-1};
    collector.listenerSet.a((IntConsumer) value -> code[0] = value);
    // Opcode 27 sends code 0 to the registered IntConsumer and marks the listener set released.
    run(27, collector);
    assertTrue(code[0] == 0 && collector.listenerSet.released);
  }
}
