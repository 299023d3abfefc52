/*
 * Exposes typed references to the donation screen's QR image, UPI id text and included toolbar,
 * plus a holder for a DonationViewModel. inflate creates the view tree from
 * R.layout.fragment_donation, and bind attaches to a tree that already exists. Both go through the
 * default DataBindingComponent and return a concrete subclass that fills these final fields. The
 * toolbar is registered as a contained binding so that it rebinds together with this one.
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

public abstract class FragmentDonationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView qrcodeIv;

  @NonNull
  public final LayoutToolbarBinding toolbarLy;

  @NonNull
  public final android.widget.TextView upiIdTv;

  @Bindable
  protected in.cyvino.app.ui.donation.DonationViewModel mViewModel;

  protected FragmentDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView qrcodeIv,
      LayoutToolbarBinding toolbarLy,
      android.widget.TextView upiIdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcodeIv = qrcodeIv;
    this.toolbarLy = toolbarLy;
    this.upiIdTv = upiIdTv;
    // Registering the toolbar as contained lets its pending bindings run when this binding
    // executes, rather than on their own schedule.
    setContainedBinding(this.toolbarLy);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.donation.DonationViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.donation.DonationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDonationBinding>inflateInternal(inflater, R.layout.fragment_donation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDonationBinding bind(@NonNull View view) {
    return (FragmentDonationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_donation);
  }
}
