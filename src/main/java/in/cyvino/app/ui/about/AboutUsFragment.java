/*
 * Inflates the about screen, wires the toolbar arrow to the activity's Back handling and fills the
 * version text from the package manager.
 */
package in.cyvino.app.ui.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import in.cyvino.app.R;

/**
 * Static information about the app: name, version and what it offers. Back (or the toolbar
 * arrow) returns to the previous screen.
 */
public class AboutUsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_about_us, container, false);
        Toolbar toolbar = root.findViewById(R.id.about_toolbar);
        // Goes through the activity's onBackPressed rather than popping directly, so the host's
        // own Back logic runs as for the system Back key.
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        TextView version = root.findViewById(R.id.about_version_tv);
        try {
            // getPackageInfo with flags 0 reads only this app's own entry. Its versionName fills
            // the app_version format string.
            version.setText(getString(R.string.app_version, requireContext().getPackageManager()
                    .getPackageInfo(requireContext().getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package. If it fails, the version text is left
            // unchanged.
            e.printStackTrace();
        }
        return root;
    }
}
