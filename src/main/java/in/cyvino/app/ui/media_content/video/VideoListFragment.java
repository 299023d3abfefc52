/*
 * Shows a list of media entries handed in through the fragment arguments and opens a player when
 * one is tapped. The tapped row position and the same list are passed to a new
 * MediaPlayerFragment, which replaces whatever is in the activity's fragment container. An empty
 * list switches the data layout to its no-result status.
 */
package in.cyvino.app.ui.media_content.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.ui.media_content.video_player.MediaPlayerFragment;
import in.cyvino.app.utils.FragmentUtils;
import in.cyvino.app.utils.ui.CustomDataLayout;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public class VideoListFragment extends Fragment {

    private ArrayList<MediaContentEntity> mediaContentEntities;


    /**
     * Stores the list under the key "mediaContentEntities", which onCreate reads back, so the two
     * keys must stay identical.
     */
    public static VideoListFragment getInstance(ArrayList<MediaContentEntity> mediaContentEntities){
        VideoListFragment fragment = new VideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mediaContentEntities", mediaContentEntities);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only filled when the fragment was built through getInstance.
        mediaContentEntities = (ArrayList<MediaContentEntity>) getArguments().getSerializable("mediaContentEntities");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the fragment_pdf layout, which must contain both the list and custom_data_ly
        // views looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_pdf, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.list);
        list.setAdapter(new VideoListMediaAdapter(mediaContentEntities, new Function<Integer, Void>() {
            @Override
            public Void apply(Integer integer) throws Exception {
                // The adapter reports its row position, and that position indexes the same list
                // passed on here, so the player opens on the entry that was tapped.
                FragmentUtils.replaceFragment(requireActivity(), MediaPlayerFragment.getInstance(integer, mediaContentEntities), R.id.fragment_container,true,false,4);
                return null;
            }
        }));

        CustomDataLayout custom_data_layout = view.findViewById(R.id.custom_data_ly);
        // When the list has entries, the data layout's status is left unchanged.
        if(mediaContentEntities.isEmpty()){
            custom_data_layout.setViewStatus(CustomDataLayout.Status.NO_RESULT);
        }

    }

}
