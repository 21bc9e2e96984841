/*
 * Collects the responses behind a product page (info, album, recommended SKUs, comments and
 * accessories), each set on its own, and answers display questions from whichever have arrived.
 * Missing responses read as zero counts, empty strings or empty lists, except getGiftList and
 * getProduct, which can return null. A product is available only when the info response code is 0,
 * and hasFullOff builds on that. The chosen purchase mode, starting at BuyNow, and a comment
 * filter, starting at ALL, are also kept; the filter is only stored and reported by
 * setCommentFilter.
 */
package com.ralrinia.drugstore.activity.cart;

import com.ralrinia.drugstore.common.NumberUtils;

import drugstore.protocal.foreground.GetProductAlbumResponse;
import drugstore.protocal.foreground.GetProductCommentsResponse;
import drugstore.protocal.foreground.GetProductInfoResponse;
import drugstore.protocal.foreground.GetProductSkuResponse;
import drugstore.protocal.foreground.GuessYouLikeResponse;

import entity.Product;
import entity.ProductAlbum;
import entity.ProductComment;
import entity.ProductGift;

import java.util.ArrayList;

public class ProductDetailModel extends RecommendModel {
    private GetProductInfoResponse productInfo;
    private GetProductAlbumResponse albumInfo;
    private GetProductSkuResponse recommendInfo;
    private GetProductCommentsResponse commentInfo;
    private GuessYouLikeResponse productAcc;

    private PurchaseMode purchaseMode = PurchaseMode.BuyNow;

    private CommentFilter commentFilter = CommentFilter.ALL;

    public void setPurchaseMode(PurchaseMode purchaseMode) {
        this.purchaseMode = purchaseMode;
    }

    public void setAccessoryInfo(GuessYouLikeResponse productAcc) {
        this.productAcc = productAcc;
    }

    public void setAlbumInfo(GetProductAlbumResponse albumInfo) {
        this.albumInfo = albumInfo;
    }

    public void setCommentInfo(GetProductCommentsResponse commentInfo) {
        this.commentInfo = commentInfo;
    }

    public void setProductInfo(GetProductInfoResponse productInfo) {
        this.productInfo = productInfo;
    }

    public void setRecommendInfo(GetProductSkuResponse recommendInfo) {
        this.recommendInfo = recommendInfo;
    }

    /**
     * Returns true only when the filter really changes: ALL to BAD gives true, then BAD to BAD
     * gives false.
     */
    public boolean setCommentFilter(CommentFilter commentFilter) {
        boolean changed = false;

        if (this.commentFilter != commentFilter) {
            this.commentFilter = commentFilter;
            changed = true;
        }

        return changed;
    }

    public int getAlbumCount() {
        if (albumInfo != null && albumInfo.albums != null)
            return albumInfo.albums.size();

        return 0;
    }

    /**
     * The product is exposed only while the response code is 0, so hasFullOff reports false for an item
     * off sale.
     */
    public Product getProduct() {
        return productInfo != null && productInfo.code == 0 ? productInfo.product : null;
    }

    /**
     * getAlbumCount is 0 when no album data exists, so any index then yields the empty string;
     * with three albums, index 3 also gives an empty string.
     */
    public String getAlbumImage(int index) {
        String retVal = "";

        if (index < getAlbumCount())
            retVal = ((ProductAlbum) albumInfo.albums.get(index)).getImg_src();
        return retVal;
    }

    //获取评论
    public ProductComment getComment(int position) {
        // position is not bounds-checked and must be below getCommentCount.
        ProductComment retVal = null;

        if (commentInfo != null && commentInfo.comments != null)
            retVal = (ProductComment) commentInfo.comments.get(position);

        return retVal;
    }

    /**
     * Uses the same code test as getProduct, without fetching the product.
     */
    public boolean isProductOnSale() {
        return productInfo != null && productInfo.code == 0;
    }

    /**
     * Can return null, and does not check the response code, unlike getProduct.
     */
    public ArrayList getGiftList() {
        return productInfo != null ? productInfo.gifts : null;
    }

    public boolean hasFullOff() {
        Product product = getProduct();
        // True when the product's fulloff id parses to something other than 0, such as 12; a null
        // product gives false.
        return product != null && NumberUtils.parseInt(product.getFulloff_id()) != 0;
    }

    /**
     * A null list and an empty list both mean no gifts.
     */
    public boolean hasGifts() {
        ArrayList giftList = getGiftList();
        return giftList != null && giftList.size() != 0;
    }

    /**
     * Each gift adds its name, a comma, then 买, the product count, 送, the gift count and a
     * semicolon. A gift named A with counts 2 and 1 gives A,买2送1; and no gifts give an empty
     * string.
     */
    public String getGiftSummary() {
        StringBuilder giftText = new StringBuilder();

        ArrayList giftList = getGiftList();
        if (giftList != null) {
            int totalCount = giftList.size();
            for (int i = 0; i < totalCount; i++) {
                ProductGift gift = (ProductGift) giftList.get(i);

                giftText.append(gift.getGift_name());
                giftText.append(",").append("买").append(gift.getProduct_count()).append("送").append(gift.getGift_count()).append(";");
            }
        }

        return giftText.toString();
    }

    public int getCommentCount() {
        int count = 0;
        if (commentInfo != null && commentInfo.comments != null)
            count = commentInfo.comments.size();

        return count;
    }

    /**
     * Hands back the response's own skus list when present, otherwise a new empty one.
     */
    public ArrayList getRecommendList() {
        ArrayList recommends = new ArrayList();
        if (recommendInfo != null && recommendInfo.skus != null)
            recommends = recommendInfo.skus;

        return recommends;
    }

    /**
     * Hands back the response's own products list when present, otherwise a new empty one.
     */
    public ArrayList getAccessoryList() {
        ArrayList accessories = new ArrayList();
        if (productAcc != null && productAcc.products != null)
            accessories = productAcc.products;

        return accessories;
    }

    public PurchaseMode getPurchaseMode() {
        return purchaseMode;
    }
}
