/*
 * Popup for choosing how many of a product to buy and, when the product has SKUs, which SKU to
 * buy. bindProduct or setProductInfo fill the image, price and stock text, and they store the
 * stock and the purchase limit. setSkus then builds one frame per SKU, and taps reach selectSku
 * through SkuClickListener, which updates the price and stock and records selectedIndex. The plus
 * button stops at the stored stock and limit, and the minus button stops at 1. OK passes the
 * product id, quantity text and SKU id to the ProductBuyListener before dismissing. Views are
 * looked up in initViews, so the binding methods need initViews to have run first.
 */
package com.ralrinia.drugstore.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.hkw.application.ProjectApplication;
import com.project.hkw.utils.ViewUtils;
import com.ralrinia.drugstore.R;
import com.ralrinia.drugstore.common.ImageUtil;
import com.ralrinia.drugstore.common.NumberUtils;
import com.ralrinia.drugstore.common.PriceFormatter;

import entity.Product;
import entity.Sku;

import java.util.ArrayList;

/**
 * 选购规格弹窗
 */
public class ProductBuyDialog extends BasePopupWindow implements View.OnClickListener {

    //商品信息
    private ImageView productImage;//商品图片
    private TextView priceText;//商品单价显示
    private TextView stockText;//商品库存显示

    //商品规格
    private View skuArea;//规格区域
    private RelativeLayout skuGroup;//规格组容器
    /**
     * Kept parallel to skus: skuViews[i] is the item built for skus.get(i), and each item's tag
     * holds i so selectSku can find both.
     */
    private View[] skuViews;//商品规格view
    private String productId;//商品ID
    private String price;//商品单价
    /**
     * Stock as text; setProductInfo sets the product's stock and selectSku replaces it with the
     * chosen SKU's stock, which getStock then uses to cap the quantity.
     */
    private String stock;//库存
    /**
     * Purchase limit as text; a parsed value of 0 or less is treated by the increase button as no
     * limit.
     */
    private String maxBuyNum;//限购数量
    private ArrayList skus;//商品规格
    /**
     * Reset to -1 by setSkus; the OK button refuses to confirm while it is -1 and SKUs exist.
     */
    private int selectedIndex = -1;//选择的规格[-1表示无效]

    private ImageView closeButton;//关闭
    private ImageView increaseButton;//增加
    private ImageView reduceButton;//减少
    private TextView numberText;//数字
    private TextView okButton;//OK

    private ProductBuyListener listener;

