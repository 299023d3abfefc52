package in.cyvino.app.ui.media_content.util;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import at.huber.youtubeExtractor.Format;
import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class YouTubeUtil {

    private YouTubeUtil() {
    }

    /**
     * Extracts the streams of a YouTube URL. The LiveData gets one value on the main thread: the
     * response, or null when nothing playable was found. The caller fills in the content id.
     */
    public static LiveData<ExtractionResponse> getYoutubeDownloadUrl(String videoUrl, Context context) {
        MutableLiveData<ExtractionResponse> result = new MutableLiveData<>();
        new YouTubeExtractor(context) {
            @Override
            protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta) {
                result.setValue(toResponse(ytFiles));
            }
        }.extract(videoUrl);
        return result;
    }

    /**
     * Plays the highest muxed (audio and video) mp4 first. The quality list holds one mp4 per
     * height, the muxed one where there is one; video-only DASH files are offered only when an
     * m4a audio stream exists to merge them with.
     */
    private static ExtractionResponse toResponse(SparseArray<YtFile> ytFiles) {
        if (ytFiles == null) {
            return null;
        }
        YtFile play = null;
        YtFile audio = null;
        List<YtFile> muxed = new ArrayList<>();
        List<YtFile> dash = new ArrayList<>();
        for (int i = 0; i < ytFiles.size(); i++) {
            YtFile file = ytFiles.valueAt(i);
            Format format = file.getFormat();
            if (format.getHeight() <= 0) {
                if ("m4a".equals(format.getExt()) && (audio == null || format.getAudioBitrate() > audio.getFormat().getAudioBitrate())) {
                    audio = file;
                }
            } else if ("mp4".equals(format.getExt())) {
                if (!format.isDashContainer()) {
                    muxed.add(file);
                    if (play == null || format.getHeight() > play.getFormat().getHeight()) {
                        play = file;
                    }
                } else {
                    dash.add(file);
                }
            }
        }
        if (play == null) {
            return null;
        }
        List<YtFile> qualities = new ArrayList<>(muxed);
        if (audio != null) {
            for (YtFile file : dash) {
                if (findHeight(qualities, file.getFormat().getHeight()) == null) {
                    qualities.add(file);
                }
            }
        }
        Collections.sort(qualities, (a, b) -> Integer.compare(a.getFormat().getHeight(), b.getFormat().getHeight()));
        ExtractionResponse response = new ExtractionResponse();
        response.setPlayUrl(play.getUrl());
        response.setAudioUrl(audio == null ? null : audio.getUrl());
        response.setExtractedFiles(qualities);
        return response;
    }

    private static YtFile findHeight(List<YtFile> files, int height) {
        for (YtFile file : files) {
            if (file.getFormat().getHeight() == height) {
                return file;
            }
        }
        return null;
    }
}
