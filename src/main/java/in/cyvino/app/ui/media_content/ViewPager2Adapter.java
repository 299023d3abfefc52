package in.cyvino.app.ui.media_content;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages come from a caller-owned list of (title, fragment) pairs. The adapter holds that same
 * reference, so callers that change the list must call notifyDataSetChanged.
 */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private List<Pair<String, Fragment>> tabs;

    public ViewPager2Adapter(@NonNull FragmentManager fragmentManager, List<Pair<String, Fragment>> tabs, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the prebuilt fragment from the list instead of creating a new one.
        return tabs.get(position).second;
    }

    /**
     * Each prebuilt fragment is its own item, so a list rebuilt with new fragments shows them
     * instead of the ones made for the same positions before.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(tabs.get(position).second);
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Pair<String, Fragment> tab : tabs) {
            if (System.identityHashCode(tab.second) == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
