package androidx.lifecycle;

/** MutableLiveData; kind 0 is the plain one. setValue/postValue are public. */
public class D_2 extends C_2 {
    public final int kind;

    public D_2(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public void setValue(Object value) {
        super.setValue(value);
    }

    @Override
    public void postValue(Object value) {
        super.postValue(value);
    }
}
