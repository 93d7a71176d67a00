package androidx.fragment.app;

/** Fragment (the minified name the app's fragment callbacks use). */
public abstract class w_2 extends Fragment {
}
