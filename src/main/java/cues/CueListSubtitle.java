/*
 * Immutable holder of one sample's cues, returned as a SubtitleResult; the list is stored by
 * reference, not copied.
 */
package cues;

import java.util.List;

import text.SubtitleCue;
import text.SubtitleResult;

/** The cues decoded from one sample. */
public final class CueListSubtitle implements SubtitleResult {
    public final List<SubtitleCue> cues;

    /** The first argument names the decoder's kind of result; only the cues are kept. */
    public CueListSubtitle(int kind, List<SubtitleCue> cues) {
        this.cues = cues;
    }
}
