/*
 * Holds a tab layout, a pager and the title strategy, and rebuilds the tabs from the adapter's
 * item count whenever asked.
 */
package widgets;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Links a TabLayout to a ViewPager2 (TabLayoutMediator); MainActivity does the attach steps and
 * calls populateTabs.
 */
public final class TabMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabTitleStrategy strategy;
    /**
     * Null until the caller sets it; with no adapter, populateTabs only clears the tabs.
     */
    public RecyclerView.Adapter<?> adapter;
    public boolean attached;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabTitleStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** One tab for each page, titled by the strategy, then the pager's page selected. */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        if (adapter != null) {
            int count = adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                strategy.onConfigureTab(tab, i);
                // Tabs are added unselected, so the loop fires no selection events; the single
                // selection comes after the loop.
                tabLayout.addTab(tab, false);
            }
            if (count > 0) {
                // Clamps to the last tab: a pager on item 5 with 3 pages selects tab 2. After
                // removeAllTabs and unselected adds, the selected position is -1, so this
                // selection runs whenever there are pages.
                int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
                if (current != tabLayout.getSelectedTabPosition()) {
                    tabLayout.selectTab(tabLayout.getTabAt(current));
                }
            }
        }
    }
}
