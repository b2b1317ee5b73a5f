// Stand-in for Material's TabLayout (not the real library): its child views are the tabs; a click on one tells the listeners in P.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import tabs.TabInfo;
import tabs.TabSelectionListener;

/**
 * This is a LinearLayout, while Material's TabLayout extends HorizontalScrollView.
 */
public class TabLayout extends LinearLayout {
    public final ArrayList<TabSelectionListener> P = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int n = 0; n < getChildCount(); n++) {
            int position = n;
            getChildAt(n).setOnClickListener(view -> {
                for (TabSelectionListener listener : new ArrayList<>(P)) listener.onTabSelected(new TabInfo(position));
            });
        }
    }
}
