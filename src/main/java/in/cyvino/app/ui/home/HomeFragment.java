/*
 * Shows the home screen as bottom-navigation tabs, each backed by a child fragment placed in one
 * container. Selecting a tab reuses a child found under the tab's class-name tag, or builds a new
 * one, and replaces the container with it. On a fresh start the first tab is selected. When the
 * arguments carry the notification flag, the notification list is stacked on top of that tab.
 */
package in.cyvino.app.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.databinding.FragmentHomeBinding;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.donation.DonationFragment;
import in.cyvino.app.ui.notification.NotificationFragment;
import in.cyvino.app.ui.subject.SubjectFragment;
import in.cyvino.app.ui.test_list.TestListFragment;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Inject
    ViewModelProviderFactory factory;

    @Override
    public HomeViewModel getViewModel() {
        return new ViewModelProvider(this,factory).get(HomeViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before any selection is made, so the initial setSelectedItemId below reaches this
        // listener and loads a tab.
        getViewDataBinding().navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment fragment = null;
                switch (item.getItemId()) {
                    case R.id.action_chapter:
                        // The tag lookup finds a child only while it is still attached under that
                        // tag, such as the current tab. A tab replaced away earlier was removed
                        // without a back-stack entry, so it is built afresh.
                        fragment  = getChildFragmentManager().findFragmentByTag(SubjectFragment.class.getSimpleName());
                        if(fragment == null) {
                            fragment = new SubjectFragment();
                        }
                        break;
                    case R.id.action_mcq_tes:
                        fragment  = getChildFragmentManager().findFragmentByTag(TestListFragment.class.getSimpleName());
                        if(fragment == null) {
                            fragment = TestListFragment.newInstance(-1L, null, "global");
                        }
                        break;
                    case R.id.action_donation:
                        fragment= getChildFragmentManager().findFragmentByTag(DonationFragment.class.getSimpleName());
                        if(fragment == null){
                            fragment = new DonationFragment();
                        }
                        break;
                }
                // The child's simple class name is its tag, which is what the lookups above search
                // for. The replace is not added to the back stack, so Back does not step through
                // tabs.
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                        .commit();
                return true;
            }
        });
        if(savedInstanceState == null) {
            // Only on a fresh start. After restore, the child fragment manager has already brought
            // back the last tab.
            getViewDataBinding().navigation.setSelectedItemId(R.id.action_chapter);
        }
        Bundle bundle = getArguments();
        // This commit is queued after the tab's replace from the selection above, so the
        // notification list lands on top of the first tab.
        if(savedInstanceState == null && bundle != null && bundle.getBoolean("notification")) {
            // Added on top of the current tab with a back-stack entry, so Back returns to that
            // tab. After restore, the child fragment manager brings it back with its entry.
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container,new NotificationFragment()).addToBackStack(null).commit();
        }
    }
}
