package in.cyvino.app.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.model.ApiResponse;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Uploads the stored usage analytics. The repository deletes the uploaded rows on success; a
 * failed upload keeps them and asks WorkManager to retry.
 */
public class SyncDataWorker extends Worker {

    private final DataRepository dataRepository;

    public SyncDataWorker(@NonNull Context appContext, @NonNull WorkerParameters params, DataRepository dataRepository) {
        super(appContext, params);
        this.dataRepository = dataRepository;
    }

    @NonNull
    @Override
    public Result doWork() {
        ApiResponse<JsonObject> response = dataRepository.uploadDataToServer().blockingGet();
        // Code -12: no rows, so nothing was sent and there is nothing to retry.
        return response.isStatus() || response.getInternalErrorCode() == -12 ? Result.success() : Result.retry();
    }

    public static class Factory implements ChildWorkerFactory {

        private final Provider<DataRepository> dataRepositoryProvider;

        @Inject
        public Factory(Provider<DataRepository> dataRepositoryProvider) {
            this.dataRepositoryProvider = dataRepositoryProvider;
        }

        @Override
        public ListenableWorker create(Context appContext, WorkerParameters params) {
            return new SyncDataWorker(appContext, params, dataRepositoryProvider.get());
        }
    }
}