    /**
     * Constructor
     */
    public ProductBuyDialog(Context context) {
        super(context, R.layout.activity_project_detail_buy);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 指定商品
     */
    public void bindProduct(Product product) {
        // Writes to views that are assigned only in initViews, so initViews must have run before
        // this is called.
        if (product != null) {
            float price = PriceFormatter.pickPrice(product.getPromotion_price(), product.getMobile_price());
            // The picked float is turned into text by concatenation, e.g. 12.5f becomes "12.5",
            // before it goes to setProductInfo.
            setProductInfo(product.getProduct_id(), product.getImg_src(), "" + price,
                    product.getStock_num(), product.getMax_buy_num());
        } else {
            // Without a product the views are cleared, but the id, price, stock and limit stored
            // by an earlier bind stay as they were.
            productImage.setImageResource(R.drawable.common_default_one);
            priceText.setText("");
            stockText.setText("");
        }
    }

    /**
     * 设置商品详细信息
     */
    public void setProductInfo(String productID, String picURL, String price, String productStock, String maxBuyNum) {
        productId = productID;
        this.price = price;
        this.stock = productStock;
        this.maxBuyNum = maxBuyNum;
        if (picURL == null || picURL.isEmpty()) {
            productImage.setImageResource(R.drawable.common_default_one);
        } else {
            ImageUtil.showSizedImage(productImage, 208, 208, picURL, R.drawable.common_default_one);
        }
        priceText.setText("" + PriceFormatter.formatPrice(price));

        // There are four cases, set by whether the parsed stock and the parsed limit are above 0;
        // e.g. stock "5" with limit "0" takes the second branch.
        if (NumberUtils.parseInt(productStock) > 0) {
            if (NumberUtils.parseInt(this.maxBuyNum) > 0) {
                stockText.setText("" + NumberUtils.parseInt(productStock) + ""
                        + NumberUtils.parseInt(this.maxBuyNum) + "");
            } else {
                stockText.setText("" + NumberUtils.parseInt(productStock) + "");
            }
        } else {
            if (NumberUtils.parseInt(this.maxBuyNum) > 0) {
                stockText.setText("" + NumberUtils.parseInt(this.maxBuyNum) + "");
            } else {
                stockText.setText("");
            }
        }
    }

    /**
     * 设置回调
     */
    public void setListener(ProductBuyListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定商品规格
     */
    public void setSkus(ArrayList skuList) {
        // Each call rebuilds the SKU views from scratch and forgets any earlier selection.
        selectedIndex = -1;
        skus = skuList;
        skuGroup.removeAllViews();
        int count = skus != null ? skus.size() : 0;
        if (count != 0) {
            // With SKUs present, the product-level stock text is cleared; a SKU tap fills it again
            // in selectSku.
            stockText.setText("");
            skuArea.setVisibility(View.VISIBLE);
            skuViews = new View[count];
            for (int i = 0; i < count; i++) {
                Sku sku = (Sku) skus.get(i);
                View item = LayoutInflater.from(getContext()).inflate(R.layout.shopping_cart_sku_item, skuGroup, false);
                item.setBackgroundResource(R.drawable.common_frame_white);
                TextView skuName = (TextView) item.findViewById(R.id.sku_name);
                skuName.setText(sku.getSku_name());
                // A SKU whose stock text is exactly "0" gets a gray frame and no click listener,
                // so it can never be selected. Its tag and its slot in skuViews are still set, so
                // the indexes stay aligned.
                if (sku.getSku_stock().equals("0")) {
                    item.setBackgroundResource(R.drawable.common_frame_gray);
                } else {
                    item.setOnClickListener(new SkuClickListener(this));
                }
                item.setTag(i);
                skuGroup.addView(item);
                ViewUtils.adaptView(item);
                skuViews[i] = item;
            }
        } else {
            skuArea.setVisibility(View.GONE);
        }
    }

    /**
     * 是否有商品规格
     */
    private boolean hasSkus() {
        return (skus == null || skus.size() == 0) ? false : true;
    }

    void selectSku(View v) {
        // Any exception ends the tap silently and keeps whatever display changes were already
        // made.
        try {
            // The tag set in setSkus is the SKU's index in the list.
            Integer skuTag = (Integer) v.getTag();
            Sku sku = (Sku) skus.get(skuTag);
            if (sku != null) {
                float price = PriceFormatter.pickPrice(sku.getPromotion_price(), sku.getMobile_price());
                priceText.setText("" + PriceFormatter.formatPrice(price));
                // Uses the same four-way stock and limit text as setProductInfo, but with the
                // SKU's own stock.
                if (NumberUtils.parseInt(sku.getSku_stock()) > 0) {
                    if (NumberUtils.parseInt(maxBuyNum) > 0) {
                        stockText.setText("" + NumberUtils.parseInt(sku.getSku_stock())
                                + "" + NumberUtils.parseInt(maxBuyNum) + "");
                    } else {
                        stockText.setText("" + NumberUtils.parseInt(sku.getSku_stock()) + "");
                    }
                } else {
                    if (NumberUtils.parseInt(maxBuyNum) > 0) {
                        stockText.setText("" + NumberUtils.parseInt(maxBuyNum) + "");
                    } else {
                        stockText.setText("");
                    }
                }
                stock = sku.getSku_stock();
            }
            // Only SKUs whose is_visible is "1" can become selected; tapping the SKU that is
            // already selected changes nothing.
            if (sku.getIs_visible().equals("1")) {
                if (skuTag != selectedIndex) {
                    // The previously selected item gets its text color and white frame back before
                    // the new one is highlighted red with white text.
                    if (selectedIndex != -1) {
                        TextView name = (TextView) skuViews[selectedIndex].findViewById(R.id.sku_name);
                        name.setTextColor(Color.parseColor(""));
                        skuViews[selectedIndex].setBackgroundResource(R.drawable.common_frame_white);
                    }
                    TextView name = (TextView) skuViews[skuTag.intValue()].findViewById(R.id.sku_name);
                    name.setTextColor(Color.WHITE);
                    skuViews[skuTag.intValue()].setBackgroundResource(R.drawable.common_frame_red);
                    selectedIndex = skuTag.intValue();
                }
            } else {
                ProjectApplication.showToast("\u8be5\u89c4\u683c\u5546\u54c1\u5df2\u4e0d\u5728\u9500\u552e,\u8bf7\u9009\u62e9\u5176\u4ed6\u89c4\u683c");
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取商品SkuId
     */
    private String getSkuId(int index) {
        // Returns the SKU's id for a valid index, "0" when the list is null or empty, and "" if
        // the lookup throws, e.g. for an index out of range.
        String skuID = "";
        try {
            skuID = skus != null && skus.size() != 0 ? ((Sku) skus.get(index)).getSku_id() : "0";
        } catch (Exception e) {
        }
        return skuID;
    }

    /**
     * 获取库存
     */
    private int getStock() {
        // A null stock counts as 0, which blocks the increase button entirely.
        return stock != null ? NumberUtils.parseInt(stock) : 0;
    }

    /**
     * 获取最大购买数量
     */
    private int getMaxBuy() {
        // A null limit counts as 0, which means no purchase limit.
        return maxBuyNum != null ? NumberUtils.parseInt(maxBuyNum) : 0;
    }

    @Override
    public void initViews() {
        ViewUtils.adaptView(findView(R.id.buy_root));

        //商品
        productImage = (ImageView) findView(R.id.buy_product_image);
        priceText = (TextView) findView(R.id.buy_product_price);
        stockText = (TextView) findView(R.id.buy_product_stack_num);

        //商品规格
        skuArea = findView(R.id.buy_sku_area);
        skuGroup = (RelativeLayout) findView(R.id.buy_sku_group);

        //取消/OK
        closeButton = (ImageView) findView(R.id.buy_image_close);
        increaseButton = (ImageView) findView(R.id.buy_image_increase);
        reduceButton = (ImageView) findView(R.id.buy_image_reduce);
        numberText = (TextView) findView(R.id.buy_text_number);
        okButton = (TextView) findView(R.id.buy_text_ok);
        closeButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // The root is also given this listener, but onClick has no branch for it, so taps there do
        // nothing further.
        findView(R.id.buy_root).setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void dismiss() {
        // Every dismissal, whichever button caused it, resets the quantity to 1 for the next
        // showing.
        super.dismiss();
        if (numberText != null) {
            numberText.setText("1");
        }
    }

    @Override
    public void onClick(View v) {
        // 取消
        if (v == closeButton) {
            if (numberText != null) {
                numberText.setText("1");
            }
            this.dismiss();
        }
        //数量加1
        if (v == increaseButton) {
            int stock = getStock();
            int maxBuy = getMaxBuy();
            // Parsing expects the quantity text to hold an integer; this class only ever sets it
            // to whole numbers.
            Integer count = Integer.valueOf(numberText.getText().toString());
            // With a limit, the count must be below both the stock and the limit. For stock 5 and
            // limit 3 the count goes 1, 2, 3 and then the limit message shows. For stock 2 and
            // limit 3 the stock message shows at 2.
            if (maxBuy > 0) {
                if ((count < stock) & (count < maxBuy)) {
                    numberText.setText("" + (count + 1));
                } else {
                    if (count >= maxBuy) {
                        ProjectApplication.showToast("\u5df2\u7ecf\u8fbe\u5230\u9650\u8d2d\u4e0a\u9650");
                    } else {
                        ProjectApplication.showToast("\u5df2\u7ecf\u8fbe\u5230\u5e93\u5b58\u4e0a\u9650");
                    }
                }
            } else {
                // A limit of 0 or less means the stock alone caps the count.
                if (count < stock) {
                    numberText.setText("" + (count + 1));
                } else {
                    ProjectApplication.showToast("\u5df2\u8fbe\u5230\u5e93\u5b58\u4e0a\u9650");
                }
            }
        }
        //数量减1
        if (v == reduceButton) {
            Integer count = Integer.valueOf(numberText.getText().toString());
            // The quantity never drops below 1.
            if (count - 1 > 0) {
                numberText.setText("" + (count - 1));
            }
        }
        //选购
        if (v == okButton) {
            String skuId = "";
            // When the product has SKUs, one must be selected; without SKUs, skuId stays the empty
            // string.
            if (hasSkus()) {
                if (selectedIndex == -1) {
                    ProjectApplication.showToast("");
                    return;
                } else {
                    skuId = getSkuId(selectedIndex);
                }
            }
            // Without a listener or a product id, the dialog still closes but reports nothing.
            if (listener != null && productId != null) {
                listener.onConfirm(productId, numberText.getText().toString(), skuId);
            }
            this.dismiss();
        }
    }

}
