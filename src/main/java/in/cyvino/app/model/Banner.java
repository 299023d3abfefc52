package in.cyvino.app.model;

/**
 * One home slider item. targetType is chapter, topic, web or test; targetId is the id to open, and
 * targetActionData the URL for web.
 */
public class Banner {

    private String image;
    private String targetType;
    private String targetId;
    private String targetActionData;

    public String getImage() {
        return image;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetActionData() {
        return targetActionData;
    }
}
