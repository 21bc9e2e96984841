/*
 * Pages through the album images of a ProductDetailModel, one ImageView per page. The pager calls
 * instantiateItem to create and attach a view and uses the view itself as the page key, which
 * isViewFromObject compares by identity. destroyItem detaches that view again. Because
 * getItemPosition returns POSITION_NONE, every page is rebuilt whenever the adapter is notified of
 * a change.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.ProductDetailModel;
import com.ralrinia.drugstore.common.ImageUtil;

public class BannerPagerAdapter extends PagerAdapter {
	
	private ProductDetailModel bannerSource;
	
	public BannerPagerAdapter(ProductDetailModel bannerSource) {
		this.bannerSource = bannerSource;
	}
	
	@Override
	public int getCount() {
		// A null model yields zero pages, so the pager creates none and instantiateItem is not
		// called.
		return (bannerSource == null) ? 0 : bannerSource.getAlbumCount();
	}
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView child = new ImageView(container.getContext());
		container.addView(child);
		// A missing or empty image path shows the default drawable directly. Otherwise the image
		// is requested at 720 by 345, with the same drawable as the fallback.
		if ((bannerSource.getAlbumImage(position) == null) || bannerSource.getAlbumImage(position).equals("")) {
			child.setImageResource(R.drawable.common_default_one);
		} else {
			ImageUtil.showSizedImage(child, 720, 345, bannerSource.getAlbumImage(position), R.drawable.common_default_one);
		}
		
		return child;
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (object != null)
			container.removeView((View) object);
	}
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
