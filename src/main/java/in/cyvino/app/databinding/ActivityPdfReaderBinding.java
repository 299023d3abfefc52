/*
 * Gives typed access to the activity_pdf_reader layout, whose only exposed member is the binding
 * of an included toolbar layout, plus a PdfReaderViewModel reference for getViewModel. The
 * constructor registers the toolbar binding as contained in this one. inflate and bind resolve
 * R.layout.activity_pdf_reader through the default binding component, and the concrete subclass
 * implements setViewModel.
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

public abstract class ActivityPdfReaderBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_toolbar rather than a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLy;

  @Bindable
  protected in.cyvino.app.ui.media_content.pdf_reader.PdfReaderViewModel mViewModel;

  protected ActivityPdfReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding toolbarLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLy = toolbarLy;
    // Registers toolbarLy as contained in this binding, so the subclass can invalidate, check and
    // execute both as one unit.
    setContainedBinding(this.toolbarLy);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.media_content.pdf_reader.PdfReaderViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.media_content.pdf_reader.PdfReaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning; with a null root the inflated layout is
    // returned unattached.
    return ViewDataBinding.<ActivityPdfReaderBinding>inflateInternal(inflater, R.layout.activity_pdf_reader, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View view) {
    return (ActivityPdfReaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pdf_reader);
  }
}
