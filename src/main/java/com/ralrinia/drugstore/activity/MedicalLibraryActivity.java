/*
 * Shows a drug-category screen: a pull-down list whose header holds an advertisement banner and
 * whose rows are ten fixed category groups, plus a title bar with back, cart-count badge and menu
 * buttons. One CartResultHolder is shared by the category adapter, the banner view and
 * MedicalRecommendCallback, so filling it in ShowAcitivityUI feeds all three. initViews must run
 * before initData, which adds the banner into the header container, and initData must run before
 * updateViews, which attaches the adapter. ShowAcitivityUI receives page data and task results; a
 * page response or an add-to-cart success queues a cart-count request, and the result of that
 * request updates the badge.
 */
package com.ralrinia.drugstore.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.hkw.achievedata.ActivityDataList;
import com.base.hkw.activitydata.BaseActivityData;
import com.base.hkw.activitydata.BaseActivityShowData;
import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.tool.hkw.listview.PullDownView;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.activity.adapter.SubjectGroupAdapter;
import com.ralrinia.drugstore.activity.adapter.SubjectItem;
import com.ralrinia.drugstore.activity.cart.CartResultHolder;
import com.ralrinia.drugstore.activity.dialog.ProductBuyDialog;
import com.ralrinia.drugstore.activity.list.AdvertisementView;
import com.ralrinia.drugstore.activitydata.MedicalLibraryActivityData;
import com.ralrinia.drugstore.page.Recommend18Task;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;
import com.ralrinia.drugstore.request.AddToCartTask;
import com.ralrinia.drugstore.request.GetCartProductsCountTask;
import com.ralrinia.drugstore.request.GetProductSkuTask;

import entity.Recommend;

import java.util.ArrayList;
import java.util.List;

/**
 * 医药库列表页面
 *
 */
public class MedicalLibraryActivity extends BaseRalriniaActivity {
    // 标题部分
    protected TextView titleText;
    private TextView backText;
    private ImageView backImage;
    private ImageView cartImage;
    private TextView cartCountText;
    // 标题菜单按钮
    private ImageView moreImage;

    // 列表容器
    PullDownView listView;
    // 回到顶部
    ImageView goToTopImage;
    // 列表头部
    private View headerView;

    /**
     * Banner view built in initData on advertisementContainer; its root view becomes the content
     * of the list header.
     */
    protected AdvertisementView subjectPresenter;
    private ViewGroup advertisementContainer;

    protected SubjectGroupAdapter subjectAdapter;

