package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import host.HostContext;

/**
 * Activity-result contract base: e builds the launch intent, i may answer at once, l parses the
 * returned intent. Hands on to AndroidX's ActivityResultContract.
 */
public abstract class c_2 extends ActivityResultContract<Object, Object> {

    public abstract Intent e(HostContext context, Object input);

    public com.google.android.material.datepicker.h i(HostContext context, Object input) {
        return null;
    }

    public abstract Object l(int resultCode, Intent intent);

    @Override
    public final Intent createIntent(Context context, Object input) {
        return e(HostContext.of(context), input);
    }

    @Override
    public final SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        com.google.android.material.datepicker.h result = i(HostContext.of(context), input);
        return result == null ? null : result.toSynchronousResult();
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return l(resultCode, intent);
    }
}
