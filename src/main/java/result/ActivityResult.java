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

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + (resultCode == -1 ? "RESULT_OK" : resultCode == 0 ? "RESULT_CANCELED"
                : String.valueOf(resultCode)) + ", data=" + data + '}';
    }
}
