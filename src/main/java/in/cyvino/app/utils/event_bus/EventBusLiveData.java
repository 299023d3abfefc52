package in.cyvino.app.utils.event_bus;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * One app-wide LiveData of MessageEvents. Like any LiveData it hands a new observer the last
 * event posted.
 */
public class EventBusLiveData {

    private static final MutableLiveData<MessageEvent> EVENTS = new MutableLiveData<>();

    public static void getAddEvtListeners(LifecycleOwner owner, Observer<MessageEvent> observer) {
        EVENTS.observe(owner, observer);
    }

    public static void postMessage(MessageEvent messageEvent) {
        EVENTS.postValue(messageEvent);
    }
}
