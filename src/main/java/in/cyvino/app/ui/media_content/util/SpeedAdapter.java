/*
 * Lists playback speed labels as radio rows and checks the row whose parsed speed equals
 * currentSpeed. A tap stores the new speed, redraws the tapped row and reports its position and
 * speed to the listener. Binding a checked row also reports that row's position, so the listener
 * learns which row is checked whenever it is drawn.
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

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.SpeedVH> {

    private final ArrayList<String> speeds;
    /**
     * Updated on each tap, so the next bind checks the tapped row instead.
     */
    private float currentSpeed;
    private final SpeedClickListener listener;

    public SpeedAdapter(ArrayList<String> speeds, float currentSpeed, SpeedClickListener listener) {
        this.speeds = speeds;
        this.currentSpeed = currentSpeed;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SpeedVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpeedVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_speed, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpeedVH holder, int position) {
        String label = speeds.get(position);
        float speed = toSpeed(label);
        holder.speed.setText(label);
        // Uses exact float equality: a label matches only when it parses to the very same float.
        // For example, "1.5x" gives 1.5f and matches a currentSpeed of 1.5f.
        boolean selected = speed == currentSpeed;
        holder.radioButton.setChecked(selected);
        if (selected) {
            // Fires on every bind of the checked row, including rebinds after scrolling, not only
            // the first time it is shown.
            listener.speedSelectedPosition(position);
        }
        View.OnClickListener onClick = view -> {
            // The new row becomes the checked one; the listener redraws the row checked before.
            currentSpeed = speed;
            notifyItemChanged(position);
            listener.onSpeedClick(position, speed);
        };
        holder.layout.setOnClickListener(onClick);
        // The row and its radio button share one handler, so a tap on either selects the speed.
        holder.radioButton.setOnClickListener(onClick);
    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    /**
     * "Normal" is 1x; any other label is a number followed by "x", e.g. "1.25x" is 1.25.
     */
    private static float toSpeed(String label) {
        // A label that is neither "Normal" nor a number followed by "x" makes parseFloat throw
        // NumberFormatException while the row is bound.
        return "Normal".equals(label) ? 1f : Float.parseFloat(label.replace("x", ""));
    }

    static class SpeedVH extends RecyclerView.ViewHolder {

        TextView speed;
        RadioButton radioButton;
        RelativeLayout layout;

        SpeedVH(@NonNull View itemView) {
            super(itemView);
            speed = itemView.findViewById(R.id.speed);
            radioButton = itemView.findViewById(R.id.speed_radioBtn);
            layout = itemView.findViewById(R.id.speed_layout);
        }
    }

    public interface SpeedClickListener {
        void onSpeedClick(int position, float speed);

        void speedSelectedPosition(int position);
    }
}
