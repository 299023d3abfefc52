/*
 * Gives typed access to the media content tab screen: a custom data layout, a ViewPager2, a
 * TabLayout and an included toolbar, with a slot for a MediaContentDetailViewModel. inflate builds
 * the views from R.layout.fragment_media_content_tab, and bind wraps an existing tree. Both go
 * through the default DataBindingComponent and return a concrete subclass that fills the final
 * fields in its constructor. The toolbar binding is registered as contained so that its bindings
 * run as part of this one's.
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

public abstract class FragmentMediaContentTabBinding extends ViewDataBinding {
  @NonNull
  public final in.cyvino.app.utils.ui.CustomDataLayout customDataLy;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 pager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final LayoutToolbarBinding toolbarLy;

  @Bindable
  protected in.cyvino.app.ui.media_content.MediaContentDetailViewModel mViewModel;

  protected FragmentMediaContentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      in.cyvino.app.utils.ui.CustomDataLayout customDataLy,
      androidx.viewpager2.widget.ViewPager2 pager,
      com.google.android.material.tabs.TabLayout tabLayout,
      LayoutToolbarBinding toolbarLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDataLy = customDataLy;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarLy = toolbarLy;
    // This must follow the toolbarLy assignment because it reads that field; with the field still
    // unset it would pass null.
    setContainedBinding(this.toolbarLy);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.media_content.MediaContentDetailViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.media_content.MediaContentDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaContentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, adding the inflated root to the parent is left to the caller, as
    // with LayoutInflater.
    return ViewDataBinding.<FragmentMediaContentTabBinding>inflateInternal(inflater, R.layout.fragment_media_content_tab, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaContentTabBinding bind(@NonNull View view) {
    return (FragmentMediaContentTabBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_media_content_tab);
  }
}
