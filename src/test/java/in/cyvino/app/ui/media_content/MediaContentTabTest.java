package in.cyvino.app.ui.media_content;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;

import java.net.ServerSocket;
import java.net.URI;
import java.util.List;

import backend.BackendServer;
import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.data.remote.AppConstants;

public class MediaContentTabTest extends MediaTestBase {

    /** Topic 111 from the server: four tabs in order, each list with its rows, the empty one in its empty state. */
    @Test
    public void aTopicShowsItsFourListsAndAnEmptyTabShowsTheEmptyState() throws Exception {
        signIn();
        openTopic(111);

        TabLayout tabLayout = tabs.requireView().findViewById(R.id.tab_layout);
        assertEquals(4, tabLayout.getTabCount());
        assertEquals("Lecture Videos", tabLayout.getTabAt(0).getText());
        assertEquals("Lecture Notes ", tabLayout.getTabAt(1).getText());
        assertEquals("Exercise", tabLayout.getTabAt(2).getText());
        assertEquals("Animation", tabLayout.getTabAt(3).getText());

        RecyclerView videos = page(0).requireView().findViewById(R.id.list);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("2.Velocity on a track", text(videos.getChildAt(1), R.id.title_tv));
        RecyclerView notes = page(1).requireView().findViewById(R.id.list);
        assertEquals("Speed notes", text(notes.getChildAt(0), R.id.title_tv));
        RecyclerView exercises = page(2).requireView().findViewById(R.id.list);
        assertEquals("Speed exercises", text(exercises.getChildAt(0), R.id.title_tv));
        View animation = page(3).requireView();
        assertEquals(0, ((RecyclerView) animation.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, animation.findViewById(R.id.cdl_message).getVisibility());
        assertEquals("Nothing here yet", text(animation, R.id.cdl_message));
        // The server's rows are stored for the topic.
        List<MediaContentEntity> stored = repository().getAppDbHelper().getMediaContentObservable(111).blockingFirst();
        assertEquals(4, stored.size());

        // The stored rows change while the videos tab shows: its page is rebuilt from the new rows.
        page(0);
        repository().getAppDbHelper().deleteInsertMediaContent(111, stored.subList(0, 1)).subscribeOn(Schedulers.io()).blockingAwait();
        settle(500);
        assertEquals(1, ((RecyclerView) page(0).requireView().findViewById(R.id.list)).getAdapter().getItemCount());
    }

    /** Without the server a fetched topic shows its stored rows; one never fetched shows the error state. */
    @Test
    public void withoutTheServerStoredRowsShowAndOtherwiseTheErrorState() throws Exception {
        signIn();
        openTopic(111);
        server.stop();
        // The server's port takes connections but never answers until it closes, as a phone's failing request outlasts
        // its database read: the stored (or empty) rows come first, then the failure.
        ServerSocket silent = new ServerSocket(URI.create(server.baseUrl()).getPort());
        try {
            showTopic(111);
            assertEquals(2, ((RecyclerView) page(0).requireView().findViewById(R.id.list)).getAdapter().getItemCount());

            showTopic(112);
            silent.close();
            settle(500);
            ViewGroup state = tabs.requireView().findViewById(R.id.custom_data_ly);
            assertEquals("No internet connection", text(state, R.id.cdl_message));
            assertEquals(View.VISIBLE, state.findViewById(R.id.cdl_message).getVisibility());
        } finally {
            silent.close();
            server = BackendServer.start(0);
            AppConstants.BASE_URL = server.baseUrl();
        }
    }
}
