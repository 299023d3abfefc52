/*
 * Shows a swipeable banner of image URLs. addMediaData replaces the URL list that it shares with
 * the inner pager adapter, refreshes the pager and jumps back to the first page. The adapter then
 * inflates one item view per page and loads that page's image with Glide. The bottom indicator is
 * bound to the pager in the constructor and hidden when exactly one URL is passed. A tap on an
 * image goes to the SliderClickListener if one was set when the page was built, and otherwise to
 * the listener given to setOnClickListener.
 */
package in.cyvino.app.ui.slidelayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import in.cyvino.app.R;

public class SliderLayout extends FrameLayout
{

	private final PagerIndicator indicator;
	private final SliderAdapter mSliderAdapter;
	/**
	 * Read directly by SliderAdapter, and addImage drops duplicates, so the page count can be
	 * lower than the size of the list passed to addMediaData.
	 */
	List<String> mediaDatas = new ArrayList<>();
	private final ViewPager mViewpager;
	private final Context mContext;
	private SliderClickListener mListener;
	private View.OnClickListener listener;

	public SliderLayout(Context context) {
		this(context, null);
	}

	public SliderLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SliderLayout(Context mContext, AttributeSet attrs, int defStyleAttr) {
		super(mContext, attrs, defStyleAttr);
		this.mContext = mContext;
		// The layout is inflated and attached first because the pager and indicator looked up
		// below come from it.
		LayoutInflater.from(mContext).inflate(R.layout.banner_slider_layout, this, true);
		mSliderAdapter = new SliderAdapter();
		mViewpager = findViewById(R.id.viewpager);
		indicator = findViewById(R.id.bottom_indicator);
		mViewpager.setAdapter(mSliderAdapter);
		indicator.setViewPager(mViewpager);
	}

	public void addImage(String mediaData)
	{
		// The check is a linear scan, so n URLs cost O(n²) comparisons, and a repeated URL keeps
		// its first position.
		if (!mediaDatas.contains(mediaData))
			mediaDatas.add(mediaData);
	}

	/**
	 * Only empties the list; the pager is refreshed by the notifyDataSetChanged call in
	 * addMediaData.
	 */
	public void clearBanners()
	{
		mediaDatas.clear();
	}

	public void setSliderClickListener(SliderClickListener listener)
	{
		mListener = listener;
	}

	public void addMediaData(List<String> imageUrls)
	{
		clearBanners();
		for(String imageUrl : imageUrls)
		{
			addImage(imageUrl);
		}

		mSliderAdapter.notifyDataSetChanged();
		mViewpager.setCurrentItem(0);
		// This counts the passed list before deduplication: one URL hides the indicator, while
		// zero or several URLs show it.
		if(imageUrls.size() == 1)
			indicator.setVisibility(GONE);
		else
			indicator.setVisibility(VISIBLE);
	}


	private class SliderAdapter extends PagerAdapter
	{

		@Override
		public int getCount()
		{
			return mediaDatas.size();
		}

		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
		{
			// instantiateItem returns the item view itself as the page key, so identity comparison
			// is enough.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
			container.removeView((View) object);
		}

		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, final int position)
		{
			final View itemView = LayoutInflater.from(mContext).inflate(R.layout.banner_slider_item, container, false);
			final ImageView sliderImage = itemView.findViewById(R.id.slider_image);
			RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_placeholder);
			// With an empty list, no image is loaded, but the bare item view is still added and
			// returned.
			if(!mediaDatas.isEmpty())
			{
				final String mediaData = mediaDatas.get(position);
				if(mediaData != null)
				{
					// Both callbacks hide the loading bar and return false, so Glide still puts
					// the result or its error state into sliderImage.
					Glide.with(mContext).load(mediaData).apply(requestOptions)
							.listener(new RequestListener<Drawable>()
							{
								@Override
								public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
								{
									itemView.findViewById(R.id.loading_bar).setVisibility(GONE);
									return false;
								}

								@Override
								public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
								{
									itemView.findViewById(R.id.loading_bar).setVisibility(GONE);
									return false;
								}
							}).into(sliderImage);

					// The choice is fixed when the page is built, so a listener set later only
					// reaches pages instantiated afterwards.
					if (mListener != null)
					{
						sliderImage.setOnClickListener(new OnClickListener()
						{
							@Override
							public void onClick(View view)
							{
								// This is checked again at tap time because
								// setSliderClickListener(null) may have been called since the page
								// was built.
								if(mListener != null)
									mListener.sliderClick(position, mediaData);
							}
						});
					}
					else
						sliderImage.setOnClickListener(listener);
				}
			}
			container.addView(itemView);
			return itemView;
		}

		@Override
		public int getItemPosition(@NonNull Object object)
		{
			// POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so new URLs
			// appear even at positions that already existed.
			return POSITION_NONE;
		}
	}

	@Override
	public void setOnClickListener(OnClickListener listener)
	{
		super.setOnClickListener(listener);
		// Kept so that pages built without a SliderClickListener forward image taps here, while
		// super also attaches it to the frame itself.
		this.listener = listener;
	}
	
	public interface SliderClickListener
	{
		void sliderClick(int position, String imageUrl);
	}
}
