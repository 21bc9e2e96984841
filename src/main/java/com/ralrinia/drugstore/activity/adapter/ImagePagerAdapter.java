/*
 * Pages the album of a product detail, one ImageView per position, with the page count taken from
 * the model's album count. Views are cached by position and reused when a page is instantiated
 * again. Each page is set to the same placeholder drawable.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.ProductDetailModel;

import java.util.HashMap;

public class ImagePagerAdapter extends PagerAdapter {
	
	private ProductDetailModel source;
	/**
	 * Keyed by page position; entries are never removed, so a position gets back its own ImageView
	 * after destroyItem.
	 */
	private HashMap cache;
	
	public ImagePagerAdapter(ProductDetailModel source) {
		super();
		
		cache = new HashMap();
		
		this.source = source;
	}

	@Override
	public int getCount() {
		return source != null ? source.getAlbumCount() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Matches because instantiateItem returns the page view itself as its key object.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = (ImageView)cache.get(position);
		if (imageView == null) {
			imageView = new ImageView(container.getContext());
			cache.put(position, imageView);
		}
		imageView.setImageResource(R.drawable.specifications_commodity_picture);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Finds the view by position in the cache; this is the same view that instantiateItem
		// returned as object.
		ImageView view = (ImageView)cache.get(position);
		if (view != null) {
			container.removeView(view);
		}
	}

}
