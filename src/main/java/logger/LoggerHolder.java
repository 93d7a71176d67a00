/*
 * Only stores the printer given at construction; it is never replaced.
 */
package logger;

import printers.LogPrinter;

/** The configured debug logger: the printer its lines go to. */
public final class LoggerHolder {

    public final LogPrinter printer;

    public LoggerHolder(LogPrinter printer) {
        this.printer = printer;
    }
}
