/*
 * Fills PDFReaderActivity's @Inject fields for Dagger. It holds one Provider per dependency, and
 * injectMembers pulls a value from each and assigns it. The Android injector is set through the
 * DaggerAppCompatActivity injector, then factory and dataRepository are written straight into the
 * activity's package-visible fields, which is why those fields cannot be private. Both fields are
 * read in PDFReaderActivity.onCreate, so injection must have run before that point.
 */
package in.cyvino.app.ui.media_content.pdf_reader;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class PDFReaderActivity_MembersInjector implements MembersInjector<PDFReaderActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProviderFactory> factoryProvider;
    private final Provider<DataRepository> dataRepositoryProvider;

    public PDFReaderActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProviderFactory> factoryProvider, Provider<DataRepository> dataRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    /**
     * Static factory; it is equivalent to calling the constructor.
     */
    public static MembersInjector<PDFReaderActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProviderFactory> factoryProvider, Provider<DataRepository> dataRepositoryProvider) {
        return new PDFReaderActivity_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider);
    }

    @Override
    public void injectMembers(PDFReaderActivity instance) {
        // Each get() is resolved at injection time, so whether instances are shared depends on the
        // bindings' scopes. The base-class Android injector is assigned before this class's own
        // fields.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    /**
     * A static setter, usable by injectMembers or on its own to set just this field.
     */
    public static void injectFactory(PDFReaderActivity instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }

    public static void injectDataRepository(PDFReaderActivity instance, DataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
