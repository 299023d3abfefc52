/*
 * Brief confirmation screen after login. 1.5 seconds after its view is created, it opens
 * HomeActivity and finishes the hosting activity, so going back does not return to the login flow.
 */
package in.cyvino.app.ui.login_success;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.cyvino.app.R;
import in.cyvino.app.ui.home.HomeActivity;

public class LoginSuccessFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A no-argument Handler binds to the calling thread's looper, here the main thread, so the
        // delayed switch runs there.
        new Handler().postDelayed(() -> {

            // The fragment may have been detached during the delay; without a context the switch
            // is skipped.
            if (getContext() == null) {
                return;
            }
            Intent intent = new Intent(requireContext(), HomeActivity.class);
            startActivity(intent);
            requireActivity().finish();

        }, 1500);
    }
}
