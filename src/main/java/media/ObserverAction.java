/*
 * Adds nothing to ResultCallback; owner and kind pass to it unchanged.
 */
package media;

import photo.picker.ResultCallback;

/**
 * ResultCallback under the name MainActivity gives it: kind 0 the picked list, 1 the permission
 * map, 2 the counted media action.
 */
public final class ObserverAction extends ResultCallback {
    public ObserverAction(Object owner, int kind) {
        super(owner, kind);
    }
}
