/*
 * Puts SyncDataWorker.Factory into a map of ChildWorkerFactory entries keyed by worker class, so
 * the map yields that worker's factory.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import in.cyvino.app.di.WorkerKey;
import in.cyvino.app.worker.ChildWorkerFactory;
import in.cyvino.app.worker.SyncDataWorker;

@Module
public interface WorkerBindingModule {



    @Binds
    @IntoMap
    @WorkerKey(SyncDataWorker.class)
    ChildWorkerFactory bindWorker(SyncDataWorker.Factory factory);
}
