package in.cyvino.app.ui.media_content.video_player.progress_bar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import in.cyvino.app.R;

/**
 * Holds the player's 16:9 place with a spinner while the player is being chosen.
 */
public class PlayerProgressFragment extends Fragment {

    public PlayerProgressFragment() {
        super(R.layout.fragment_player_progress);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AspectRatioFrameLayout frame = (AspectRatioFrameLayout) view;
        // The height follows the width, as the player that replaces it does.
        frame.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        frame.setAspectRatio(16 / 9f);
    }
}
