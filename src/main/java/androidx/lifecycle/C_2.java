package androidx.lifecycle;

/**
 * LiveData: d(owner, observer) observes, h(value) sets the value. f() and g() are hooks the
 * subclasses fill in (set up, then start their work).
 */
public class C_2 extends LiveData {

    public C_2() {
        super();
    }

    public final void d(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    public void h(Object value) {
        setValue(value);
    }

    public void f() {
    }

    public void g() {
    }
}
