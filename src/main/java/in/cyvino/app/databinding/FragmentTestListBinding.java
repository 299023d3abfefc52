/*
 * Declares the typed view holder for the fragment_test_list layout. It holds a custom data layout,
 * a RecyclerView, an included toolbar binding and a bindable test-list view model. Callers get an
 * instance through inflate or bind, and both resolve the concrete subclass through
 * DataBindingUtil's default component. The constructor links the toolbar binding in as a child so
 * that its updates run together with this one.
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

public abstract class FragmentTestListBinding extends ViewDataBinding {
  @NonNull
  public final in.cyvino.app.utils.ui.CustomDataLayout customDataLy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final LayoutToolbarBinding toolbarLy;

  /**
   * Backing field for getViewModel. Only the subclass's setViewModel writes it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected in.cyvino.app.ui.test_list.TestListViewModel mViewModel;

  protected FragmentTestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      in.cyvino.app.utils.ui.CustomDataLayout customDataLy,
      androidx.recyclerview.widget.RecyclerView list,
      LayoutToolbarBinding toolbarLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDataLy = customDataLy;
    this.list = list;
    this.toolbarLy = toolbarLy;
    // Registers the included toolbar binding as contained by this binding, so its rebinds are
    // driven through the parent instead of being scheduled on their own.
    setContainedBinding(this.toolbarLy);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.test_list.TestListViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.test_list.TestListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id passed here decides which concrete binding class is created; the inflated tree
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTestListBinding>inflateInternal(inflater, R.layout.fragment_test_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_test_list layout, and the cast assumes the
    // binding found for it is of this type.
    return (FragmentTestListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_test_list);
  }
}
