package in.cyvino.app.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.databinding.ActivityLoginBinding;
import in.cyvino.app.ui.base.BaseActivity;
import in.cyvino.app.utils.FragmentUtils;

import javax.inject.Inject;

/**
 * Hosts the login flow. A fresh start places a LoginFragment in R.id.fragment_container, and later
 * screens replace it there; after recreation the fragment manager restores the screen shown.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Inject
    ViewModelProviderFactory factory;
    private LoginViewModel mLoginViewModel;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * ViewModelProvider keeps one LoginViewModel per activity, so repeat calls return the same
     * instance. It is separate from the fragment's own LoginViewModel.
     */
    @Override
    public LoginViewModel getViewModel() {
        mLoginViewModel = new ViewModelProvider(this, factory).get(LoginViewModel.class);
        return mLoginViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FragmentUtils.replaceFragment(this, new LoginFragment(), R.id.fragment_container, false, false, 4);
        }
    }
}
