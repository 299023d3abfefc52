/*
 * Base class for media tests that opens a signed-in HomeActivity and puts a topic's
 * MediaContentTabFragment into its container. openTopic must run first, because showTopic,
 * repository and page all use the home and tabs fields it sets. page() switches the pager and then
 * finds the child fragment by ViewPager2's "f" plus item id tag. It returns null if that page has
 * not been created yet.
 */
package in.cyvino.app.ui.media_content;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.Robolectric;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.utils.FragmentUtils;

/** A logged-in Home with a topic's media tabs pushed the way TopicFragment pushes them. */
public abstract class MediaTestBase extends AppTestBase {

    protected HomeActivity home;
    protected MediaContentTabFragment tabs;

    protected void openTopic(int topicId) throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        showTopic(topicId);
    }

    protected void showTopic(int topicId) throws Exception {
        // Each call builds a new tabs fragment and replaces the shown one, then waits 1.5 s for
        // its lists to load.
        tabs = MediaContentTabFragment.newInstance("Topic", topicId);
        FragmentUtils.replaceFragment(home, tabs, R.id.fragment_container, true, false, 4);
        settle(1500);
    }

    protected DataRepository repository() {
        return tabs.dataRepository;
    }

    /** The fragment shown on tab {@code index} (ViewPager2 tags its pages "f" + item id). */
    protected Fragment page(int index) throws Exception {
        ViewPager2 pager = tabs.requireView().findViewById(R.id.pager);
        // Switching without smooth scrolling creates the page directly. The 300 ms settle lets it
        // attach before the tag lookup.
        pager.setCurrentItem(index, false);
        settle(300);
        return tabs.getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(index));
    }

    protected static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
