/*
 * Answers every adapter change, whole or ranged, with a full populateTabs, so the positions and
 * counts passed in are never read.
 */
package tabsync;

import androidx.recyclerview.widget.RecyclerView;

import widgets.TabMediator;

/** Rebuilds the mediator's tabs whenever the pager adapter's data changes. */
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final TabMediator mediator;
    public final int kind;

    public AdapterChangeObserver(TabMediator mediator, int kind) {
        this.mediator = mediator;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        // Every change means a full rebuild: populateTabs removes all tabs and adds one per item.
        // Inserting one page therefore costs as much as a reset, but tab titles always match the
        // current positions.
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
