/*
 * Coroutine step that applies each emitted selection-mode flag to a VideoFragment: it updates the
 * adapter, redraws every row, and toggles the add and action layouts.
 */
package app.imagelist;

import android.widget.LinearLayout;

import databinding.FragmentAllBinding;

import gallery.MediaAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;

public final class LongClickCollector extends SuspendLambda implements Function2 {

  public boolean longClick;

  public final VideoFragment fragment;

  public LongClickCollector(VideoFragment videoFragment, Continuation completion) {
    super(2, completion);
    this.fragment = videoFragment;
  }

  @Override
  public Continuation create(Continuation completion, Object obj) {
    LongClickCollector longClickCollector =
        new LongClickCollector(this.fragment, completion);
    longClickCollector.longClick = ((Boolean) obj).booleanValue();
    return longClickCollector;
  }

  public Object invoke(Object obj, Object obj2) {
    return ((LongClickCollector) create((Continuation) obj2,
        ((Boolean) obj).booleanValue()))
        .execute(Unit.INSTANCE);
  }

  public Object execute(Object obj) {
    boolean z =
        this.longClick;
    VideoFragment videoFragment =
        this.fragment;
    com.bumptech.glide.e.y(videoFragment.tag
        + " longClick collectLatest:" + z);
    MediaAdapter adapter = videoFragment.adapter;
    // The flag is set before the redraw, so rows bind with the new mode.
    adapter.selectionMode = z;
    boolean z2 = false;
    // A full notifyDataSetChanged makes every visible row rebind under the new selectionMode.
    adapter.notifyDataSetChanged();
    FragmentAllBinding binding =
        videoFragment.binding;
    LinearLayout llAdd = (LinearLayout) binding.addLayout;
    // The add layout shows only outside selection mode with a non-empty adapter. For example, z
    // false with no items still hides it. Here 8 is View.GONE and 0 is View.VISIBLE.
    if (z || adapter.items.isEmpty()) {
        z2 = true;
    }
    llAdd.setVisibility(z2 ? 8 : 0);
    ((LinearLayout) binding.actionLayout).setVisibility(z ? 0 : 8);
    return Unit.INSTANCE;
  }
}
