/*
 * Runs one of many unrelated deferred actions, chosen by the integer opcode fixed at construction,
 * against a single target object that run() casts to the type that opcode expects. Instances are
 * posted to handlers or frame callbacks and do their work when run() is called. A target that does
 * not match its opcode fails with a ClassCastException only when run() executes. Any opcode
 * without its own case reaches the default branch, which treats the target as an EventCollector.
 * Opcode 15 keeps itself going by posting its driver's frame task again while animations remain.
 */
package app.tasks;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.o0_2;

import com.example.livetvpractice.MainActivity;
import com.example.livetvpractice.Splash_Activity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import action.DeferredRunner;
import analytics.EventAction;
import analytics.EventCollector;
import app.ui.listeners.CategoryCallback;
import app.ui.listeners.NoticeCallback;
import callbacks.ActivityHolder;
import callbacks.TaskHolder;
import collection.SimpleMap;
import input.DigitInput;
import common.Holder;
import compat.DispatchRunnable;
import compat.FontInfo;
import io.StreamUtils;
import loader.LoadTask;
import physics.FrameDriver;
import physics.NextFrame;
import physics.PhysicsAnimation;
import physics.ScaleListener;
import physics.Spring;
import physics.SpringState;
import playback.Controller;
import playback.StateTracker;
import player.PlayerException;
import player.PlayerInternal;
import player.PlayerMessage;
import player.SurfaceListener;
import recreate.RecreateCallbacks;
import recreate.Recreator;
import sync.PendingCounter;
import transition.DetachedView;
import typeface.TypefaceFactory;
import ui.BaseActivity;
import ui.WindowDelegate;
import util.Logger;
import util.NetworkUtils;
import video.TextureSurfaceView;
import display.ChannelNumberDisplay;

public final class DispatchTask implements Runnable {
  /**
   * Selects the branch in run(); values 0 to 26 have their own cases, and every other value
   * reaches default.
   */
  public final int opcode;
  /**
   * Shared by all branches and cast differently by each, so it must be the type that opcode's case
   * casts to.
   */
  public final Object target;

  public DispatchTask(int operation, Object payload) {
    opcode = operation;
    target = payload;
  }

  /**
   * The player argument is unused; the opcode is fixed at 26 so that run() hands the message to
   * deliverMessage.
   */
  public DispatchTask(PlayerInternal ignored, PlayerMessage message) {
    opcode = 26;
    target = message;
  }

  /**
   * Drops one pending reference under lock.sync. Example: pending 2 becomes 1 and returns; 1
   * becomes 0 and calls finish(); 0 becomes -1 and stores an IllegalStateException in failure.
   * Once completed is set, calls have no effect.
   */
  private void releaseReference() {
    PendingCounter lock = (PendingCounter) target;
    synchronized (lock.sync) {
      if (lock.completed) {
        return;
      }

      lock.pending -= 1L;
      long remainingRefs = lock.pending;
      if (remainingRefs > 0L) {
        return;
      }
      if (remainingRefs < 0L) {
        IllegalStateException error = new IllegalStateException();
        synchronized (lock.sync) {
          lock.failure = error;
        }
        return;
      }

      lock.finish();
    }
  }

  /**
   * Passes the message's type and payload to its target, which is how opcode 26 delivers a player
   * message on the thread running this task.
   */
  private void deliverMessage() {
    PlayerMessage message = (PlayerMessage) target;
    try {
      synchronized (message) {
      }
      try {
        message.target.handleMessage(message.type, message.payload);
      } finally {
        // Placed in finally so the message is marked processed whether or not handling throws.
        message.markAsProcessed(true);
      }
    } catch (PlayerException error) {
      Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
      // run() cannot throw a checked exception, so the logged PlayerException is rethrown
      // unchecked.
      throw new RuntimeException(error);
    }
  }

