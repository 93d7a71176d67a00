/*
 * TabMediator calls this once per position while it rebuilds the tabs; each call gives the tab
 * both its text and its custom view.
 */
package widgets;

import com.google.android.material.tabs.TabLayout;

import tab.PageTabView;
import zensaza.album.vault.locker.app.ui.main.MainActivity;

/**
 * Kind 9: MainActivity's tab titles. Each tab gets a PageTabView with the title of its position,
 * kept in the activity's tabStates by position; the first tab starts selected.
 */
public final class TabTitleStrategy {
    public final MainActivity activity;
    public final int kind;
    public final String[] titles;

    public TabTitleStrategy(MainActivity activity, int kind, String[] titles) {
        this.activity = activity;
        this.kind = kind;
        this.titles = titles;
    }

    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Positions past the array get an empty title, for example a fourth page when only three
        // titles exist.
        String title = position < titles.length ? titles[position] : "";
        PageTabView view = new PageTabView(activity, title);
        // Only position 0 starts bold, whatever page the pager is on; later selection changes
        // restyle the views through PageTabView.setSelected.
        view.setSelected(position == 0);
        tab.setText(title);
        tab.setCustomView(view);
        activity.tabStates.put(position, view);
    }
}
