/*
 * Gives typed access to the activity_splash_screen layout, which exposes no views as fields and
 * carries only a SplashScreenViewModel reference. inflate and bind resolve
 * R.layout.activity_splash_screen through the default binding component, and the concrete subclass
 * implements setViewModel.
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

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected in.cyvino.app.ui.splash.SplashScreenViewModel mViewModel;

  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.splash.SplashScreenViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.splash.SplashScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a null root the inflated layout is returned unattached, whatever attachToRoot says.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return (ActivitySplashScreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_screen);
  }
}
