/*
 * Callback bound to an ImageFragment whose mode picks how the received value is used. Mode 0 takes
 * an Integer count of checked items and writes it into the view model's photoCountState. Any other
 * mode takes a list of media strings and passes it to updateSelection as an IMAGE selection.
 */
package app.imagelist;

import java.util.List;

import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import photo.picker.MediaType;

public final class MediaSelectionCallback implements Consumer {

    public final int mode;

    public final ImageFragment fragment;

    public MediaSelectionCallback(ImageFragment imageFragment, int mode) {
        this.mode = mode;
        this.fragment = imageFragment;
    }

    @Override
    public final Object accept(Object value) {
        ImageFragment imageFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Casts and unboxes without a check, so a null or non-Integer value throws here.
                int checkedSize = ((Integer) value).intValue();
                com.bumptech.glide.e.y(imageFragment.tag + " checkedSize:" + checkedSize);
                imageFragment.getViewModel().photoCountState.update(Integer.valueOf(checkedSize));
                break;
            default:
                List<String> selectMedia = (List) value;
                Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                com.bumptech.glide.e.y(imageFragment.tag + " selectMedia:" + selectMedia);
                imageFragment.getViewModel().updateSelection(MediaType.IMAGE, selectMedia);
                break;
        }
        return Unit.INSTANCE;
    }
}
