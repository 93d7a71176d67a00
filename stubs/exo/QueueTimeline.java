package exo;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the video engine (the playlist timeline): one window per playlist entry. */
public final class QueueTimeline {
    public static final QueueTimeline EMPTY = new QueueTimeline(new ArrayList(), new ShuffleOrder(0));

    public final List snapshots;
    public final int windowCount;

    public QueueTimeline(List snapshots, ShuffleOrder shuffleOrder) {
        // The shuffle order is not kept, while the engine's playlist timeline uses it to order
        // windows when shuffling.
        this.snapshots = new ArrayList(snapshots);
        this.windowCount = snapshots.size();
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    /** The first window, -1 when empty. The shuffle order here keeps the playlist order. */
    public int firstWindowIndex(boolean shuffleEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public Object uidOf(int windowIndex) {
        return ((SourceSnapshot) snapshots.get(windowIndex)).uid;
    }

    /** The window of the period uid, -1 when the timeline has no such period. */
    public int indexOf(Object periodUid) {
        for (int i = 0; i < windowCount; i++) {
            if (uidOf(i).equals(periodUid)) {
                return i;
            }
        }
        return -1;
    }
}
