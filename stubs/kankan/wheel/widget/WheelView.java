/*
 * Shows the adapter's items around the current one as dimmed child views; a vertical swipe steps
 * one item and notifies the changing listeners.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * Stand-in for the android-wheel widget (not served by any registry): shows the current item in
 * the middle of its visible items; a vertical swipe moves one item up or down and tells the
 * changing listeners.
 */
public class WheelView extends LinearLayout {
	private static final int SWIPE_DISTANCE = 30;
	private AbstractWheelTextAdapter adapter;
	private int currentItem = 0;
	private int visibleItems = 5;
	private float downY;
	private List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		invalidateWheel(true);
	}

	public void setWheelBackground(int resource) {
		setBackgroundResource(resource);
	}

	/**
	 * Empty here, as is setDrawShadows, so no foreground or shadows are drawn, unlike
	 * android-wheel, which draws both.
	 */
	public void setWheelForeground(int resource) {
	}

	public void setDrawShadows(boolean drawShadows) {
	}

	public void setViewAdapter(AbstractWheelTextAdapter adapter) {
		this.adapter = adapter;
		invalidateWheel(true);
	}

	public AbstractWheelTextAdapter getViewAdapter() {
		return adapter;
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		setCurrentItem(index, false);
	}

	public void setCurrentItem(int index, boolean animated) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return;
		}
		index = Math.max(0, Math.min(count - 1, index));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			invalidateWheel(false);
			for (OnWheelChangedListener listener : new ArrayList<OnWheelChangedListener>(listeners)) {
				listener.onChanged(this, old, currentItem);
			}
		}
	}

	/**
	 * addChangingListener
	 */
	public void a(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	/**
	 * Rebuilds the shown items from the adapter.
	 */
	public void invalidateWheel(boolean clearCaches) {
		removeAllViews();
		if (adapter == null) {
			return;
		}
		int count = adapter.getItemsCount();
		if (currentItem >= count) {
			currentItem = Math.max(0, count - 1);
		}
		int half = visibleItems / 2;
		for (int i = currentItem - half; i <= currentItem + half; i++) {
			if (i >= 0 && i < count) {
				View item = adapter.getItem(i, null, this);
				item.setAlpha(i == currentItem ? 1f : 0.4f);
				addView(item);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			float dy = ev.getY() - downY;
			if (dy > SWIPE_DISTANCE) {
				setCurrentItem(currentItem - 1, true);
			} else if (dy < -SWIPE_DISTANCE) {
				setCurrentItem(currentItem + 1, true);
			}
		}
		return true;
	}
}
