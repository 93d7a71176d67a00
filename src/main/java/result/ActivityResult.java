/*
 * An immutable pair; data can be null when the finished activity returned no intent.
 */
package result;

import android.content.Intent;

/**
 * A raw activity result: the result code and the returned intent, unchanged.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
