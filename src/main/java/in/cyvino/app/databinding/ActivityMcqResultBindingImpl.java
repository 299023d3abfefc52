/*
 * Implements the activity_mcq_result binding: the constructor unpacks a nine-slot array into the
 * parent's view fields and the toolbar binding, tags the root and invalidates both itself and the
 * toolbar. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each
 * mirrored onto toolbarLy, so the pair behaves as one. Its own dirty flags are only set and
 * cleared, since no expression reads the MCQResultViewModel.
 */
package in.cyvino.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import in.cyvino.app.R;

public class ActivityMcqResultBindingImpl extends ActivityMcqResultBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: root at 0, id'd views at 1-5 and 7-8, included toolbar at 6.
    sIncludes = new IncludedLayouts(9);
    // The include sits under the root (index 0) and fills slot 6 with a LayoutToolbarBinding built
    // from layout_toolbar instead of a plain View.
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {6},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.completed_tv, 1);
    sViewsWithIds.put(R.id.correct_tv, 2);
    sViewsWithIds.put(R.id.retake_btn, 3);
    sViewsWithIds.put(R.id.score_tv, 4);
    sViewsWithIds.put(R.id.skipped_tv, 5);
    sViewsWithIds.put(R.id.view_sol_btn, 7);
    sViewsWithIds.put(R.id.wrong_tv, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMcqResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityMcqResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot numbers set in the static block, e.g. bindings[6] is the toolbar
    // binding and bindings[7] the view_sol_btn Button; changing either map without these casts
    // makes construction fail with ClassCastException.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.Button) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (LayoutToolbarBinding) bindings[6],
        (android.widget.Button) bindings[7],
        (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated before requestRebind so the scheduled pass finds work in both
    // bindings.
    toolbarLy.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if this binding's flags or the toolbar's are set; the parent's own flags are checked
    // first, under the lock.
    if (toolbarLy.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {  // BR.viewModel
      setViewModel((in.cyvino.app.ui.mcq_review.MCQResultViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.cyvino.app.ui.mcq_review.MCQResultViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar runs under the same lifecycle owner as this layout.
    toolbarLy.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Own flags are cleared, then the toolbar's bindings execute in the same pass.
    executeBindingsOn(toolbarLy);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
