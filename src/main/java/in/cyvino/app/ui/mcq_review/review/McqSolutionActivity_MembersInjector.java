/*
 * Dagger member injector for the solution activity. It holds one provider for the Android injector
 * and one for the repository. Each injectMembers call asks both providers for a value and assigns
 * them to the instance. create is the static factory that wires the two providers in.
 */
package in.cyvino.app.ui.mcq_review.review;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class McqSolutionActivity_MembersInjector implements MembersInjector<McqSolutionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public McqSolutionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<McqSolutionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new McqSolutionActivity_MembersInjector(androidInjectorProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(McqSolutionActivity instance) {
    // The base class's injector is set first, then this class's own field.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(McqSolutionActivity instance,
      DataRepository dataRepository) {
    // Assigns the field directly, which works because the field is package-visible and this class
    // is in the same package.
    instance.dataRepository = dataRepository;
  }
}
