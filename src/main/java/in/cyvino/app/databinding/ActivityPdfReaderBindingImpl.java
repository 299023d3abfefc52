/*
 * Implements the activity_pdf_reader binding: a two-slot array supplies the root LinearLayout and
 * the included toolbar binding, after which the root is tagged and both bindings are invalidated.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then on toolbarLy. The view model is only stored, because no expression reads it, so
 * a binding pass clears the flags and runs the toolbar's bindings.
 */
package in.cyvino.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import in.cyvino.app.R;

public class ActivityPdfReaderBindingImpl extends ActivityPdfReaderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: root at 0 and the layout_toolbar include, attached under the root, at 1.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    // No view outside the include needs a field, so there is no id map.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPdfReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityPdfReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] holds a LayoutToolbarBinding, not a View, because the include entry above claims
    // that slot.
    super(bindingComponent, root, 0,
        (LayoutToolbarBinding) bindings[1]);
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
    // Invalidating the toolbar too means the first rebind, and any later full one, also refreshes
    // the included layout.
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
    // Reports pending work when either this binding or the toolbar has dirty flags.
    if (toolbarLy.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 2 is accepted; a value of another type fails the cast, and other ids return false.
    if (2 == variableId) {  // BR.viewModel
      setViewModel((in.cyvino.app.ui.media_content.pdf_reader.PdfReaderViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable in.cyvino.app.ui.media_content.pdf_reader.PdfReaderViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Keeps the toolbar binding under the same lifecycle owner as this layout.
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
    // Clears own flags first, then executes the toolbar's bindings within the same pass.
    executeBindingsOn(toolbarLy);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
