/*
 * Five levels declared from LevelDebug to LevelNone, so ordinal 0 is LevelDebug and ordinal 4 is
 * LevelNone.
 */
package app.logging;

public enum LogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
