/*
 * Binds a list of topics to RecyclerView rows. Each row shows the numbered topic name and a count
 * line for videos, PDFs, exercises and animations, with the bullet separators coloured. The list
 * is held by reference and can be swapped with setTopicEntities, after which the caller must
 * notify the adapter, as TopicFragment does. Row clicks go back to the caller through the
 * callback, carrying the row's adapter position.
 */
package in.cyvino.app.ui.topic;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.TopicEntity;
import in.cyvino.app.ui.chapter.ChapterAdapter;

import io.reactivex.functions.Function;

import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder> {

    private List<TopicEntity> topicEntities;

    /**
     * Receives the clicked adapter position; its return value is ignored.
     */
    private Function<Integer, Void> callBack;

    public TopicListAdapter(List<TopicEntity> topicEntities, Function<Integer, Void> function) {
        this.topicEntities = topicEntities;
        this.callBack = function;
    }

    public List<TopicEntity> getTopicEntities() {
        return topicEntities;
    }

    /**
     * Does not notify observers; the caller has to trigger the redraw.
     */
    public void setTopicEntities(List<TopicEntity> topicEntities) {
        this.topicEntities = topicEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TopicEntity topicEntity = topicEntities.get(position);
        holder.mItem = topicEntity;
        // No space after the dot: sno 3 and name "Motion" give "3.Motion".
        holder.topic_tv.setText(topicEntity.getSno() + "." + topicEntity.getName());

        // The labels stay singular or plural whatever the count, so counts of 2, 1, 0 and 4 give
        // "2 Videos • 1 PDF • 0 Exercise • 4 Animation".
        String content = topicEntity.getVideoCount() + " Videos \u2022 " + topicEntity.getPdfCount() + " PDF" +
                " \u2022 " + topicEntity.getExerciseCount() + " Exercise \u2022 " + topicEntity.getAnimationCount() + " Animation";
        holder.topic_ct_tv.setText(content);

        // Uses the chapter screen's span helper, with the bullet as the marker text and one fixed
        // colour.
        ChapterAdapter.setSpanColor(holder.topic_ct_tv, content, "\u2022", Color.parseColor("#F19895"));

    }

    @Override
    public int getItemCount() {
        // The list must never be null, which is why the fragment starts with an empty list instead
        // of null.
        return topicEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView topic_tv, topic_ct_tv;
        public TopicEntity mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            topic_tv = view.findViewById(R.id.topic_tv);
            topic_ct_tv = view.findViewById(R.id.topic_ct_tv);

            // The listener is set once per holder, and the position is read when the click
            // happens, so a recycled holder reports the row it currently shows. Exceptions from
            // the callback are printed and swallowed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        callBack.apply(getAdapterPosition());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public String toString() {
            // Debug text that includes the count line, not the topic name.
            return super.toString() + " '" + topic_ct_tv.getText() + "'";
        }
    }
}
