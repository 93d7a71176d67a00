/*
 * Handler that stores a type. Type 3 dispatches through superDispatch, which calls the same
 * Handler.dispatchMessage that every other type uses, so a subclass overriding superDispatch
 * changes only type 3.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    public final int messageType;

    /**
     * This constructor installs the callback and stores the type without the switch used by the
     * other constructor.
     */
    public MessageHandler(Looper looper, Callback callback, int type) {
        super(looper, callback);
        this.messageType = type;
    }

    public MessageHandler(Looper looper, int type) {
        super(looper);
        this.messageType = type;
        switch (type) {
            case 1:
                break;
            case 2:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        switch (messageType) {
            case 3:
                superDispatch(msg);
                return;
            default:
                super.dispatchMessage(msg);
                return;
        }
    }

    public void superDispatch(Message msg) {
        super.dispatchMessage(msg);
    }
}
