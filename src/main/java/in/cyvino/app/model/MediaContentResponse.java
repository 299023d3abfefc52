/*
 * Gson body for a media-content response, holding MediaContentEntity lists under the JSON keys
 * video, animation, pdf and exercise, each with a getter and setter. A key missing from the JSON
 * leaves its list null, so callers must check for null before iterating.
 */
package in.cyvino.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.cyvino.app.data.local.db.entity.MediaContentEntity;

import java.util.List;

public class MediaContentResponse {

    @SerializedName("video")
    @Expose
    private List<MediaContentEntity> video = null;
    @SerializedName("animation")
    @Expose
    private List<MediaContentEntity> animation = null;
    @SerializedName("pdf")
    @Expose
    private List<MediaContentEntity> pdf = null;
    @SerializedName("exercise")
    @Expose
    private List<MediaContentEntity> exercise = null;

    public List<MediaContentEntity> getVideo() {
        return video;
    }

    public void setVideo(List<MediaContentEntity> video) {
        this.video = video;
    }

    public List<MediaContentEntity> getAnimation() {
        return animation;
    }

    public void setAnimation(List<MediaContentEntity> animation) {
        this.animation = animation;
    }

    public List<MediaContentEntity> getPdf() {
        return pdf;
    }

    public void setPdf(List<MediaContentEntity> pdf) {
        this.pdf = pdf;
    }

    public List<MediaContentEntity> getExercise() {
        return exercise;
    }

    public void setExercise(List<MediaContentEntity> exercise) {
        this.exercise = exercise;
    }

}
