package r6;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** Stand-in for kotlinx's executor dispatcher (Executor.asCoroutineDispatcher()): runs blocks on the executor. */
public final class K_2 extends ExecutorCoroutineDispatcher {
    public final Executor executor;

    public K_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // A rejected block propagates the RejectedExecutionException here, unlike kotlinx's
        // dispatcher, which cancels the job and reruns the block on Dispatchers.IO.
        executor.execute(block);
    }

    @Override
    public void close() {
        if (executor instanceof ExecutorService) {
            ((ExecutorService) executor).shutdown();
        }
    }
}
