package compat;

import android.content.Context;

/** Permission check of androidx ContextCompat, for any context (a HostContext included). */
public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Object context, String permission) {
        Context ctx = context instanceof Context ? (Context) context : app.common.AppContext.get();
        return androidx.core.content.ContextCompat.checkSelfPermission(ctx, permission);
    }
}
