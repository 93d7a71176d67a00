package gmsclient;

import android.os.IBinder;

import com.google.android.gms.appset.AppSetService;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Play services process: the service binders reachable by their start
 * action: the AppSet service.
 */
public final class ServiceDirectory {
    private static final Map<String, IBinder> SERVICES = new HashMap<>();

    static {
        SERVICES.put(AppSetService.START_ACTION, new AppSetService());
    }

    private ServiceDirectory() {
    }

    public static synchronized IBinder find(String action) {
        return SERVICES.get(action);
    }
}
