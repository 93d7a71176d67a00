/*
 * Callback bound to an AllFragment whose mode chooses the value's type and use. Mode 0 takes an
 * Integer checked count and writes it to the view model's allCheckedCountState. Any other mode
 * takes a list of media strings and passes it to updateSelection as an IMAGE_VIDEO selection. It
 * mirrors MediaSelectionCallback, which does the same for ImageFragment with photoCountState and
 * IMAGE.
 */
package app.imagelist;

import java.util.List;

import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import photo.picker.MediaType;

public final class SelectionCallback implements Consumer {

    public final int mode;

    public final AllFragment fragment;

    public SelectionCallback(AllFragment allFragment, int mode) {
        this.mode = mode;
        this.fragment = allFragment;
    }

    @Override
    public final Object accept(Object value) {
        AllFragment allFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Casts and unboxes without a check, so a null or non-Integer value throws here.
                int checkedSize = ((Integer) value).intValue();
                com.bumptech.glide.e.y(allFragment.tag + " checkedSize:" + checkedSize);
                allFragment.getViewModel().allCheckedCountState.update(Integer.valueOf(checkedSize));
                break;
            default:
                List<String> selectMedia = (List) value;
                Intrinsics.checkNotNullParameter(allFragment, "this$0");
                com.bumptech.glide.e.y(allFragment.tag + " selectMedia:" + selectMedia);
                allFragment.getViewModel().updateSelection(MediaType.IMAGE_VIDEO, selectMedia);
                break;
        }
        return Unit.INSTANCE;
    }
}
