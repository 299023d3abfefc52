/*
 * Binds media entries to rows that show "sno.title", an optional thumbnail loaded with Glide, and
 * a readable duration. A tap on a row passes that row's adapter position to the callback given by
 * the owner, which decides what happens next. The list is kept as the reference passed in, so
 * changes the caller makes to it show up here.
 */
package in.cyvino.app.ui.media_content.video;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;

import io.reactivex.functions.Function;

import java.util.List;

public class VideoListMediaAdapter extends RecyclerView.Adapter<VideoListMediaAdapter.ViewHolder> {

    /**
     * Rows are read from this list by position on every bind, and its size is the item count.
     */
    private final List<MediaContentEntity> topicEntities;
    /**
     * Receives the adapter position of a tapped row; its return value is ignored.
     */
    private final Function<Integer, Void> callBack;

    public VideoListMediaAdapter(List<MediaContentEntity> topicEntities, Function<Integer, Void> callBack) {
        this.topicEntities = topicEntities;
        this.callBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_video_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        MediaContentEntity entity = topicEntities.get(position);
        holder.mItem = entity;
        // For example, sno 4 with title "Intro" shows as "4.Intro".
        holder.title_tv.setText(entity.getSno() + "." + entity.getTitle());

        // A thumbnail is requested only when the path is non-empty; Glide shows ic_placeholder
        // while the image loads.
        if(!TextUtils.isEmpty(entity.getThumbImage())){
            Glide.with(holder.mView.getContext()).load(entity.getThumbImage()).placeholder(R.drawable.ic_placeholder).into(holder.video_thumb_iv);
        }
        String durationText = "";
        Integer durationSec = entity.getDuration();
        // Worked example: 3725 seconds gives 62 minutes, which splits into 1 hour and 2 minutes,
        // shown as "1 hour 2 minutes". Leftover seconds below a full minute are dropped by the
        // integer division.
        if (durationSec != null && durationSec != 0) {
            int durationMin = durationSec / 60;
            int hrs = durationMin / 60;
            int mins = durationMin % 60;
            if (hrs != 0) {
                if(hrs==1) {
                    durationText = durationText + hrs + " hour ";
                }else{
                    durationText = durationText + hrs + " hours ";
                }
            }
            if (mins != 0) {
                if(mins==1) {
                    durationText = durationText + mins + " minute ";
                }else{
                    durationText = durationText + mins + " minutes";
                }
            }
            holder.duration_tv.setText(durationText);
            holder.duration_tv.setVisibility(View.VISIBLE);
        }else {
            // A null or zero duration hides the duration view instead of showing empty text.
            holder.duration_tv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return topicEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView title_tv;
        public final TextView duration_tv;
        public final ImageView  video_thumb_iv;
        public MediaContentEntity mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            title_tv = view.findViewById(R.id.title_tv);
            duration_tv = view.findViewById(R.id.duration_tv);
            video_thumb_iv = view.findViewById(R.id.video_thumb_iv);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Any exception thrown by the callback is printed and swallowed, so a tap
                        // never lets it escape the click handler.
                        callBack.apply(getAdapterPosition());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
