package app.ui.listeners;

import androidx.fragment.app.g0_2;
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
        // Positions 0 to 5 map in order to All, Sports, Bangla, Hindi, English and Cartoon. Any
        // other position returns without starting a transaction.
        int position = tab.position;
        if (position == 0) {
            // The branches differ only in the category name. Each selection builds its own
            // transaction holding a newly created category fragment, then finishes it with b().
            g0_2 sup = activity.k();
            a_2 fragmentTransaction = new a_2(sup);
            fragmentTransaction.f(MainActivity.newCategoryFragment("All"));

            fragmentTransaction.b();
        } else if (position == 1) {
            g0_2 sup2 = activity.k();
            a_2 fragmentTransaction2 = new a_2(sup2);
            fragmentTransaction2.f(MainActivity.newCategoryFragment("Sports"));
            fragmentTransaction2.b();
        } else if (position == 2) {
            g0_2 sup3 = activity.k();
            a_2 fragmentTransaction3 = new a_2(sup3);
            fragmentTransaction3.f(MainActivity.newCategoryFragment("Bangla"));
            fragmentTransaction3.b();
        } else if (position == 3) {
            g0_2 sup4 = activity.k();
            a_2 fragmentTransaction4 = new a_2(sup4);
            fragmentTransaction4.f(MainActivity.newCategoryFragment("Hindi"));

            fragmentTransaction4.b();
        } else if (position == 4) {
            g0_2 sup5 = activity.k();
            a_2 fragmentTransaction5 = new a_2(sup5);
            fragmentTransaction5.f(MainActivity.newCategoryFragment("English"));
            fragmentTransaction5.b();
        } else {
            if (position != 5) {
                return;
            }
            g0_2 sup6 = activity.k();
            a_2 fragmentTransaction6 = new a_2(sup6);
            fragmentTransaction6.f(MainActivity.newCategoryFragment("Cartoon"));
            fragmentTransaction6.b();
        }
    }
}
