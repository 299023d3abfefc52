/*
 * Declares the typed view holder for subject_fragment. It holds a greeting TextView, a
 * RecyclerView, more, notification and share TextViews, a SliderLayout and a bindable subject view
 * model. inflate and bind use DataBindingUtil's default component with this layout id to get the
 * concrete subclass. No included layout is bound here.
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

public abstract class SubjectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView greetingTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView moreBtn;

  @NonNull
  public final android.widget.TextView notificationBtn;

  @NonNull
  public final android.widget.TextView shareBtn;

  @NonNull
  public final in.cyvino.app.ui.slidelayout.SliderLayout sliderLy;

  /**
   * Backing field for getViewModel. It is null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected in.cyvino.app.ui.subject.SubjectViewModel mViewModel;

  protected SubjectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView greetingTv,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView moreBtn,
      android.widget.TextView notificationBtn,
      android.widget.TextView shareBtn,
      in.cyvino.app.ui.slidelayout.SliderLayout sliderLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingTv = greetingTv;
    this.list = list;
    this.moreBtn = moreBtn;
    this.notificationBtn = notificationBtn;
    this.shareBtn = shareBtn;
    this.sliderLy = sliderLy;
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.subject.SubjectViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.subject.SubjectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubjectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<SubjectFragmentBinding>inflateInternal(inflater, R.layout.subject_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubjectFragmentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated subject_fragment layout for the cast to hold.
    return (SubjectFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.subject_fragment);
  }
}
