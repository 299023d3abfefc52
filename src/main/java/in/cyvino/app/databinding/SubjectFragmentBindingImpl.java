/*
 * Concrete binding for subject_fragment. It fills seven slots from the view tree and keeps a
 * dirty-flag word guarded by this object's lock. The constructor maps the views, records itself on
 * the root and invalidates. executeBindings clears the flags without setting any view values.
 * setVariable passes the view model id to setViewModel, which only stores it.
 */
package in.cyvino.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import in.cyvino.app.R;

public class SubjectFragmentBindingImpl extends SubjectFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes. Six ids map to slots 1 to 6, and the root LinearLayout takes slot 0.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.greeting_tv, 1);
    sViewsWithIds.put(R.id.list, 2);
    sViewsWithIds.put(R.id.more_btn, 3);
    sViewsWithIds.put(R.id.notification_btn, 4);
    sViewsWithIds.put(R.id.share_btn, 5);
    sViewsWithIds.put(R.id.slider_ly, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SubjectFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SubjectFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the id table. For example, R.id.slider_ly is slot 6 and becomes sliderLy.
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[4],
        (android.widget.TextView) bindings[5],
        (in.cyvino.app.ui.slidelayout.SliderLayout) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) marks pending work until executeBindings writes 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 2 is accepted. Other ids return false, and a value of the wrong type throws
    // ClassCastException.
    if (2 == variableId) {  // BR.viewModel
      setViewModel((in.cyvino.app.ui.subject.SubjectViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.cyvino.app.ui.subject.SubjectViewModel viewModel) {
    // Stores the model only; no dirty bit is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The bind pass only clears the flags.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
