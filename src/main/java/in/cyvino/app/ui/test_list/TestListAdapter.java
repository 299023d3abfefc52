/*
 * Shows chapter tests in a RecyclerView, one row per ChapterTestEntity with its title, a 1-based
 * serial number and an attended marker. The list and the click callback are supplied from outside.
 * setChapterEntities only swaps the reference, so the caller must notify the adapter afterwards. A
 * row click goes through the ViewHolder to the callback with the adapter position, and the caller
 * looks the item up through getChapterEntities. A static helper colours every occurrence of a
 * substring inside a TextView.
 */
package in.cyvino.app.ui.test_list;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.utils.AdapterCallBack;

import java.util.ArrayList;
import java.util.List;

public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until a list is set; the setter stores the caller's list
     * by reference.
     */
    private List<ChapterTestEntity> chapterEntities = new ArrayList<>();
    private AdapterCallBack adapterCallBack;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.test_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChapterTestEntity data = chapterEntities.get(position);
        holder.chapter_tv.setText(data.getTitle());
        // The addition happens before the string join, so position 0 shows "1", not "01".
        holder.chapter_sno_tv.setText(position + 1 + "");

        // The marker shows only for a non-null, non-zero MCQ id. The else branch matters because a
        // recycled row keeps the previous row's visibility.
        if (data.getTestMCQId() != null && data.getTestMCQId() != 0) {
            holder.chapter_attend_tv.setVisibility(View.VISIBLE);
        } else {
            holder.chapter_attend_tv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return chapterEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView chapter_tv;
        TextView chapter_sno_tv;
        TextView chapter_attend_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            this.chapter_tv = itemView.findViewById(R.id.chapter_tv);
            this.chapter_sno_tv = itemView.findViewById(R.id.chapter_sno_tv);
            this.chapter_attend_tv = itemView.findViewById(R.id.chapter_attend_tv);
            // The whole row is the click target, not just one of its text views.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // adapterCallBack must be set before any row is clicked; the position is passed on as
            // reported, which RecyclerView gives as -1 when the row has no current position.
            adapterCallBack.itemClicked(getAdapterPosition());
        }
    }

    public static void setSpanColor(TextView text, String fullText, String subText, int color) {
        // Setting the text as SPANNABLE is what lets getText be cast to Spannable on the next
        // line.
        text.setText(fullText, TextView.BufferType.SPANNABLE);
        Spannable str = (Spannable) text.getText();
        // The search restarts at i + 1 rather than after the match, so overlapping matches are
        // coloured too: for "aaa" and "aa", spans cover 0–2 and 1–3.
        int i = fullText.indexOf(subText);
        while (i >= 0) {
            System.out.println(i);
            str.setSpan(new ForegroundColorSpan(color), i, i + subText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = fullText.indexOf(subText, i + 1);
        }
    }

    public List<ChapterTestEntity> getChapterEntities() {
        return chapterEntities;
    }

    public void setChapterEntities(List<ChapterTestEntity> chapterEntities) {
        this.chapterEntities = chapterEntities;
    }

    public void setAdapterCallBack(AdapterCallBack adapterCallBack) {
        this.adapterCallBack = adapterCallBack;
    }
}
