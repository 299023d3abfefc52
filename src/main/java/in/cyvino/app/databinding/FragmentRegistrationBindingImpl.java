/*
 * Builds the registration binding from a seven-slot view array and keeps it in step with the
 * included toolbar. The constructor maps the slots, passes the five form views and the toolbar
 * binding to the base, then clears and resets the root tag. It then invalidates both bindings and
 * requests a rebind. hasPendingBindings, setLifecycleOwner and executeBindings all consult or
 * forward to toolbarLy. The stored view model feeds no view here, and onFieldChange returns false
 * for every change.
 */
package in.cyvino.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import in.cyvino.app.R;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots are 0 root, 1 email_et, 2 email_tly, 3 name_et, 4 name_tly, 5 save, and 6
    // layout_toolbar, which is included under the root. The 7 here matches the count given to
    // mapBindings.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {6},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.email_et, 1);
    sViewsWithIds.put(R.id.email_tly, 2);
    sViewsWithIds.put(R.id.name_et, 3);
    sViewsWithIds.put(R.id.name_tly, 4);
    sViewsWithIds.put(R.id.save, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.google.android.material.textfield.TextInputEditText) bindings[1],
        (com.google.android.material.textfield.TextInputLayout) bindings[2],
        (com.google.android.material.textfield.TextInputEditText) bindings[3],
        (com.google.android.material.textfield.TextInputLayout) bindings[4],
        (android.widget.Button) bindings[5],
        (LayoutToolbarBinding) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set all 64 dirty bits. invalidateAll narrows that to 0x2
    // and also invalidates the toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (toolbarLy.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 is the only variable accepted. A non-null object of another type under it throws
    // ClassCastException, and other ids return false.
    if (2 == variableId) {  // BR.viewModel
      setViewModel((in.cyvino.app.ui.registration.RegistrationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.cyvino.app.ui.registration.RegistrationViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    executeBindingsOn(toolbarLy);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
