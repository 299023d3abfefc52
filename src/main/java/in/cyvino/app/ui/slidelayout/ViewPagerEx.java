package in.cyvino.app.ui.slidelayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager InfiniteViewPager builds on: plain ViewPager paging, so it also fits a ViewPager
 * field such as SliderLayout's.
 */
public class ViewPagerEx extends ViewPager {

    public ViewPagerEx(Context context) {
        super(context);
    }

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
