package in.cyvino.app.utils.event_bus;

/**
 * An app-wide event. Type 1 carries an OTP in id; type 2 says a quiz answer changed.
 */
public class MessageEvent {

    private final int eventType;
    private String id;

    private MessageEvent(int eventType) {
        this.eventType = eventType;
    }

    public static MessageEvent getMessageEvent(int eventType) {
        return new MessageEvent(eventType);
    }

    public int getEventType() {
        return eventType;
    }

    public String getId() {
        return id;
    }
}
