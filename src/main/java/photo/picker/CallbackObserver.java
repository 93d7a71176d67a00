/*
 * Wraps a callback as a lifecycle Observer so each value delivered to onChanged goes straight to
 * that callback. The kind field picks the path: kind 0 uses the callback as a plain Consumer, and
 * any other kind casts it to ResultCallback first, which throws ClassCastException if the callback
 * is of another type. Equality and hashing both defer to the wrapped callback, so two wrappers
 * around equal callbacks compare equal and hash alike.
 */
package photo.picker;

import androidx.lifecycle.Observer;

import function.Consumer;

public final class CallbackObserver implements Observer {
    public final int kind;
    public final Consumer callback;

    public CallbackObserver(Consumer callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                callback.onResult(value);
                return;
            default:
                ((ResultCallback) callback).onResult(value);
                return;
        }
    }

    public final Consumer getCallback() {
        switch (kind) {
            case 0:
                return this.callback;
            default:
                return (ResultCallback) this.callback;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                // Anything that is not a CallbackObserver, null included, is unequal, because
                // instanceof is false for null.
                return other instanceof Observer && other instanceof CallbackObserver
                        ? callback.equals(((CallbackObserver) other).getCallback()) : false;
            default:
                return other instanceof Observer && other instanceof CallbackObserver
                        ? ((ResultCallback) callback).equals(((CallbackObserver) other).getCallback()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                return callback.hashCode();
            default:
                return ((ResultCallback) callback).hashCode();
        }
    }
}
