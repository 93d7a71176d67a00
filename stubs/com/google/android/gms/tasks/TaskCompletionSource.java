/*
 * Completing a task here notifies no listeners, unlike Play services.
 */
package com.google.android.gms.tasks;

/** Stand-in for Play services' TaskCompletionSource: the producer side of a Task. */
public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        if (!task.complete(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!task.complete(null, e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e);
    }
}
