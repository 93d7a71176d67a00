/*
 * One-method contract for a sink that takes a priority and a message.
 */
package app.log;

public interface LogSink {
    void log(int priority, String message);
}
