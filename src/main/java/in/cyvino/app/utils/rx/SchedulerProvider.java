package in.cyvino.app.utils.rx;

import io.reactivex.Scheduler;

/**
 * Where work runs (io) and where results are delivered (ui); tests can swap both.
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
