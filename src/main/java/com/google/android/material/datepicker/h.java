package com.google.android.material.datepicker;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * A contract's synchronous result: the value delivered without launching anything.
 * The int only picks the role (2: synchronous result).
 */
public final class h {
    public final Object value;

    public h(Object value, int kind) {
        this.value = value;
    }

    public ActivityResultContract.SynchronousResult<Object> toSynchronousResult() {
        return new ActivityResultContract.SynchronousResult<>(value);
    }
}
