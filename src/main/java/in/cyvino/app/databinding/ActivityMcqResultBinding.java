/*
 * Gives typed access to the activity_mcq_result layout: five TextViews (completed, correct, score,
 * skipped, wrong), the retake and view-solution buttons, and the binding of an included toolbar
 * layout. The constructor stores each reference and registers the toolbar binding as contained in
 * this one, so the two bindings are driven together. A MCQResultViewModel reference is kept for
 * getViewModel, while setViewModel and rebinding come from the concrete subclass.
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

public abstract class ActivityMcqResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView completedTv;

  @NonNull
  public final android.widget.TextView correctTv;

  @NonNull
  public final android.widget.Button retakeBtn;

  @NonNull
  public final android.widget.TextView scoreTv;

  @NonNull
  public final android.widget.TextView skippedTv;

  /**
   * Not a View but the binding of the included layout_toolbar; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLy;

  @NonNull
  public final android.widget.Button viewSolBtn;

  @NonNull
  public final android.widget.TextView wrongTv;

  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected in.cyvino.app.ui.mcq_review.MCQResultViewModel mViewModel;

  protected ActivityMcqResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView completedTv,
      android.widget.TextView correctTv,
      android.widget.Button retakeBtn,
      android.widget.TextView scoreTv,
      android.widget.TextView skippedTv,
      LayoutToolbarBinding toolbarLy,
      android.widget.Button viewSolBtn,
      android.widget.TextView wrongTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedTv = completedTv;
    this.correctTv = correctTv;
    this.retakeBtn = retakeBtn;
    this.scoreTv = scoreTv;
    this.skippedTv = skippedTv;
    this.toolbarLy = toolbarLy;
    this.viewSolBtn = viewSolBtn;
    this.wrongTv = wrongTv;
    // Registers toolbarLy as a binding contained in this one, so it is treated as part of this
    // binding rather than as a separate root; the subclass also invalidates, checks and executes
    // it alongside its own flags.
    setContainedBinding(this.toolbarLy);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.mcq_review.MCQResultViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.mcq_review.MCQResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMcqResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning; with a null root the inflated layout is
    // returned unattached.
    return ViewDataBinding.<ActivityMcqResultBinding>inflateInternal(inflater, R.layout.activity_mcq_result, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMcqResultBinding bind(@NonNull View view) {
    return (ActivityMcqResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mcq_result);
  }
}