  @Override
  public void run() {
    switch (opcode) {
      case 0: {
        // Cancels a PostingListener: it releases the listener from its session, removes the
        // reference from the host's pending set and sets cancelled, so a second run of the same
        // task does nothing.
        PostingListener task = (PostingListener) target;

        if (!task.cancelled) {

          Session session = task.session;

          // A null session skips only the release; removal and the cancelled flag still happen.
          if (session != null) {
            session.release(task.listener);
          }

          task.host.pendingReferences.remove(task);

          task.cancelled = true;
        }
        break;
      }
      case 1:
        ((SessionHandler) target).handle(null);
        break;
      case 2: {
        androidx.emoji2.text.t loader = (androidx.emoji2.text.t) target;

        synchronized (loader.g) {
          // Returns before any font fetch when loader.k is null.
          if (loader.k == null) {
            return;
          }
        }

        FontInfo fontInfo;

        try {
          fontInfo = loader.c();
          int status = fontInfo.resultCode;
          if (status == 2) {
            synchronized (loader.g) {
            }
          }
          // Any nonzero result code, 2 included, is thrown here and handled by the catch below.
          if (status != 0) {
            throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
          }
        } catch (Throwable throwable) {
          // On a failed fetch the throwable goes to loader.k's m method under loader.g, loader.a()
          // is called, and the task returns.
          synchronized (loader.g) {
            com.bumptech.glide.f_2 callback = loader.k;
            if (callback != null) {
              callback.m(throwable);
            }
          }

          loader.a();
          return;
        }

        try {
          androidx.emoji2.text.w metadataBlock;
          try {
            // This section stays open while the typeface is built and is ended after the metadata
            // is created, or in the outer catch if building fails.
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");

            Context context = loader.d;

            FontInfo[] fonts = {fontInfo};

            com.bumptech.glide.h_2.b("TypefaceCompat.createFromFontInfo");

            Typeface typeface;
            try {
              typeface = TypefaceFactory.impl.g(context, fonts, 0);
            } finally {
              Trace.endSection();
            }

            MappedByteBuffer buffer = com.bumptech.glide.g_2.k(loader.d, fontInfo.uri);
            // Both the mapped font file and the typeface are needed; either one being null fails
            // the load.
            if (buffer == null || typeface == null) {
              throw new RuntimeException("Unable to open file.");
            }

            try {
              Trace.beginSection("EmojiCompat.MetadataRepo.create");
              metadataBlock = new androidx.emoji2.text.w(typeface, com.bumptech.glide.h_2.q(buffer));
            } catch (Throwable throwable) {
              Trace.endSection();
              throw throwable;
            }
            Trace.endSection();
          } catch (Throwable throwable) {
            Trace.endSection();
            throw throwable;
          }

          // Closes the buildTypeface section
          Trace.endSection();

          // On success the metadata goes to loader.k's n method, and only if loader.k is still set
          // at that moment.
          synchronized (loader.g) {
            com.bumptech.glide.f_2 callback = loader.k;
            if (callback != null) {
              callback.n(metadataBlock);
            }
          }

          loader.a();
        } catch (Throwable throwable) {
          synchronized (loader.g) {
            com.bumptech.glide.f_2 callback = loader.k;
            if (callback != null) {
              callback.m(throwable);
            }
          }
          loader.a();
        }
        return;
      }
      case 3: {
        androidx.fragment.app.p_2 fragment = (androidx.fragment.app.p_2) target;

        o0_2 manager = fragment.Q;
        Bundle savedState = fragment.g;
        // Passes fragment.g to manager.h.e, then clears fragment.g, so a later run passes null
        // instead of the same bundle.
        manager.h.e(savedState);

        fragment.g = null;
        return;
      }
      case 4: {
        androidx.lifecycle.a0_2 processLifecycleOwner = (androidx.lifecycle.a0_2) target;
        androidx.lifecycle.t lifecycleRegistry = processLifecycleOwner.i;

        // ON_PAUSE is dispatched when e is zero; ON_STOP follows only when d is also zero and f is
        // set, by this run or an earlier one.
        if (processLifecycleOwner.e == 0) {
          processLifecycleOwner.f = true;
          lifecycleRegistry.d(androidx.lifecycle.l_2.ON_PAUSE);
        }

        if (processLifecycleOwner.d == 0 && processLifecycleOwner.f) {
          lifecycleRegistry.d(androidx.lifecycle.l_2.ON_STOP);
          processLifecycleOwner.g = true;
        }
        return;
      }
      case 5: {
        DeferredRunner delegate = (DeferredRunner) target;

        // Runs the stored runnable and then clears it; if it throws, the field keeps its value.
        Runnable pendingAnimation = delegate.task;
        if (pendingAnimation != null) {
          pendingAnimation.run();
          delegate.task = null;
        }
        return;
      }
      case 6:
        WindowDelegate.applyPending((WindowDelegate) target);
        break;
      case 7: {
        SideSheetBehavior behavior = (SideSheetBehavior) ((TaskHolder) target).owner;

        int state = behavior.e;
        // Resets behavior.e to 0 only when it is 2; any other value is left unchanged.
        if (state == 2 && state != 0) {
          behavior.e = 0;
        }
        break;
      }
      case 8:
        ((StateTracker) target).update(false);
        break;
      case 9:
        ((Controller) target).refresh();
        break;
      case 10:
        releaseReference();
        break;
      case 11:
        StreamUtils.closeQuietly((ByteArrayInputStream) target);
        break;
      case 12:
        ((LoadTask) target).execute();
        break;
      case 13: {
        TextureSurfaceView surfaceView = (TextureSurfaceView) target;

        Surface surface = surfaceView.surface;
        if (surface != null) {
          // Every listener's player stops using the video output before the texture and surface
          // are released.
          for (SurfaceListener listener : surfaceView.listeners) {
            listener.player.setVideoOutput(null);
          }
        }

        SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
        if (surfaceTexture != null) {
          surfaceTexture.release();
        }

        if (surface != null) {
          surface.release();
        }

        // Clearing both fields makes a repeated run skip the listener loop and both releases.
        surfaceView.surfaceTexture = null;
        surfaceView.surface = null;
        break;
      }
      case 14: {
        View view = ((DetachedView) target).view;
        ViewParent parent = view.getParent();
        // A view whose parent is not a ViewGroup, or that has no parent, is left where it is.
        if (parent instanceof ViewGroup) {
          ((ViewGroup) parent).removeView(view);
        }
        break;
      }
      case 15: {
        // Advances every registered spring animation by one frame
        FrameDriver driver = (FrameDriver) ((FrameDriver) target).owner.value;
        // frameTime and currentTime come from two separate uptime reads; frameTime is used for
        // stepping and currentTime for start delays.
        long frameTime = SystemClock.uptimeMillis();
        ArrayList animations = driver.animations;
        long currentTime = SystemClock.uptimeMillis();
        // The loop goes by index and skips nulls, because finished animations are nulled in place
        // rather than removed, which keeps indices valid during the pass.
        for (int index = 0; index < animations.size(); index++) {
          PhysicsAnimation animation = (PhysicsAnimation) animations.get(index);
          if (animation == null) {
            continue;
          }
          SimpleMap startDelays = driver.startDelays;
          Long startTime = (Long) startDelays.get(animation);
          // An animation with a start time still waits while that time is at or after now; once
          // the time has passed, its entry is removed.
          if (startTime != null) {
            if (startTime >= currentTime) {
              continue;
            }
            startDelays.remove(animation);
          }
          long lastFrameTime = animation.lastFrameTime;
          // A lastFrameTime of 0 marks an animation that has not started stepping, so this frame
          // only records the time and publishes the current value.
          if (lastFrameTime == 0L) {
            animation.lastFrameTime = frameTime;
            animation.setValue(animation.value);
            continue;
          }
          animation.lastFrameTime = frameTime;
          float durationScale = PhysicsAnimation.handler().durationScale;
          // Elapsed time is divided by the duration scale: 16 ms at scale 2 gives 8 ms. A scale of
          // 0 gives a step of Integer.MAX_VALUE milliseconds.
          long deltaTime = durationScale == 0.0F ? Integer.MAX_VALUE : (long) ((frameTime - lastFrameTime) / durationScale);
          boolean endRequested = animation.endRequested;
          float pendingPosition = animation.pendingPosition;
          boolean finished;
          if (endRequested) {
            // Float.MAX_VALUE marks that no pending target position is set.
            if (pendingPosition != Float.MAX_VALUE) {
              animation.spring.finalPosition = pendingPosition;
              animation.pendingPosition = Float.MAX_VALUE;
            }
            animation.value = (float) animation.spring.finalPosition;
            animation.velocity = 0.0F;
            animation.endRequested = false;
            finished = true;
          } else {
            Spring spring = animation.spring;
            float value = animation.value;
            float velocity = animation.velocity;
            if (pendingPosition != Float.MAX_VALUE) {
              // Step half the frame towards the old target, then half towards the pending one
              long halfDelta = deltaTime / 2L;
              // Example: a deltaTime of 17 gives two halves of 8 ms each, so integer division
              // drops 1 ms from this frame.
              SpringState midState = spring.update(value, velocity, halfDelta);
              Spring nextSpring = animation.spring;
              nextSpring.finalPosition = animation.pendingPosition;
              animation.pendingPosition = Float.MAX_VALUE;
              SpringState endState = nextSpring.update(midState.value, midState.velocity, halfDelta);
              animation.value = endState.value;
              animation.velocity = endState.velocity;
            } else {
              SpringState state = spring.update(value, velocity, deltaTime);
              animation.value = state.value;
              animation.velocity = state.velocity;
            }
            // Keeps the value within the finite float range.
            animation.value = Math.max(animation.value, -Float.MAX_VALUE);
            animation.value = Math.min(animation.value, Float.MAX_VALUE);
            float clampedValue = animation.value;
            float currentVelocity = animation.velocity;
            Spring settleSpring = animation.spring;
            // The animation settles only when both |velocity| is below velocityThreshold and
            // |value - finalPosition| is below valueThreshold. Example: velocity 0.1 under a
            // threshold of 0.5 but a distance of 2 over a threshold of 1 keeps it running. A
            // settled animation snaps to the final position with zero velocity.
            if (!(Math.abs(currentVelocity) < settleSpring.velocityThreshold)
                || !(Math.abs(clampedValue - (float) settleSpring.finalPosition) < settleSpring.valueThreshold)) {
              finished = false;
            } else {
              animation.value = (float) animation.spring.finalPosition;
              animation.velocity = 0.0F;
              finished = true;
            }
          }
          animation.value = Math.min(animation.value, Float.MAX_VALUE);
          animation.value = Math.max(animation.value, -Float.MAX_VALUE);
          // The value is published on every stepped frame, including the frame on which the
          // animation finishes.
          animation.setValue(animation.value);
          // A finished animation is marked not running and loses any start delay. Its list slot is
          // nulled and listDirty is set, and lastFrameTime returns to 0 so that a restart goes
          // through the first-frame path.
          if (finished) {
            ArrayList endListeners = animation.endListeners;
            animation.running = false;
            FrameDriver owningDriver = PhysicsAnimation.handler();
            owningDriver.startDelays.remove(animation);
            ArrayList registered = owningDriver.animations;
            int position = registered.indexOf(animation);
            if (position >= 0) {
              registered.set(position, null);
              owningDriver.listDirty = true;
            }
            animation.lastFrameTime = 0L;
            // Every non-null end listener is told. The loop goes on, so later animations in this
            // pass, compaction and the next-frame post still run.
            for (int i = 0; i < endListeners.size(); i++) {
              if (endListeners.get(i) != null) {
                ((EndNotifier) endListeners.get(i)).notifyEnd();
              }
            }
            // Null listener entries are removed from the end backwards, so the indices of entries
            // not yet checked stay valid.
            for (int i = endListeners.size() - 1; i >= 0; i--) {
              if (endListeners.get(i) == null) {
                endListeners.remove(i);
              }
            }
          }
        }
        // Null slots are compacted only after the pass. On API 33 and later an empty list also
        // unregisters the duration-scale listener and clears its holder.
        if (driver.listDirty) {
          for (int i = animations.size() - 1; i >= 0; i--) {
            if (animations.get(i) == null) {
              animations.remove(i);
            }
          }
          if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
            Holder scaleHolder = driver.scaleListenerHolder;
            ValueAnimator.unregisterDurationScaleChangeListener((ScaleListener) scaleHolder.value);
            scaleHolder.value = null;
          }
          driver.listDirty = false;
        }
        // The frame task is posted again only while animations remain, so an empty list ends the
        // frame loop.
        if (animations.size() > 0) {
          Holder frameProvider = driver.frameProvider;
          DispatchTask frameTask = driver.frameTask;
          ((Choreographer) frameProvider.value).postFrameCallback(new NextFrame(frameTask));
        }
        return;
      }
      case 16:
        MaterialButton.a((MaterialButton) this.target);
        return;
      case 17:
        ((CarouselLayoutManager) this.target).m0();
        return;
      case 18:
        ((TaskHolder) this.target).start();
        return;
      case 19: {
        Activity activity = (Activity) this.target;

        // A finishing activity is not recreated. From API 28 on, plain recreate() is used.
        if (!activity.isFinishing()) {
          Handler handler = Recreator.mainHandler;
          Method relaunchMethod = Recreator.relaunchMethod;

          int sdkVersion = Build.VERSION.SDK_INT;
          if (sdkVersion >= 28) {
            activity.recreate();
          } else {
            // Older releases relaunch through the hidden activity thread; any failure falls back to recreate()
            boolean relaunched = false;
            // The reflective path is taken only if at least one stop method was found; on API 26
            // and 27 it also needs relaunchMethod.
            if ((sdkVersion != 26 && sdkVersion != 27 || relaunchMethod != null)
                && (Recreator.stopMethod != null || Recreator.stopLegacyMethod != null)) {
              try {
                // A null token or thread leaves relaunched false, so recreate() runs instead.
                Object token = Recreator.tokenField.get(activity);
                if (token != null) {
                  Object thread = Recreator.threadField.get(activity);
                  if (thread != null) {
                    Application application = activity.getApplication();
                    RecreateCallbacks callback = new RecreateCallbacks(activity);
                    application.registerActivityLifecycleCallbacks(callback);

                    // The callback is registered and a code-5 runnable carrying it and the token
                    // is posted before relaunching. The code-6 runnable is posted in finally, so
                    // it is queued even if the relaunch throws.
                    handler.post(new DispatchRunnable(callback, token, 5));

                    try {
                      if (sdkVersion == 26 || sdkVersion == 27) {
                        Integer zero = 0;
                        Boolean falseVal = Boolean.FALSE;
                        // The relaunch is invoked on the activity thread with the token and fixed
                        // arguments: 0, false flags and nulls.
                        relaunchMethod.invoke(thread, token, null, null, zero, falseVal, null, null, falseVal, falseVal);
                      } else {
                        activity.recreate();
                      }
                    } finally {
                      handler.post(new DispatchRunnable(application, callback, 6));
                    }
                    relaunched = true;
                  }
                }
              } catch (Throwable ignored) {
              }
            }
            if (!relaunched) {
              activity.recreate();
            }
          }
        }
        return;
      }
      case 20: {
        DigitInput input = (DigitInput) this.target;

        ActivityHolder holder = input.listener;
        try {
          if (!input.digits.isEmpty()) {
            // The typed digits form a 1-based channel number: "12" selects index 11, and it is
            // loaded only when that index exists in the channel list. A non-numeric or overflowing
            // entry throws, and that exception is caught so the reset below still runs.
            int channelNum = Integer.parseInt(input.digits);
            int index = channelNum - 1;

            if (index >= 0 && index < MainActivity.channels.size()) {
              MainActivity.channelIndex = index;
              String stream = MainActivity.channels.get(index).get("stream");
              ((MainActivity) holder.target).loadStream(stream);
            }
          }
        } catch (Exception e) {
        }

        // Input is reset in every case: the digits are cleared, every pending callback and message
        // on the handler is removed, and the channel number text is emptied and hidden.
        input.digits = "";

        Handler handler = input.handler;
        handler.removeCallbacksAndMessages(null);

        MainActivity mainActivity = (MainActivity) holder.target;
        mainActivity.channelNumberText.setText("");
        mainActivity.channelNumberText.setVisibility(View.GONE);

        return;
      }
      case 21: {
        // Empties and hides the channel number view.
        TextView textView = ((ChannelNumberDisplay) this.target).view;
        textView.setText("");
        textView.setVisibility(View.GONE);
        break;
      }
      case 22: {
        MainActivity activity = ((NoticeCallback) this.target).activity;

        // The player calls run only when a player exists and the activity is neither finishing nor
        // destroyed; isReady is cleared either way.
        if (activity.player != null && !activity.isFinishing() && !activity.isDestroyed()) {
          try {
            activity.player.M();
            activity.player.x();
            activity.player.I(true);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        activity.isReady = false;
        return;
      }
      case 23:
        NetworkUtils.showNoInternetDialog((MainActivity) this.target);
        return;
      case 24: {
        CategoryCallback categoryCallback = (CategoryCallback) this.target;

        Dialog dialog = NetworkUtils.noInternetDialog;
        // Dismisses the shared no-internet dialog if it is showing, then gives a new "All"
        // category fragment to a_2 built on the host's fragments().
        if (dialog != null && dialog.isShowing()) {
          NetworkUtils.noInternetDialog.dismiss();
        }

        BaseActivity host = categoryCallback.host;

        androidx.fragment.app.g0_2 manager = host.fragments();

        androidx.fragment.app.a_2 selectItemTransaction = new androidx.fragment.app.a_2(manager);
        selectItemTransaction.f(MainActivity.newCategoryFragment("All"));
        selectItemTransaction.b();
        return;
      }
      case 25: {
        Splash_Activity activity = (Splash_Activity) target;
        // Starts MainActivity and finishes the splash, so Back does not return to it.
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
        break;
      }
      case 26:
        deliverMessage();
        return;

      default: {
        // Reached by every opcode without its own case: it sends event 1028 stamped with the
        // collector's current event time, then releases its listener set.
        EventCollector collector = (EventCollector) target;
        collector.send(collector.currentEventTime(), 1028, new EventAction(0));
        collector.listenerSet.release();
        return;
      }
    }
  }
}
