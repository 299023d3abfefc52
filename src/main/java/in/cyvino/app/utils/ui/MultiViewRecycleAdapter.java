package in.cyvino.app.utils.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter that leaves view types, item views and binding to its ReturnView. It keeps
 * the caller's list, so changes to that list show after a notify call.
 */
public class MultiViewRecycleAdapter<T> extends RecyclerView.Adapter<MultiViewRecycleAdapter.ViewHolder> {

    private final List<T> list;
    private final ReturnView<T> returnView;

    /**
     * @param mode callers pass 0, the only mode: every item of the list is shown
     */
    public MultiViewRecycleAdapter(List<T> list, ReturnView<T> returnView, int mode) {
        this.list = list;
        this.returnView = returnView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(returnView.returnViewHolder(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        returnView.getAdapterView(holder.itemView, list, position, holder.getItemViewType());
    }

    @Override
    public int getItemViewType(int position) {
        return returnView.returnViewType(list, position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ReturnView<T> {
        void getAdapterView(View itemView, List<T> list, int position, int viewType);

        int returnViewType(List<T> list, int position);

        View returnViewHolder(ViewGroup parent, int viewType);
    }
}
