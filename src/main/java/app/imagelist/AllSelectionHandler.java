package app.imagelist;

import java.util.List;

import kotlin.Unit;

import photo.picker.MediaType;

import runtime.UnaryCall;

/**
 * AllFragment's callback. kind 0 receives the checked count, any other kind the picked media,
 * imported as IMAGE_VIDEO.
 */
public final class AllSelectionHandler implements UnaryCall {
    public final int kind;
    public final AllFragment host;

    public AllSelectionHandler(AllFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object call(Object p1) {
        switch (kind) {
            case 0: {
                Integer checkedSize = (Integer) p1;
                host.getViewModel().allCheckedCountState.update(checkedSize);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) p1;
                com.bumptech.glide.e.y(host.tag + " selectMedia:" + list);
                host.getViewModel().updateSelection(MediaType.IMAGE_VIDEO, list);
                return Unit.INSTANCE;
            }
        }
    }
}
