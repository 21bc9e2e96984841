/*
 * Wraps a ListView with a header row and a footer row, and turns two gestures into callbacks. A
 * downward drag that starts with the list at its top and ends more than PULL_DISTANCE lower fires
 * onRefresh. A tap on the footer, or the list coming to rest with the footer showing, fires
 * onMore. A single loading flag blocks both callbacks until the owner calls initState (or one of
 * its aliases) when the work is done.
 */
package com.tool.hkw.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的列表：顶部下拉超过阈值时回调onRefresh，点击底部或停在底部时回调onMore
 */
public class PullDownView extends LinearLayout implements View.OnClickListener {

	public interface OnPullDownListener {
		void onRefresh();

		void onMore();
	}

	/**
	 * Distance in pixels, compared with the difference of touch Y coordinates between down and up.
	 */
	private static final int PULL_DISTANCE = 120;
	private ListView listView;
	private TextView header;
	private TextView footer;
	private OnPullDownListener listener;
	private AbsListView.OnScrollListener scrollListener;
	/**
	 * Set when either callback fires and cleared only by initState, so a listener that never calls
	 * it gets no more callbacks.
	 */
	private boolean loading = false;
	/**
	 * Holds -1 when the current gesture did not start with the list at its top, so releasing it
	 * cannot trigger a refresh.
	 */
	private float downY = -1;

	public PullDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		listView = new ListView(context);
		// 刷新提示是列表的第一行，列表项的位置从1开始
		LinearLayout headerRow = new LinearLayout(context);
		header = createText(context, "下拉刷新");
		header.setVisibility(View.GONE);
		headerRow.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		listView.addHeaderView(headerRow);
		LinearLayout footerRow = new LinearLayout(context);
		footer = createText(context, "加载更多");
		footer.setOnClickListener(this);
		footerRow.addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		listView.addFooterView(footerRow);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
				// The count includes the header and footer rows, so with 10 items the count is 12
				// and last position 11 means the footer row is on screen. The footer's visibility
				// is checked because hideFooter hides only its TextView, not the row.
				if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1
						&& footer.getVisibility() == View.VISIBLE) {
					loadMore();
				}
			}

			@Override
			public void onScroll(AbsListView view, int first, int visible, int total) {
				if (scrollListener != null) scrollListener.onScroll(view, first, visible, total);
			}
		});
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	private TextView createText(Context context, String text) {
		TextView view = new TextView(context);
		view.setText(text);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 20, 0, 20);
		return view;
	}

	public ListView getListView() {
		return listView;
	}

	public void setOnPullDownListener(OnPullDownListener listener) {
		this.listener = listener;
	}

	public void setOnScrollListener(AbsListView.OnScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	@Override
	public void onClick(View v) {
		loadMore();
	}

	private void loadMore() {
		if (!loading && listener != null) {
			loading = true;
			footer.setText("正在加载...");
			listener.onMore();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// The list counts as at the top when it is empty, or when the first row is the header
			// and is not scrolled above the list's edge.
			boolean atTop = listView.getChildCount() == 0
					|| (listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop() >= 0);
			downY = atTop ? ev.getY() : -1;
		} else if (ev.getAction() == MotionEvent.ACTION_UP && downY >= 0) {
			// For example, a press at y=100 released at y=250 travels 150 pixels, which is over
			// 120, so a refresh starts.
			if (ev.getY() - downY > PULL_DISTANCE && !loading && listener != null) {
				loading = true;
				header.setText("正在刷新...");
				header.setVisibility(View.VISIBLE);
				listener.onRefresh();
			}
			// Reset after every release, so the next gesture must start at the top again.
			downY = -1;
		}
		// The touch always reaches the list, so pulling never stops normal scrolling; the gesture
		// is only watched here.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 结束加载状态并收起顶部
	 */
	public void initState() {
		// Must be called after each onRefresh or onMore has finished; this re-enables both
		// gestures and restores the header and footer texts.
		loading = false;
		header.setVisibility(View.GONE);
		footer.setText("加载更多");
	}

	public void hideFooter() {
		footer.setVisibility(View.GONE);
	}

	public void showFooter() {
		footer.setVisibility(View.VISIBLE);
	}

	/**
	 * This and the following methods are aliases that only forward to initState, hideFooter or
	 * showFooter.
	 */
	public void resetState() {
		initState();
	}

	public void prepare() {
		initState();
	}

	public void startLoad() {
		initState();
	}

	public void endLoading() {
		initState();
	}

	public void finishLoading() {
		initState();
	}

	public void stopLoading() {
		initState();
	}

	public void finishLoad() {
		initState();
	}

	public void hideHeader() {
		initState();
	}

	public void setupPullDown() {
		initState();
	}

	public void notifyRefreshed() {
		initState();
	}

	public void endRefresh() {
		initState();
	}

	public void finishRefresh() {
		initState();
	}

	public void notifyLoaded() {
		initState();
	}

	public void endLoadMore() {
		initState();
	}

	public void finishLoadMore() {
		initState();
	}

	public void disableLoadMore() {
		hideFooter();
	}

	public void setNoMore() {
		hideFooter();
	}

	public void setupLoadMore() {
		hideFooter();
	}

	public void enableLoadMore() {
		showFooter();
	}

	public void setHasMore() {
		showFooter();
	}
}
