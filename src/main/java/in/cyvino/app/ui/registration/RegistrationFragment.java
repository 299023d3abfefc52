/*
 * Collects a name and an optional email, checks them, saves the name to preferences and asks the
 * view model to register the user. The fragment then reacts to three LiveData streams from the
 * view model: one toggles a progress dialog, one shows server messages, and one reports success,
 * which logs an analytics event and opens the login-success screen. Each value arrives wrapped in
 * an Event, so a value already handled is skipped when it is redelivered, for example after the
 * view is recreated.
 */
package in.cyvino.app.ui.registration;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.databinding.FragmentRegistrationBinding;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.login_success.LoginSuccessFragment;
import in.cyvino.app.utils.Analytics;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.FragmentUtils;
import in.cyvino.app.utils.rx.SchedulerProvider;

import javax.inject.Inject;

public class RegistrationFragment extends BaseFragment<FragmentRegistrationBinding, RegistrationViewModel> {

    @Inject
    ViewModelProviderFactory factory;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    DataRepository dataRepository;

    private RegistrationViewModel mViewModel;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration;
    }

    /**
     * ViewModelProvider hands back the same instance for this fragment on every call, so calling
     * this repeatedly in onViewCreated observes a single view model and does not make new ones.
     */
    @Override
    public RegistrationViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this, factory).get(RegistrationViewModel.class);
        return mViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Clearing the navigation icon removes the toolbar's back arrow on this screen.
        getViewDataBinding().toolbarLy.toolbar.setNavigationIcon(null);

        getViewModel().progressDialog.observe(getViewLifecycleOwner(), new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> event) {
                // A true event shows the dialog and any other content, or one already handled,
                // dismisses it.
                Boolean show = event.getContentIfNotHandled();
                if (show != null && show) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
        });

        getViewModel().snackBarMsg.observe(getViewLifecycleOwner(), new Observer<Event<String>>() {
            @Override
            public void onChanged(Event<String> event) {
                // A redelivered event yields null here, and that null is passed on to showMessage
                // as it is.
                showMessage(event.getContentIfNotHandled());
            }
        });
        getViewModel().registerStatus.observe(getViewLifecycleOwner(), new Observer<Event<Integer>>() {
            @Override
            public void onChanged(Event<Integer> event) {
                // The view model posts here only after a successful response, so any new event
                // means the user is registered; one already handled is redelivered to a new view.
                if (event.getContentIfNotHandled() == null) {
                    return;
                }
                Analytics.track(Analytics.AnalyticsEvents.REGISTRATION);
                FragmentUtils.replaceFragment(requireActivity(), new LoginSuccessFragment(), R.id.fragment_container, true, false, 4);
            }
        });
        initView();

        // Validation and the request run only when the save button is tapped.
        getViewDataBinding().save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateSave();
            }
        });
    }

    private void initView() {
        FragmentRegistrationBinding binding = getViewDataBinding();
    }


    /**
     * Reads both fields, trimmed, and stops at the first invalid one, so at most one error is
     * shown at a time; only valid input reaches the view model.
     */
    private void validateSave() {
        FragmentRegistrationBinding binding = getViewDataBinding();
        String email = binding.emailEt.getText().toString().trim();
        String name = binding.nameEt.getText().toString().trim();
        // Errors from an earlier attempt are cleared first so that a corrected field no longer
        // shows its old message.
        binding.nameTly.setError(null);
        binding.emailTly.setError(null);

        if (TextUtils.isEmpty(name)) {
            binding.nameTly.setError("Please enter your name");
            return;
        } else if (name.length() < 3) {
            binding.nameTly.setError("Invalid Name");
            return;
        }

        // Email is optional; an empty field is sent as null
        if (TextUtils.isEmpty(email)) {
            email = null;
        } else if (!TextUtils.isEmpty(email) && !isValidEmail(email)) {
            binding.emailTly.setError("Invalid Email");
            return;
        }

        // Gson stores a null email as a JSON null, so the request always carries both keys.
        JsonObject params = new JsonObject();
        params.addProperty("name", name);
        params.addProperty("email", email);

        // The name is saved before the request is sent, so it stays stored even if registration
        // later fails.
        dataRepository.getAppPreferencesHelper().setCurrentUserName(name);
        getViewModel().registerStudent(params);
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
