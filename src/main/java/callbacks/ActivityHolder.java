/*
 * Pairs an int code with any target object. The search-view constructor uses code 0 with the
 * view's context as the target, then registers itself as the view's query listener. Each text
 * change builds an a_2 on the activity's fragment manager and hands it a category fragment for the
 * new text.
 */
package callbacks;

import android.widget.SearchView;

import androidx.fragment.app.a_2;

import com.example.livetvpractice.MainActivity;

import ui.BaseActivity;

/**
 * Holds the activity for the digit input; made with a search view, it is the view's query
 * listener and shows the channels matching the text ("All" when it is empty).
 */
public final class ActivityHolder implements SearchView.OnQueryTextListener {
    public final int code;
    public final Object target;

    public ActivityHolder(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    public ActivityHolder(SearchView searchView) {
        // The context must be a BaseActivity, because onQueryTextChange casts target to it.
        this(0, searchView.getContext());
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        a_2 transaction = new a_2(((BaseActivity) target).fragments());
        // An empty query maps to "All", so clearing the box lists every channel; CategoryFragment
        // matches any other text against each channel's category and name.
        transaction.f(MainActivity.newCategoryFragment(text.isEmpty() ? "All" : text));
        transaction.b();
        // True marks the text change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        // False leaves the submit to the search view's default behaviour.
        return false;
    }
}
