package photo.picker;

/**
 * Base of the media action markers (IMPORT, EXPORT, DELETE).
 */
public abstract class MediaActionBase {
}
