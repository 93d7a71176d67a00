/*
 * Holds the store given at construction; subclasses reach it through kv.
 */
package prefs;

import storage.KeyValueStore;

/** Access to the app config store through its kv field. */
public class SettingsEditor {
    public final KeyValueStore kv;

    public SettingsEditor(KeyValueStore kv) {
        this.kv = kv;
    }
}
