package logger;

import printers.LogPrinter;

/** The configured debug logger: a minimum level, a tag and the printer lines go to. */
public final class LoggerHolder {

    public final int logLevel;
    public final String tag;
    public final Object printer;

    public LoggerHolder(int logLevel, String tag, Object printer) {
        this.logLevel = logLevel;
        this.tag = tag;
        this.printer = printer;
    }

    public void println(int level, String msg) {
        if (level >= logLevel) {
            ((LogPrinter) printer).print(level, msg);
        }
    }
}
