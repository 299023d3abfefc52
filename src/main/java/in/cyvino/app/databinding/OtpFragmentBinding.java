/*
 * Declares the typed view holder for otp_fragment. It holds an EditText for the code, a TextView
 * for the phone number, a resend TextView, a submit Button and a bindable OTP view model. inflate
 * and bind resolve the concrete subclass through DataBindingUtil's default component using this
 * layout id.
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

public abstract class OtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText optEt;

  @NonNull
  public final android.widget.TextView phonenumberTv;

  @NonNull
  public final android.widget.TextView resendOTP;

  @NonNull
  public final android.widget.Button submitOTP;

  /**
   * Backing field for getViewModel. It stays null until the subclass's setViewModel assigns it.
   */
  @Bindable
  protected in.cyvino.app.ui.otp.OtpViewModel mViewModel;

  protected OtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText optEt,
      android.widget.TextView phonenumberTv,
      android.widget.TextView resendOTP,
      android.widget.Button submitOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optEt = optEt;
    this.phonenumberTv = phonenumberTv;
    this.resendOTP = resendOTP;
    this.submitOTP = submitOTP;
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.otp.OtpViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.otp.OtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<OtpFragmentBinding>inflateInternal(inflater, R.layout.otp_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtpFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated otp_fragment layout for the cast to be valid.
    return (OtpFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.otp_fragment);
  }
}
