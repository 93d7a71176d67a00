/*
 * Exposes getAppSetIdInfo on top of the gmsapi client base, registered under the API descriptor
 * that the static block builds once. Each request first checks availability, and only a result of
 * 0 leads to a real call through runTask.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import media.MediaItemFactory;

public final class AppSetIdClientImpl extends gmsapi.ApiClient implements AppSetIdClient {

    public static final MessageDisplay API;

    static {
        builders.ClientBuilder clientBuilder = new builders.ClientBuilder(6);

        results.ClientKey clientFactory = new results.ClientKey(1);

        API = new MessageDisplay("AppSet.API", clientFactory, clientBuilder);
    }

    public final Context context;
    public final gmscommon.AvailabilityChecker settings;
    public AppSetIdClientImpl(Context context, gmscommon.AvailabilityChecker settings) {
        super(context, API, gmsapi.ApiOptionsHolder.NONE,
                gmsapi.ApiSettings.DEFAULT);
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final Task getAppSetIdInfo() {
        if (settings.checkAvailability(context,
                212800000) == 0) {
            // The fields set on the builder are copied into a second ApiCall that is passed to
            // runTask; the builder only carries them.
            calls.ApiCall builder = new calls.ApiCall();
            builder.features = new gmscommon.ApiFeature[]{zze.zza};
            builder.handler = new MediaItemFactory(this);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return runTask(0, new calls.ApiCall(builder, (gmscommon.ApiFeature[]) builder.features, builder.autoResolve, builder.methodKey));
        }
        // Any nonzero availability result returns an already failed Task that wraps a
        // StatusException with status code 17, so callers see the failure through the Task and not
        // as a thrown exception.
        return Tasks.forException(new gmsapi.StatusException(new Status(17, null, null, null)));

    }



}
