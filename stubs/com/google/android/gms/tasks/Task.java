package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Play services' com.google.android.gms.tasks.Task: the result of an
 * asynchronous call, completed once with a result or an exception. Listeners added before
 * completion run when it completes; listeners added later run at once.
 */
public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    public abstract Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener);

    public abstract Task<T> addOnFailureListener(OnFailureListener listener);

    public abstract Task<T> addOnCompleteListener(OnCompleteListener<T> listener);

    /** The one implementation, driven by TaskCompletionSource. */
    static final class Impl<T> extends Task<T> {
        private final Object lock = new Object();
        private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
        private boolean complete;
        private T result;
        private Exception exception;

        boolean complete(T value, Exception error) {
            List<OnCompleteListener<T>> pending;
            synchronized (lock) {
                if (complete) {
                    return false;
                }
                complete = true;
                result = value;
                exception = error;
                pending = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnCompleteListener<T> l : pending) {
                l.onComplete(this);
            }
            return true;
        }

        @Override
        public boolean isComplete() {
            synchronized (lock) {
                return complete;
            }
        }

        @Override
        public boolean isSuccessful() {
            synchronized (lock) {
                return complete && exception == null;
            }
        }

        @Override
        public T getResult() {
            synchronized (lock) {
                if (!complete) {
                    throw new IllegalStateException("Task is not yet complete");
                }
                if (exception != null) {
                    throw new RuntimeExecutionException(exception);
                }
                return result;
            }
        }

        @Override
        public Exception getException() {
            synchronized (lock) {
                return exception;
            }
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            return addOnCompleteListener(t -> {
                if (t.isSuccessful()) {
                    listener.onSuccess(t.getResult());
                }
            });
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            return addOnCompleteListener(t -> {
                if (!t.isSuccessful()) {
                    listener.onFailure(t.getException());
                }
            });
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            synchronized (lock) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            listener.onComplete(this);
            return this;
        }
    }
}
