/*
 * Reuses FragmentAllBinding's fields for the video layout, changing only the ids of the empty
 * state, icon and action bar; the grid and the import bar keep the shared ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zensaza.album.vault.locker.app.R;

/** The video page's binding (layout fragment_video): the same views as FragmentAllBinding. */
public final class FragmentVideoBinding extends FragmentAllBinding {
    private FragmentVideoBinding(View view) {
        super(view, R.id.empty_layout, R.id.top_image, R.id.import_button);
    }

    public static FragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new FragmentVideoBinding(inflater.inflate(R.layout.fragment_video, container, false));
    }
}
