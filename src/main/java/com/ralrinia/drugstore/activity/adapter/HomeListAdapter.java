/*
 * Adapter for the home page's eight fixed product sections. Each row is built from constant arrays
 * indexed by list position, plus up to two recommended products taken from a ProductGroupModel.
 * getView inflates or reuses a row, caches its views in a HomeItemViewHolder and tags the
 * clickable views. It then mirrors the layout for odd rows, fills the header and category labels,
 * and binds the recommendations. onClick reads those tags back, building SearchParams for a
 * product list or taking a product id for the detail screen, and passes the result to
 * gotoActivity.
 */
package com.ralrinia.drugstore.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.cart.ProductGroupModel;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.common.SearchParams;

import entity.Recommend;

import java.util.ArrayList;

public class HomeListAdapter extends BaseContextAdapter implements View.OnClickListener {

	/**
	 * Source of the recommendation lists, looked up by sectionKeys entry. It also decides whether
	 * any rows appear at all.
	 */
	private ProductGroupModel dataProvider;

	public HomeListAdapter(Context context, ProductGroupModel dataProvider) {
		super(context);
		this.dataProvider = dataProvider;
	}

	@Override
	public int getCount() {
		// No rows until the model reports group data, then eight. Eight equals the length of every
		// section array below, so each position is a valid index into all of them.
		return dataProvider.hasGroupData() ? 8 : 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HomeItemViewHolder holder = null;

		View v = convertView;
		if (v == null) {
			v = LayoutInflater.from(context).inflate(R.layout.main_home_list_item, parent, false);
			ViewUtils.autoSize(v);

			holder = new HomeItemViewHolder(this);
			holder.header = v.findViewById(R.id.home_list_item_top);
			holder.topColor = (ImageView) v.findViewById(R.id.home_list_item_top_color);
			holder.topIcon = (ImageView) v.findViewById(R.id.home_list_item_top_icon);
			holder.topText = (TextView) v.findViewById(R.id.home_list_item_top_text);
			holder.topMore = (ImageView) v.findViewById(R.id.home_list_item_top_more);

			holder.classify1 = (TextView) v.findViewById(R.id.home_list_item_classify_1);
			holder.classify2 = (TextView) v.findViewById(R.id.home_list_item_classify_2);
			holder.classify3 = (TextView) v.findViewById(R.id.home_list_item_classify_3);
			holder.classify4 = (TextView) v.findViewById(R.id.home_list_item_classify_4);
			holder.classifyLine1 = (ImageView) v.findViewById(R.id.home_list_item_classify_line_1);
			holder.classifyLine2 = (ImageView) v.findViewById(R.id.home_list_item_classify_line_2);
			holder.classifyLine3 = (ImageView) v.findViewById(R.id.home_list_item_classify_line_3);
			holder.classifyLine4 = (ImageView) v.findViewById(R.id.home_list_item_classify_line_4);

			holder.classifyBar = v.findViewById(R.id.home_list_item_classify);
			holder.splitLine = v.findViewById(R.id.home_list_item_split_line);
			holder.content = v.findViewById(R.id.home_list_item_content);

			holder.product1 = v.findViewById(R.id.home_list_item_product1);
			holder.image1 = (ImageView) v.findViewById(R.id.home_list_item_image1);
			holder.title1 = (TextView) v.findViewById(R.id.home_list_item_title1);
			holder.price1 = (TextView) v.findViewById(R.id.home_list_item_price1);
			holder.price1Old = (TextView) v.findViewById(R.id.home_list_item_price1_old);

			holder.product2 = v.findViewById(R.id.home_list_item_product2);
			holder.image2 = (ImageView) v.findViewById(R.id.home_list_item_image2);
			holder.title2 = (TextView) v.findViewById(R.id.home_list_item_title2);
			holder.price2 = (TextView) v.findViewById(R.id.home_list_item_price2);
			holder.price2Old = (TextView) v.findViewById(R.id.home_list_item_price2_old);

			// Listeners are attached once, at inflation. This adapter handles every click and
			// tells the views apart by id and tag.
			holder.header.setOnClickListener(this);
			holder.product1.setOnClickListener(this);
			holder.product2.setOnClickListener(this);
			holder.classify1.setOnClickListener(this);
			holder.classify2.setOnClickListener(this);
			holder.classify3.setOnClickListener(this);
			holder.classify4.setOnClickListener(this);

			v.setTag(holder);
		} else {
			holder = (HomeItemViewHolder) v.getTag();
		}

		// The row position is re-tagged on every bind because recycled rows keep old tags. onClick
		// reads these tags as indexes into categoryIds and subCategoryIds. The product slots are
		// tagged with their Recommend in bindRecommends instead.
		holder.header.setTag(position);
		holder.classify1.setTag(position);
		holder.classify2.setTag(position);
		holder.classify3.setTag(position);
		holder.classify4.setTag(position);

		// Must run on every bind, because a recycled row may still carry layout rules for the
		// other parity.
		alignSections(position, holder);

		// Index i of every section array describes the same section, so these arrays must stay
		// aligned with sectionKeys, categoryIds and subCategoryIds.
		holder.topColor.setBackgroundColor(sectionColors[position]);
		holder.topIcon.setImageResource(sectionIcons[position]);
		holder.topText.setText(sectionTitles[position]);
		holder.topMore.setImageResource(sectionArrows[position]);

		holder.classify1.setText(sectionClassifies[position][0]);
		holder.classify2.setText(sectionClassifies[position][1]);
		holder.classify3.setText(sectionClassifies[position][2]);
		holder.classify4.setText(sectionClassifies[position][3]);

		bindRecommends(holder, position);

		return v;
	}

