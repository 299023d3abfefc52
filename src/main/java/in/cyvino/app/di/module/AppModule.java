/*
 * Supplies the app-wide objects: the Room database, the networking stack and the scheduler
 * provider. The HTTP objects form a chain: the OkHttp client and the shared Gson feed the
 * Retrofit-built ApiService, and the client's RequestInterceptor reads AppPreferencesHelper. The
 * two String bindings are told apart only by their DatabaseInfo and PreferenceInfo qualifiers.
 */
package in.cyvino.app.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import in.cyvino.app.data.local.db.AppDatabase;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.data.remote.ApiService;
import in.cyvino.app.data.remote.AppConstants;
import in.cyvino.app.data.remote.RequestInterceptor;
import in.cyvino.app.di.DatabaseInfo;
import in.cyvino.app.di.PreferenceInfo;
import in.cyvino.app.utils.rx.AppSchedulerProvider;
import in.cyvino.app.utils.rx.SchedulerProvider;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public class AppModule {

    /**
     * This binding is not scoped, so every injection point gets a new AppSchedulerProvider.
     */
    @Provides
    SchedulerProvider appSchedulerProvider(){return new AppSchedulerProvider();}

    @Provides
    @Singleton
    AppDatabase provideAppDatabase(@DatabaseInfo String dbName, Context context) {
        // When the schema version changes without a matching migration, Room drops and recreates
        // the tables, losing stored rows. Queries may also run on the main thread without Room
        // throwing.
        return Room.databaseBuilder(context, AppDatabase.class, dbName)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }




    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(AppPreferencesHelper appPreferencesHelper) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The three timeout constants are read as milliseconds.
        builder.connectTimeout(AppConstants.CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(AppConstants.READ_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(AppConstants.WRITE_TIMEOUT, TimeUnit.MILLISECONDS);
        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request after RequestInterceptor has changed it.
        builder.addInterceptor(new RequestInterceptor(appPreferencesHelper));
        // The BASIC level logs only the request and response lines through Timber.i, with no
        // headers or bodies.
        builder.addInterceptor(new HttpLoggingInterceptor(Timber::i).setLevel(HttpLoggingInterceptor.Level.BASIC));
        return builder.build();
    }

    @Provides
    @Singleton
    Gson gson() {
        // serializeNulls makes null fields appear in outgoing JSON as null instead of being left
        // out.
        return new GsonBuilder()
                .serializeNulls()
                .create();
    }



    @Provides
    @Singleton
    ApiService provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // The Retrofit instance is not kept. Only the ApiService proxy it creates is bound, and
        // its methods may return RxJava2 types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(ApiService.class);
    }

    @Provides
    @DatabaseInfo
    String dbName() {
        return "phynum_app.db";
    }

    @Provides
    @PreferenceInfo
    String prefName() {
        return "app-pref.db";
    }

    @Provides
    @Singleton
    Context provideContext(Application application) {
        return application;
    }
}
