/*
 * Gives typed access to the activity_teacher_quiz layout: the TextView with id title_tv as a final
 * field and a HomeViewModel reference, the same view-model type the home layout binds. inflate and
 * bind resolve R.layout.activity_teacher_quiz through the default binding component, and the
 * concrete subclass implements setViewModel.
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

public abstract class ActivityTeacherQuizBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Typed as HomeViewModel; null until setViewModel stores one.
   */
  @Bindable
  protected in.cyvino.app.ui.home.HomeViewModel mViewModel;

  protected ActivityTeacherQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.home.HomeViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeacherQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTeacherQuizBinding>inflateInternal(inflater, R.layout.activity_teacher_quiz, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherQuizBinding bind(@NonNull View view) {
    // view is expected to be the root of an activity_teacher_quiz layout for the cast to hold.
    return (ActivityTeacherQuizBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_teacher_quiz);
  }
}
