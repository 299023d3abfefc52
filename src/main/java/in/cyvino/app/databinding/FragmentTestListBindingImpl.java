/*
 * Concrete binding for fragment_test_list. It maps the inflated view tree into numbered slots and
 * tracks pending work in one dirty-flag word. The constructor collects the views with mapBindings
 * using the two static tables, marks the binding dirty and requests a rebind. executeBindings then
 * clears the flags and runs the nested toolbar binding. hasPendingBindings reports true while
 * either this object's flags or the toolbar's are non-zero, and every access to the flag word
 * happens under this object's lock.
 */
package in.cyvino.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import in.cyvino.app.R;

public class FragmentTestListBindingImpl extends FragmentTestListBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in all. Slot 0 is the root LinearLayout, slots 1 and 2 come from the id table
    // below, and slot 3 holds the binding of the layout_toolbar include placed under the root.
    sIncludes = new IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {3},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Id-to-slot table: R.id.custom_data_ly goes to 1, so bindings[1] becomes customDataLy.
    sViewsWithIds.put(R.id.custom_data_ly, 1);
    sViewsWithIds.put(R.id.list, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentTestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentTestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange has nothing to react to. The slot
    // indexes cast here must match the static tables.
    super(bindingComponent, root, 0,
        (in.cyvino.app.utils.ui.CustomDataLayout) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[2],
        (LayoutToolbarBinding) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Runs in the constructor so that the first frame schedules a bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 1 (0x2), so hasPendingBindings reports true until executeBindings resets the
      // word to 0. Invalidating also cascades to the toolbar binding.
      mDirtyFlags = 0x2L;
    }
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
    // Pending work in the included toolbar also counts, even when this binding's own flags are 0.
    if (toolbarLy.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 is the only id accepted. Any other id returns false and changes nothing, and a value of
    // the wrong type fails the cast with ClassCastException.
    if (2 == variableId) {  // BR.viewModel
      setViewModel((in.cyvino.app.ui.test_list.TestListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.cyvino.app.ui.test_list.TestListViewModel viewModel) {
    // Stores the model without setting a dirty bit or calling requestRebind, so assigning it
    // triggers no rebind through this class.
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar binding observes the same lifecycle as this one.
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
    // Runs the toolbar's pending bindings after this binding's flags are cleared.
    executeBindingsOn(toolbarLy);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
