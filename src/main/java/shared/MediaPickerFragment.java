package shared;

/**
 * One class in several roles, picked by the constructor that made it (or an int kind). Each
 * role is written by the area that uses it.
 */
public final class MediaPickerFragment {
}
