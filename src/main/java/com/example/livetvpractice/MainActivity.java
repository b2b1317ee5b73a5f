/*
 * Hosts a live-TV screen that plays HLS streams through ExoPlayer and switches channels from the
 * static list `channels`, using `channelIndex` as the position. Remote keys, touch and the
 * on-screen buttons all lead to the same places. Left/right keys and the two buttons call
 * `playNextChannel` or `playPreviousChannel`, and both of those go through `loadStream`. Digit
 * keys build up a number in `numberInput`. `onCreate` must run before any key is handled, because
 * `dispatchKeyEvent` uses `numberInput`, `playerView` and `tabLayout`. The `isFullscreen` flag
 * switches between `enterFullscreen` and `exitFullscreen`. `onDestroy` releases the player step by
 * step and then sets it to null, which the other methods check.
 */
package com.example.livetvpractice;

import input.DigitInput;

import app.tasks.DispatchTask;

import app.tasks.k0_2;
import app.tasks.v_2;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.ScaleGestureDetector;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.a_2;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.s0_2;

import b.k_2;

import c4.q_2;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import e4.o_2;

import f0.e0_2;

import f4.d0_2;

import h.i;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import display.ChannelNumberDisplay;

import callbacks.ActivityHolder;

import q3.l_2;

import util.NetworkUtils;

import ui.ActivityListener;
import ui.BackPressCallback;
import ui.CategoryFragment;
import app.ui.listeners.TabSelectListener;
import ui.ChannelButtonListener;
import ui.FocusChangeHandler;
import ui.IndexedCallback;
import app.ui.listeners.NetworkStateCallback;
import app.ui.listeners.NoticeCallback;
import app.ui.listeners.PinchZoomListener;
import app.ui.listeners.MainTouchListener;

import w2.f0_2;
import w2.m1_2;
import w2.n_2;
import w2.x0_2;
import w2.z;

import x2.e;

public class MainActivity extends i {
    public StyledPlayerView playerView;
    public z player;
    public q_2 trackSelector;
    public RelativeLayout playerContainer;

    public RelativeLayout relative_design;
    public MaterialCardView nextButton;
    public MaterialCardView prev_Button;

    public TabLayout tabLayout;

    public TextView channelNumberText;

    public ScaleGestureDetector scaleDetector;
    public long lastTapTime = 0L;
    public boolean isReady = false;

    public boolean isFullscreen=false;
    public DigitInput numberInput;

    public ChannelNumberDisplay numberOverlay;
    public NetworkStateCallback networkCallback;
    public static final ArrayList<HashMap<String, String>> placeholderChannels = new ArrayList<>();
    public static ArrayList<HashMap<String, String>> channels = new ArrayList<>();
    public static int channelIndex = 0;
    public static String currentUrl = "";

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Key-up events go straight to the default dispatch, so each press acts only once, on
        // key-down.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event);

        int keyCode = event.getKeyCode();

