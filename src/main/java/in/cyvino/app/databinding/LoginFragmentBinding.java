/*
 * Declares the typed view holder for login_fragment. It holds a country code picker, a phone
 * EditText, a login Button, a skip TextView and a bindable login view model. inflate and bind
 * route through DataBindingUtil's default component with this layout id to obtain the concrete
 * subclass. Unlike the fragment bindings above, it has no included child binding.
 */
package in.cyvino.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.cyvino.app.R;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.hbb20.CountryCodePicker ccp;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.Button loginB;

  @NonNull
  public final android.widget.TextView loginSkip;

  /**
   * Backing field for getViewModel. It is written only by the subclass's setViewModel and is null
   * until then.
   */
  @Bindable
  protected in.cyvino.app.ui.login.LoginViewModel mViewModel;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hbb20.CountryCodePicker ccp,
      android.widget.EditText etPhone,
      android.widget.Button loginB,
      android.widget.TextView loginSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.etPhone = etPhone;
    this.loginB = loginB;
    this.loginSkip = loginSkip;
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.login.LoginViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.login.LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated login_fragment layout, or the cast will not hold.
    return (LoginFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.login_fragment);
  }
}