	// 奇数行分类栏靠右，偶数行靠左
	private void alignSections(int position, HomeItemViewHolder holder) {
		// Both horizontal rules are written in each branch, because addRule with 0 removes a rule.
		// Without that, a row recycled from the other parity would keep ALIGN_PARENT_LEFT and
		// ALIGN_PARENT_RIGHT together. For example, position 3 gives 3 % 2 == 1 and takes this
		// branch.
		if (position % 2 == 1) {
			RelativeLayout.LayoutParams cs = (RelativeLayout.LayoutParams) holder.classifyBar.getLayoutParams();
			cs.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
			cs.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
			holder.classifyBar.setLayoutParams(cs);

			RelativeLayout.LayoutParams sls = (RelativeLayout.LayoutParams) holder.splitLine.getLayoutParams();
			// The views are chained by id: the split line is placed against the bar, and the
			// content against the split line. The three views therefore line up from the right
			// edge inward.
			sls.addRule(RelativeLayout.LEFT_OF, holder.classifyBar.getId());
			sls.addRule(RelativeLayout.RIGHT_OF, 0);
			holder.splitLine.setLayoutParams(sls);

			RelativeLayout.LayoutParams cnt = (RelativeLayout.LayoutParams) holder.content.getLayoutParams();
			cnt.addRule(RelativeLayout.LEFT_OF, holder.splitLine.getId());
			cnt.addRule(RelativeLayout.RIGHT_OF, 0);
			holder.content.setLayoutParams(cnt);
		} else {
			// Position 0 is even, so the first row uses this branch, which builds the same chain
			// from the left edge.
			RelativeLayout.LayoutParams cs = (RelativeLayout.LayoutParams) holder.classifyBar.getLayoutParams();
			cs.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
			cs.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			holder.classifyBar.setLayoutParams(cs);

			RelativeLayout.LayoutParams sls = (RelativeLayout.LayoutParams) holder.splitLine.getLayoutParams();
			sls.addRule(RelativeLayout.LEFT_OF, 0);
			sls.addRule(RelativeLayout.RIGHT_OF, holder.classifyBar.getId());
			holder.splitLine.setLayoutParams(sls);

			RelativeLayout.LayoutParams cnt = (RelativeLayout.LayoutParams) holder.content.getLayoutParams();
			cnt.addRule(RelativeLayout.LEFT_OF, 0);
			cnt.addRule(RelativeLayout.RIGHT_OF, holder.splitLine.getId());
			holder.content.setLayoutParams(cnt);
		}
	}

