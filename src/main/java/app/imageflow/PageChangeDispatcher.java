/*
 * A page callback that takes on one of several roles, picked by kind, with result holding the
 * object for that role. In kind 1, which the no-argument constructor sets up, result is a list of
 * PageCallback, and scroll-state, scroll and page-selected events are forwarded to each entry in
 * list order. In kind 0, result is MainActivity: a page selection highlights the matching tab and,
 * while the selection bar is showing, refreshes its count text and logs a page event. In kind 2,
 * result is a SelectionController that is deactivated on both scroll-state changes and page
 * selection.
 */
package app.imageflow;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import analytics.AnalyticsLogger;
import databinding.MainBinding;
import observable.ObservableValue;
import observable.ObservableValueImpl;
import pager.PageCallback;
import zensaza.album.vault.locker.app.ui.main.MainActivity;
import selection.SelectionController;
import tab.PageTabView;

public final class PageChangeDispatcher extends PageCallback {
    /**
     * Each branch casts result to the type its kind expects without checking, so a kind that does
     * not match result fails with ClassCastException on the first event.
     */
    public final int kind;
    public final Object result;

    public PageChangeDispatcher() {
        this.kind = 1;
        // 3 is only the starting capacity of the list; it grows if more callbacks are added.
        this.result = new ArrayList<>(3);
    }

    @Override
    public void onScrollStateChanged(int state) {
        int currentKind = this.kind;
        Object obj = this.result;
        switch (currentKind) {
            case 1:
                try {
                    // The list iterator fails fast, so a callback that adds or removes callbacks
                    // during dispatch raises ConcurrentModificationException, which is rethrown
                    // below as IllegalStateException with a clearer message.
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((PageCallback) it.next()).onScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Any scroll-state change, whatever its value, switches the selection controller off.
            case 2:
                ((SelectionController) obj).setActive(false);
                return;
            // Kind 0 ignores scroll-state changes, and so does any kind other than 1 and 2.
            default:
                return;
        }
    }

    @Override
    public void onScrolled(int position, float offset, int offsetPixels) {
        int currentKind = this.kind;
        Object obj = this.result;
        // Only the forwarding role reacts to scroll offsets; every other kind returns without
        // doing anything.
        switch (currentKind) {
            case 1:
                try {
                    Iterator it = ((ArrayList) obj).iterator();
                    while (it.hasNext()) {
                        ((PageCallback) it.next()).onScrolled(position, offset, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        int currentKind = this.kind;
        Object obj = this.result;
        switch (currentKind) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                // Each tab is selected exactly when its key equals the new position. For example,
                // with keys 0, 1 and 2 and position 1, only tab 1 ends up selected and the others
                // are cleared.
                Set entrySet = mainActivity.tabStates.entrySet();
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ((PageTabView) entry.getValue()).setSelected(position == ((Number) entry.getKey()).intValue());
                }
                MainBinding viewBinding = mainActivity.binding;
                // getVisibility() returning 0 means View.VISIBLE, so the count text and the
                // analytics event only change while the selection bar is on screen.
                if (((ConstraintLayout) viewBinding.selectionBar).getVisibility() == 0) {
                    // Positions 0, 1 and 2 read the all, photo and video count sources. Each one
                    // fills the same format resource with that source's current value, and any
                    // other position leaves the text unchanged.
                    if (position == 0) {
                        MainBinding viewBinding2 = mainActivity.binding;
                        ((TextView) viewBinding2.countText).setText(mainActivity.getString(2131951700, ((ObservableValueImpl) (ObservableValue) mainActivity.getViewModel().allCount.source).currentValue()));
                        AnalyticsLogger.logEvent("event_page_all", null);
                        return;
                    } else if (position == 1) {
                        MainBinding viewBinding3 = mainActivity.binding;
                        ((TextView) viewBinding3.countText).setText(mainActivity.getString(2131951700, ((ObservableValueImpl) (ObservableValue) mainActivity.getViewModel().photoCount.source).currentValue()));
                        AnalyticsLogger.logEvent("event_page_photo", null);
                        return;
                    } else if (position == 2) {
                        MainBinding viewBinding4 = mainActivity.binding;
                        ((TextView) viewBinding4.countText).setText(mainActivity.getString(2131951700, ((ObservableValueImpl) (ObservableValue) mainActivity.getViewModel().videoCount.source).currentValue()));
                        // The video page records its event through trackEvent with the name alone,
                        // while the other two pages use logEvent with a null second argument.
                        AnalyticsLogger.trackEvent("event_page_video");
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 1:
                try {
                    Iterator it2 = ((ArrayList) obj).iterator();
                    while (it2.hasNext()) {
                        ((PageCallback) it2.next()).onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Any kind other than 0 and 1 lands here and treats result as a SelectionController,
            // switching it off on every page selection.
            default:
                ((SelectionController) obj).setActive(false);
                return;
        }
    }

    /**
     * The caller has to pair kind with a matching result: a MainActivity for 0, a list of
     * PageCallback for 1, and a SelectionController otherwise.
     */
    public PageChangeDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.result = obj;
    }
}
