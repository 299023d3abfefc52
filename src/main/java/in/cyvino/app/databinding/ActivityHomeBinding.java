/*
 * Gives typed access to the activity_home layout: the FrameLayout with id fragment_container as a
 * final field, and a HomeViewModel reference read through getViewModel. Instances come from
 * inflate or bind, both keyed on R.layout.activity_home and the default binding component, and the
 * concrete subclass supplies setViewModel.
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

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * Null until setViewModel is called on the concrete subclass; getViewModel returns it as is.
   */
  @Bindable
  protected in.cyvino.app.ui.home.HomeViewModel mViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.home.HomeViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_home and returns the binding for its root; attachToRoot has its
    // LayoutInflater meaning, and with a null root nothing is attached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // view is expected to be the root of an activity_home layout; the binding the default
    // component produces for that layout id is cast to this type.
    return (ActivityHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_home);
  }
}
