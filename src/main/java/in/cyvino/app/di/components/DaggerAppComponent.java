/*
 * Builds the app's object graph with Dagger. Builder.build takes an Application, makes a fresh
 * AppModule and calls initialize once, which creates every provider in dependency order. The graph
 * has a root component, cached singletons held in DoubleCheck providers, and a tree of
 * per-activity, per-service and per-fragment subcomponents that fill the fields of the objects
 * handed to them. Each level's Android injector is a DispatchingAndroidInjector built from a
 * class-keyed map of subcomponent-factory providers. Every nested level re-adds its parent's
 * entries, so an object at any depth can still reach the activity, service and sibling-fragment
 * factories. Repositories and preference helpers are rebuilt on each request, while the database,
 * HTTP stack, API helper and view-model factory are shared across the whole graph.
 */
package in.cyvino.app.di.components;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import in.cyvino.app.MyApp;
import in.cyvino.app.MyApp_MembersInjector;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.ViewModelProviderFactory_Factory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.DataRepository_Factory;
import in.cyvino.app.data.local.AppDbHelper;
import in.cyvino.app.data.local.AppDbHelper_Factory;
import in.cyvino.app.data.local.db.AppDatabase;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.data.local.pref.AppPreferencesHelper_Factory;
import in.cyvino.app.data.remote.ApiService;
import in.cyvino.app.data.remote.AppApiHelper;
import in.cyvino.app.data.remote.AppApiHelper_Factory;
import in.cyvino.app.di.builder.ActivityBuilderModule_BindSplashActivity;
import in.cyvino.app.di.builder.ActivityBuilderModule_HomeActivity;
import in.cyvino.app.di.builder.ActivityBuilderModule_LoginActivity;
import in.cyvino.app.di.builder.ActivityBuilderModule_McqResultActivity;
import in.cyvino.app.di.builder.ActivityBuilderModule_McqSolutionActivity;
import in.cyvino.app.di.builder.ActivityBuilderModule_PDFReaderActivity;
import in.cyvino.app.di.builder.ActivityBuilderModule_TeacherQuestionActivity;
import in.cyvino.app.di.builder.ActivityBuilderModule_TeacherQuizActivity;
import in.cyvino.app.di.builder.FragmentBuilderModule_ChapterFragment;
import in.cyvino.app.di.builder.FragmentBuilderModule_HomeFragment;
import in.cyvino.app.di.builder.FragmentBuilderModule_LoginFragment;
import in.cyvino.app.di.builder.FragmentBuilderModule_MediaContentDetailFragment;
import in.cyvino.app.di.builder.FragmentBuilderModule_MediaPlayerFragment;
import in.cyvino.app.di.builder.FragmentBuilderModule_OtpFragment;
import in.cyvino.app.di.builder.FragmentBuilderModule_RegistrationFragment;
import in.cyvino.app.di.builder.FragmentBuilderModule_TestListFragment;
import in.cyvino.app.di.builder.FragmentBuilderModule_TopicFragment;
import in.cyvino.app.di.builder.HomeModule_DonationFragment;
import in.cyvino.app.di.builder.HomeModule_NotificationFragment;
import in.cyvino.app.di.builder.HomeModule_SubjectFragment;
import in.cyvino.app.di.builder.ServiceBuilderModule_ContributeMyFirebaseMessagingService;
import in.cyvino.app.di.module.AppModule;
import in.cyvino.app.di.module.AppModule_AppSchedulerProviderFactory;
import in.cyvino.app.di.module.AppModule_DbNameFactory;
import in.cyvino.app.di.module.AppModule_GsonFactory;
import in.cyvino.app.di.module.AppModule_PrefNameFactory;
import in.cyvino.app.di.module.AppModule_ProvideAppDatabaseFactory;
import in.cyvino.app.di.module.AppModule_ProvideContextFactory;
import in.cyvino.app.di.module.AppModule_ProvideOkHttpClientFactory;
import in.cyvino.app.di.module.AppModule_ProvideRetrofitFactory;
import in.cyvino.app.fcm.MyFirebaseMessagingService;
import in.cyvino.app.fcm.MyFirebaseMessagingService_MembersInjector;
import in.cyvino.app.ui.chapter.ChapterFragment;
import in.cyvino.app.ui.chapter.ChapterFragment_MembersInjector;
import in.cyvino.app.ui.donation.DonationFragment;
import in.cyvino.app.ui.donation.DonationFragment_MembersInjector;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.home.HomeActivity_MembersInjector;
import in.cyvino.app.ui.home.HomeFragment;
import in.cyvino.app.ui.home.HomeFragment_MembersInjector;
import in.cyvino.app.ui.login.LoginActivity;
import in.cyvino.app.ui.login.LoginActivity_MembersInjector;
import in.cyvino.app.ui.login.LoginFragment;
import in.cyvino.app.ui.login.LoginFragment_MembersInjector;
import in.cyvino.app.ui.mcq_review.McqResultActivity;
import in.cyvino.app.ui.mcq_review.McqResultActivity_MembersInjector;
import in.cyvino.app.ui.mcq_review.review.McqSolutionActivity;
import in.cyvino.app.ui.mcq_review.review.McqSolutionActivity_MembersInjector;
import in.cyvino.app.ui.mcq_test.TeacherQuestionActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuestionActivity_MembersInjector;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity_MembersInjector;
import in.cyvino.app.ui.media_content.MediaContentTabFragment;
import in.cyvino.app.ui.media_content.MediaContentTabFragment_MembersInjector;
import in.cyvino.app.ui.media_content.pdf_reader.PDFReaderActivity;
import in.cyvino.app.ui.media_content.pdf_reader.PDFReaderActivity_MembersInjector;
import in.cyvino.app.ui.media_content.video_player.MediaPlayerFragment;
import in.cyvino.app.ui.media_content.video_player.MediaPlayerFragment_MembersInjector;
import in.cyvino.app.ui.notification.NotificationFragment;
import in.cyvino.app.ui.notification.NotificationFragment_MembersInjector;
import in.cyvino.app.ui.otp.OtpFragment;
import in.cyvino.app.ui.otp.OtpFragment_MembersInjector;
import in.cyvino.app.ui.registration.RegistrationFragment;
import in.cyvino.app.ui.registration.RegistrationFragment_MembersInjector;
import in.cyvino.app.ui.splash.SplashScreenActivity;
import in.cyvino.app.ui.splash.SplashScreenActivity_MembersInjector;
import in.cyvino.app.ui.subject.SubjectFragment;
import in.cyvino.app.ui.subject.SubjectFragment_MembersInjector;
import in.cyvino.app.ui.test_list.TestListFragment;
import in.cyvino.app.ui.test_list.TestListFragment_MembersInjector;
import in.cyvino.app.ui.topic.TopicFragment;
import in.cyvino.app.ui.topic.TopicFragment_MembersInjector;
import in.cyvino.app.utils.rx.SchedulerProvider;
import in.cyvino.app.utils.timber.FileLoggingTree;
import in.cyvino.app.worker.ChildWorkerFactory;
import in.cyvino.app.worker.SimpleWorkerFactory;
import in.cyvino.app.worker.SyncDataWorker;
import in.cyvino.app.worker.SyncDataWorker_Factory_Factory;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The unchecked and raw-type suppressions cover the injector and worker maps below. There, each
 * strongly typed factory provider is cast through a raw Provider so it fits the map's declared
 * value type, which Java generics would otherwise reject.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Kept so the getters and injection methods can call the module's scheduler and pref-name
  // methods directly, outside the provider chain. It is the same object handed to initialize, so
  // both paths read one module configuration.
  private final AppModule appModule;

  // The nine root-level provider fields (eight activities and one service) are the values of the
  // root injector map. They are copied into every nested map, so a lookup for any of these classes
  // succeeds at any depth. None of them caches: each get() returns a new factory object.
  private Provider<ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_PDFReaderActivity.PDFReaderActivitySubcomponent.Factory> pDFReaderActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_TeacherQuizActivity.TeacherQuizActivitySubcomponent.Factory> teacherQuizActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_TeacherQuestionActivity.TeacherQuestionActivitySubcomponent.Factory> teacherQuestionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_McqSolutionActivity.McqSolutionActivitySubcomponent.Factory> mcqSolutionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilderModule_McqResultActivity.McqResultActivitySubcomponent.Factory> mcqResultActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilderModule_ContributeMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory> myFirebaseMessagingServiceSubcomponentFactoryProvider;

  // Wrapped in DoubleCheck in initialize, so every DataRepository in this graph gets the same
  // AppApiHelper, whether it comes from getDataRepository or from dataRepositoryProvider.
  private Provider<AppApiHelper> appApiHelperProvider;

  // Cached singleton: every activity and fragment injection that sets a view-model factory
  // receives this one instance, built once from the unscoped repository and scheduler providers.
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  // Supplies the SyncDataWorker.Factory placed in the worker map. It is not cached, so each get()
  // goes back through SyncDataWorker_Factory_Factory with the current data repository provider.
  private Provider<SyncDataWorker.Factory> factoryProvider;

  // Holds the Application passed to the builder. InstanceFactory returns that same object on every
  // get(), and the Context provider is built from it.
  private Provider<Application> applicationProvider;

  // Unscoped: each get() calls the AppModule method again. Only the database provider reads it,
  // and that provider is cached, so in practice the name is read when the database is first built.
  private Provider<String> dbNameProvider;

  // Cached, so one AppDatabase exists per component. AppDbHelper instances are fresh on every
  // request, but all of them wrap this single database.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  // Unscoped pref-name provider; only the AppPreferencesHelper provider reads it.
  // getAppPreferencesHelper skips it and asks the module directly.
  private Provider<String> prefNameProvider;

  // Unscoped: each get() builds a new AppDbHelper over the cached database and a fresh preferences
  // helper. It feeds only dataRepositoryProvider.
  private Provider<AppDbHelper> appDbHelperProvider;

  // Cached Context derived from the Application. It is shared by the database, every preferences
  // helper and anything built from them.
  private Provider<Context> provideContextProvider;

  // Unscoped repository provider. It is read only by the worker-factory provider and the
  // view-model factory provider; getDataRepository builds its own instances without going through
  // it.
  private Provider<DataRepository> dataRepositoryProvider;

  // Unscoped: each get() yields a new preferences helper. It feeds the OkHttp client,
  // AppApiHelper, AppDbHelper and repository providers, so each of those receives its own helper
  // object when it is built.
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  // Unscoped scheduler provider; each get() calls the module's appSchedulerProvider method, as the
  // direct module calls elsewhere in this class also do.
  private Provider<SchedulerProvider> appSchedulerProvider;

  // Cached Gson, used only to build the API service.
  private Provider<Gson> gsonProvider;

  // Cached HTTP client, built once with a preferences helper obtained from the unscoped provider
  // when it is first requested.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Cached ApiService built from the shared client and Gson, so every AppApiHelper request in this
  // graph sees one service object.
  private Provider<ApiService> provideRetrofitProvider;

  // Only Builder.build calls this, after the Application has been checked. initialize runs here,
  // so every provider field is set before any inject method or getter can be called.
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, applicationParam);

  }

  // Each call returns a new, empty Builder. Its application method must be called before build, or
  // build throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new nine-entry map on each call: the eight activity classes plus the messaging
  // service. builderWithExpectedSize(9) only presizes the map. Guava's build throws
  // IllegalArgumentException on a duplicate key, so binding a class twice fails when the map is
  // built instead of silently overwriting the first entry.
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(9).put(HomeActivity.class, ((Provider) (Provider<?>) homeActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) (Provider<?>) loginActivitySubcomponentFactoryProvider)).put(SplashScreenActivity.class, ((Provider) (Provider<?>) splashScreenActivitySubcomponentFactoryProvider)).put(PDFReaderActivity.class, ((Provider) (Provider<?>) pDFReaderActivitySubcomponentFactoryProvider)).put(TeacherQuizActivity.class, ((Provider) (Provider<?>) teacherQuizActivitySubcomponentFactoryProvider)).put(TeacherQuestionActivity.class, ((Provider) (Provider<?>) teacherQuestionActivitySubcomponentFactoryProvider)).put(McqSolutionActivity.class, ((Provider) (Provider<?>) mcqSolutionActivitySubcomponentFactoryProvider)).put(McqResultActivity.class, ((Provider) (Provider<?>) mcqResultActivitySubcomponentFactoryProvider)).put(MyFirebaseMessagingService.class, ((Provider) (Provider<?>) myFirebaseMessagingServiceSubcomponentFactoryProvider)).build();
  }

  // The string-keyed map is empty, so dispatch is by class alone. The injector and its map are
  // recreated on every call. DispatchingAndroidInjector rejects a class that has no entry, so any
  // new activity or service handled at root level must be added to the map above.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // One entry, SyncDataWorker mapped to its factory provider. The raw cast lets the
  // SyncDataWorker.Factory provider be stored as a Provider of ChildWorkerFactory. A worker class
  // not listed here has no factory in this map.
  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> getMapOfClassOfAndProviderOfChildWorkerFactory(
      ) {
    return ImmutableMap.<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>of(SyncDataWorker.class, ((Provider) (Provider<?>) factoryProvider));
  }

  // Builds a new SimpleWorkerFactory around a fresh one-entry map each time. It is called only
  // from injectMyApp, so the application receives one factory per injection.
  private SimpleWorkerFactory getSimpleWorkerFactory() {
    return new SimpleWorkerFactory(getMapOfClassOfAndProviderOfChildWorkerFactory());
  }

  // Builds a new preferences helper on each call from the cached Context and a pref name read
  // straight from AppModule. Two calls give two separate helper objects over the same inputs.
  private AppPreferencesHelper getAppPreferencesHelper() {
    return new AppPreferencesHelper(provideContextProvider.get(), AppModule_PrefNameFactory.prefName(appModule));
  }

  // Each helper wraps the shared cached database but gets its own newly built preferences helper,
  // so its preferences object is never the one handed to the caller or to other helpers.
  private AppDbHelper getAppDbHelper() {
    return new AppDbHelper(provideAppDatabaseProvider.get(), getAppPreferencesHelper());
  }

  // Order matters here. Each create or provider call captures the provider objects passed to it at
  // that moment, so a dependency's field must already be assigned. For example, assigning the
  // application provider after the context provider would hand the context factory a null
  // provider, and the first Context request would then fail.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // The nine anonymous root providers need no dependencies, so their place in the sequence is
    // free. Each get() builds a new factory, and that factory builds a new subcomponent for every
    // object it injects.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.Factory get(
          ) {
        return new SplashScreenActivitySubcomponentFactory();
      }
    };
    this.pDFReaderActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_PDFReaderActivity.PDFReaderActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_PDFReaderActivity.PDFReaderActivitySubcomponent.Factory get(
          ) {
        return new PDFReaderActivitySubcomponentFactory();
      }
    };
    this.teacherQuizActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_TeacherQuizActivity.TeacherQuizActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_TeacherQuizActivity.TeacherQuizActivitySubcomponent.Factory get(
          ) {
        return new TeacherQuizActivitySubcomponentFactory();
      }
    };
    this.teacherQuestionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_TeacherQuestionActivity.TeacherQuestionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_TeacherQuestionActivity.TeacherQuestionActivitySubcomponent.Factory get(
          ) {
        return new TeacherQuestionActivitySubcomponentFactory();
      }
    };
    this.mcqSolutionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_McqSolutionActivity.McqSolutionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_McqSolutionActivity.McqSolutionActivitySubcomponent.Factory get(
          ) {
        return new McqSolutionActivitySubcomponentFactory();
      }
    };
    this.mcqResultActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_McqResultActivity.McqResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilderModule_McqResultActivity.McqResultActivitySubcomponent.Factory get(
          ) {
        return new McqResultActivitySubcomponentFactory();
      }
    };
    this.myFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceBuilderModule_ContributeMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilderModule_ContributeMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory get(
          ) {
        return new MyFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    // The scheduler and database-name providers wrap plain module calls and are not cached. They
    // come first because later providers capture them.
    this.appSchedulerProvider = AppModule_AppSchedulerProviderFactory.create(appModuleParam);
    this.dbNameProvider = AppModule_DbNameFactory.create(appModuleParam);
    // Must precede the Context provider, which captures it.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the first get() compute the Context. Later calls from any thread return
    // that same object, so the database and the preferences helpers all see one Context.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
    // Needs both the database-name and Context providers assigned above. Being cached, the
    // database is opened from whatever name the module gives on the first request.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(appModuleParam, dbNameProvider, provideContextProvider));
    this.prefNameProvider = AppModule_PrefNameFactory.create(appModuleParam);
    // Neither the preferences-helper provider nor the AppDbHelper provider is wrapped, so each
    // get() builds a new helper. Only the database beneath AppDbHelper is shared.
    this.appPreferencesHelperProvider = AppPreferencesHelper_Factory.create(provideContextProvider, prefNameProvider);
    this.appDbHelperProvider = AppDbHelper_Factory.create(provideAppDatabaseProvider, appPreferencesHelperProvider);
    // The client is cached, so the preferences helper fetched for it on the first request stays
    // with it for the component's lifetime.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam, appPreferencesHelperProvider));
    this.gsonProvider = DoubleCheck.provider(AppModule_GsonFactory.create(appModuleParam));
    // Must follow both the client and Gson providers. The cached ApiService is built once from
    // those two shared objects.
    this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideOkHttpClientProvider, gsonProvider));
    // Cached, so one AppApiHelper, with one preferences helper captured at first use, serves every
    // repository in the graph.
    this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create(provideRetrofitProvider, appPreferencesHelperProvider));
    // Unscoped repository provider that combines the scheduler, a fresh AppDbHelper, a fresh
    // preferences helper and the shared API helper, all taken from providers assigned above.
    this.dataRepositoryProvider = DataRepository_Factory.create(appSchedulerProvider, appDbHelperProvider, appPreferencesHelperProvider, appApiHelperProvider);
    // Assigned after the repository provider, which it captures. A worker factory obtained from it
    // can reach repositories through that provider.
    this.factoryProvider = SyncDataWorker_Factory_Factory.create(dataRepositoryProvider);
    // Assigned last because it captures both the repository and scheduler providers. DoubleCheck
    // makes this the single view-model factory shared by every screen.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(dataRepositoryProvider, appSchedulerProvider));
  }

  // Sets the application's Android injector and worker factory.
  @Override
  public void inject(MyApp application) {
    injectMyApp(application);
  }

  // Builds a new repository on each call instead of using dataRepositoryProvider. The scheduler
  // comes straight from the module. getAppDbHelper creates one preferences helper inside the db
  // helper, and getAppPreferencesHelper creates a second, separate one, so each repository holds
  // two distinct preference objects. Only the AppApiHelper is shared between repositories.
  @Override
  public DataRepository getDataRepository() {
    return new DataRepository(
      AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule), 
      getAppDbHelper(), 
       getAppPreferencesHelper(), 
       appApiHelperProvider.get());
  }

  // Calls the module method directly instead of the appSchedulerProvider field. Whether two calls
  // return the same scheduler therefore depends on AppModule, since this class caches nothing for
  // it.
  @Override
  public SchedulerProvider getSchedulerProvider() {
    return AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule);
  }

  // A new logging tree on each call, given a scheduler from the module.
  @Override
  public FileLoggingTree getFileLoggingTree() {
    return new FileLoggingTree(AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
  }

  // First sets the root injector, whose map has nine entries, then a fresh worker factory. Both
  // are rebuilt on each call, so injecting the application twice replaces both objects.
  private MyApp injectMyApp(MyApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    MyApp_MembersInjector.injectSimpleWorkerFactory(instance, getSimpleWorkerFactory());
    return instance;
  }

  // Collects the one required input, the Application, before the graph is built.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * A null argument fails immediately with NullPointerException through
     * Preconditions.checkNotNull. Calling this again replaces the stored application.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if application was never set. Each
     * build call creates a new AppModule and therefore a separate graph with its own singletons,
     * so repeated builds share no cached database or client.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  // Null activities are rejected with NullPointerException before any subcomponent exists. Each
  // call yields a new HomeActivity subcomponent with its own nine fragment-factory providers.
  private final class HomeActivitySubcomponentFactory implements ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  // Same null check. The LoginActivity subcomponent it returns carries its own copies of the
  // fragment classes, separate from HomeActivity's.
  private final class LoginActivitySubcomponentFactory implements ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  // The splash subcomponent it returns defines no providers or map of its own.
  private final class SplashScreenActivitySubcomponentFactory implements ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(activity);
    }
  }

  // Rejects null with NullPointerException, then returns a subcomponent that injects through the
  // root injector.
  private final class PDFReaderActivitySubcomponentFactory implements ActivityBuilderModule_PDFReaderActivity.PDFReaderActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_PDFReaderActivity.PDFReaderActivitySubcomponent create(
        PDFReaderActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PDFReaderActivitySubcomponentImpl(activity);
    }
  }

  // Same null-check pattern for the quiz activity. The subcomponent it returns has no state of its
  // own.
  private final class TeacherQuizActivitySubcomponentFactory implements ActivityBuilderModule_TeacherQuizActivity.TeacherQuizActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_TeacherQuizActivity.TeacherQuizActivitySubcomponent create(
        TeacherQuizActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeacherQuizActivitySubcomponentImpl(activity);
    }
  }

  // Null question activities fail fast. The result injects a repository and scheduler in addition
  // to the root injector.
  private final class TeacherQuestionActivitySubcomponentFactory implements ActivityBuilderModule_TeacherQuestionActivity.TeacherQuestionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_TeacherQuestionActivity.TeacherQuestionActivitySubcomponent create(
        TeacherQuestionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TeacherQuestionActivitySubcomponentImpl(activity);
    }
  }

  // The solution subcomponent it returns sets no view-model factory, unlike most activities.
  private final class McqSolutionActivitySubcomponentFactory implements ActivityBuilderModule_McqSolutionActivity.McqSolutionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_McqSolutionActivity.McqSolutionActivitySubcomponent create(
        McqSolutionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new McqSolutionActivitySubcomponentImpl(activity);
    }
  }

  // Result subcomponent factory; null input throws before construction.
  private final class McqResultActivitySubcomponentFactory implements ActivityBuilderModule_McqResultActivity.McqResultActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_McqResultActivity.McqResultActivitySubcomponent create(
        McqResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new McqResultActivitySubcomponentImpl(activity);
    }
  }

  // The one service-level factory. It takes a MyFirebaseMessagingService instead of an activity
  // and rejects null the same way.
  private final class MyFirebaseMessagingServiceSubcomponentFactory implements ServiceBuilderModule_ContributeMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public ServiceBuilderModule_ContributeMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent create(
        MyFirebaseMessagingService service) {
      Preconditions.checkNotNull(service);
      return new MyFirebaseMessagingServiceSubcomponentImpl(service);
    }
  }

  // Subcomponent for one HomeActivity instance. It adds nine fragment-factory providers. Its
  // nested classes call this class's getDispatchingAndroidInjectorOfObject, which has 18 entries,
  // unless they define their own, because Java resolves the unqualified call to the nearest
  // enclosing declaration.
  private final class HomeActivitySubcomponentImpl implements ActivityBuilderModule_HomeActivity.HomeActivitySubcomponent {
    /**
     * These nine fragment-factory provider fields hide nothing at root level. They are added to
     * this subcomponent's map, and the HomeFragment level below reads them too.
     */
    private Provider<FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent.Factory> otpFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent.Factory> chapterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent.Factory> topicFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent.Factory> mediaContentTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent.Factory> mediaPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent.Factory> testListFragmentSubcomponentFactoryProvider;

    /**
     * initialize runs in the constructor, so the fragment providers exist before inject builds the
     * map that references them; a null field would otherwise go into the map as a null provider.
     */
    private HomeActivitySubcomponentImpl(HomeActivity activity) {
      initialize(activity);

    }

    /**
     * 18 entries: the nine root entries, whose activity and service providers are the outer
     * component's fields, plus this activity's nine fragment providers. Fragments hosted here can
     * therefore resolve both activity-level and fragment-level factories. The map is rebuilt on
     * each call.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(HomeActivity.class, ((Provider) (Provider<?>) homeActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) (Provider<?>) loginActivitySubcomponentFactoryProvider)).put(SplashScreenActivity.class, ((Provider) (Provider<?>) splashScreenActivitySubcomponentFactoryProvider)).put(PDFReaderActivity.class, ((Provider) (Provider<?>) pDFReaderActivitySubcomponentFactoryProvider)).put(TeacherQuizActivity.class, ((Provider) (Provider<?>) teacherQuizActivitySubcomponentFactoryProvider)).put(TeacherQuestionActivity.class, ((Provider) (Provider<?>) teacherQuestionActivitySubcomponentFactoryProvider)).put(McqSolutionActivity.class, ((Provider) (Provider<?>) mcqSolutionActivitySubcomponentFactoryProvider)).put(McqResultActivity.class, ((Provider) (Provider<?>) mcqResultActivitySubcomponentFactoryProvider)).put(MyFirebaseMessagingService.class, ((Provider) (Provider<?>) myFirebaseMessagingServiceSubcomponentFactoryProvider)).put(LoginFragment.class, ((Provider) (Provider<?>) loginFragmentSubcomponentFactoryProvider)).put(OtpFragment.class, ((Provider) (Provider<?>) otpFragmentSubcomponentFactoryProvider)).put(RegistrationFragment.class, ((Provider) (Provider<?>) registrationFragmentSubcomponentFactoryProvider)).put(HomeFragment.class, ((Provider) (Provider<?>) homeFragmentSubcomponentFactoryProvider)).put(ChapterFragment.class, ((Provider) (Provider<?>) chapterFragmentSubcomponentFactoryProvider)).put(TopicFragment.class, ((Provider) (Provider<?>) topicFragmentSubcomponentFactoryProvider)).put(MediaContentTabFragment.class, ((Provider) (Provider<?>) mediaContentTabFragmentSubcomponentFactoryProvider)).put(MediaPlayerFragment.class, ((Provider) (Provider<?>) mediaPlayerFragmentSubcomponentFactoryProvider)).put(TestListFragment.class, ((Provider) (Provider<?>) testListFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Shadows the root method of the same name. Calls made from inside this class and its nested
     * fragment classes get this 18-entry injector instead of the nine-entry one.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Each provider returns a new factory for this subcomponent's own nested fragment classes, so
     * fragments attached to this activity are built against this activity's maps.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivity activity) {
      this.loginFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.otpFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent.Factory get() {
          return new OtpFragmentSubcomponentFactory();
        }
      };
      this.registrationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent.Factory get(
            ) {
          return new RegistrationFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.chapterFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent.Factory get() {
          return new ChapterFragmentSubcomponentFactory();
        }
      };
      this.topicFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent.Factory get() {
          return new TopicFragmentSubcomponentFactory();
        }
      };
      this.mediaContentTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent.Factory get(
            ) {
          return new MediaContentTabFragmentSubcomponentFactory();
        }
      };
      this.mediaPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent.Factory get(
            ) {
          return new MediaPlayerFragmentSubcomponentFactory();
        }
      };
      this.testListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent.Factory get() {
          return new TestListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Fills the activity's fields.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Sets the Android injector first. The activity then hands this 18-entry dispatcher to its
     * fragments. Next come the shared view-model factory, a newly built preferences helper, a
     * newly built repository (whose own preference helpers are different objects) and the module's
     * scheduler.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      HomeActivity_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
      HomeActivity_MembersInjector.injectAppPreferencesHelper(instance, getAppPreferencesHelper());
      HomeActivity_MembersInjector.injectDataRepository(instance, getDataRepository());
      HomeActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
      return instance;
    }

    /**
     * Fragment factory under HomeActivity; null fragments throw before a subcomponent is made.
     */
    private final class LoginFragmentSubcomponentFactory implements FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * OTP fragment factory; same null check.
     */
    private final class OtpFragmentSubcomponentFactory implements FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent create(OtpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OtpFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Registration fragment factory; rejects null input.
     */
    private final class RegistrationFragmentSubcomponentFactory implements FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent create(
          RegistrationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegistrationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Its result is the only fragment subcomponent here that builds a third injector level.
     */
    private final class HomeFragmentSubcomponentFactory implements FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Chapter fragment factory under this activity.
     */
    private final class ChapterFragmentSubcomponentFactory implements FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent create(
          ChapterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChapterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Topic fragment factory under this activity.
     */
    private final class TopicFragmentSubcomponentFactory implements FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent create(TopicFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TopicFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Creates the subcomponent for MediaContentTabFragment, the class bound to this slot in the
     * maps.
     */
    private final class MediaContentTabFragmentSubcomponentFactory implements FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent create(
          MediaContentTabFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MediaContentTabFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Media player fragment factory.
     */
    private final class MediaPlayerFragmentSubcomponentFactory implements FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent create(
          MediaPlayerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MediaPlayerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Test list fragment factory; null input rejected.
     */
    private final class TestListFragmentSubcomponentFactory implements FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent create(
          TestListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TestListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Defines no map, so its injector call resolves to HomeActivitySubcomponentImpl's 18-entry
     * dispatcher.
     */
    private final class LoginFragmentSubcomponentImpl implements FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {

      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Gives the fragment the activity-level injector and the shared view-model factory only.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        LoginFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * OTP fragment subcomponent; it also uses the enclosing activity's 18-entry injector.
     */
    private final class OtpFragmentSubcomponentImpl implements FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent {
      private OtpFragmentSubcomponentImpl(OtpFragment fragment) {

      }

      @Override
      public void inject(OtpFragment fragment) {
        injectOtpFragment(fragment);
      }

      /**
       * Besides the injector and shared view-model factory, sets a preferences helper newly built
       * for this fragment, not shared with the activity's.
       */
      private OtpFragment injectOtpFragment(OtpFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        OtpFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        OtpFragment_MembersInjector.injectAppPreferencesHelper(instance, getAppPreferencesHelper());
        return instance;
      }
    }

    /**
     * Registration fragment subcomponent using the activity-level map.
     */
    private final class RegistrationFragmentSubcomponentImpl implements FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent {
      private RegistrationFragmentSubcomponentImpl(RegistrationFragment fragment) {

      }

      @Override
      public void inject(RegistrationFragment fragment) {
        injectRegistrationFragment(fragment);
      }

      /**
       * Sets the injector, shared factory, a newly built repository and the module scheduler. The
       * repository is a different object from the one the hosting activity received.
       */
      private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RegistrationFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        RegistrationFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        RegistrationFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
        return instance;
      }
    }

    /**
     * Third level for HomeFragment. It adds providers for the Subject, Notification and Donation
     * fragments, which are reachable only through this level's map.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent {
      /**
       * The three child-fragment providers added at this level. They appear only in this
       * subcomponent's 21-entry map.
       */
      private Provider<HomeModule_SubjectFragment.SubjectFragmentSubcomponent.Factory> subjectFragmentSubcomponentFactoryProvider;

      private Provider<HomeModule_NotificationFragment.NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

      private Provider<HomeModule_DonationFragment.DonationFragmentSubcomponent.Factory> donationFragmentSubcomponentFactoryProvider;

      /**
       * Providers are created here, before any inject call reads them into the map.
       */
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
        initialize(fragment);

      }

      /**
       * 21 entries: the 18 from the hosting activity, whose fragment providers come from the
       * enclosing HomeActivitySubcomponentImpl, plus the three child fragments. A class key
       * repeated in this chain would make build throw.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(HomeActivity.class, ((Provider) (Provider<?>) homeActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) (Provider<?>) loginActivitySubcomponentFactoryProvider)).put(SplashScreenActivity.class, ((Provider) (Provider<?>) splashScreenActivitySubcomponentFactoryProvider)).put(PDFReaderActivity.class, ((Provider) (Provider<?>) pDFReaderActivitySubcomponentFactoryProvider)).put(TeacherQuizActivity.class, ((Provider) (Provider<?>) teacherQuizActivitySubcomponentFactoryProvider)).put(TeacherQuestionActivity.class, ((Provider) (Provider<?>) teacherQuestionActivitySubcomponentFactoryProvider)).put(McqSolutionActivity.class, ((Provider) (Provider<?>) mcqSolutionActivitySubcomponentFactoryProvider)).put(McqResultActivity.class, ((Provider) (Provider<?>) mcqResultActivitySubcomponentFactoryProvider)).put(MyFirebaseMessagingService.class, ((Provider) (Provider<?>) myFirebaseMessagingServiceSubcomponentFactoryProvider)).put(LoginFragment.class, ((Provider) (Provider<?>) loginFragmentSubcomponentFactoryProvider)).put(OtpFragment.class, ((Provider) (Provider<?>) otpFragmentSubcomponentFactoryProvider)).put(RegistrationFragment.class, ((Provider) (Provider<?>) registrationFragmentSubcomponentFactoryProvider)).put(HomeFragment.class, ((Provider) (Provider<?>) homeFragmentSubcomponentFactoryProvider)).put(ChapterFragment.class, ((Provider) (Provider<?>) chapterFragmentSubcomponentFactoryProvider)).put(TopicFragment.class, ((Provider) (Provider<?>) topicFragmentSubcomponentFactoryProvider)).put(MediaContentTabFragment.class, ((Provider) (Provider<?>) mediaContentTabFragmentSubcomponentFactoryProvider)).put(MediaPlayerFragment.class, ((Provider) (Provider<?>) mediaPlayerFragmentSubcomponentFactoryProvider)).put(TestListFragment.class, ((Provider) (Provider<?>) testListFragmentSubcomponentFactoryProvider)).put(SubjectFragment.class, ((Provider) (Provider<?>) subjectFragmentSubcomponentFactoryProvider)).put(NotificationFragment.class, ((Provider) (Provider<?>) notificationFragmentSubcomponentFactoryProvider)).put(DonationFragment.class, ((Provider) (Provider<?>) donationFragmentSubcomponentFactoryProvider)).build();
      }

      /**
       * Shadows the activity-level method, so HomeFragment and its three children inject through
       * the 21-entry map.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Each provider yields a new factory for this level's nested child-fragment classes.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final HomeFragment fragment) {
        this.subjectFragmentSubcomponentFactoryProvider = new Provider<HomeModule_SubjectFragment.SubjectFragmentSubcomponent.Factory>() {
          @Override
          public HomeModule_SubjectFragment.SubjectFragmentSubcomponent.Factory get() {
            return new SubjectFragmentSubcomponentFactory();
          }
        };
        this.notificationFragmentSubcomponentFactoryProvider = new Provider<HomeModule_NotificationFragment.NotificationFragmentSubcomponent.Factory>() {
          @Override
          public HomeModule_NotificationFragment.NotificationFragmentSubcomponent.Factory get(
              ) {
            return new NotificationFragmentSubcomponentFactory();
          }
        };
        this.donationFragmentSubcomponentFactoryProvider = new Provider<HomeModule_DonationFragment.DonationFragmentSubcomponent.Factory>() {
          @Override
          public HomeModule_DonationFragment.DonationFragmentSubcomponent.Factory get() {
            return new DonationFragmentSubcomponentFactory();
          }
        };
      }

      /**
       * Fills HomeFragment's fields.
       */
      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * HomeFragment receives the 21-entry injector, which it can pass on to its child fragments,
       * and the shared view-model factory.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }

      /**
       * Subject child-fragment factory; null rejected.
       */
      private final class SubjectFragmentSubcomponentFactory implements HomeModule_SubjectFragment.SubjectFragmentSubcomponent.Factory {
        @Override
        public HomeModule_SubjectFragment.SubjectFragmentSubcomponent create(SubjectFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SubjectFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Notification child-fragment factory; null rejected.
       */
      private final class NotificationFragmentSubcomponentFactory implements HomeModule_NotificationFragment.NotificationFragmentSubcomponent.Factory {
        @Override
        public HomeModule_NotificationFragment.NotificationFragmentSubcomponent create(
            NotificationFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new NotificationFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Donation child-fragment factory; null rejected.
       */
      private final class DonationFragmentSubcomponentFactory implements HomeModule_DonationFragment.DonationFragmentSubcomponent.Factory {
        @Override
        public HomeModule_DonationFragment.DonationFragmentSubcomponent create(DonationFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new DonationFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Resolves its injector call to HomeFragmentSubcomponentImpl, so the subject fragment gets
       * the 21-entry dispatcher.
       */
      private final class SubjectFragmentSubcomponentImpl implements HomeModule_SubjectFragment.SubjectFragmentSubcomponent {
        private SubjectFragmentSubcomponentImpl(SubjectFragment fragment) {

        }

        @Override
        public void inject(SubjectFragment fragment) {
          injectSubjectFragment(fragment);
        }

        /**
         * Injector, shared factory, a newly built repository and the module scheduler.
         */
        private SubjectFragment injectSubjectFragment(SubjectFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          SubjectFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
          SubjectFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
          SubjectFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
          return instance;
        }
      }

      /**
       * Notification child subcomponent, also on the 21-entry map.
       */
      private final class NotificationFragmentSubcomponentImpl implements HomeModule_NotificationFragment.NotificationFragmentSubcomponent {
        private NotificationFragmentSubcomponentImpl(NotificationFragment fragment) {

        }

        @Override
        public void inject(NotificationFragment fragment) {
          injectNotificationFragment(fragment);
        }

        /**
         * Receives the same four kinds of values as SubjectFragment, each repository a separate
         * object.
         */
        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          NotificationFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
          NotificationFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
          NotificationFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
          return instance;
        }
      }

      /**
       * Donation child subcomponent on the 21-entry map.
       */
      private final class DonationFragmentSubcomponentImpl implements HomeModule_DonationFragment.DonationFragmentSubcomponent {
        private DonationFragmentSubcomponentImpl(DonationFragment fragment) {

        }

        @Override
        public void inject(DonationFragment fragment) {
          injectDonationFragment(fragment);
        }

        /**
         * Gets no scheduler, only the injector, the shared factory and a new repository.
         */
        private DonationFragment injectDonationFragment(DonationFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DonationFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
          DonationFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
          return instance;
        }
      }
    }

    /**
     * Chapter fragment subcomponent at activity level, resolving to the 18-entry map.
     */
    private final class ChapterFragmentSubcomponentImpl implements FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent {
      private ChapterFragmentSubcomponentImpl(ChapterFragment fragment) {

      }

      @Override
      public void inject(ChapterFragment fragment) {
        injectChapterFragment(fragment);
      }

      /**
       * Injector, shared factory, a fresh repository and the module scheduler.
       */
      private ChapterFragment injectChapterFragment(ChapterFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ChapterFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        ChapterFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        ChapterFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
        return instance;
      }
    }

    /**
     * Topic fragment subcomponent at activity level.
     */
    private final class TopicFragmentSubcomponentImpl implements FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent {
      private TopicFragmentSubcomponentImpl(TopicFragment fragment) {

      }

      @Override
      public void inject(TopicFragment fragment) {
        injectTopicFragment(fragment);
      }

      /**
       * Sets the repository before the view-model factory, the reverse of most fragments here, and
       * no scheduler.
       */
      private TopicFragment injectTopicFragment(TopicFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        TopicFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        TopicFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Subcomponent for MediaContentTabFragment, bound through the MediaContentDetailFragment
     * module slot.
     */
    private final class MediaContentTabFragmentSubcomponentImpl implements FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent {
      private MediaContentTabFragmentSubcomponentImpl(MediaContentTabFragment fragment) {

      }

      @Override
      public void inject(MediaContentTabFragment fragment) {
        injectMediaContentTabFragment(fragment);
      }

      /**
       * Like TopicFragment: the repository is set before the factory, and no scheduler.
       */
      private MediaContentTabFragment injectMediaContentTabFragment(MediaContentTabFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MediaContentTabFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        MediaContentTabFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Media player fragment subcomponent at activity level.
     */
    private final class MediaPlayerFragmentSubcomponentImpl implements FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent {
      private MediaPlayerFragmentSubcomponentImpl(MediaPlayerFragment fragment) {

      }

      @Override
      public void inject(MediaPlayerFragment fragment) {
        injectMediaPlayerFragment(fragment);
      }

      /**
       * Injector, shared factory and a newly built repository.
       */
      private MediaPlayerFragment injectMediaPlayerFragment(MediaPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MediaPlayerFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        MediaPlayerFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        return instance;
      }
    }

    /**
     * Test list fragment subcomponent at activity level.
     */
    private final class TestListFragmentSubcomponentImpl implements FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent {
      private TestListFragmentSubcomponentImpl(TestListFragment fragment) {

      }

      @Override
      public void inject(TestListFragment fragment) {
        injectTestListFragment(fragment);
      }

      /**
       * Same three values as the media player fragment.
       */
      private TestListFragment injectTestListFragment(TestListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        TestListFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        TestListFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        return instance;
      }
    }
  }

  // Subcomponent for LoginActivity. It declares the same nine fragment bindings as HomeActivity,
  // each with its own nested class. Names here resolve to this class's own nested factories and
  // implementations, so a change to a fragment's injection must be made in both activity
  // subcomponents.
  private final class LoginActivitySubcomponentImpl implements ActivityBuilderModule_LoginActivity.LoginActivitySubcomponent {
    /**
     * Fragment-factory providers local to LoginActivity. Fragments attached to this activity are
     * resolved through these and never through HomeActivity's.
     */
    private Provider<FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent.Factory> otpFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent.Factory> chapterFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent.Factory> topicFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent.Factory> mediaContentTabFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent.Factory> mediaPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent.Factory> testListFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize before any inject can build the map.
     */
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      initialize(activity);

    }

    /**
     * 18 entries built like the HomeActivity map, but the nine fragment providers are this class's
     * fields.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(18).put(HomeActivity.class, ((Provider) (Provider<?>) homeActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) (Provider<?>) loginActivitySubcomponentFactoryProvider)).put(SplashScreenActivity.class, ((Provider) (Provider<?>) splashScreenActivitySubcomponentFactoryProvider)).put(PDFReaderActivity.class, ((Provider) (Provider<?>) pDFReaderActivitySubcomponentFactoryProvider)).put(TeacherQuizActivity.class, ((Provider) (Provider<?>) teacherQuizActivitySubcomponentFactoryProvider)).put(TeacherQuestionActivity.class, ((Provider) (Provider<?>) teacherQuestionActivitySubcomponentFactoryProvider)).put(McqSolutionActivity.class, ((Provider) (Provider<?>) mcqSolutionActivitySubcomponentFactoryProvider)).put(McqResultActivity.class, ((Provider) (Provider<?>) mcqResultActivitySubcomponentFactoryProvider)).put(MyFirebaseMessagingService.class, ((Provider) (Provider<?>) myFirebaseMessagingServiceSubcomponentFactoryProvider)).put(LoginFragment.class, ((Provider) (Provider<?>) loginFragmentSubcomponentFactoryProvider)).put(OtpFragment.class, ((Provider) (Provider<?>) otpFragmentSubcomponentFactoryProvider)).put(RegistrationFragment.class, ((Provider) (Provider<?>) registrationFragmentSubcomponentFactoryProvider)).put(HomeFragment.class, ((Provider) (Provider<?>) homeFragmentSubcomponentFactoryProvider)).put(ChapterFragment.class, ((Provider) (Provider<?>) chapterFragmentSubcomponentFactoryProvider)).put(TopicFragment.class, ((Provider) (Provider<?>) topicFragmentSubcomponentFactoryProvider)).put(MediaContentTabFragment.class, ((Provider) (Provider<?>) mediaContentTabFragmentSubcomponentFactoryProvider)).put(MediaPlayerFragment.class, ((Provider) (Provider<?>) mediaPlayerFragmentSubcomponentFactoryProvider)).put(TestListFragment.class, ((Provider) (Provider<?>) testListFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Nested classes without their own map resolve here and get LoginActivity's 18-entry injector.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Providers for LoginActivity's own fragment factory classes; each get() returns a new
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity activity) {
      this.loginFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.otpFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent.Factory get() {
          return new OtpFragmentSubcomponentFactory();
        }
      };
      this.registrationFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent.Factory get(
            ) {
          return new RegistrationFragmentSubcomponentFactory();
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.chapterFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent.Factory get() {
          return new ChapterFragmentSubcomponentFactory();
        }
      };
      this.topicFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent.Factory get() {
          return new TopicFragmentSubcomponentFactory();
        }
      };
      this.mediaContentTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent.Factory get(
            ) {
          return new MediaContentTabFragmentSubcomponentFactory();
        }
      };
      this.mediaPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent.Factory get(
            ) {
          return new MediaPlayerFragmentSubcomponentFactory();
        }
      };
      this.testListFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent.Factory get() {
          return new TestListFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * Fills LoginActivity's fields.
     */
    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets only the injector and the shared view-model factory: no repository, scheduler or
     * preferences helper.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LoginActivity_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
      return instance;
    }

    /**
     * Login fragment factory owned by LoginActivity's subcomponent. The factory classes here are
     * declared in a different order from HomeActivity's, which has no effect on lookup.
     */
    private final class LoginFragmentSubcomponentFactory implements FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * HomeFragment factory under LoginActivity; its result builds a 21-entry map from
     * LoginActivity's providers.
     */
    private final class HomeFragmentSubcomponentFactory implements FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Chapter fragment factory under LoginActivity.
     */
    private final class ChapterFragmentSubcomponentFactory implements FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent create(
          ChapterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ChapterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Topic fragment factory under LoginActivity.
     */
    private final class TopicFragmentSubcomponentFactory implements FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent create(TopicFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TopicFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * OTP fragment factory under LoginActivity.
     */
    private final class OtpFragmentSubcomponentFactory implements FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent create(OtpFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OtpFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Registration fragment factory under LoginActivity.
     */
    private final class RegistrationFragmentSubcomponentFactory implements FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent create(
          RegistrationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RegistrationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Media content tab fragment factory under LoginActivity.
     */
    private final class MediaContentTabFragmentSubcomponentFactory implements FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent create(
          MediaContentTabFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MediaContentTabFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Media player fragment factory under LoginActivity.
     */
    private final class MediaPlayerFragmentSubcomponentFactory implements FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent create(
          MediaPlayerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MediaPlayerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Test list fragment factory under LoginActivity.
     */
    private final class TestListFragmentSubcomponentFactory implements FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent.Factory {
      @Override
      public FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent create(
          TestListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TestListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Login fragment subcomponent that injects through LoginActivity's 18-entry map.
     */
    private final class LoginFragmentSubcomponentImpl implements FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment fragment) {

      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * Same values as the HomeActivity variant, with the injector taken from this activity.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        LoginFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * OTP fragment subcomponent under LoginActivity.
     */
    private final class OtpFragmentSubcomponentImpl implements FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent {
      private OtpFragmentSubcomponentImpl(OtpFragment fragment) {

      }

      @Override
      public void inject(OtpFragment fragment) {
        injectOtpFragment(fragment);
      }

      /**
       * Also receives its own newly built preferences helper.
       */
      private OtpFragment injectOtpFragment(OtpFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        OtpFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        OtpFragment_MembersInjector.injectAppPreferencesHelper(instance, getAppPreferencesHelper());
        return instance;
      }
    }

    /**
     * Registration fragment subcomponent under LoginActivity.
     */
    private final class RegistrationFragmentSubcomponentImpl implements FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent {
      private RegistrationFragmentSubcomponentImpl(RegistrationFragment fragment) {

      }

      @Override
      public void inject(RegistrationFragment fragment) {
        injectRegistrationFragment(fragment);
      }

      /**
       * Injector, shared factory, a fresh repository and the module scheduler.
       */
      private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RegistrationFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        RegistrationFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        RegistrationFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
        return instance;
      }
    }

    /**
     * HomeFragment level under LoginActivity. Its three child providers and its map are separate
     * from the HomeActivity-hosted version.
     */
    private final class HomeFragmentSubcomponentImpl implements FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent {
      /**
       * Child-fragment providers for this level only.
       */
      private Provider<HomeModule_SubjectFragment.SubjectFragmentSubcomponent.Factory> subjectFragmentSubcomponentFactoryProvider;

      private Provider<HomeModule_NotificationFragment.NotificationFragmentSubcomponent.Factory> notificationFragmentSubcomponentFactoryProvider;

      private Provider<HomeModule_DonationFragment.DonationFragmentSubcomponent.Factory> donationFragmentSubcomponentFactoryProvider;

      /**
       * Providers are set before the map can be built.
       */
      private HomeFragmentSubcomponentImpl(HomeFragment fragment) {
        initialize(fragment);

      }

      /**
       * 21 entries, taking the fragment-level providers from the enclosing
       * LoginActivitySubcomponentImpl.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(21).put(HomeActivity.class, ((Provider) (Provider<?>) homeActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) (Provider<?>) loginActivitySubcomponentFactoryProvider)).put(SplashScreenActivity.class, ((Provider) (Provider<?>) splashScreenActivitySubcomponentFactoryProvider)).put(PDFReaderActivity.class, ((Provider) (Provider<?>) pDFReaderActivitySubcomponentFactoryProvider)).put(TeacherQuizActivity.class, ((Provider) (Provider<?>) teacherQuizActivitySubcomponentFactoryProvider)).put(TeacherQuestionActivity.class, ((Provider) (Provider<?>) teacherQuestionActivitySubcomponentFactoryProvider)).put(McqSolutionActivity.class, ((Provider) (Provider<?>) mcqSolutionActivitySubcomponentFactoryProvider)).put(McqResultActivity.class, ((Provider) (Provider<?>) mcqResultActivitySubcomponentFactoryProvider)).put(MyFirebaseMessagingService.class, ((Provider) (Provider<?>) myFirebaseMessagingServiceSubcomponentFactoryProvider)).put(LoginFragment.class, ((Provider) (Provider<?>) loginFragmentSubcomponentFactoryProvider)).put(OtpFragment.class, ((Provider) (Provider<?>) otpFragmentSubcomponentFactoryProvider)).put(RegistrationFragment.class, ((Provider) (Provider<?>) registrationFragmentSubcomponentFactoryProvider)).put(HomeFragment.class, ((Provider) (Provider<?>) homeFragmentSubcomponentFactoryProvider)).put(ChapterFragment.class, ((Provider) (Provider<?>) chapterFragmentSubcomponentFactoryProvider)).put(TopicFragment.class, ((Provider) (Provider<?>) topicFragmentSubcomponentFactoryProvider)).put(MediaContentTabFragment.class, ((Provider) (Provider<?>) mediaContentTabFragmentSubcomponentFactoryProvider)).put(MediaPlayerFragment.class, ((Provider) (Provider<?>) mediaPlayerFragmentSubcomponentFactoryProvider)).put(TestListFragment.class, ((Provider) (Provider<?>) testListFragmentSubcomponentFactoryProvider)).put(SubjectFragment.class, ((Provider) (Provider<?>) subjectFragmentSubcomponentFactoryProvider)).put(NotificationFragment.class, ((Provider) (Provider<?>) notificationFragmentSubcomponentFactoryProvider)).put(DonationFragment.class, ((Provider) (Provider<?>) donationFragmentSubcomponentFactoryProvider)).build();
      }

      /**
       * Shadows LoginActivity's method, so this level and its children use the 21-entry map.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * Each provider returns a new factory for the nested child classes of this
       * LoginActivity-hosted level.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final HomeFragment fragment) {
        this.subjectFragmentSubcomponentFactoryProvider = new Provider<HomeModule_SubjectFragment.SubjectFragmentSubcomponent.Factory>() {
          @Override
          public HomeModule_SubjectFragment.SubjectFragmentSubcomponent.Factory get() {
            return new SubjectFragmentSubcomponentFactory();
          }
        };
        this.notificationFragmentSubcomponentFactoryProvider = new Provider<HomeModule_NotificationFragment.NotificationFragmentSubcomponent.Factory>() {
          @Override
          public HomeModule_NotificationFragment.NotificationFragmentSubcomponent.Factory get(
              ) {
            return new NotificationFragmentSubcomponentFactory();
          }
        };
        this.donationFragmentSubcomponentFactoryProvider = new Provider<HomeModule_DonationFragment.DonationFragmentSubcomponent.Factory>() {
          @Override
          public HomeModule_DonationFragment.DonationFragmentSubcomponent.Factory get() {
            return new DonationFragmentSubcomponentFactory();
          }
        };
      }

      /**
       * Fills HomeFragment's fields when it is hosted by LoginActivity.
       */
      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * Injector and shared factory only.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }

      /**
       * Subject child factory at this level.
       */
      private final class SubjectFragmentSubcomponentFactory implements HomeModule_SubjectFragment.SubjectFragmentSubcomponent.Factory {
        @Override
        public HomeModule_SubjectFragment.SubjectFragmentSubcomponent create(SubjectFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SubjectFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Notification child factory at this level.
       */
      private final class NotificationFragmentSubcomponentFactory implements HomeModule_NotificationFragment.NotificationFragmentSubcomponent.Factory {
        @Override
        public HomeModule_NotificationFragment.NotificationFragmentSubcomponent create(
            NotificationFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new NotificationFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Donation child factory at this level.
       */
      private final class DonationFragmentSubcomponentFactory implements HomeModule_DonationFragment.DonationFragmentSubcomponent.Factory {
        @Override
        public HomeModule_DonationFragment.DonationFragmentSubcomponent create(DonationFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new DonationFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Subject child subcomponent resolving to the 21-entry map above.
       */
      private final class SubjectFragmentSubcomponentImpl implements HomeModule_SubjectFragment.SubjectFragmentSubcomponent {
        private SubjectFragmentSubcomponentImpl(SubjectFragment fragment) {

        }

        @Override
        public void inject(SubjectFragment fragment) {
          injectSubjectFragment(fragment);
        }

        /**
         * Injector, shared factory, a fresh repository and the module scheduler.
         */
        private SubjectFragment injectSubjectFragment(SubjectFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          SubjectFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
          SubjectFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
          SubjectFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
          return instance;
        }
      }

      /**
       * Notification child subcomponent on the same map.
       */
      private final class NotificationFragmentSubcomponentImpl implements HomeModule_NotificationFragment.NotificationFragmentSubcomponent {
        private NotificationFragmentSubcomponentImpl(NotificationFragment fragment) {

        }

        @Override
        public void inject(NotificationFragment fragment) {
          injectNotificationFragment(fragment);
        }

        /**
         * Same four values as the subject child.
         */
        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          NotificationFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
          NotificationFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
          NotificationFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
          return instance;
        }
      }

      /**
       * Donation child subcomponent on the same map.
       */
      private final class DonationFragmentSubcomponentImpl implements HomeModule_DonationFragment.DonationFragmentSubcomponent {
        private DonationFragmentSubcomponentImpl(DonationFragment fragment) {

        }

        @Override
        public void inject(DonationFragment fragment) {
          injectDonationFragment(fragment);
        }

        /**
         * No scheduler, matching the HomeActivity-hosted donation injection.
         */
        private DonationFragment injectDonationFragment(DonationFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          DonationFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
          DonationFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
          return instance;
        }
      }
    }

    /**
     * Chapter fragment under LoginActivity.
     */
    private final class ChapterFragmentSubcomponentImpl implements FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent {
      private ChapterFragmentSubcomponentImpl(ChapterFragment fragment) {

      }

      @Override
      public void inject(ChapterFragment fragment) {
        injectChapterFragment(fragment);
      }

      /**
       * Injector, shared factory, a fresh repository and the module scheduler.
       */
      private ChapterFragment injectChapterFragment(ChapterFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ChapterFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        ChapterFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        ChapterFragment_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
        return instance;
      }
    }

    /**
     * Topic fragment under LoginActivity.
     */
    private final class TopicFragmentSubcomponentImpl implements FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent {
      private TopicFragmentSubcomponentImpl(TopicFragment fragment) {

      }

      @Override
      public void inject(TopicFragment fragment) {
        injectTopicFragment(fragment);
      }

      /**
       * Repository before factory, and no scheduler.
       */
      private TopicFragment injectTopicFragment(TopicFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        TopicFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        TopicFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Media content tab fragment under LoginActivity.
     */
    private final class MediaContentTabFragmentSubcomponentImpl implements FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent {
      private MediaContentTabFragmentSubcomponentImpl(MediaContentTabFragment fragment) {

      }

      @Override
      public void inject(MediaContentTabFragment fragment) {
        injectMediaContentTabFragment(fragment);
      }

      /**
       * Same values and order as the topic fragment.
       */
      private MediaContentTabFragment injectMediaContentTabFragment(MediaContentTabFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MediaContentTabFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        MediaContentTabFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Media player fragment under LoginActivity.
     */
    private final class MediaPlayerFragmentSubcomponentImpl implements FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent {
      private MediaPlayerFragmentSubcomponentImpl(MediaPlayerFragment fragment) {

      }

      @Override
      public void inject(MediaPlayerFragment fragment) {
        injectMediaPlayerFragment(fragment);
      }

      /**
       * Injector, shared factory and a new repository.
       */
      private MediaPlayerFragment injectMediaPlayerFragment(MediaPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MediaPlayerFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        MediaPlayerFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        return instance;
      }
    }

    /**
     * Test list fragment under LoginActivity.
     */
    private final class TestListFragmentSubcomponentImpl implements FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent {
      private TestListFragmentSubcomponentImpl(TestListFragment fragment) {

      }

      @Override
      public void inject(TestListFragment fragment) {
        injectTestListFragment(fragment);
      }

      /**
       * Same three values as the media player fragment.
       */
      private TestListFragment injectTestListFragment(TestListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        TestListFragment_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
        TestListFragment_MembersInjector.injectDataRepository(instance, getDataRepository());
        return instance;
      }
    }
  }

  // Declares no providers and no map, so its injector call resolves to the root nine-entry
  // dispatcher, which has no fragment classes.
  private final class SplashScreenActivitySubcomponentImpl implements ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent {
    private SplashScreenActivitySubcomponentImpl(SplashScreenActivity activity) {

    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    /**
     * Root injector, shared view-model factory and a newly built repository.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
      SplashScreenActivity_MembersInjector.injectDataRepository(instance, getDataRepository());
      return instance;
    }
  }

  // PDF reader subcomponent; it injects through the root map.
  private final class PDFReaderActivitySubcomponentImpl implements ActivityBuilderModule_PDFReaderActivity.PDFReaderActivitySubcomponent {
    private PDFReaderActivitySubcomponentImpl(PDFReaderActivity activity) {

    }

    @Override
    public void inject(PDFReaderActivity activity) {
      injectPDFReaderActivity(activity);
    }

    /**
     * Same three values as the splash activity.
     */
    private PDFReaderActivity injectPDFReaderActivity(PDFReaderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      PDFReaderActivity_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
      PDFReaderActivity_MembersInjector.injectDataRepository(instance, getDataRepository());
      return instance;
    }
  }

  // Quiz activity subcomponent on the root map.
  private final class TeacherQuizActivitySubcomponentImpl implements ActivityBuilderModule_TeacherQuizActivity.TeacherQuizActivitySubcomponent {
    private TeacherQuizActivitySubcomponentImpl(TeacherQuizActivity activity) {

    }

    @Override
    public void inject(TeacherQuizActivity activity) {
      injectTeacherQuizActivity(activity);
    }

    /**
     * Injector, shared factory and a fresh repository.
     */
    private TeacherQuizActivity injectTeacherQuizActivity(TeacherQuizActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TeacherQuizActivity_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
      TeacherQuizActivity_MembersInjector.injectDataRepository(instance, getDataRepository());
      return instance;
    }
  }

  // Question activity subcomponent on the root map.
  private final class TeacherQuestionActivitySubcomponentImpl implements ActivityBuilderModule_TeacherQuestionActivity.TeacherQuestionActivitySubcomponent {
    private TeacherQuestionActivitySubcomponentImpl(TeacherQuestionActivity activity) {

    }

    @Override
    public void inject(TeacherQuestionActivity activity) {
      injectTeacherQuestionActivity(activity);
    }

    /**
     * Gets the module scheduler as well as the injector, factory and a fresh repository.
     */
    private TeacherQuestionActivity injectTeacherQuestionActivity(TeacherQuestionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TeacherQuestionActivity_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
      TeacherQuestionActivity_MembersInjector.injectDataRepository(instance, getDataRepository());
      TeacherQuestionActivity_MembersInjector.injectSchedulerProvider(instance, AppModule_AppSchedulerProviderFactory.appSchedulerProvider(appModule));
      return instance;
    }
  }

  // Solution activity subcomponent on the root map.
  private final class McqSolutionActivitySubcomponentImpl implements ActivityBuilderModule_McqSolutionActivity.McqSolutionActivitySubcomponent {
    private McqSolutionActivitySubcomponentImpl(McqSolutionActivity activity) {

    }

    @Override
    public void inject(McqSolutionActivity activity) {
      injectMcqSolutionActivity(activity);
    }

    /**
     * The only activity here injected without a view-model factory: it gets just the root injector
     * and a fresh repository.
     */
    private McqSolutionActivity injectMcqSolutionActivity(McqSolutionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      McqSolutionActivity_MembersInjector.injectDataRepository(instance, getDataRepository());
      return instance;
    }
  }

  // Result activity subcomponent on the root map.
  private final class McqResultActivitySubcomponentImpl implements ActivityBuilderModule_McqResultActivity.McqResultActivitySubcomponent {
    private McqResultActivitySubcomponentImpl(McqResultActivity activity) {

    }

    @Override
    public void inject(McqResultActivity activity) {
      injectMcqResultActivity(activity);
    }

    /**
     * Injector, shared factory and a new repository.
     */
    private McqResultActivity injectMcqResultActivity(McqResultActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      McqResultActivity_MembersInjector.injectFactory(instance, viewModelProviderFactoryProvider.get());
      McqResultActivity_MembersInjector.injectDataRepository(instance, getDataRepository());
      return instance;
    }
  }

  // Service subcomponent. It defines no map and sets no Android injector on the service.
  private final class MyFirebaseMessagingServiceSubcomponentImpl implements ServiceBuilderModule_ContributeMyFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent {
    private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingService service) {

    }

    @Override
    public void inject(MyFirebaseMessagingService service) {
      injectMyFirebaseMessagingService(service);
    }

    /**
     * Sets only a newly built DataRepository on the service, so each service injection gets its
     * own repository, while the API helper inside it is the shared one.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectDataRepository(instance, getDataRepository());
      return instance;
    }
  }
}
