package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import zensaza.album.vault.locker.app.ui.view.NumInputView;

/**
 * View binding of the keypad screen (NumInputPwdFragment): a root, b error line, c..l the digit
 * keys 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 as NumPadClickListener maps them, m delete key, n OK key,
 * o title, p the PIN boxes.
 */
public final class oi {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;

    public oi(LinearLayout a, TextView b, TextView c, TextView d, TextView e, TextView f, TextView g,
            TextView h, TextView i, TextView j, TextView k, TextView l, FrameLayout m, FrameLayout n,
            TextView o, NumInputView p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
