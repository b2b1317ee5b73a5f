/*
 * Abstract base: each subclass returns one SubtitleResult per sample and is told whether the
 * sample is a keyframe.
 */
package text;

/** Turns the first len bytes of one subtitle sample into its cues. */
public abstract class SubtitleDecoderBase {
    public abstract SubtitleResult decode(int len, boolean isKeyframe, byte[] data);
}
