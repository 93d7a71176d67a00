/*
 * Delivers an activity launcher's result to the object it was registered for; kind fixes both the
 * owner's type and how the result is read.
 */
package callback;

import androidx.activity.result.ActivityResultCallback;

import media.StateLiveData;

import photo.picker.MediaPickerHelper;
import photo.picker.PermissionHelper;

/**
 * The callback a launcher delivers its parsed result to. kind 9: the picked URIs go into the
 * picker helper's live data; 10: the permission map goes into the presenter's permission state.
 */
public final class RegistryCallback implements ActivityResultCallback<Object> {
    public final Object owner;
    public final int kind;

    public RegistryCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // owner must match kind: a MediaPickerHelper for 9, and a PermissionHelper for every other
        // kind, otherwise the cast throws.
        switch (kind) {
            case 9:
                ((MediaPickerHelper) owner).setValue(result);
                return;
            // The map is copied into a new LinkedHashMap, so the incoming map is left unchanged
            // and the permission order is kept, with denied added after the entries.
            default: {
                // The permission map gets a "denied" entry: true when the result is empty or any
                // permission was refused.
                java.util.LinkedHashMap permissions = new java.util.LinkedHashMap((java.util.Map) result);
                // For example, {a=true, b=false} gives denied=true, and an empty map also gives
                // true; only a non-empty all-true map gives false.
                boolean denied = permissions.isEmpty() || permissions.containsValue(Boolean.FALSE);
                permissions.put("denied", Boolean.valueOf(denied));
                ((StateLiveData) ((PermissionHelper) owner).activity.presenter.secondValue).setValue(permissions);
            }
        }
    }
}
