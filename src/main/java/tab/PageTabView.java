/*
 * Centered text view whose typeface follows its selected state, so when TabLayout marks a tab
 * selected, that tab's title turns bold.
 */
package tab;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** The custom view of one main-screen tab: its title, bold while selected. */
public final class PageTabView extends AppCompatTextView {
    public PageTabView(Context context, CharSequence title) {
        super(context);
        setText(title);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so the view's selected state updates before the typeface changes to
        // match it.
        super.setSelected(selected);
        setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
