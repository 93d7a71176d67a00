/*
 * Forwards ViewPager2's scroll-state and scroll callbacks to renamed hooks that do nothing by
 * default. Page selection is not renamed, so subclasses override onPageSelected directly.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

/** A ViewPager2 page-change callback under the names its subclasses override. */
public abstract class PageCallback extends ViewPager2.OnPageChangeCallback {
    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        onScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        onScrolled(position, offset, offsetPixels);
    }
}
