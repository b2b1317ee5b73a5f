package text;

/** What a subtitle decoder gives back for one sample. */
public interface SubtitleResult {
}
