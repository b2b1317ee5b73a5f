/*
 * Shows the splash layout and starts a zoom-in animation on the app name. It then posts
 * `DispatchTask(25, this)` on the main looper to run 2000 ms later.
 */
package com.example.livetvpractice;

import app.tasks.DispatchTask;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import b.k_2;

import com.airbnb.lottie.LottieAnimationView;

import f0.e0_2;

import h.i;

import ui.IndexedCallback;

public class Splash_Activity extends i {


    public static final int DEFAULT_MODE = 0;
    public TextView appNameText;
    public Animation fadeInAnimation;
    public Animation zoomInAnimation;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k_2.a(this);
        setContentView(R.layout.splash_activity);

        e0_2.h(findViewById(R.id.main), new IndexedCallback(1));

        LottieAnimationView logoAnimation = findViewById(R.id.logo);
        appNameText=findViewById(R.id.appName);

        fadeInAnimation= AnimationUtils.loadAnimation(this,R.anim.fade_in);
        zoomInAnimation=AnimationUtils.loadAnimation(this,R.anim.zoom_in);

        appNameText.startAnimation(zoomInAnimation);

        // The task is posted to the main looper, so it runs on the UI thread, 2 s after
        // `onCreate`, with this activity as its argument.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(25, this), 2000L);
    }

}
