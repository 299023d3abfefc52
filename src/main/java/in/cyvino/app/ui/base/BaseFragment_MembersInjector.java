/*
 * Fills the Android injector member of a BaseFragment, for any pair of binding and view-model
 * types. The injector keeps only the provider and calls its get once per injectMembers call, then
 * hands the instance and that DispatchingAndroidInjector to the DaggerFragment member injector.
 */
package in.cyvino.app.ui.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewDataBinding,V extends BaseViewModel>
    implements MembersInjector<BaseFragment<T,V>> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * The caller picks the type parameters, so one provider serves any BaseFragment
   * parameterisation.
   */
  public static <T extends ViewDataBinding,V extends BaseViewModel> MembersInjector<BaseFragment<T,V>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragment_MembersInjector<T,V>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T,V> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
