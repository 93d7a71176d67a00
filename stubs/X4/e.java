package X4;

import o3.n_2;

/** Stand-in for Firebase components' ComponentFactory: makes an instance from the container. */
public interface e {
    Object k(n_2 container);
}
