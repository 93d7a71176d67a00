package androidx.lifecycle;

/** ViewModel base whose b() is onCleared. */
public abstract class Z_2 extends ViewModel {

    /** Called when the view model is cleared. */
    public void b() {
    }

    @Override
    protected final void onCleared() {
        b();
    }
}
