/*
 * Collector step for ImageFragment that shows only the non-video items of each emitted list.
 * create stores the list in value. invokeSuspend drops items whose isVideo is set, copies each
 * remaining item into a new PhotoItem carrying path, isVideo and checked, and hands the copies to
 * the adapter. When the list is null, empty or holds only videos, it calls
 * ImageFragment.showEmptyState instead of switching the views itself.
 */
package app.imagelist;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import databinding.FragmentAllBinding;
import collections.CollectionUtils;
import collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import model.PhotoItem;
import kotlin.ResultKt;
import suspending.SuspendLambda;

public final class FilteredDataCollector extends SuspendLambda implements Function2 {

    /**
     * Latest emitted list, set only by create.
     */
    public Object value;

    public final ImageFragment fragment;

    public FilteredDataCollector(ImageFragment imageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageFragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        FilteredDataCollector filteredDataCollector = new FilteredDataCollector(this.fragment, continuation);
        filteredDataCollector.value = value;
        return filteredDataCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        FilteredDataCollector filteredDataCollector = (FilteredDataCollector) create((Continuation) continuation, (List) value);
        Unit unit = Unit.INSTANCE;
        filteredDataCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        ImageFragment imageFragment = this.fragment;
        StringBuilder sb = new StringBuilder();
        sb.append(imageFragment.tag);
        sb.append(" allData collectLatest:");
        sb.append(list);
        com.bumptech.glide.e.y(sb.toString());
        Collection collection = (Collection) list;
        if (collection != null && !collection.isEmpty()) {
            Iterable iterable = (Iterable) list;
            ArrayList photos = new ArrayList();
            // For example, [photo A, video B, photo C] keeps A and C, so the adapter receives two
            // items.
            for (Object item : iterable) {
                if (!((PhotoItem) item).isVideo) {
                    photos.add(item);
                }
            }
            // The adapter gets new objects rather than the emitted instances. Only path, isVideo
            // and checked are carried over, and any other PhotoItem field keeps its default.
            ArrayList copies = new ArrayList(CollectionUtils.sizeOrDefault(photos));
            Iterator it = photos.iterator();
            while (it.hasNext()) {
                PhotoItem photoItem = (PhotoItem) it.next();
                PhotoItem copy = new PhotoItem();
                copy.path = photoItem.path;
                copy.isVideo = photoItem.isVideo;
                copy.checked = photoItem.checked;
                copies.add(copy);
            }
            ArrayList photoList = ListUtils.toArrayList(copies);
            // A list holding only videos ends here: the input was non-empty but nothing passed the
            // filter, so the empty state shows.
            if (photoList.isEmpty()) {
                ImageFragment.showEmptyState(imageFragment);
            } else {
                FragmentAllBinding fragmentAllBinding = imageFragment.binding;
                if (fragmentAllBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((LinearLayout) fragmentAllBinding.emptyLl).setVisibility(8);
                ((RecyclerView) fragmentAllBinding.recyclerView).setVisibility(0);
                ((LinearLayout) fragmentAllBinding.importLl).setVisibility(0);
                // The views are switched before the data is set: emptyLl goes GONE (8), and
                // recyclerView and importLl go VISIBLE (0).
                imageFragment.adapter.setData(photoList);
            }
        } else {
            ImageFragment.showEmptyState(imageFragment);
        }
        return Unit.INSTANCE;
    }
}
