// Stand-in for ExoPlayer's StyledPlayerView (not the real library): holds the player and a Fullscreen button.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import w2.z;

public class StyledPlayerView extends FrameLayout {
    public interface FullscreenListener {
        void onFullscreenButtonClick(boolean isFullscreen);
    }

    public z player;
    public Button fullscreenButton;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(z player) {
        this.player = player;
    }

    public void setFullscreenButtonClickListener(FullscreenListener listener) {
        fullscreenButton = new Button(getContext());
        fullscreenButton.setText("Fullscreen");
        // Every click passes false, unlike ExoPlayer, whose button toggles and passes the new
        // fullscreen state.
        fullscreenButton.setOnClickListener(view -> listener.onFullscreenButtonClick(false));
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }
}
