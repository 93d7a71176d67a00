package host;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context an activity-result contract is handed: the launching component's context.
 */
public class HostContext extends ContextWrapper {
    public HostContext(Context base) {
        super(base);
    }

    public static HostContext of(Context context) {
        return context instanceof HostContext ? (HostContext) context : new HostContext(context);
    }
}
