/*
 * Immutable wrapper for a tab's position in the row.
 */
package tabs;

/** The tab at a position of the tab row. */
public final class TabInfo {
    public final int position;

    public TabInfo(int position) {
        this.position = position;
    }
}
