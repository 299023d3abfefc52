/*
 * Gives typed access to the notification screen's custom data layout, RecyclerView list and
 * included toolbar, plus a slot for a NotificationViewModel. inflate creates the views from
 * R.layout.fragment_notification, and bind wraps an existing tree. Both go through the default
 * DataBindingComponent and return a concrete subclass that fills the final fields. The toolbar
 * binding is registered as contained so that it is executed along with this one.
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

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final in.cyvino.app.utils.ui.CustomDataLayout customDataLy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final LayoutToolbarBinding toolbarLy;

  @Bindable
  protected in.cyvino.app.ui.notification.NotificationViewModel mViewModel;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      in.cyvino.app.utils.ui.CustomDataLayout customDataLy,
      androidx.recyclerview.widget.RecyclerView list,
      LayoutToolbarBinding toolbarLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDataLy = customDataLy;
    this.list = list;
    this.toolbarLy = toolbarLy;
    // This has to come after toolbarLy is assigned, because it reads that field.
    setContainedBinding(this.toolbarLy);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.notification.NotificationViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.notification.NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root at once, as with
    // LayoutInflater.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return (FragmentNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification);
  }
}
