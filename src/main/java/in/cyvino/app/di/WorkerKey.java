/*
 * Map key annotation for provider methods, letting Dagger build a map whose keys are
 * ListenableWorker subclasses.
 */
package in.cyvino.app.di;

import androidx.work.ListenableWorker;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MapKey
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface WorkerKey {
    /**
     * The worker class used as the key of the map entry.
     */
    Class<? extends ListenableWorker> value();
}
