/*
 * Tab listener with two uses, chosen by kind; target is cast to the pager or to MainActivity to
 * match, so a mismatched target fails its cast on the first selection.
 */
package tabsync;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import zensaza.album.vault.locker.app.ui.main.MainActivity;

/**
 * Tab listener. Kind 0 moves the pager to the selected tab; kind 1 is MainActivity's own
 * listener, which logs the selected tab.
 */
public final class TabSelectionSync implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabSelectionSync(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Kind 0 animates the pager to the tab's position, which TabPageChangeListener then
        // reflects back; every other kind takes the MainActivity branch.
        if (kind == 0) {
            ((ViewPager2) target).setCurrentItem(tab.getPosition(), true);
        } else {
            com.bumptech.glide.e.y(((MainActivity) target).logTag + " onTabSelected:" + tab.getPosition());
        }
    }

    /**
     * Unselecting and reselecting a tab need no action in either kind.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
