/*
 * Exposes the media player screen's description and title text views, a down-arrow image and a
 * RecyclerView list, along with a slot for a MediaPlayerViewModel. inflate builds them from
 * R.layout.fragment_media_player, and bind attaches to an existing tree, both through the default
 * DataBindingComponent. The concrete subclass passes the found views into the constructor. There
 * is no included layout, so nothing is registered as a contained binding.
 */
package in.cyvino.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import in.cyvino.app.R;

public abstract class FragmentMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final android.widget.ImageView downArrow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until one
   * is set.
   */
  @Bindable
  protected in.cyvino.app.ui.media_content.video_player.MediaPlayerViewModel mViewModel;

  protected FragmentMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descTv,
      android.widget.ImageView downArrow,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.downArrow = downArrow;
    this.list = list;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.media_content.video_player.MediaPlayerViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.media_content.video_player.MediaPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMediaPlayerBinding>inflateInternal(inflater, R.layout.fragment_media_player, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaPlayerBinding bind(@NonNull View view) {
    // The layout id selects which binding class the library builds for the view.
    return (FragmentMediaPlayerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_media_player);
  }
}
