// Stand-in for the pattern-lock library's view (com.github.ihsg.patternlocker.PatternLockerView):
// a 3x3 grid of cells. A touch that goes down, moves and comes up records each cell it passes
// over (index row * 3 + column, each cell once) and reports start, each change, completion and
// clearing to its OnPatternChangedListener. Cells are drawn by the normal and hit cell views.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private final INormalCellView normalCellView;
    /**
     * This starts null, so hit cells are drawn by the normal cell view until setHitCellView is
     * called. The library's view starts with a default hit cell view.
     */
    private IHitCellView hitCellView;
    private OnPatternChangedListener listener;
    private final ArrayList<Integer> hitIndexList = new ArrayList<>();
    private boolean isError;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The plv_* attributes, as the library declares them, read from the app's resources.
        DefaultStyleDecorator style = new DefaultStyleDecorator(
                color(context, attrs, "plv_color", Color.parseColor("#2196F3")),
                color(context, attrs, "plv_fillColor", Color.WHITE),
                color(context, attrs, "plv_hitColor", Color.parseColor("#3F51B5")),
                dimension(context, attrs, "plv_lineWidth", 1f * density));
        this.normalCellView = new DefaultLockerNormalCellView(style);
    }

    private static int attrId(Context context, String name) {
        return context.getResources().getIdentifier(name, "attr", context.getPackageName());
    }

    private static int color(Context context, AttributeSet attrs, String name, int defaultValue) {
        int id = attrId(context, name);
        if (attrs == null || id == 0) {
            return defaultValue;
        }
        android.content.res.TypedArray array = context.obtainStyledAttributes(attrs, new int[] {id});
        try {
            return array.getColor(0, defaultValue);
        } finally {
            array.recycle();
        }
    }

    private static float dimension(Context context, AttributeSet attrs, String name, float defaultValue) {
        int id = attrId(context, name);
        if (attrs == null || id == 0) {
            return defaultValue;
        }
        android.content.res.TypedArray array = context.obtainStyledAttributes(attrs, new int[] {id});
        try {
            return array.getDimension(0, defaultValue);
        } finally {
            array.recycle();
        }
    }

    public INormalCellView getNormalCellView() {
        return normalCellView;
    }

    public void setHitCellView(IHitCellView hitCellView) {
        this.hitCellView = hitCellView;
        invalidate();
    }

    public void setOnPatternChangedListener(OnPatternChangedListener listener) {
        this.listener = listener;
    }

    /** Marks the drawn pattern right (false) or wrong (true); hit cells are drawn accordingly. */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    /** Forgets the drawn cells and tells the listener. */
    public void clearHitState() {
        hitIndexList.clear();
        isError = false;
        invalidate();
        if (listener != null) {
            listener.onClear(this);
        }
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    /** Index of the cell whose circle holds (x, y), or -1. */
    private int cellAt(float x, float y) {
        float size = cellSize();
        if (size <= 0f) {
            return -1;
        }
        float radius = size / 3f;
        for (int i = 0; i < 9; i++) {
            float cx = (i % 3 + 0.5f) * size;
            float cy = (i / 3 + 0.5f) * size;
            float dx = x - cx;
            float dy = y - cy;
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private boolean hit(float x, float y) {
        int index = cellAt(x, y);
        if (index >= 0 && !hitIndexList.contains(index)) {
            hitIndexList.add(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hitIndexList.clear();
                isError = false;
                if (listener != null) {
                    listener.onStart(this);
                }
                if (hit(event.getX(), event.getY()) && listener != null) {
                    listener.onChange(this, new ArrayList<>(hitIndexList));
                }
                break;
            case MotionEvent.ACTION_MOVE:
                boolean changed = false;
                for (int h = 0; h < event.getHistorySize(); h++) {
                    changed |= hit(event.getHistoricalX(h), event.getHistoricalY(h));
                }
                changed |= hit(event.getX(), event.getY());
                if (changed && listener != null) {
                    listener.onChange(this, new ArrayList<>(hitIndexList));
                }
                break;
            case MotionEvent.ACTION_UP:
                hit(event.getX(), event.getY());
                if (listener != null) {
                    listener.onComplete(this, new ArrayList<>(hitIndexList));
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = cellSize();
        float radius = size / 3f;
        for (int i = 0; i < 9; i++) {
            float cx = (i % 3 + 0.5f) * size;
            float cy = (i / 3 + 0.5f) * size;
            if (hitIndexList.contains(i) && hitCellView != null) {
                hitCellView.draw(canvas, cx, cy, radius, isError);
            } else if (normalCellView != null) {
                normalCellView.draw(canvas, cx, cy, radius);
            }
        }
    }
}
