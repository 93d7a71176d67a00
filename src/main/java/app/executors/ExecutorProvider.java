/*
 * Supplies K_2 objects built around executors, through the e interface. k passes n a q_2 key made
 * from a marker class and Executor.class, casts what n returns to Executor and wraps it in a new
 * K_2. The four shared instances differ only in kind, which picks the marker class.
 */
package app.executors;

import W4.a_2;
import W4.b_2;
import W4.c_2;
import W4.d_2;

import X4.e;
import X4.q_2;

import java.util.concurrent.Executor;

import o3.n_2;

import r6.K_2;

public final class ExecutorProvider implements e {

    public final int kind;

    /**
     * Kinds 0 to 3 are shared here; kind 1 maps to c_2 and kind 2 to b_2, not in letter order.
     */
    public static final ExecutorProvider firstProvider = new ExecutorProvider(0);
    public static final ExecutorProvider secondProvider = new ExecutorProvider(1);
    public static final ExecutorProvider thirdProvider = new ExecutorProvider(2);
    public static final ExecutorProvider fourthProvider = new ExecutorProvider(3);

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    // Each kind looks up the executor registered under a different qualifier.
    @Override
    public final Object k(n_2 container) {
        switch (this.kind) {
            case 0:
                Object resolved = container.n(new q_2(a_2.class, Executor.class));
                Executor executor = (Executor) resolved;
                return new K_2(executor);
            case 1:
                Object resolved2 = container.n(new q_2(c_2.class, Executor.class));
                Executor executor2 = (Executor) resolved2;
                return new K_2(executor2);
            case 2:
                Object resolved3 = container.n(new q_2(b_2.class, Executor.class));
                Executor executor3 = (Executor) resolved3;
                return new K_2(executor3);
            // Any kind other than 0, 1 or 2, negative values included, lands here and uses d_2.
            default:
                Object resolved4 = container.n(new q_2(d_2.class, Executor.class));
                Executor executor4 = (Executor) resolved4;
                return new K_2(executor4);
        }
    }
}
