package in.cyvino.app.ui.media_content.util;

import at.huber.youtubeExtractor.YtFile;

import java.util.ArrayList;
import java.util.List;

/**
 * What ExtractedPlayer plays. It travels as Gson JSON in the fragment arguments. A null playUrl
 * means there is nothing to play; audioUrl is merged with a DASH video picked from extractedFiles.
 */
public class ExtractionResponse {

    private int contentId;
    private String playUrl;
    private String audioUrl;
    // Empty for a plain file, so the quality list shows no rows.
    private List<YtFile> extractedFiles = new ArrayList<>();

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public List<YtFile> getExtractedFiles() {
        return extractedFiles;
    }

    public void setExtractedFiles(List<YtFile> extractedFiles) {
        this.extractedFiles = extractedFiles;
    }
}
