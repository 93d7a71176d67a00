package numinput;

/** Listener a NumInputView accepts (setOnInputListener); the view never calls it back. */
public interface OnInputListener {
}
