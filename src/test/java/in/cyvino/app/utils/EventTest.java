/*
 * Checks that an Event's content is handed out once. The same Event is delivered twice through
 * LiveData, but only the first getContentIfNotHandled returns the value, and after that the event
 * reports itself handled. The constructor rejects null.
 */
package in.cyvino.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @Test
    public void aLiveDataEventIsHandledOnce() {
        MutableLiveData<Event<String>> live = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        live.observeForever(e -> {
            String s = e.getContentIfNotHandled();
            if (s != null) seen.add(s);
        });
        Event<String> event = Event.data("go");
        live.setValue(event);
        // LiveData calls the observer again for the same object, and it is the Event, not
        // LiveData, that keeps the value from being seen twice.
        live.setValue(event);
        assertEquals(1, seen.size());
        assertTrue(event.hasBeenHandled());
        assertNull(event.getContentIfNotHandled());
    }

    @Test(expected = IllegalArgumentException.class)
    public void nullIsRejected() {
        new Event<String>(null);
    }
}
