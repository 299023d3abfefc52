/*
 * Gives typed access to the chapter_fragment layout: a RecyclerView named list, a LinearLayout
 * held as testBtn, a TextView testTitleTv and the binding of an included toolbar layout, plus a
 * ChapterViewModel reference for getViewModel. The constructor stores each reference and registers
 * the toolbar binding as contained in this one. inflate and bind resolve R.layout.chapter_fragment
 * through the default binding component, and the concrete subclass implements setViewModel.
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

public abstract class ChapterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * A LinearLayout rather than a Button, despite the field name.
   */
  @NonNull
  public final android.widget.LinearLayout testBtn;

  @NonNull
  public final android.widget.TextView testTitleTv;

  /**
   * Binding of the included layout_toolbar, not a View; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLy;

  @Bindable
  protected in.cyvino.app.ui.chapter.ChapterViewModel mViewModel;

  protected ChapterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout testBtn,
      android.widget.TextView testTitleTv,
      LayoutToolbarBinding toolbarLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.testBtn = testBtn;
    this.testTitleTv = testTitleTv;
    this.toolbarLy = toolbarLy;
    // Registers toolbarLy as contained in this binding, so it is handled with this binding rather
    // than as a separate root.
    setContainedBinding(this.toolbarLy);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.chapter.ChapterViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.chapter.ChapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChapterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning; with a null root the inflated layout is
    // returned unattached.
    return ViewDataBinding.<ChapterFragmentBinding>inflateInternal(inflater, R.layout.chapter_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChapterFragmentBinding bind(@NonNull View view) {
    return (ChapterFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chapter_fragment);
  }
}
