package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

/** View binding lookup: j(id, root) finds a view with the id below root, or null. */
public final class f_2 {
    private f_2() {
    }

    public static View j(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
