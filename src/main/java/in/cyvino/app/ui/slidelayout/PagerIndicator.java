/*
 * Draws one small round dot per page of a ViewPager and recolors them. setViewPager stores the
 * pager, starts watching its adapter and listens for adapter swaps and page selections. Each of
 * these, and each data change the adapter reports, ends in redraw. Redraw rebuilds the dots only
 * when the page count differs, then repaints every dot from the pager's current item.
 */
package in.cyvino.app.ui.slidelayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager, the current page's dot opaque. The dots follow page changes
 * and changes of the adapter's data.
 */
public class PagerIndicator extends LinearLayout {

    private static final int SELECTED_COLOR = Color.WHITE;
    /**
     * White with alpha 0x80, so unselected dots are about half opaque.
     */
    private static final int UNSELECTED_COLOR = 0x80FFFFFF;

    private ViewPager viewPager;
    private PagerAdapter adapter;

    /**
     * Kept in a field so the same instance can be unregistered from an adapter that is replaced.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            redraw();
        }
    };

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        // Must be set before watch runs, because watch ends in redraw, which reads the current
        // item from viewPager.
        viewPager = pager;
        watch(pager.getAdapter());
        pager.addOnAdapterChangeListener((p, oldAdapter, newAdapter) -> watch(newAdapter));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                redraw();
            }
        });
    }

    /**
     * Moves the observer from the old adapter to the new one; a null adapter leaves a count of
     * zero and no dots.
     */
    private void watch(@Nullable PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        redraw();
    }

    private void redraw() {
        int count = adapter == null ? 0 : adapter.getCount();
        // Dot views are recreated only when the count changes; otherwise only their backgrounds
        // are replaced.
        if (getChildCount() != count) {
            removeAllViews();
            // 8dp in pixels: at density 2 each dot is 16px square with 8px margins on either side.
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < count; i++) {
                LayoutParams params = new LayoutParams(size, size);
                params.setMargins(size / 2, 0, size / 2, 0);
                addView(new View(getContext()), params);
            }
        }
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            getChildAt(i).setBackground(dot(i == current ? SELECTED_COLOR : UNSELECTED_COLOR));
        }
    }

    @NonNull
    private static GradientDrawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
