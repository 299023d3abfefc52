package in.cyvino.app.model;

/**
 * createdAt is a server timestamp; targetType is chapter, topic, web or test, and targetId holds
 * the id, or the URL for web.
 */
public class Notification {

    private String title;
    private String message;
    private String createdAt;
    private String targetType;
    private String targetId;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetId() {
        return targetId;
    }
}
