/*
 * Binds notifications to rows that show the title, the message and a relative creation time, and
 * forwards row taps as positions to a function supplied by the caller. The list is held by
 * reference. setNotificationList swaps it without notifying, so the caller must signal the change,
 * as the fragment does with notifyDataSetChanged.
 */
package in.cyvino.app.ui.notification;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.cyvino.app.R;
import in.cyvino.app.model.Notification;
import in.cyvino.app.utils.AppDateTimeUtils;

import io.reactivex.functions.Function;

import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private List<Notification> notificationList;
    /**
     * Receives the tapped adapter position; its Void result is ignored.
     */
    private Function<Integer, Void> callBack;

    public NotificationListAdapter(List<Notification> notifications, Function<Integer, Void> callBack) {
        notificationList = notifications;
        this.callBack = callBack;
    }

    public List<Notification> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<Notification> notificationList) {
        this.notificationList = notificationList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_notification_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Notification notification = notificationList.get(position);
        holder.mItem = notification;
        holder.mIdView.setText(notification.getTitle());
        holder.mContentView.setText(notification.getMessage());
        // The current time is read at bind time, so the relative label changes only when the row
        // is rebound. The server timestamp is turned into a Date by AppDateTimeUtils first.
        long now = System.currentTimeMillis();
        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString
                (AppDateTimeUtils.convertServerTimeStampDate(notification.getCreatedAt()).getTime(), now,
                        DateUtils.FORMAT_ABBREV_RELATIVE);
        holder.created_time.setText(relativeTime);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, while a null list would throw here.
        return notificationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mIdView;
        public final TextView mContentView;
        public final TextView created_time;
        public Notification mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = view.findViewById(R.id.item_number);
            mContentView = view.findViewById(R.id.content);
            created_time = view.findViewById(R.id.time);
            // One listener is registered per holder when it is created, so it reads the position
            // at click time rather than bind time. Exceptions from the callback, such as a bad id
            // parse or a get on a position of -1, are printed and swallowed.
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
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
