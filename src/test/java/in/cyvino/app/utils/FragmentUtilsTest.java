package in.cyvino.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentUtilsTest {

    private static final int CONTAINER = 0x7f0a1001;
    private static final int CHILD_CONTAINER = 0x7f0a1002;

    public static class TabHost extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout view = new FrameLayout(inflater.getContext());
            view.setId(CHILD_CONTAINER);
            return view;
        }
    }

    /** Like HomeFragment's notification list: Back first pops the root screen's own back stack. */
    @Test
    public void backPopsTheRootScreensChildBackStackFirst() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);

        TabHost root = new TabHost();
        FragmentUtils.replaceFragment(activity, root, CONTAINER, false, false, 4);
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.executePendingTransactions();
        root.getChildFragmentManager().beginTransaction()
                .add(CHILD_CONTAINER, new Fragment()).addToBackStack(null).commit();
        root.getChildFragmentManager().executePendingTransactions();

        activity.onBackPressed();

        assertSame(root, fm.findFragmentById(CONTAINER));
        assertEquals(0, root.getChildFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }
}