        // Example: pressing 1, 2 and 3 gives "123" on screen. Each digit cancels the earlier
        // timer, so `DispatchTask(20, input)` runs only 2000 ms after the last digit.
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Typed digits are collected and shown; more than four digits clear the input
            DigitInput input = numberInput;
            Handler handler = input.handler;
            ActivityHolder holder = input.listener;
            // Digit key codes are consecutive, so `KEYCODE_7 - KEYCODE_0` gives 7. That int is
            // appended to the string as text.
            String digits = input.digits + (keyCode - KeyEvent.KEYCODE_0);
            input.digits = digits;
            // A fifth digit, as in "12345", clears the buffer and cancels the pending task. It
            // also hides the text, so at most four digits are ever shown.
            if (digits.length() > 4) {
                input.digits = "";
                input.handler.removeCallbacksAndMessages(null);
                MainActivity activity = (MainActivity) holder.target;
                activity.channelNumberText.setText("");
                activity.channelNumberText.setVisibility(View.GONE);
                return true;
            }
            String shownDigits = input.digits;
            MainActivity activity = (MainActivity) holder.target;
            activity.channelNumberText.setVisibility(View.VISIBLE);
            activity.channelNumberText.setText(shownDigits);
            // Removing every queued callback before posting keeps at most one pending task per
            // input, so the delay restarts with each digit.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new DispatchTask(20, input), 2000L);
            return true;
        }

        // Channel, fullscreen and play keys act only while the player has focus or the screen is
        // fullscreen. Otherwise they fall through, so the D-pad can still move focus between the
        // other views.
        if (playerView.hasFocus() || isFullscreen) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                playNextChannel();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                playPreviousChannel();
                return true;
            }

            // Up works as a toggle, so the same key enters and leaves fullscreen.
            if (keyCode==KeyEvent.KEYCODE_DPAD_UP) {
                if (!isFullscreen) {
                    enterFullscreen();
                    return true;
                } else {
                    exitFullscreen();
                    return true;
                }
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                // The key toggles between the two branches below. When the player is null, the key
                // is still consumed so that it does nothing else.
                if (player != null) {
                    // Playing means ready (state 3), play-when-ready set and no playback suppression
                    boolean isPlaying = false;
                    if (player.o() == 3 && player.n()) {
                        player.S();
                        isPlaying = player.f0.m == 0;
                    }
                    if (isPlaying) {
                        player.I(false);
                    } else {
                        player.x();
                        player.I(true);
                    }
                }
                return true;
            }
        }

        // Both branches end in the default dispatch, so the tabs get ordinary focus handling.
        if (tabLayout.hasFocus()) {
            return super.dispatchKeyEvent(event);
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k_2.a(this);
        setContentView(R.layout.activity_main);

        View mainView = findViewById(R.id.main);
        e0_2.h(mainView, new IndexedCallback(0));

        // The screen stays on for as long as this window is shown, so a long stream does not let
        // the display sleep.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        playerContainer = findViewById(R.id.player_container);
        playerView = findViewById(R.id.player_view);
        FrameLayout frameLayout = findViewById(R.id.frameLayout);

        tabLayout = findViewById(R.id.tabLayout);
        nextButton = findViewById(R.id.next_button);
        prev_Button = findViewById(R.id.prev_button);
        relative_design=findViewById(R.id.relative_design);

        // This call uses `playerContainer`, `nextButton` and `prev_Button`, so it must stay after
        // those views are looked up.
        updatePlayerLayout();

        channelNumberText = findViewById(R.id.tvChannelNumber);
        // Needs channelNumberText to be found first.
        numberOverlay = new ChannelNumberDisplay(channelNumberText);

        // Both callbacks are `ActivityListener` instances bound to this activity. Index 0 and
        // index 1 tell them apart.
        v1.h_2 jsonObjectRequest = new v1.h_2(
                "https://panel.example/Client_Controll_APK/controll.php", null,
                new ActivityListener(this, 0),
                new ActivityListener(this, 1),
                1
        );

        com.bumptech.glide.h_2.o(this).a(jsonObjectRequest);

        // The first "All" category fragment is committed only when a network connection exists.
        // Otherwise the no-internet dialog is shown.
        if (NetworkUtils.isConnected(this)) {
            g0_2 fragManager = k();
            a_2 fragTran = new a_2(fragManager);
            fragTran.f(newCategoryFragment("All"));
            fragTran.b();
        } else {
            NetworkUtils.showNoInternetDialog(this);
        }

        ActivityListener connectionListener=new ActivityListener(this,2);
        ConnectivityManager conmanager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callback is kept in `networkCallback` so that `onDestroy` can unregister the same
        // instance.
        if (conmanager != null) {
            NetworkRequest request = new NetworkRequest.Builder().build();
            networkCallback = new NetworkStateCallback(this,connectionListener);
            conmanager.registerNetworkCallback(request, networkCallback);
        }

        // `dispatchKeyEvent` casts the holder's target to `MainActivity`, so the holder must be
        // given this activity.
        numberInput = new DigitInput(new ActivityHolder(26, this));

        playerView.requestFocus();

        SearchView searchView=findViewById(R.id.searchView);
        new ActivityHolder(searchView);

        // A builder is made from the current parameters and three of its fields are changed. The
        // rebuilt parameters are then set back on `trackSelector`, which the player builder
        // receives below.
        trackSelector = new q_2(this);
        c4.i parameters=trackSelector.c();
        c4.h_2 builder = new c4.h_2(parameters);
        builder.a=1920;
        builder.b=1080;
        builder.B=true;
        trackSelector.h(new c4.i(builder));

        // Buffer duration checks: (value, minimum, name, minimum's name)
        w2.j_2.a(500, 0, "bufferForPlaybackMs", "0");
        w2.j_2.a(1000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        w2.j_2.a(2000, 500, "minBufferMs", "bufferForPlaybackMs");
        w2.j_2.a(2000, 1000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        w2.j_2.a(5000, 2000, "maxBufferMs", "minBufferMs");
        e4.k_2 allocator = new e4.k_2();
        // The constructor takes the values checked above: `minBufferMs` 2000, `maxBufferMs` 5000,
        // `bufferForPlaybackMs` 500 and `bufferForPlaybackAfterRebufferMs` 1000. The checks
        // require 2000 ≥ 500, 2000 ≥ 1000 and 5000 ≥ 2000, so change both places together.
        w2.j_2 loadControl = new w2.j_2(allocator, 2000, 5000, 500, 1000, true);

        o_2 httpDataSourceFactory=new o_2();
        httpDataSourceFactory.b = "Mozilla/5.0 (Windows NT 10.0; Win64; x64)";
        httpDataSourceFactory.e = true;

        // `trackSelector` and `loadControl` reach the player only through this builder. That means
        // they must be set on it before `new z(playerBuilder)`.
        n_2 playerBuilder = new n_2(this);
        f4.a_2.k(!playerBuilder.s);
        playerBuilder.e = new s0_2(11, trackSelector);
        f4.a_2.k(!playerBuilder.s);
        playerBuilder.f = new s0_2(10, loadControl);
        f4.a_2.k(!playerBuilder.s);
        playerBuilder.s = true;

        player = new z(playerBuilder);
        playerView.setPlayer(player);

        // The first item uses whatever `currentUrl` holds. Since the field is static, it keeps the
        // URL from the last `loadStream` call in this process, even across activity instances.
        x0_2 mediaItem = x0_2.a(currentUrl);
        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(httpDataSourceFactory);
        mediaSourceFactory.h = true;
        l_2 mediaSource = mediaSourceFactory.a(mediaItem);

        player.G(mediaSource);
        // `NoticeCallback` is added to the player's listener set before any stream is loaded
        // later.
        player.l.a(new NoticeCallback(this));

        playerView.setFullscreenButtonClickListener(new ActivityListener(this, 3));

        // Pinch gestures go to `scaleDetector`, while the touch listener on `playerView` is a
        // separate `MainTouchListener` bound to this activity.
        scaleDetector = new ScaleGestureDetector(this, new PinchZoomListener(this));
        playerView.setOnTouchListener(new MainTouchListener(this));
        playerView.setOnFocusChangeListener(new FocusChangeHandler(this));
        tabLayout.setOnFocusChangeListener(new FocusChangeHandler(this));


        g0_2 fragManager = k();
        a_2 fragTran = new a_2(fragManager);
        fragTran.f(newCategoryFragment("All"));
        fragTran.b();

        // `contains` compares with `equals`, so this fresh listener is added unless an equal one
        // is already in the tab list.
        TabSelectListener tabListener = new TabSelectListener(this);
        ArrayList tabListeners = tabLayout.P;
        if (!tabListeners.contains(tabListener)) {
            tabListeners.add(tabListener);
        }
        nextButton.setOnClickListener(new ChannelButtonListener(this, 0));
        prev_Button.setOnClickListener(view -> playPreviousChannel());

        BackPressCallback callback = new BackPressCallback(this);
        var dispatcher = h();
        dispatcher.a(callback, this);
    }

    /**
     * Builds a `CategoryFragment` that carries the category name under the key "category". If the
     * fragment's `u` manager is set and its `E` or `F` flag is true, it returns null instead. In
     * that case no arguments are attached.
     */
    public static CategoryFragment newCategoryFragment(String category) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putString("category", category);

        g0_2 fragmentManager = fragment.u;
        if (fragmentManager != null && (fragmentManager.E || fragmentManager.F)) {
            v_2.i("Fragment already added and state has been saved");
            return null;
        }

        fragment.i = args;
        return fragment;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The network callback holds this activity, so it is unregistered with it.
        if (networkCallback != null) {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        }
        // A null player means teardown already ran. Returning here keeps the release steps below
        // from running twice.
        if(player==null) return;

        // Release the player and all of its components
        StringBuilder sb = new StringBuilder("Release ")
                .append(Integer.toHexString(System.identityHashCode(player))).append(" [ExoPlayerLib/2.19.1] [")
                .append(f4.g0_2.e).append("] [");
        String registeredModules;
        synchronized (w2.g0_2.class) {
            registeredModules = w2.g0_2.b;
        }
        // The log line is the player's identity hash in hex, `f4.g0_2.e`, and the module string.
        // That string is read under the `w2.g0_2` class lock so that it is not read mid-update.
        f4.a_2.x("ExoPlayerImpl", sb.append(registeredModules).append("]").toString());
        player.S();
        int sdkInt = f4.g0_2.a;
        // Below API 21, the held `AudioTrack` is released here and its field cleared, so it is not
        // released again.
        if (sdkInt < 21) {
            AudioTrack audioTrack = player.N;
            if (audioTrack != null) {
                audioTrack.release();
                player.N = null;
            }
        }
        player.y.g();

        w2.d_2 audioFocusManager = player.z_2;
        audioFocusManager.c = null;
        audioFocusManager.a();

        f0_2 internalPlayer = player.k;
        boolean released;
        // The lock is held while checking and signalling. When `B` is already true, or the thread
        // is dead, `released` is taken as true without sending message 7.
        synchronized (internalPlayer) {
            if (!internalPlayer.B && internalPlayer.m.getThread().isAlive()) {
                internalPlayer.k.d(7);
                internalPlayer.f0(new s0_2(18, internalPlayer), internalPlayer.x);
                released = internalPlayer.B;
            } else {
                released = true;
            }
        }
        // When the internal release did not finish, event 10 with `IndexedCallback(4)` is queued
        // before `d()` is called.
        if (!released) {
            player.l.e(10, new IndexedCallback(4));
        }
        player.l.d();
        player.i.a.removeCallbacksAndMessages(null);
        e4.n_2 eventDispatcher = player.s;
        e collector = player.q;
        CopyOnWriteArrayList<e4.c_2> eventListeners = eventDispatcher.b.e;
        // A `CopyOnWriteArrayList` iterates over a snapshot, so removing entries inside the loop
        // throws no `ConcurrentModificationException`. Only entries whose `b` is the player's `q`
        // collector are marked and removed.
        for (e4.c_2 eventListener : eventListeners) {
            if (eventListener.b == collector) {
                eventListener.c = true;
                eventListeners.remove(eventListener);
            }
        }
        // `f0` is stored back after each step, so every later step starts from the latest value.
        // `p` is then set from `r` and `q` is set to 0.
        m1_2 playbackInfo = player.f0;
        if (playbackInfo.o) {
            player.f0 = playbackInfo.a();
        }
        m1_2 idleInfo = player.f0.g(1);
        player.f0 = idleInfo;
        m1_2 resetInfo = idleInfo.b(idleInfo.b);
        player.f0 = resetInfo;
        resetInfo.p = resetInfo.r;
        player.f0.q = 0L;
        e releasedCollector = player.q;
        d0_2 handlerWrapper = releasedCollector.k;
        f4.a_2.l(handlerWrapper);
        // `f4.a_2.l` is given the handler wrapper before the wrapper posts `DispatchTask(27)` for
        // the collector.
        handlerWrapper.c(new DispatchTask(27, releasedCollector));
        q_2 trackSelector = player.h;
        synchronized (trackSelector.c) {
            // `Spatializer` listeners exist only from API 32. Clearing `c` and `d` makes the null
            // check fail on any later pass, so the listener is removed only once.
            if (sdkInt >= 32) {
                k0_2 spatializerHolder = trackSelector.h;
                if (spatializerHolder != null) {
                    c4.l_2 stateListener = (c4.l_2) spatializerHolder.d;
                    if (stateListener != null && spatializerHolder.c != null) {
                        ((Spatializer) spatializerHolder.b).removeOnSpatializerStateChangedListener(stateListener);
                        ((Handler) spatializerHolder.c).removeCallbacksAndMessages(null);
                        spatializerHolder.c = null;
                        spatializerHolder.d = null;
                    }
                }
            }
        }
        trackSelector.a = null;
        trackSelector.b = null;
        player.A();
        Surface surface = player.P;
        // The surface is released once and its field is nulled, so nothing uses it afterwards.
        if (surface != null) {
            surface.release();
            player.P = null;
        }
        player.a0 = s3.c_2.e;

        // A null player makes `onStop`, `loadStream`, the play key and a repeated `onDestroy` skip
        // their player work.
        player = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (player != null) {
            // Runs on every stop while the player still exists. After `onDestroy` the player is
            // null, and this call is skipped.
            player.I(false);
        }
    }

    public final void enterFullscreen() {
        isFullscreen = true;
        // Leanback (TV) devices keep their orientation. Other devices are forced to landscape.
        if(!getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        relative_design.setVisibility(View.GONE);
        findViewById(R.id.searchView).setVisibility(View.GONE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // The container and `playerView` share this one match-parent params object, so both fill
        // the parent.
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        playerContainer.setLayoutParams(params);
        playerView.setLayoutParams(params);

        playerContainer.requestLayout();
    }

    /**
     * Mirrors `enterFullscreen`. `playerView` keeps the match-parent params from entry, so it
     * fills whatever size `updatePlayerLayout` gives the container.
     */
    public final void exitFullscreen() {
        isFullscreen = false;
        if(!getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        relative_design.setVisibility(View.VISIBLE);
        findViewById(R.id.searchView).setVisibility(View.VISIBLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        updatePlayerLayout();
    }

    /**
     * Same steps as `loadStream`, except that it sets a shorter string on the factory's `b` and
     * ends with `I(false)` instead of `I(true)`.
     */
    public final void loadStreamPaused(String url) {
        playerContainer.setVisibility(View.VISIBLE);
        // `currentUrl` is updated even when the player is null. `onCreate` reads it for the first
        // media item.
        currentUrl = url;
        if (player != null) {
            // `M()` and `b()` run before `G` sets the new source, and `x()` runs after it. Keep
            // this order when adding steps.
            player.M();
            player.b();

            x0_2 mediaItem = x0_2.a(url);
            o_2 dataSourceFactory = new o_2();
            dataSourceFactory.b = "Mozilla/5.0";
            dataSourceFactory.e = true;
            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            mediaSourceFactory.h = true;
            player.G(mediaSourceFactory.a(mediaItem));

            player.x();
            player.I(false);
        }
    }

    public final void loadStream(String url) {
        playerContainer.setVisibility(View.VISIBLE);
        currentUrl = url;
        if (player != null) {
            player.M();
            player.b();

            x0_2 mediaItem = x0_2.a(url);
            o_2 dataSourceFactory = new o_2();
            dataSourceFactory.b = "Mozilla/5.0 (Windows NT 10.0; Win64; x64)";
            dataSourceFactory.e = true;
            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            mediaSourceFactory.h = true;
            player.G(mediaSourceFactory.a(mediaItem));

            player.x();
            player.I(true);
        }
    }

    /**
     * Wraps around the list. Example: with 3 channels, index 2 becomes 3, resets to 0, and the
     * overlay shows 1. An empty list returns with nothing changed.
     */
    public final void playNextChannel() {
        if (channels.size() == 0) return;
        channelIndex++;
        if (channelIndex >= channels.size()) channelIndex = 0;
        String streamUrl = channels.get(channelIndex).get("stream");
        loadStream(streamUrl);
        numberOverlay.show(channelIndex + 1);
    }

    /**
     * Example: with 3 channels, index 0 becomes -1, wraps to 2, and the overlay shows 3, since the
     * display is 1-based.
     */
    public final void playPreviousChannel() {
        if (channels.size() == 0) return;
        channelIndex--;
        if (channelIndex < 0) channelIndex = channels.size() - 1;
        String streamUrl = channels.get(channelIndex).get("stream");
        loadStream(streamUrl);
        numberOverlay.show(channelIndex + 1);
    }

    public final void updatePlayerLayout() {
        RelativeLayout.LayoutParams params;
        // On leanback devices, the search view and both buttons are hidden and the height is 55%
        // of the screen, truncated. For example, 1080 px gives 594.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            findViewById(R.id.searchView).setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            prev_Button.setVisibility(View.GONE);
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (screenHeight * 0.55f)
            );
        } else {
            // On other devices the height is 200 dp rounded to pixels. For example, a density of
            // 2.75 gives 550 px.
            params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.round(200 * getResources().getDisplayMetrics().density)
            );
        }
        // The container is always placed below the search view, in both branches.
        params.addRule(RelativeLayout.BELOW, R.id.searchView);
        playerContainer.setLayoutParams(params);
        playerContainer.requestLayout();
    }
}
