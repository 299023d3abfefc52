package in.cyvino.app.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one worker class with its injected dependencies; SimpleWorkerFactory picks one by class.
 */
public interface ChildWorkerFactory {

    ListenableWorker create(Context appContext, WorkerParameters params);
}
