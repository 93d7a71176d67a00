package measurement;

import android.os.Bundle;

/** Stand-in for the measurement SDK's OnEventListener: told of every logged event. */
public interface EventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
