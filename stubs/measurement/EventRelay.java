package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Stand-in for the analytics connector's listener side (AnalyticsConnectorListener and the fiam
 * relay): names are the event names to relay, target the listener they go to. send keeps each
 * message (id and extras) it is handed, in order.
 */
public class EventRelay {
    public Object names = new HashSet();
    public Object target;
    public final List<Integer> sentIds = new ArrayList<>();
    public final List<Bundle> sentExtras = new ArrayList<>();

    public void send(int id, Bundle extras) {
        synchronized (sentIds) {
            sentIds.add(id);
            sentExtras.add(extras);
        }
    }
}
