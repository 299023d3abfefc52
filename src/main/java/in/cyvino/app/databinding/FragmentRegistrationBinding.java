/*
 * Exposes the registration form: name and email input fields with their TextInputLayouts, a save
 * button and an included toolbar, plus a slot for a RegistrationViewModel. inflate builds the tree
 * from R.layout.fragment_registration, and bind wraps an existing one, both through the default
 * DataBindingComponent. Both return a concrete subclass whose constructor supplies every view. The
 * toolbar binding is registered as contained so that its bindings execute with this one's, and
 * setViewModel is left to the subclass.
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

public abstract class FragmentRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailTly;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText nameEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout nameTly;

  @NonNull
  public final android.widget.Button save;

  @NonNull
  public final LayoutToolbarBinding toolbarLy;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until set.
   */
  @Bindable
  protected in.cyvino.app.ui.registration.RegistrationViewModel mViewModel;

  protected FragmentRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputEditText emailEt,
      com.google.android.material.textfield.TextInputLayout emailTly,
      com.google.android.material.textfield.TextInputEditText nameEt,
      com.google.android.material.textfield.TextInputLayout nameTly,
      android.widget.Button save,
      LayoutToolbarBinding toolbarLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.emailTly = emailTly;
    this.nameEt = nameEt;
    this.nameTly = nameTly;
    this.save = save;
    this.toolbarLy = toolbarLy;
    // This must run after toolbarLy is assigned, since it registers that field.
    setContainedBinding(this.toolbarLy);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.registration.RegistrationViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.registration.RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentRegistrationBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build for the given view.
    return (FragmentRegistrationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_registration);
  }
}
