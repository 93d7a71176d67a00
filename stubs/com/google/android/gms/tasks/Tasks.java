package com.google.android.gms.tasks;

/** Stand-in for Play services' Tasks: a failed task. */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }
}
