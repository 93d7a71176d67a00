/*
 * Pairs a Lifecycle with the observers attached to it for one result key.
 */
package activityresult;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/** The lifecycle one result key is bound to, with the observers added to it for that key. */
public final class ResultLifecycleHolder {
    public final Lifecycle lifecycle;
    /**
     * Starts empty. Callers fill it, and the holder itself never adds to it or clears it.
     */
    public final ArrayList<ResultLifecycleObserver> observers = new ArrayList<>();

    public ResultLifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
