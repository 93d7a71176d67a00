/*
 * Holds one public on/off flag; setActive only writes it and notifies no one.
 */
package selection;

/** On/off switch of a selection mode; a page change switches it off. */
public class SelectionController {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
