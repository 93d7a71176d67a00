package com.google.android.gms.appset;

import gmscommon.ApiFeature;

/** Stand-in for Play services' AppSet feature table: the app set id feature, version 1. */
public final class zze {
    public static final ApiFeature zza = new ApiFeature("app_set_id", 1L);
    public static final ApiFeature[] zzb = {zza};

    private zze() {
    }
}
