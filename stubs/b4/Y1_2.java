package b4;

import android.content.Intent;

/** Stand-in for a measurement utility: whether an intent was referred by Google Search. */
public final class Y1_2 {
    private Y1_2() {
    }

    public static boolean g0(Intent intent) {
        String referrer = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        return "android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrer)
                || "https://www.google.com".equals(referrer)
                || "android-app://com.google.appcrawler".equals(referrer);
    }
}
