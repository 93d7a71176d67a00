package O3;

import android.os.Bundle;
import android.util.Log;

import P4.g_2;

import T4.b_2;

/**
 * Stand-in for Firebase Messaging's analytics (MessagingAnalytics.logToScion): a notification
 * event with the message's composer id and label goes to the analytics connector under origin "fcm".
 */
public final class a_2 {
    private a_2() {
    }

    public static void x(Bundle data, String event) {
        b_2 connector = (b_2) g_2.c().b(b_2.class);
        if (connector == null) {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
            return;
        }
        // Firebase's messaging analytics also adds fields this stub leaves out, such as the
        // message's send time.
        Bundle params = new Bundle();
        String composerId = data.getString("google.c.a.c_id");
        if (composerId != null) {
            params.putString("_nmid", composerId);
        }
        String composerLabel = data.getString("google.c.a.c_l");
        if (composerLabel != null) {
            params.putString("_nmn", composerLabel);
        }
        params.putString("_nmc", data.getString("google.c.a.e") != null ? "display" : "data");
        connector.a("fcm", event, params);
    }
}
