package in.cyvino.app.utils;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    /**
     * Replaces the container's fragment in the activity's fragment manager and makes it the primary
     * navigation fragment, so that Back also pops that fragment's own child back stack.
     *
     * @param addToBackStack false for a root screen, true for a screen Back returns from
     * @param allowStateLoss commit even after the activity state was saved
     * @param transition     callers pass 4 (2 for About); the app ships no transition
     *                       animations, so it is not applied
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, @IdRes int containerId,
                                       boolean addToBackStack, boolean allowStateLoss, int transition) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .setPrimaryNavigationFragment(fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
