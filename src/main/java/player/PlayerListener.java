/*
 * Two callbacks: showBufferingNotice receives a PlaybackError, and onPlayerState receives an int
 * state.
 */
package player;

/** What the player tells the app: its playback state, and a source that failed to play. */
public interface PlayerListener {
    void showBufferingNotice(PlaybackError event);

    void onPlayerState(int state);
}
