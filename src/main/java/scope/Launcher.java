/*
 * Starts a coroutine in the given scope with the default start mode, choosing its context from a
 * defaults mask the way a compiled default-argument call does.
 */
package scope;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx launch as compiled with default arguments: launch(scope, context, block, mask). */
public final class Launcher {
    private Launcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        // Bit 0 of the mask marks the context as defaulted. When that bit is set, or the context
        // is null, EmptyCoroutineContext is used: mask 1 ignores ctx, while mask 0 with a non-null
        // ctx uses it. No other mask bit is read.
        CoroutineContext ctx = (defaultsMask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }
}
