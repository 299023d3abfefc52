/*
 * Lists extracted YouTube files as radio rows labelled by video height; for example, a format 720
 * pixels high shows "720p". The checked row follows selectedHeight, which is fixed for the
 * adapter's life. A tap only reports the file and its position, and the adapter keeps no selection
 * of its own.
 */
package in.cyvino.app.ui.media_content.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import at.huber.youtubeExtractor.YtFile;

import in.cyvino.app.R;

import java.util.List;

public class YouTubeQualityAdapter extends RecyclerView.Adapter<YouTubeQualityAdapter.QualityVH> {

    /**
     * Kept by reference, so changes to the caller's list appear on the next bind.
     */
    private final List<YtFile> files;
    private final int selectedHeight;
    private final YTQualityClickListener listener;

    public YouTubeQualityAdapter(List<YtFile> files, int selectedHeight, YTQualityClickListener listener) {
        this.files = files;
        this.selectedHeight = selectedHeight;
        this.listener = listener;
    }

    @NonNull
    @Override
    public QualityVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same row layout as the speed list.
        return new QualityVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QualityVH holder, int position) {
        YtFile file = files.get(position);
        int height = file.getFormat().getHeight();
        holder.quality.setText(height + "p");
        // Every file whose height equals selectedHeight is checked, so two files of the same
        // height would both show checked.
        holder.radioButton.setChecked(height == selectedHeight);
        View.OnClickListener onClick = view -> listener.onQualityClicked(file, position);
        holder.layout.setOnClickListener(onClick);
        holder.radioButton.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class QualityVH extends RecyclerView.ViewHolder {

        TextView quality;
        RadioButton radioButton;
        RelativeLayout layout;

        QualityVH(@NonNull View itemView) {
            super(itemView);
            // Reuses the speed row's view ids, since both lists inflate element_speed.
            quality = itemView.findViewById(R.id.speed);
            radioButton = itemView.findViewById(R.id.speed_radioBtn);
            layout = itemView.findViewById(R.id.speed_layout);
        }
    }

    public interface YTQualityClickListener {
        void onQualityClicked(YtFile quality, int position);
    }
}
