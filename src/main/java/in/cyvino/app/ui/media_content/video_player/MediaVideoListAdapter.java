/*
 * Feeds the list shown under the player. Rows are bound the same way as in the video list
 * ("sno.title", optional Glide thumbnail, readable duration). The row at playingVideoPos also gets
 * a visible play icon and a border. A row tap passes its adapter position to the owner's callback.
 * The owner is responsible for updating playingVideoPos and then asking for a rebind.
 */
package in.cyvino.app.ui.media_content.video_player;

import android.annotation.SuppressLint;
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

public class MediaVideoListAdapter extends RecyclerView.Adapter<MediaVideoListAdapter.ViewHolder> {

    /**
     * Stays 0 until setPlayingVideoPos is called, so row 0 is highlighted by default.
     */
    private int playingVideoPos;
    private List<MediaContentEntity> mediaContentEntities;
    private Function<Integer, Void> callBack;

    public MediaVideoListAdapter(List<MediaContentEntity> mediaContentEntities, Function<Integer, Void> callBack) {
        this.mediaContentEntities = mediaContentEntities;
        this.callBack = callBack;
    }

    /**
     * Swaps the list without any notify call, so the caller must trigger a rebind itself.
     */
    public void setMediaContentEntities(List<MediaContentEntity> mediaContentEntities) {
        this.mediaContentEntities = mediaContentEntities;
    }

    public int getPlayingVideoPos() {
        return playingVideoPos;
    }

    /**
     * Only stores the index; rows change only after the owner calls a notify method, as
     * playNextVideo does.
     */
    public void setPlayingVideoPos(final int playingVideoPos) {
        this.playingVideoPos = playingVideoPos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_next_video_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MediaContentEntity entity = mediaContentEntities.get(position);
        holder.mItem = entity;
        holder.video_title_tv.setText(entity.getSno() + "." + entity.getTitle());
        if(!TextUtils.isEmpty(entity.getThumbImage())){
            Glide.with(holder.mView.getContext()).load(entity.getThumbImage()).placeholder(R.drawable.ic_placeholder).into(holder.video_thumb_iv);
        }
        String durationText = "";
        Integer durationSec = entity.getDuration();
        // Worked example: 7260 seconds gives 121 minutes, which is 2 hours and 1 minute, shown as
        // "2 hours 1 minute". Seconds below a full minute are dropped.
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
            holder.duration_tv.setVisibility(View.GONE);
        }

        // Every bind sets both states, because recycled rows may still carry the icon or border
        // from another position.
        if(position==playingVideoPos){
            holder.play_cir_iv.setVisibility(View.VISIBLE);
            holder.video_thumb_iv.setBackgroundResource(R.drawable.rounder_play_nx_border);
        }else{
            // INVISIBLE keeps the icon's space, so rows line up whether or not they are
            // highlighted.
            holder.play_cir_iv.setVisibility(View.INVISIBLE);
            holder.video_thumb_iv.setBackground(null);
        }

    }

    @Override
    public int getItemCount() {
        return mediaContentEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView video_title_tv;
        /**
         * Held as a plain View because only its visibility is changed.
         */
        public final View play_cir_iv;
        public final TextView duration_tv;
        public final ImageView  video_thumb_iv;
        public MediaContentEntity mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            video_title_tv = view.findViewById(R.id.video_title_tv);
            play_cir_iv = view.findViewById(R.id.play_cir_iv);
            duration_tv = view.findViewById(R.id.duration_tv);
            video_thumb_iv = view.findViewById(R.id.video_thumb_iv);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Exceptions from the callback are printed and not rethrown.
                        callBack.apply(getAdapterPosition());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
