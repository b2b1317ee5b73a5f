/*
 * Callback told which tab, as a TabInfo, was selected.
 */
package tabs;

public interface TabSelectionListener {
    void onTabSelected(TabInfo tab);
}
