package b4;

import android.net.Uri;
import android.os.Bundle;

import app.startup.ActivityTracker;

import com.google.android.gms.internal.measurement.k0_2;

/**
 * Stand-in measurement task for a deep link: on a first creation, its utm/gclid parameters are
 * logged as a "_cmp" campaign event; a referrer is kept as the "_ldl" user property. Both under
 * the origin given ("gs" for Google Search, else "auto").
 */
public final class X0_2 implements Runnable {
    private static final String[][] CAMPAIGN_KEYS = {
        {"utm_campaign", "campaign"}, {"utm_source", "source"}, {"utm_medium", "medium"},
        {"utm_term", "term"}, {"utm_content", "content"}, {"utm_id", "campaign_id"}, {"gclid", "gclid"}};

    public final ActivityTracker tracker;
    public final boolean firstCreate;
    public final Uri data;
    public final String origin;
    public final String referrer;

    public X0_2(ActivityTracker tracker, boolean firstCreate, Uri data, String origin, String referrer) {
        this.tracker = tracker;
        this.firstCreate = firstCreate;
        this.data = data;
        this.origin = origin;
        this.referrer = referrer;
    }

    @Override
    public void run() {
        k0_2 measurement = ((L0_2) tracker.target).a.measurement;
        if (firstCreate) {
            Bundle campaign = new Bundle();
            for (String[] key : CAMPAIGN_KEYS) {
                String value = data.getQueryParameter(key[0]);
                if (value != null && !value.isEmpty()) {
                    campaign.putString(key[1], value);
                }
            }
            if (!campaign.isEmpty()) {
                measurement.logEvent(origin, "_cmp", campaign);
            }
        }
        if (referrer != null && !referrer.isEmpty()) {
            measurement.setUserProperty(origin, "_ldl", referrer);
        }
    }
}
