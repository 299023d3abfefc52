/*
 * Phone-number login screen with a skip option. A CountryCodePicker bound to the phone field
 * validates the number, and a valid number with a connection replaces this screen with an
 * OtpFragment. Skipping sends the device's ANDROID_ID to LoginViewModel.loginSkip. The view model
 * answers through two LiveData streams observed here: _navigateToHome moves to
 * LoginSuccessFragment on success or shows its message on failure, and progressDialog shows or
 * hides the dialog.
 */
package in.cyvino.app.ui.login;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hbb20.CountryCodePicker;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.databinding.LoginFragmentBinding;
import in.cyvino.app.ui.base.BaseFragment;
import in.cyvino.app.ui.login_success.LoginSuccessFragment;
import in.cyvino.app.ui.otp.OtpFragment;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.FragmentUtils;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment<LoginFragmentBinding, LoginViewModel> {

    private LoginViewModel mLoginViewModel;

    @Inject
    ViewModelProviderFactory factory;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_fragment;
    }

    @Override
    public LoginViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment hands back the same LoginViewModel on every
        // call, so the cached field and the instance used by the skip button are one object.
        mLoginViewModel = new ViewModelProvider(this, factory).get(LoginViewModel.class);
        return mLoginViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CountryCodePicker ccp = getViewDataBinding().ccp;
        // Binding the edit text lets the picker read the typed digits, so isValidFullNumber and
        // getFullNumberWithPlus below reflect the field's current text together with the selected
        // country.
        ccp.registerCarrierNumberEditText(getViewDataBinding().etPhone);

        // mLoginViewModel is set only by getViewModel, so that call must already have happened
        // here. With the view lifecycle owner, delivery stops when the view is destroyed, even
        // while the fragment stays in the back stack.
        mLoginViewModel._navigateToHome.observe(getViewLifecycleOwner(), new Observer<Event<Pair<Boolean, String>>>() {
            @Override
            public void onChanged(Event<Pair<Boolean, String>> event) {
                Pair<Boolean,String> value = event.getContentIfNotHandled();
                if(value!=null)
                {
                    if (value.first) {
                        FragmentUtils.replaceFragment(requireActivity(), new LoginSuccessFragment(), R.id.fragment_container,
                                true,
                                false,
                                4);
                    }else{
                        showMessage(value.second);
                    }
                }
            }
        });

        getViewDataBinding().loginB.setOnClickListener(v -> {
            hideKeyboard();

            System.out.println("-------------");
            System.out.println(ccp.getSelectedCountryCode());
            System.out.println(ccp.getFormattedFullNumber());
            System.out.println(ccp.getFullNumber());
            System.out.println(ccp.getSelectedCountryNameCode());

            // The checks run in order: empty field, then validity for the selected country, then
            // connectivity. The number, with a leading plus and the country code, reaches the OTP
            // screen only when all three pass.
            String fullNumber = ccp.getFullNumberWithPlus();

            // The full number always holds the country code, so emptiness is checked on the field.
            if (TextUtils.isEmpty(getViewDataBinding().etPhone.getText())) {
                showMessage(getString(R.string.enter_mobile));
            } else if (!ccp.isValidFullNumber()) {
                showMessage(getString(R.string.error_mobile));
            } else {

                if (isNetworkConnected()) {
                    FragmentUtils.replaceFragment(requireActivity(), OtpFragment.newInstance(fullNumber), R.id.fragment_container, true, false, 4);
                } else {
                    showMessage(getString(R.string.check_internet));
                }
            }
        });
        getViewDataBinding().loginSkip.setOnClickListener(v -> {
            // The result does not return here. It arrives through the _navigateToHome observer
            // above, and progressDialog covers the wait.
            String androidId = Settings.Secure.getString(getContext().getContentResolver(),Settings.Secure.ANDROID_ID);
            getViewModel().loginSkip(androidId);
        });

        mLoginViewModel.progressDialog.observe(getViewLifecycleOwner(), new Observer<Event<Boolean>>() {
            @Override
            public void onChanged(Event<Boolean> booleanEvent) {

                Boolean value=booleanEvent.getContentIfNotHandled();

                // A null content dismisses the dialog just as false does, so only a true value
                // shows it.
                if(value!=null && value){
                    showProgressDialog();
                }else{
                    dismissProgressDialog();
                }
            }
        });

    }
}
