/*
 * RecyclerView adapter that shows each subject's image, name and chapter count in a
 * chapter_list_item row and forwards row clicks by position to an AdapterCallBack.
 * setSubjectEntities replaces the list without notifying, so callers must call
 * notifyDataSetChanged afterwards. The callback must be set before any row is clicked.
 */
package in.cyvino.app.ui.subject;

import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.utils.AdapterCallBack;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

    private List<SubjectEntity> subjectEntities = new ArrayList<>();


    // colors every occurrence of coloredText inside text
    public static void setSpanColor(TextView view, String text, String coloredText, int color) {
        view.setText(text, TextView.BufferType.SPANNABLE);
        Spannable spannable = (Spannable) view.getText();
        // Example: for text "a•b•" and coloredText "•", the first match is at 1; the search then
        // restarts at 2 and finds 3, giving spans 1–2 and 3–4. Restarting at index+1 also catches
        // overlapping matches.
        int index = text.indexOf(coloredText);
        int startIndx;
        while (index >= 0) {
            startIndx = index + 1;
            spannable.setSpan(new ForegroundColorSpan(color), index, index + coloredText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            index = text.indexOf(coloredText, startIndx);
        }

    }
    private AdapterCallBack adapterCallBack;
    @Override
    public SubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapter_list_item,
                parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubjectAdapter.ViewHolder holder, int position) {
        SubjectEntity subjectEntity = subjectEntities.get(position);
        // Glide shows the placeholder drawable until the subject image loads.
        Glide.with(holder.chapter_tv.getContext()).load(subjectEntity.getImage())
                .placeholder(R.drawable.rounder_pink_grad).into(holder.chapter_iv);
        holder.chapter_tv.setText(subjectEntity.getName());
        String ct = "";
        // Counts of 0 or 1 use the singular, so 0 gives "0 Chapter" and 5 gives "5 Chapters".
        if(subjectEntity.getChapterCount() <= 1){
            ct = subjectEntity.getChapterCount() + " Chapter";
        }else{
            ct = subjectEntity.getChapterCount() + " Chapters";
        }
        holder.chapter_ct_tv.setText(ct);
        // Sets the count text again as spannable and colors any bullet characters in it.
        setSpanColor(holder.chapter_ct_tv, ct, "\u2022", Color.parseColor("#F19895"));
    }

    @Override
    public int getItemCount() {
        return subjectEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        ImageView chapter_iv;
        TextView chapter_tv, chapter_ct_tv;
        public ViewHolder(View itemView) {
            super(itemView);
            chapter_iv = itemView.findViewById(R.id.chapter_iv);
            chapter_tv = itemView.findViewById(R.id.chapter_tv);
            chapter_ct_tv = itemView.findViewById(R.id.chapter_ct_tv);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the holder's current adapter position, which the callback uses to index
            // getSubjectEntities.
            adapterCallBack.itemClicked(getAdapterPosition());
        }
    }

    public List<SubjectEntity> getSubjectEntities() {
        return subjectEntities;
    }

    public void setSubjectEntities(List<SubjectEntity> subjectEntities) {
        this.subjectEntities = subjectEntities;
    }

    public void setAdapterCallBack(AdapterCallBack adapterCallBack) {
        this.adapterCallBack = adapterCallBack;
    }
}
