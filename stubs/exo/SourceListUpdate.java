package exo;

import java.util.List;

/** Stand-in for the video engine: the message that hands a new playlist to the internal player. */
public final class SourceListUpdate {
    public final List holders;

    public SourceListUpdate(List holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        // Shuffle order, window index and position are dropped; the engine's message carries them
        // to the internal player.
        this.holders = holders;
    }
}
