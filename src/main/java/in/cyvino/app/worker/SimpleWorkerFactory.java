/*
 * Looks up the worker class name WorkManager asks for in the injected map, which pairs worker
 * classes with child-factory providers. The matching ChildWorkerFactory then builds the worker
 * with the app context and parameters.
 */
package in.cyvino.app.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * WorkManager's factory for workers whose constructors take injected dependencies. An unknown
 * class gives null, so WorkManager falls back to its default factory.
 */
public class SimpleWorkerFactory extends WorkerFactory {

    private final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories;

    @Inject
    public SimpleWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName,
                                         @NonNull WorkerParameters workerParameters) {
        // A linear scan matching on Class.getName, the fully qualified name such as
        // in.cyvino.app.worker.SyncDataWorker.
        for (Map.Entry<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> entry : workerFactories.entrySet()) {
            if (entry.getKey().getName().equals(workerClassName)) {
                // Provider.get runs for each worker request, and the child factory it returns
                // builds the worker.
                return entry.getValue().get().create(appContext, workerParameters);
            }
        }
        return null;
    }
}
