/*
 * Declares the typed view holder for fragment_topic. It holds a custom data layout, a
 * RecyclerView, a LinearLayout test button with its title TextView, an included toolbar binding
 * and a bindable topic view model. inflate and bind return the concrete subclass that
 * DataBindingUtil's default component picks for this layout id. The constructor ties the toolbar
 * binding in as a child, so the two update together.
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

public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final in.cyvino.app.utils.ui.CustomDataLayout customDataLy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout testBtn;

  @NonNull
  public final android.widget.TextView testTitleTv;

  @NonNull
  public final LayoutToolbarBinding toolbarLy;

  /**
   * Backing field for getViewModel. It stays null until the subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected in.cyvino.app.ui.topic.TopicViewModel mViewModel;

  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      in.cyvino.app.utils.ui.CustomDataLayout customDataLy,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout testBtn,
      android.widget.TextView testTitleTv,
      LayoutToolbarBinding toolbarLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customDataLy = customDataLy;
    this.list = list;
    this.testBtn = testBtn;
    this.testTitleTv = testTitleTv;
    this.toolbarLy = toolbarLy;
    // Marks the toolbar binding as contained, so its rebind requests are driven through this
    // binding.
    setContainedBinding(this.toolbarLy);
  }

  public abstract void setViewModel(@Nullable in.cyvino.app.ui.topic.TopicViewModel viewModel);

  @Nullable
  public in.cyvino.app.ui.topic.TopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id decides which concrete binding class comes back; the tree is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_topic layout for the cast to hold.
    return (FragmentTopicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_topic);
  }
}
