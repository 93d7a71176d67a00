/*
 * Receives the picker's result list, logs it with the fragment tag and passes it to the fragment's
 * view model as an IMAGE_VIDEO selection. kind is not kept.
 */
package app.imagelist;

import java.util.List;

import kotlin.Unit;

import photo.picker.MediaType;

import runtime.UnaryCall;

/**
 * AllFragment's picker callback: the picked media are imported as IMAGE_VIDEO. The int only picks
 * the role (1: picked media).
 */
public final class AllSelectionHandler implements UnaryCall {
    public final AllFragment host;

    public AllSelectionHandler(AllFragment host, int kind) {
        this.host = host;
    }

    @Override
    public final Object call(Object p1) {
        // An argument that is not a List throws ClassCastException. The element types of the list
        // are not checked here.
        List list = (List) p1;
        com.bumptech.glide.e.y(host.tag + " selectMedia:" + list);
        host.getViewModel().updateSelection(MediaType.IMAGE_VIDEO, list);
        return Unit.INSTANCE;
    }
}
