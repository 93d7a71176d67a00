package T4;

import android.os.Bundle;

/** Stand-in for Firebase's AnalyticsConnector component type. */
public interface b_2 {
    void a(String origin, String name, Bundle params);
}
