/*
 * Builds a black ViewPager2 in code, gives it an adapter over the path list from the intent, and
 * jumps to the requested page without animation. Each page is a full-size ImageView that decodes
 * its file when it is bound.
 */
package zensaza.album.vault.locker.app.ui.photo;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

/**
 * The photo viewer: the photos of the extra photoList (paths) in a pager, starting at the extra
 * position; the user swipes through them. Its views are built in code.
 */
public final class PhotoLookActivity extends AppCompatActivity {
    /** Read by callers before they open the viewer. */
    public static final int MODE = 0;

    public ArrayList<String> photoList;
    public ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoList = getIntent().getStringArrayListExtra("photoList");
        pager = new ViewPager2(this);
        pager.setBackgroundColor(Color.BLACK);
        // The adapter is set before the start page is chosen, so the page count is known when
        // setCurrentItem runs.
        pager.setAdapter(new PhotoAdapter(photoList));
        setContentView(pager);
        // ViewPager2 clamps the start index into the list.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }

    /** One full-screen image per photo path. */
    static final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the caller's list itself, not a copy, so later changes to it need a notify call
         * before they show.
         */
        final ArrayList<String> paths;

        PhotoAdapter(ArrayList<String> paths) {
            this.paths = paths;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Both directions must be MATCH_PARENT because ViewPager2 rejects page views that do
            // not fill it.
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_CENTER keeps the whole photo visible at its own aspect ratio, and the black
            // pager background fills the margins.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // decodeFile returns null for a path it cannot read or decode, and
            // setImageBitmap(null) then clears any image left on a recycled page.
            String path = paths.get(position);
            ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(path));
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
