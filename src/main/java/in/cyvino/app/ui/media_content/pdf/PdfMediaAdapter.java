/*
 * Binds PDF media items to list rows, showing each item's serial number and title and whether its
 * file is already in the app cache directory. The cache directory is resolved once, at
 * construction, from the context held by AppPreferencesHelper. Each bind derives a file name from
 * the item's download path and checks for that file there to choose the done or the download icon.
 * Row clicks go back to the owner through the callback, carrying the row's adapter position.
 */
package in.cyvino.app.ui.media_content.pdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.utils.UiUtils;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public class PdfMediaAdapter extends RecyclerView.Adapter<PdfMediaAdapter.ViewHolder> {

    private final List<MediaContentEntity> topicEntities;
    /**
     * Receives the adapter position of a clicked row; its return value is ignored.
     */
    private Function<Integer, Void> callBack;
    private final File cacheDir;

    public PdfMediaAdapter(List<MediaContentEntity> items, Function<Integer, Void> callBack) {
        topicEntities = items;
        this.callBack=callBack;
        // Resolved once, so every bind checks the same directory.
        cacheDir=AppPreferencesHelper.getAppPreferencesHelper().getContext().getCacheDir();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_pdf_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = topicEntities.get(position);
        // Appends a dot to the serial number; for example, sno 3 is shown as "3.".
        holder.sno_tv.setText(holder.mItem.getSno()+ ".");
        holder.title_tv.setText(holder.mItem.getTitle());
        // If deriving the name or checking the file throws, the error is printed and the icon is
        // not set, so a recycled holder keeps the icon of the item it showed before.
        try {
            String fileName=UiUtils.getFileNameFromURL(holder.mItem.getDownloadPath());
            // Only presence is checked: any file with this name counts as downloaded.
            File file=new File(cacheDir.getAbsoluteFile(),fileName);
            if (file.exists()){
                holder.download_iv.setImageResource(R.drawable.ic_download_done);
            }else {
                holder.download_iv.setImageResource(R.drawable.ic_download);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return topicEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public MediaContentEntity mItem;
        public final TextView sno_tv;
        public final TextView title_tv;
        public final ImageView download_iv;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            sno_tv = view.findViewById(R.id.sno_tv);
            title_tv = view.findViewById(R.id.title_tv);
            download_iv = view.findViewById(R.id.download_iv);

            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // getAdapterPosition can be NO_POSITION (-1) while a row is being removed.
                        // Any exception the callback throws, such as from an out-of-range index,
                        // is printed and swallowed here.
                        callBack.apply(getAdapterPosition());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
