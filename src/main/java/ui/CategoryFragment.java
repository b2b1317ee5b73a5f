/*
 * Builds a plain ListView of matching channel names whenever its view is created, filtering the
 * shared placeholderChannels by the category argument. A click stores the clicked index and asks
 * MainActivity to load that channel's stream.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.p_2;

import com.example.livetvpractice.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the channels of its "category" argument, or those whose name contains it (search); "All"
 * lists every channel. The listed channels become MainActivity.channels.
 */
public final class CategoryFragment extends p_2 {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument must be present, since a null category throws at equals below.
        String category = i.getString("category");
        ArrayList<HashMap<String, String>> shown = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (HashMap<String, String> channel : MainActivity.placeholderChannels) {
            String name = channel.get("name");
            // A channel is kept if the filter is "All", equals its category exactly, or appears
            // case-insensitively in its name; "news" keeps a channel named "World News" even in
            // another category.
            if (category.equals("All") || category.equals(channel.get("category"))
                    || name.toLowerCase().contains(category.toLowerCase())) {
                shown.add(channel);
                names.add(name);
            }
        }
        // The static channels list is replaced each time a view is created, so channelIndex
        // positions count within this filtered list.
        MainActivity.channels = shown;
        // The container's context must be a MainActivity, or this cast throws.
        MainActivity activity = (MainActivity) container.getContext();
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            MainActivity.channelIndex = position;
            // shown is captured by the lambda, so a click uses the list this view was built from
            // even if channels has been replaced since.
            activity.loadStream(shown.get(position).get("stream"));
        });
        return list;
    }
}
