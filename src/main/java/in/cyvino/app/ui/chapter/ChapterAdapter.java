/*
 * Shows chapters as rows in a RecyclerView. Each row inflates chapter_list_item, loads the chapter
 * image with Glide, shows a numbered name, and shows a line of counts whose bullet separators are
 * tinted. setChapterEntities replaces the whole list without notifying, so the caller must call
 * notifyDataSetChanged afterwards. A row tap passes the holder's adapter position to the
 * AdapterCallBack, so setAdapterCallBack must run before any row can be clicked.
 */
package in.cyvino.app.ui.chapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.ChapterEntity;
import in.cyvino.app.utils.AdapterCallBack;

import java.util.ArrayList;
import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ViewHolder> {

    private List<ChapterEntity> chapterEntities = new ArrayList<>();
    private AdapterCallBack adapterCallBack;

    /**
     * Tints every occurrence of coloredText. After each match the loop moves one past its start
     * and searches again, so overlapping matches are also found. For example, "a • b • c" with "•"
     * gets spans at indexes 2 and 6.
     */
    public static void setSpanColor(TextView tv, String text, String coloredText, int color) {
        tv.setText(text, TextView.BufferType.SPANNABLE);
        // The cast holds because the line above set the text with BufferType.SPANNABLE.
        Spannable spannable = (Spannable) tv.getText();
        int coloredLength = coloredText.length();
        for (int start = text.indexOf(coloredText); start >= 0; start++, start = text.indexOf(coloredText, start)) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start
                            + coloredLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_list_item,
                        parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ChapterEntity chapterEntity = chapterEntities.get(position);
        Glide.with(holder.chapter_tv.getContext()).load(chapterEntity.getImage())
                .placeholder(R.drawable.rounder_pink_grad)
                .into(holder.chapter_iv);
        // For example, sno 3 and name Motion give "3.Motion".
        holder.chapter_tv.setText(chapterEntity.getSno() + "." + chapterEntity.getName());
        // Counts 4, 2, 1 and 0 give "4 Videos • 2 PDF • 1 Exercise • 0 Animation". Zero counts are
        // still shown and the labels do not change with the number.
        String text = chapterEntity.getVideoCount() + " Videos " + "\u2022" + " "
                + chapterEntity.getPdfCount() + " PDF" + " " +
                "\u2022" + " " + chapterEntity.getExerciseCount() + " Exercise" + " " +
                "\u2022" + " " + chapterEntity.getAnimationCount() + " Animation";
        holder.chapter_ct_tv.setText(text);
        // Sets the same text again as spannable so that the three bullets get the #F19895 colour.
        setSpanColor(holder.chapter_ct_tv, text, "\u2022", Color.parseColor("#F19895"));
    }

    @Override
    public int getItemCount() {
        return chapterEntities.size();
    }


    public List<ChapterEntity> getChapterEntities() {
        return chapterEntities;
    }

    /**
     * Keeps the given list by reference. getChapterEntities returns this same list when a click
     * needs to look up a chapter.
     */
    public void setChapterEntities(List<ChapterEntity> chapterEntities) {
        this.chapterEntities = chapterEntities;
    }

    public void setAdapterCallBack(AdapterCallBack adapterCallBack) {
        this.adapterCallBack = adapterCallBack;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView chapter_iv;
        TextView chapter_tv,chapter_ct_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            chapter_iv = itemView.findViewById(R.id.chapter_iv);
            chapter_tv = itemView.findViewById(R.id.chapter_tv);
            chapter_ct_tv = itemView.findViewById(R.id.chapter_ct_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be NO_POSITION (-1) while a layout change is pending, and the
            // callback receives that value unchanged.
            adapterCallBack.itemClicked(getAdapterPosition());
        }
    }
}
