package numinput;

/** Told the password typed into a NumInputView. */
public interface OnInputListener {
    void onInput(String password);
}
