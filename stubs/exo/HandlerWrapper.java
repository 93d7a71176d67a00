package exo;

import android.os.Handler;
import android.os.Message;

/** Stand-in for the video engine (its HandlerWrapper): sends messages to the internal player. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public Msg obtain(int what, Object obj) {
        return new Msg(Message.obtain(handler, what, obj));
    }

    public static final class Msg {
        public final Message message;

        Msg(Message message) {
            this.message = message;
        }

        public void send() {
            message.sendToTarget();
        }
    }
}
