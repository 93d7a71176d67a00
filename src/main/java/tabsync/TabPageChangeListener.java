/*
 * Pager callback that records the last two scroll states. It uses them to move the tab indicator
 * while the pager scrolls and to select the matching tab when a page is chosen. The TabLayout is
 * held weakly, so once the layout is collected both methods do nothing.
 */
package tabsync;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

import pager.PageCallback;

/** Keeps the TabLayout on the pager's page while the user swipes (TabLayoutMediator's callback). */
public final class TabPageChangeListener extends PageCallback {
    public final WeakReference<TabLayout> tabLayoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabPageChangeListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference<>(tabLayout);
    }

    @Override
    public void onScrollStateChanged(int state) {
        previousScrollState = scrollState;
        scrollState = state;
    }

    @Override
    public void onScrolled(int position, float offset, int offsetPixels) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null) {
            // The states are ViewPager2's: 0 idle, 1 dragging, 2 settling. The text follows unless
            // the pager settles after something other than a drag. The indicator follows unless it
            // settles straight from idle, as in a setCurrentItem jump (0 then 2), where onScrolled
            // moves neither.
            boolean updateText = scrollState != 2 || previousScrollState == 1;
            boolean updateIndicator = !(scrollState == 2 && previousScrollState == 0);
            tabLayout.setScrollPosition(position, offset, updateText, updateIndicator);
        }
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout tabLayout = tabLayoutRef.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position
                && position < tabLayout.getTabCount()) {
            // The position check skips pages that have no tab yet. selectTab redraws the indicator
            // only when the pager is idle or jumping from idle, because during a drag onScrolled
            // already moves it.
            tabLayout.selectTab(tabLayout.getTabAt(position), scrollState == 0
                    || (scrollState == 2 && previousScrollState == 0));
        }
    }
}