	private void bindRecommends(HomeItemViewHolder holder, int position) {
		// sectionKeys[position] picks the group. Both product slots are cleared first, so when the
		// model returns null they stay empty.
		holder.product1.setTag(null);
		holder.title1.setText("");
		holder.price1.setText("");
		holder.price1Old.setText("");
		holder.image1.setImageResource(R.drawable.common_default_one);
		holder.product2.setTag(null);
		holder.title2.setText("");
		holder.price2.setText("");
		holder.price2Old.setText("");
		holder.image2.setImageResource(R.drawable.common_default_one);
		// getGroupItems returns a raw list whose elements are cast to Recommend. A null result
		// leaves both slots in the cleared state set above.
		ArrayList items = dataProvider.getGroupItems(sectionKeys[position]);
		if (items != null) {
			// Each slot has its own try block, so a one-entry list still fills slot one. For slot
			// two, get(1) throws and the empty catch leaves that slot cleared. A failure partway
			// through leaves whatever was already set on that slot.
			try {
				Recommend rec1 = (Recommend) items.get(0);
				// The Recommend stored on the slot view is what onClick reads the product id from.
				// A null tag means the slot has nothing to open.
				holder.product1.setTag(rec1);
				holder.title1.setText(rec1.getProduct_name());
				PriceFormatter.setPriceText(holder.price1, rec1.getPromotion_price(), rec1.getMobile_price());
				PriceFormatter.setPriceTextOrHide(holder.price1Old, rec1.getPromotion_price(), rec1.getMobile_price());
				// A null or empty image path shows the default drawable and makes no ImageUtil
				// call. Otherwise the path is passed to ImageUtil with the 150 and 173 size
				// arguments and the same default drawable.
				if (rec1.getImg_src() != null && !rec1.getImg_src().equals("")) {
					ImageUtil.showSizedImage(holder.image1, 150, 173, rec1.getImg_src(), R.drawable.common_default_one);
				} else {
					holder.image1.setImageResource(R.drawable.common_default_one);
				}
			} catch (Exception e) {

			}

			try {
				Recommend rec2 = (Recommend) items.get(1);
				holder.product2.setTag(rec2);
				holder.title2.setText(rec2.getProduct_name());
				PriceFormatter.setPriceText(holder.price2, rec2.getPromotion_price(), rec2.getMobile_price());
				PriceFormatter.setPriceTextOrHide(holder.price2Old, rec2.getPromotion_price(), rec2.getMobile_price());
				if (rec2.getImg_src() != null && !rec2.getImg_src().equals("")) {
					ImageUtil.showSizedImage(holder.image2, 150, 173, rec2.getImg_src(), R.drawable.common_default_one);
				} else {
					holder.image2.setImageResource(R.drawable.common_default_one);
				}
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		switch (id) {
		case R.id.home_list_item_top: {
			// This is the row position tagged in getView. For example, tapping the header of row 2
			// reads 2 and uses categoryIds[2].
			Integer positon = (Integer) v.getTag();

			//按主分类ID跳转
			SearchParams sp = new SearchParams();
			// Only header taps call refreshTimestamp; the classify branches build their
			// SearchParams without it.
			sp.refreshTimestamp();
			// No sub category belongs to the header, so the same main category id fills both the
			// main and the sub type.
			sp.setMainTypeId(categoryIds[positon]);
			sp.setSubTypeId(categoryIds[positon]);
			gotoActivity("AKEY_ProductList", sp.toJson());
		}
			break;

		case R.id.home_list_item_classify_1: {
			// The main id comes from categoryIds[position], and the sub id from the subCategoryIds
			// column matching the label: classify_1 uses column 0, up to classify_4 using column
			// 3. For example, row 1 with classify_3 uses subCategoryIds[1][2].
			Integer positon = (Integer) v.getTag();

			SearchParams sp = new SearchParams();
			sp.setMainTypeId(categoryIds[positon]);
			sp.setSubTypeId(subCategoryIds[positon][0]);
			gotoActivity("AKEY_ProductList", sp.toJson());
		}
			break;

		case R.id.home_list_item_classify_2: {
			Integer positon = (Integer) v.getTag();

			SearchParams sp = new SearchParams();
			sp.setMainTypeId(categoryIds[positon]);
			sp.setSubTypeId(subCategoryIds[positon][1]);
			gotoActivity("AKEY_ProductList", sp.toJson());
		}
			break;

		case R.id.home_list_item_classify_3: {
			Integer positon = (Integer) v.getTag();

			SearchParams sp = new SearchParams();
			sp.setMainTypeId(categoryIds[positon]);
			sp.setSubTypeId(subCategoryIds[positon][2]);
			gotoActivity("AKEY_ProductList", sp.toJson());
		}
			break;

		case R.id.home_list_item_classify_4: {
			Integer positon = (Integer) v.getTag();

			SearchParams sp = new SearchParams();
			sp.setMainTypeId(categoryIds[positon]);
			sp.setSubTypeId(subCategoryIds[positon][3]);
			gotoActivity("AKEY_ProductList", sp.toJson());
		}
			break;

		// Both product slots share one branch because each slot carries its own Recommend tag. A
		// slot that bindRecommends left empty has a null tag, so the tap does nothing.
		case R.id.home_list_item_product1:
		case R.id.home_list_item_product2: {
			Recommend rec = (Recommend) v.getTag();
			if (rec != null) {
				gotoActivity("AKEY_ProductDetail", rec.getProduct_id());
			}
		}
			break;
		}

	}

	///////////////////////////////////////////////////////////////////////////
	// 常量

	public static final String[] sectionKeys = { "186", "193", "200", "207", "214", "221", "228", "235" };

	/**
	 * Header strip colours, one per position. Because this is an instance field, the colours are
	 * parsed once per adapter.
	 */
	public final int[] sectionColors = { Color.parseColor("#FFE50A06"), Color.parseColor("#FF08a008"), Color.parseColor("#FFf58933"),
			Color.parseColor("#FF009349"), Color.parseColor("#FF0090FF"), Color.parseColor("#FFFF75EA"), Color.parseColor("#FF59CDB0"),
			Color.parseColor("#FF7D2FC1") };

	/**
	 * Header icon resource for each position, set on topIcon in getView.
	 */
	public final int[] sectionIcons = { R.drawable.home_icon_drugs, R.drawable.home_icon_health, R.drawable.home_icon_daily,
			R.drawable.home_icon_fod, R.drawable.home_icon_apparatus, R.drawable.home_icon_mommy, R.drawable.home_icon_glasses,
			R.drawable.home_icon_adult };

	/**
	 * Header arrow resource for each position, set on topMore in getView.
	 */
	public final int[] sectionArrows = { R.drawable.home_arrow_one, R.drawable.home_arrow_two, R.drawable.home_arrow_three,
			R.drawable.home_arrow_four, R.drawable.home_arrow_five, R.drawable.home_arrow_six, R.drawable.home_arrow_sevsen,
			R.drawable.home_arrow_eight };

	/**
	 * Header title text for each position.
	 */
	public final String[] sectionTitles = { "中西药品", "养生保健", "日用百货", "健康美食", "医疗器械", "妈咪宝贝", "隐形眼镜", "成人用品" };

	/**
	 * Four labels per section. Column j is the text of classify label j+1 and pairs with
	 * subCategoryIds[position][j] when that label is tapped.
	 */
	public final String[][] sectionClassifies = { { "日常用药", "皮肤用药", "眼耳口鼻", "心脑血管" }, { "基础健康", "保健食品", "五官保健", "抗疲劳" },
			{ "面部护理", "时尚彩妆", "身体护理", "精油芳疗" }, { "水果干果", "饮料冲调", "粮油米面", "零食甜品" }, { "保健理疗", "检测器材", "医疗用品", "家庭常备" },
			{ "宝贝营养", "宝贝护肤", "宝贝成长", "准妈妈" }, { "白片", "时尚美瞳", "护理液", "伴侣盒" }, { "安全套类", "性福辅助", "检测试纸", "女用器具" } };

	//按主分类ID跳转
	public final String[] categoryIds = { "1", "2", "6", "267", "3", "5", "257", "4" };

	/**
	 * Same eight-by-four shape as sectionClassifies: the row is the list position and the column
	 * matches the tapped classify label.
	 */
	public final String[][] subCategoryIds = { { "7", "8", "459", "232" }, { "16", "877", "895", "18" }, { "33", "34", "35", "1012" },
			{ "268", "311", "314", "330" }, { "21", "22", "23", "500" }, { "28", "29", "30", "31" }, { "258", "263", "396", "397" },
			{ "25", "26", "27", "590" } };

}
