/*
 * Shows a list of media items as grid cells and turns taps and long taps into callbacks. The owner
 * fills items through setData or its aliases, sets the callbacks and writes the selection flags;
 * the adapter never turns selection mode on or off itself. Taps go from a Holder to onItemClick or
 * onItemLongClick, which pick the first callback set in each group. Check marks live on the items
 * themselves and are cleared when a cell rebinds outside selection mode.
 */
package gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import media.MediaBean;
import zensaza.album.vault.locker.app.R;

/**
 * The grid adapter of the three media pages (also named photoadapter.ImageAdapter and
 * app.adapter.MediaAdapter by its fragments). A tap previews the item, or in selection mode
 * toggles its check and reports the checked count; a long tap asks to enter selection mode.
 * The fragments name the same callbacks, modes and counts differently; each pair is read here.
 */
public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.Holder> {
    /**
     * Replaced as a whole by setData; after that only each item's checked flag changes in place.
     */
    public ArrayList<MediaBean> items = new ArrayList<>();

    /** Preview (position, item): onPreviewClick / previewClickListener / itemClickListener. */
    public Function2 onPreviewClick;
    public Function2 previewClickListener;
    public Function2 itemClickListener;
    /** Checked count: onSelectionChanged / selectionCallback / selectionListener. */
    public Function1 onSelectionChanged;
    public Function1 selectionCallback;
    public Function1 selectionListener;
    /** Long tap (enter selection mode): onItemAction / refreshCallback / refreshListener. */
    public Function0 onItemAction;
    public Function0 refreshCallback;
    public Function0 refreshListener;
    /** Selection mode and checked count as the collectors write them. */
    public boolean selectionMode;
    /**
     * Either flag being true counts as selection mode (see inSelection).
     */
    public boolean longClickMode;
    public int checkedSize;
    /**
     * Both count fields always receive the same value, written on each toggle in onItemClick.
     */
    public int allCheckedSize;

    public final boolean inSelection() {
        return selectionMode || longClickMode;
    }

    public final void setData(List<? extends MediaBean> list) {
        // Copies the list, so later changes to the caller's list do not reach the grid until
        // setData runs again. A null list throws.
        items = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public final void setItems(List<? extends MediaBean> list) {
        setData(list);
    }

    public final void updateItems(List<? extends MediaBean> list) {
        setData(list);
    }

    /**
     * Returns the first non-null argument, so the first name in each group wins. With
     * onPreviewClick null and previewClickListener set, previewClickListener is used; if all three
     * are null the result is null.
     */
    private static Object first(Object a, Object b, Object c) {
        return a != null ? a : (b != null ? b : c);
    }

    /**
     * Scans every item on each call, so one toggle costs time in proportion to the list size.
     */
    public final int countChecked() {
        int n = 0;
        for (MediaBean item : items) {
            if (item.checked) n++;
        }
        return n;
    }

    public final void onItemClick(int position) {
        MediaBean item = items.get(position);
        if (inSelection()) {
            // The flag is toggled on the item object itself, so it survives rebinding while
            // selection mode lasts.
            item.checked = !item.checked;
            notifyItemChanged(position);
            // The count is taken after the toggle: with two items checked, tapping a third
            // unchecked one reports 3.
            int count = countChecked();
            checkedSize = count;
            allCheckedSize = count;
            Function1 callback = (Function1) first(onSelectionChanged, selectionCallback, selectionListener);
            // The count is boxed to an Integer for the Kotlin callback. With no callback set, only
            // the two fields change.
            if (callback != null) callback.invoke(count);
        } else {
            // Outside selection mode nothing is checked or counted; the tap only asks for a
            // preview of that position and item.
            Function2 preview = (Function2) first(onPreviewClick, previewClickListener, itemClickListener);
            if (preview != null) preview.invoke(position, item);
        }
    }

    public final boolean onItemLongClick(int position) {
        if (inSelection()) {
            // During selection mode a long tap is left unhandled and calls nothing.
            return false;
        }
        Function0 action = (Function0) first(onItemAction, refreshCallback, refreshListener);
        if (action != null) action.invoke();
        // Returns true even when no callback is set, so outside selection mode the long tap is
        // always consumed.
        return true;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaBean item = items.get(position);
        // Outside selection mode each bind clears the item's check, so marks from an earlier
        // selection vanish as cells are redrawn.
        if (!inSelection()) {
            item.checked = false;
        }
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One grid cell (item_media): thumbnail, video badge and, in selection mode, its check mark. */
    public final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final ImageView badge;
        public final ImageView check;

        Holder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false));
            image = itemView.findViewById(R.id.media_thumb);
            badge = itemView.findViewById(R.id.media_video_badge);
            check = itemView.findViewById(R.id.media_check);
            itemView.setOnClickListener(v -> {
                // NO_POSITION means the cell is no longer bound to an item, for example while it
                // is being removed; such taps are dropped.
                int pos = getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) onItemClick(pos);
            });
            itemView.setOnLongClickListener(v -> {
                int pos = getBindingAdapterPosition();
                return pos != RecyclerView.NO_POSITION && onItemLongClick(pos);
            });
        }

        void bind(MediaBean item) {
            // Videos and items without a path get no decoded thumbnail here.
            if (item.path != null && !item.isVideo) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at a quarter of the width and height: a 4000x3000 photo becomes a
                // 1000x750 bitmap, a sixteenth of the pixels.
                options.inSampleSize = 4;
                Bitmap bitmap = BitmapFactory.decodeFile(item.path, options);
                // decodeFile returns null when the file cannot be decoded, and the view then keeps
                // whatever image it had.
                if (bitmap != null) image.setImageBitmap(bitmap);
            }
            badge.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
            check.setVisibility(inSelection() ? View.VISIBLE : View.GONE);
            check.setImageResource(item.checked ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        }
    }
}
