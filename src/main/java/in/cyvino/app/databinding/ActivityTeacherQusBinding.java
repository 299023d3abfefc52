/*
 * Gives typed access to the activity_teacher_qus layout: the Buttons with ids prev_ques_btn and
 * skip_ques_btn as final fields and a HomeViewModel reference for getViewModel. inflate and bind
 * resolve R.layout.activity_teacher_qus through the default binding component, and the concrete
 * subclass implements setViewModel.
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

public abstract class ActivityTeacherQusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button prevQuesBtn;

  @NonNull
  public final android.widget.Button skipQuesBtn;

  /**
   * Typed as HomeViewModel, like the home layout's binding; stays null until set.
   */
  @Bindable
  protected in.cyvino.app.ui.home.HomeViewModel mViewModel;

  protected ActivityTeacherQusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button prevQuesBtn,
      android.widget.Button skipQuesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prevQuesBtn = prevQuesBtn;
    this.skipQuesBtn = skipQuesBtn;
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.home.HomeViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeacherQusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning; a null root leaves the inflated layout
    // unattached.
    return ViewDataBinding.<ActivityTeacherQusBinding>inflateInternal(inflater, R.layout.activity_teacher_qus, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherQusBinding bind(@NonNull View view) {
    return (ActivityTeacherQusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teacher_qus);
  }
}
