package com.google.android.gms.internal.ads;

/**
 * Stand-in for a minified Google library class: the video engine's illegal seek position
 * exception, thrown when a start window lies outside the timeline.
 */
public final class b_2 extends IllegalStateException {
    public b_2() {
        super("Illegal seek position");
    }
}
