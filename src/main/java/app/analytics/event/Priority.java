/*
 * Two levels: DEFAULT has ordinal 0 and HIGHEST has ordinal 1.
 */
package app.analytics.event;

/** How urgently an event is sent. */
public enum Priority {
    DEFAULT,
    HIGHEST
}
