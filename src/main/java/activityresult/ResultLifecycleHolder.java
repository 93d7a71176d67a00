package activityresult;

import androidx.lifecycle.x_2;

import java.util.ArrayList;

/** The lifecycle one result key is bound to, with the observers added to it for that key. */
public final class ResultLifecycleHolder {
    public final x_2 lifecycle;
    public final ArrayList<ResultLifecycleObserver> observers = new ArrayList<>();

    public ResultLifecycleHolder(x_2 lifecycle) {
        this.lifecycle = lifecycle;
    }
}
