/*
 * A plain holder for the main screen's views, filled in by whoever calls the constructor; nothing
 * is looked up here. Five extra fields alias views that were already passed in, so code written
 * against either name reaches the same object, and a null argument leaves all of its aliases null
 * too.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of MainActivity's layout (2131558428). The selection bar (2131361986: the start icon that
 * closes it and the delete button titleButton, whose text carries the checked count) is also read
 * as selectionBar/deleteCl, the title bar (2131362436, with the end icon) as titleCl, and the
 * delete button as countText/countTv.
 */
public final class MainBinding {
    public final LinearLayout rootView;
    public final FrameLayout bannerContainer;
    public final ImageView startIcon;
    public final TextView titleButton;
    public final ConstraintLayout headerLayout;
    public final TabLayout tabLayout;
    public final ConstraintLayout toolbarLayout;
    public final ImageView endIcon;
    public final ViewPager2 viewPager;
    public final ConstraintLayout selectionBar;
    public final ConstraintLayout deleteCl;
    public final ConstraintLayout titleCl;
    public final TextView countText;
    public final TextView countTv;

    public MainBinding(LinearLayout rootView, FrameLayout bannerContainer, ImageView startIcon, TextView titleButton,
            ConstraintLayout headerLayout, TabLayout tabLayout, ConstraintLayout toolbarLayout, ImageView endIcon,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.startIcon = startIcon;
        this.titleButton = titleButton;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.toolbarLayout = toolbarLayout;
        this.endIcon = endIcon;
        this.viewPager = viewPager;
        // selectionBar and deleteCl are the same object as headerLayout, so showing or hiding any
        // one of them affects all three.
        this.selectionBar = headerLayout;
        this.deleteCl = headerLayout;
        // titleCl is toolbarLayout itself.
        this.titleCl = toolbarLayout;
        // countText and countTv are titleButton, so writing the checked count as text replaces the
        // delete button's label.
        this.countText = titleButton;
        this.countTv = titleButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
