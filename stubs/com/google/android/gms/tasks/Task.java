package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' com.google.android.gms.tasks.Task: the result of a call,
 * completed once with a result or an exception (by TaskCompletionSource).
 */
public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    synchronized boolean complete(T value, Exception error) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        exception = error;
        return true;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
