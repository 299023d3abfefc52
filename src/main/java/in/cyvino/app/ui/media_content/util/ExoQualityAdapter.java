/*
 * Shows a list of video quality choices as rows, each with a label made from the height in pixels
 * and a radio button. The row whose height equals the selected value given to the constructor is
 * checked. Tapping either the row or its radio button passes that row's model and position to the
 * listener. The adapter never changes its own selection afterwards, so the caller must rebuild or
 * update it to move the check.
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

import in.cyvino.app.R;

import java.util.ArrayList;

public class ExoQualityAdapter extends RecyclerView.Adapter<ExoQualityAdapter.ExoQualityVH> {

    private ArrayList<ExoQualityModel> qualityList;
    /**
     * A height in pixels, not a list index; it is compared against each model's height.
     */
    private int selectedQuality;
    private ExoQualityClickListener listener;

    public ExoQualityAdapter(ArrayList<ExoQualityModel> qualityList, int selectedQuality, ExoQualityClickListener listener) {
        this.qualityList = qualityList;
        this.selectedQuality = selectedQuality;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ExoQualityAdapter.ExoQualityVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExoQualityAdapter.ExoQualityVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExoQualityAdapter.ExoQualityVH holder, int position) {
        ExoQualityModel exoQualityModel = qualityList.get(position);
        // For example, a height of 720 is shown as "720p".
        holder.quality.setText(exoQualityModel.getHeight() + "p");

        // Both branches are needed because a recycled holder keeps the checked state of the row it
        // showed before. Two models with the same height would both be checked.
        if (exoQualityModel.getHeight() == selectedQuality) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        holder.layout.setOnClickListener(view -> {
            listener.onQualityClicked(exoQualityModel, position);
        });

        // The radio button takes its own clicks, so it needs a listener of its own to reach the
        // same callback as the row.
        holder.radioButton.setOnClickListener(view -> {
            listener.onQualityClicked(exoQualityModel, position);
        });

    }

    @Override
    public int getItemCount() {
        return qualityList.size();
    }

    public class ExoQualityVH extends RecyclerView.ViewHolder {

        TextView quality;
        RadioButton radioButton;
        RelativeLayout layout;

        public ExoQualityVH(@NonNull View itemView) {
            super(itemView);
            quality = itemView.findViewById(R.id.speed);
            radioButton = itemView.findViewById(R.id.speed_radioBtn);
            layout = itemView.findViewById(R.id.speed_layout);
        }
    }

    public interface ExoQualityClickListener {
        void onQualityClicked(ExoQualityModel model, int position);
    }
}
