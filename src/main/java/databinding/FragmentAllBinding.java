/*
 * Binds one inflated media-page layout to typed fields. The static inflate or a subclass decides
 * which ids fill the empty-state, icon and action slots, while the grid and the import bar are
 * always looked up by the same ids. Each slot is a single view exposed under several names, so
 * setting visibility or listeners through any alias changes that one view, and code written for
 * any page's naming works unchanged.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import zensaza.album.vault.locker.app.R;

/**
 * Views of a media page (layout fragment_all; FragmentVideoBinding: fragment_video): the grid,
 * the empty state with its icon, the import bar shown beside a filled grid and the action
 * (export) bar shown in selection mode. The pages name these views differently; every name
 * below is one of them.
 */
public class FragmentAllBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    /** Empty state: emptyLl / emptyView / emptyLayout. */
    public final LinearLayout emptyLl;
    public final LinearLayout emptyView;
    public final LinearLayout emptyLayout;
    /** Icon of the empty state: iconIv / imageView / topImage. */
    public final ImageView iconIv;
    public final ImageView imageView;
    public final ImageView topImage;
    /** Import bar: importLl / addLayout / primaryLayout. */
    public final LinearLayout importLl;
    public final LinearLayout addLayout;
    public final LinearLayout primaryLayout;
    /** Action bar of selection mode: actionLl / actionLayout / bottomLl / secondaryLayout / importButton. */
    public final LinearLayout actionLl;
    public final LinearLayout actionLayout;
    public final LinearLayout bottomLl;
    public final LinearLayout secondaryLayout;
    public final LinearLayout importButton;

    /**
     * The root must be a ConstraintLayout, otherwise the cast throws; an id missing from the
     * layout makes findViewById return null, and that null fills every alias of its slot.
     */
    protected FragmentAllBinding(View view, int emptyId, int iconId, int actionId) {
        root = (ConstraintLayout) view;
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLl = emptyView = emptyLayout = view.findViewById(emptyId);
        iconIv = imageView = topImage = view.findViewById(iconId);
        importLl = addLayout = primaryLayout = view.findViewById(R.id.import_ll);
        // For fragment_all the action slot is action_ll, and FragmentVideoBinding passes
        // import_button instead, so the importButton name always means the action bar, not the
        // import bar.
        actionLl = actionLayout = bottomLl = secondaryLayout = importButton = view.findViewById(actionId);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentAllBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Defaults to attach = false, so the returned root is not yet added to container.
        return inflate(inflater, container, false);
    }

    public static FragmentAllBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_all, container, attach);
        return new FragmentAllBinding(view, R.id.empty_ll, R.id.icon_iv, R.id.action_ll);
    }
}
