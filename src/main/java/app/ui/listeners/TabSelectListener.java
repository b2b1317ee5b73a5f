/*
 * Maps the selected tab's position to a category name and hands MainActivity.newCategoryFragment's
 * result for that name to a new a_2.
 */
package app.ui.listeners;

import androidx.fragment.app.a_2;

import com.example.livetvpractice.MainActivity;

import tabs.TabInfo;
import tabs.TabSelectionListener;

public final class TabSelectListener implements TabSelectionListener {
    public final MainActivity activity;

    public TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

 @Override
    public final void onTabSelected(TabInfo tab) {
        int position = tab.position;
        // Positions 0 to 5 map to All, Sports, Bangla, Hindi, English and Cartoon.
        if (position == 0) {
            // Each branch repeats the same three steps: build an a_2 from activity.k(), pass the
            // category object to f, then call b. Only the category string differs, and a fresh a_2
            // is created on every selection.
            a_2 fragmentTransaction = new a_2(activity.k());
            fragmentTransaction.f(MainActivity.newCategoryFragment("All"));

            fragmentTransaction.b();
        } else if (position == 1) {
            a_2 fragmentTransaction = new a_2(activity.k());
            fragmentTransaction.f(MainActivity.newCategoryFragment("Sports"));
            fragmentTransaction.b();
        } else if (position == 2) {
            a_2 fragmentTransaction = new a_2(activity.k());
            fragmentTransaction.f(MainActivity.newCategoryFragment("Bangla"));
            fragmentTransaction.b();
        } else if (position == 3) {
            a_2 fragmentTransaction = new a_2(activity.k());
            fragmentTransaction.f(MainActivity.newCategoryFragment("Hindi"));

            fragmentTransaction.b();
        } else if (position == 4) {
            a_2 fragmentTransaction = new a_2(activity.k());
            fragmentTransaction.f(MainActivity.newCategoryFragment("English"));
            fragmentTransaction.b();
        } else {
            // Any position outside 0..5, including a negative one, returns without creating
            // anything.
            if (position != 5) {
                return;
            }
            a_2 fragmentTransaction = new a_2(activity.k());
            fragmentTransaction.f(MainActivity.newCategoryFragment("Cartoon"));
            fragmentTransaction.b();
        }
    }
}