    /**
     * Holder shared by the adapter, the banner and the recommend callback; ShowAcitivityUI fills
     * it with the page response and the banner entries.
     */
    protected CartResultHolder medicalLibraryModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_medical_library_list);
    }

    @Override
    public void initViews() {

        ViewUtils.adjustForStatusBar(findViewById(R.id.medical_root));

        backText = (TextView) findViewById(R.id.titlebar_text_back);
        backImage = (ImageView) findViewById(R.id.titlebar_image_back);
        titleText = (TextView) findViewById(R.id.titlebar_text_title);
        backText.setOnClickListener(this);
        backImage.setOnClickListener(this);

        cartImage = (ImageView) findViewById(R.id.titlebar_menu_cart);
        cartCountText = (TextView) findViewById(R.id.titlebar_menu_cart_count);

        moreImage = (ImageView) findViewById(R.id.titlebar_image_more);
        cartImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);

        listView = (PullDownView) findViewById(R.id.medical_library_list_pulldownview);
        // Inflated against the inner ListView without attaching, so it gets list layout params; it
        // is attached only as a list header below, which puts it at list position 0.
        headerView = LayoutInflater.from(this).inflate(R.layout.medical_library_list_header, listView.getListView(), false);
        advertisementContainer = (ViewGroup) headerView.findViewById(R.id.medical_library_advertisement);


        listView.getListView().addHeaderView(headerView);
        ViewUtils.adjustForStatusBar(headerView);

        goToTopImage = (ImageView) findViewById(R.id.medical_library_list_gototop);
        goToTopImage.setOnClickListener(this);
    }

    /**
     * Reads advertisementContainer, so initViews must already have run; the adapter and the banner
     * both receive the same holder instance.
     */
    @Override
    public void initData() {

        medicalLibraryModel = new CartResultHolder();
        medicalLibraryModel.setPlaceholder(R.drawable.subject_picture);
        medicalLibraryModel.setListener(new MedicalRecommendCallback(this));

        subjectAdapter = new SubjectGroupAdapter(this, medicalLibraryModel);

        subjectPresenter = new AdvertisementView(this, advertisementContainer, medicalLibraryModel);

        advertisementContainer.addView(subjectPresenter.getRootView());
    }

    @Override
    public void updateViews() {

        goToTopImage.setVisibility(View.GONE);

        ListView lv = listView.getListView();
        // A ColorDrawable with color 0 is fully transparent, so pressed rows show no highlight.
        Drawable drawable = new ColorDrawable(0);
        lv.setSelector(drawable);

        lv.setAdapter(subjectAdapter);
        listView.setOnScrollListener(new MedicalScrollListener(this));
        listView.setupPullDown();
        listView.setupLoadMore();

        // The category groups are static and set once here, before any network data arrives.
        subjectAdapter.setGroups(buildSubjects());
        subjectAdapter.notifyDataSetChanged();

        // Starting the badge at zero hides it until a cart count arrives.
        updateCartCount("0");

        // Runs before any page response has been stored; ShowAcitivityUI calls it again after the
        // holder is filled.
        refreshList();
    }

    /**
     * Builds the ten category groups; each SubjectItem gets a title, three string codes, an icon,
     * a colour parsed from hex, and either four sub-category labels or null. The list is raw, so
     * the adapter decides the element type.
     */
    protected ArrayList buildSubjects() {
        ArrayList subjects = new ArrayList();

        // The first group passes null instead of a label array, so it carries no sub-category
        // labels.
        SubjectItem hot = new SubjectItem("本季精选", "30", "1", "0",
                R.drawable.subject_icon_one, Color.parseColor("#e50a06"),
                null);
        SubjectItem daily = new SubjectItem("日常用药", "33", "1", "7",
                R.drawable.subject_icon_two, Color.parseColor("#08a008"),
                new String[] { "清热解毒", "抗菌消炎", "止咳化痰平喘", "避孕用药" });
        SubjectItem dept = new SubjectItem("皮肤用药", "36", "1", "8",
                R.drawable.subject_icon_three, Color.parseColor("#c6bb00"),
                new String[] { "手足癣病", "过敏瘙痒", "烧烫创伤", "外伤感染" });
        SubjectItem splt = new SubjectItem("滋补强身", "39", "1", "9",
                R.drawable.subject_icon_four, Color.parseColor("#6262a5"),
                new String[] { "抗衰延年", "安神助眠", "补肾壮阳", "补气补血" });
        SubjectItem cost = new SubjectItem("维生素矿物质", "42", "1", "10",
                R.drawable.subject_icon_five, Color.parseColor("#02a111"),
                new String[] { "其他用药", "补钙", "维生素类", "矿物质类" });
        SubjectItem cheap = new SubjectItem("消化系统", "45", "1", "11",
                R.drawable.subject_icon_six, Color.parseColor("#ffba00"),
                new String[] { "胃肠用药", "肝胆用药", "痔疮用药", "通便排毒" });
        SubjectItem pz = new SubjectItem("妇科用药", "48", "1", "12",
                R.drawable.subject_icon_seven, Color.parseColor("#ff58ee"),
                new String[] { "白带异常", "月经不调", "乳腺疾病", "贫血用药" });
        SubjectItem other = new SubjectItem("儿科用药", "51", "1", "13",
                R.drawable.subject_icon_eight, Color.parseColor("#58beff"),
                new String[] { "感冒发热", "咳嗽哮喘", "胃肠疾病", "其他用药" });
        SubjectItem jb = new SubjectItem("五官用药", "54", "1", "14",
                R.drawable.subject_icon_twelve, Color.parseColor("#58e6ff"),
                new String[] { "眼科用药", "咽喉炎", "鼻炎", "口腔炎症" });
        SubjectItem type = new SubjectItem("神经系统", "57", "1", "15",
                R.drawable.subject_icon_nine, Color.parseColor("#fc7700"),
                new String[] { "中风偏瘫", "抗抑郁药", "抗精神分裂", "抗癫痫药" });

        // The add order is the order of the groups in the list; reordering these calls moves the
        // groups on screen.
        subjects.add(hot);
        subjects.add(daily);
        subjects.add(dept);
        subjects.add(splt);
        subjects.add(cost);
        subjects.add(cheap);
        subjects.add(pz);
        subjects.add(other);
        subjects.add(jb);
        subjects.add(type);
        return subjects;
    }

    /**
     * Parses the count with NumberUtils.toInt and shows the parsed value, e.g. "3" gives 3 and the
     * badge reads 3.
     */
    private void updateCartCount(String count) {
        int value = NumberUtils.toInt(count);

        cartCountText.setText("" + value);

        // A zero count hides the badge with INVISIBLE, which keeps its space in the title bar so
        // the layout does not shift.
        if (value == 0) {
            cartCountText.setVisibility(View.INVISIBLE);
        } else {
            cartCountText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called right after loadAdvertisements stores the banner entries in the holder the banner was
     * built with; the bind argument itself is null.
     */
    protected void refreshAdvertisement() {
        subjectPresenter.bindData(null);
    }

    /**
     * Builds one banner Recommend per local drawable, pairing icons[i] with ids[i] by index.
     */
    private void loadAdvertisements() {
        int[] icons = new int[] {
                R.drawable.home_ad_1,
                R.drawable.home_ad_2,
                R.drawable.home_ad_3
        };
        int[] ids = new int[] { 45345, 103826, 49160 };

        ArrayList items = new ArrayList();
        // The loop bound comes from icons only, so ids must have at least as many entries as
        // icons, or ids[i] throws ArrayIndexOutOfBoundsException.
        int max = icons.length;

        for (int i = 0; i < max; i++) {
            Recommend model = new Recommend();
            model.setRp_path("drawable://" + icons[i]);
            model.setRi_value("" + ids[i]);
            model.setRi_type("1");

            items.add(model);
        }

        // Hands the three entries to the shared holder each time a page response arrives.
        medicalLibraryModel.setRecommendList(items);
    }

    /**
     * Shows the list only when the holder reports recommends, and refreshes the adapter only in
     * that case.
     */
    protected void refreshList() {
        if (medicalLibraryModel.hasRecommends()) {
            listView.setVisibility(View.VISIBLE);
            subjectAdapter.notifyDataSetChanged();
        } else {
            // INVISIBLE rather than GONE keeps the space of the pull-down view reserved while data
            // is missing.
            listView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The branches are independent ifs, and each view matches at most one of them.
     */
    @Override
    public void onClick(View v) {
        if (v == backText || v == backImage) {
            GotoParentAcitivity();
        }

        if (v == cartImage) {
            GotoOtherActivity("AKEY_MainShoppingCart", "0");
        }

        if (v == moreImage) {
            showMoreWindow(v);
        }

        // Jumps to position 0, the header, and hides the button again.
        if (v == goToTopImage) {
            listView.getListView().setSelection(0);
            goToTopImage.setVisibility(View.GONE);
        }
    }

    /**
     * Only state 1 is acted on here. Any other code is dropped without a message.
     */
    @Override
    public void ShowAcitivityUI(ActivityDataList activityData) {
        // 请求显示
        if (activityData.operate != null) {
            if (activityData.operate instanceof GetCartProductsCountTask) {
                GetCartProductsCountTask realTask = (GetCartProductsCountTask) activityData.operate;
                if (realTask.state == 1) {
                    updateCartCount(realTask.cartProductsCount);
                }
            }
            if (activityData.operate instanceof GetProductSkuTask) {
                GetProductSkuTask realTask = (GetProductSkuTask) activityData.operate;
                if (realTask.state == 1) {
                    // The task's tag must be the Recommend whose SKUs were requested, or the cast
                    // fails; the popup anchors on the list view.
                    showProductPopup(listView, realTask.skus,
                            (Recommend) realTask.getTag());
                }
            }
            if (activityData.operate instanceof AddToCartTask) {
                AddToCartTask realTask = (AddToCartTask) activityData.operate;
                if (realTask.state == 1) {
                    // A successful add queues a fresh cart-count request; when its result comes
                    // back through this method, the GetCartProductsCountTask branch updates the
                    // badge.
                    GetCartProductsCountTask task = new GetCartProductsCountTask();
                    adduseroperate(task);
                    ProjectApplication.showToast("加入购物车成功");
                }
            }
        }

        // This is an unchecked cast. An MedicalLibraryActivityData entry must carry a Recommend18Task in
        // showdata.
        for (BaseActivityShowData showd : (List<BaseActivityShowData>) activityData.Datalist) {
            BaseActivityData realData = showd.showdata;
            if (realData != null) {
                if (realData instanceof MedicalLibraryActivityData) {
                    MedicalLibraryActivityData real = (MedicalLibraryActivityData) realData;

                    Recommend18Task tmpPage = (Recommend18Task) real.showdata;

                    // Stores the page's recommend list in the shared holder before the banner and
                    // the list refresh read from it.
                    medicalLibraryModel.setResponse(tmpPage.recommend18List);

                    // The local banner entries are rebuilt and bound again on every page response.
                    loadAdvertisements();
                    refreshAdvertisement();

                    // refreshList runs after the holder has been filled, so hasRecommends sees the new
                    // data.
                    refreshList();

                    // Each page response also queues a cart-count request, so the badge follows
                    // the server count.
                    GetCartProductsCountTask task = new GetCartProductsCountTask();
                    adduseroperate(task);
                }
            }
        }
    }

    // 显示商品sku选择窗口
    final void showProductPopup(View parent, ArrayList sizes,
                                Recommend data) {
        // A null Recommend shows nothing. The dialog is created once and reused, and its
        // add-to-cart listener is attached only when it is created.
        if (data != null) {

            if (productPopup == null) {
                productPopup = new ProductBuyDialog(this);
                MedicalAddToCartCallback listener = new MedicalAddToCartCallback(this);
                productPopup.setListener(listener);
            }

            // The popup is shown first, then filled with the product and its SKUs.
            productPopup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            // PriceFormatter.pickPrice chooses between the promotion price and the mobile price;
            // the float becomes text through string concatenation, so 12.5f gives "12.5" and 12f
            // gives "12.0".
            float newPrice = PriceFormatter.pickPrice(data.getPromotion_price(), data.getMobile_price());

            productPopup.setProductInfo(data.getProduct_id(), data.getImg_src(), "" + newPrice, data.getStock_num(), data.getMax_buy_num());
            productPopup.setSkus(sizes);
        }
    }

    // 商品选择弹出窗口
    private ProductBuyDialog productPopup;
}
