/*
 * Three fixed instances that ResultCallback compares a pair's second value against to pick a
 * counter.
 */
package photo.picker;

public final class MediaAction extends MediaActionBase {
    final public static MediaAction DELETE = new MediaAction();
    final public static MediaAction EXPORT = new MediaAction();
    final public static MediaAction IMPORT = new MediaAction();
}
