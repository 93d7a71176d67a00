/*
 * Coroutine step that reacts to each emitted media list for a VideoFragment: it keeps only
 * available items, copies them, and then either shows the empty state or reveals the list views
 * and hands the copies to the adapter.
 */
package app.imagelist;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import collections.Lists;
import collections.Sizes;

import databinding.FragmentAllBinding;

import gallery.MediaAdapter;

import java.util.ArrayList;
import java.util.List;

import media.MediaBean;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class AllDataCollector extends SuspendLambda implements Function2 {

  /**
   * Set by create from the emitted value and read once in execute; invoke casts it to List, so it
   * is a list of MediaBean or null.
   */
  public Object allData;

  public final VideoFragment fragment;

  public AllDataCollector(VideoFragment videoFragment, Continuation completion) {
    super(2, completion);
    this.fragment = videoFragment;
  }

  @Override
  public Continuation create(Continuation completion, Object obj) {
    AllDataCollector allDataCollector =
        new AllDataCollector(this.fragment, completion);
    allDataCollector.allData = obj;
    return allDataCollector;
  }

  public Object invoke(Object obj, Object obj2) {
    // Each call builds a fresh instance bound to the new value, so one emission never reuses
    // another's state.
    return ((AllDataCollector) create((Continuation) obj2,
        (List) obj))
        .execute(Unit.INSTANCE);
  }

  public Object execute(Object obj) {
    List list =
        (List) this.allData;
    VideoFragment videoFragment =
        this.fragment;
    com.bumptech.glide.e.y(videoFragment.tag
        + " allData collectLatest:" + list);
    List<MediaBean> list2 = list;
    boolean z =
        true;
    // Null and empty lists both end in showEmpty.
    if (list2 == null || list2.isEmpty()) {
        z = false;
    }
    if (z) {
      ArrayList filtered = new ArrayList();
      //noinspection unchecked
      for (Object element : (Iterable) list2) {
        MediaBean selectList = (MediaBean) element;
        // Unavailable beans are dropped; for example, three beans with one unavailable leave two.
        if (selectList.available) {
          filtered.add(element);
        }
      }
      List<MediaBean> mutableList = filtered;
      ArrayList arrayList =
          new ArrayList(Sizes.capacityFor(mutableList));
      //noinspection unchecked
      for (Object element : (Iterable) mutableList) {
        MediaBean selectList = (MediaBean) element;
        // Each kept bean is copied field by field, so the adapter receives new MediaBean objects
        // rather than the emitted ones.
        MediaBean copy = new MediaBean();
        copy.path = selectList.path;
        copy.available = selectList.available;
        copy.extra = selectList.extra;
        arrayList.add(copy);
      }
      List<MediaBean> copyList = arrayList;
      List<MediaBean> visibleList =
          Lists.toArrayList(copyList);
      // Filtering can empty a non-empty input, so this second check is still needed.
      if (visibleList.isEmpty()) {
        VideoFragment.showEmpty(videoFragment);
      } else {
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the empty view hides while the list
        // and the add layout show.
        FragmentAllBinding binding =
            videoFragment.binding;
        ((LinearLayout) binding.emptyView).setVisibility(8);
        ((RecyclerView) binding.recyclerView).setVisibility(0);
        ((LinearLayout) binding.addLayout).setVisibility(0);
        List<MediaBean> safeList =
            visibleList;
        MediaAdapter adapter = videoFragment.adapter;
        adapter.setData(safeList);
      }
    } else {
        VideoFragment.showEmpty(videoFragment);
    }
    return Unit.INSTANCE;
  }
}
