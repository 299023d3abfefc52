/*
 * Mutable holder for one video's playback and display data. It is built either empty and filled
 * through setters, or in one call with the ten-argument constructor. Most fields are
 * package-private, so code in this package can also set them directly.
 */
package in.cyvino.app.model;

public class PlayerModel {

    String videoEndTime;
    String videoImageUrl;
    String videoType;
    String videoUrl;
    String videoName;
    String videoDescription;
    /**
     * Boxed Booleans default to null, so getLive and getChatEnabled return null until set. Using
     * either in an if then unboxes it and throws NullPointerException.
     */
    Boolean isLive;
    Boolean isChatEnabled;
    String conversationId;
    String videoId;
    /**
     * Neither constructor sets it, so it stays 0 until setContentId is called.
     */
    private int contentId;

    public PlayerModel() {
    }

    /**
     * Parameters run in a different order from the fields and eight of them are Strings, so
     * swapped arguments compile without error. For example, passing videoUrl in videoName's place
     * silently fills the wrong field.
     */
    public PlayerModel(String conversationId, Boolean isChatEnabled, Boolean isLive, String videoDescription, String videoEndTime, String videoId, String videoImageUrl, String videoName, String videoType, String videoUrl) {
        this.conversationId = conversationId;
        this.isChatEnabled = isChatEnabled;
        this.isLive = isLive;
        this.videoDescription = videoDescription;
        this.videoEndTime = videoEndTime;
        this.videoId = videoId;
        this.videoImageUrl = videoImageUrl;
        this.videoName = videoName;
        this.videoType = videoType;
        this.videoUrl = videoUrl;
    }

    /**
     * There is no setter, so videoEndTime is set only by the ten-argument constructor or by direct
     * field access within the package.
     */
    public String getVideoEndTime() {
        return videoEndTime;
    }


    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public void setVideoImageUrl(String videoImageUrl) {
        this.videoImageUrl = videoImageUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoDescription() {
        return videoDescription;
    }

    public void setVideoDescription(String videoDescription) {
        this.videoDescription = videoDescription;
    }

    public Boolean getLive() {
        return isLive;
    }

    public void setLive(Boolean live) {
        isLive = live;
    }

    public Boolean getChatEnabled() {
        return isChatEnabled;
    }

    public void setChatEnabled(Boolean chatEnabled) {
        isChatEnabled = chatEnabled;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }
}
