package captions;

/** Stand-in for the video engine (media3/ExoPlayer): a group of subtitle cues. Nothing renders captions here. */
public final class CaptionGroup {
}
