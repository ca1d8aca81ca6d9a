/*
 * Take-away catalogue node, product or category, stored in Realm and filled by Gson from server
 * JSON via the @SerializedName keys. The Realm-ignored fields carry screen state that never
 * reaches the database: a custom price, the category the product was opened from and its swipe
 * neighbours. The photo getters fall back from a sized image to the original, and the quantity
 * getters combine stock with the per-order limit for cart arithmetic. Parcelling turns the whole
 * object into one JSON string and back, so the transient neighbours are dropped on the way.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.SubProduct;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/** A take-away product or category, as the server sends it. Parcelled as its JSON. */
public class RealmTakeAwayItem extends RealmObject implements Parcelable {
    @PrimaryKey
    private long id;
    @SerializedName("parent_id")
    private Long parentId;
    /** "category" or "product". */
    private String type;
    private String name;
    private String subtitle;
    private String barcode1;
    private String barcode2;
    @SerializedName("category_name")
    private String categoryName;
    private String vendor;
    private String description;
    private TakeAwayStatus status;
    private Photo photo;
    @SerializedName("products_count")
    private int productsCount;
    @SerializedName("items_count")
    private int itemsCount;
    @SerializedName("is_subscription")
    private boolean is_subscription;
    @SerializedName("added_widget_id")
    private Long addedWidgetId;
    /** Set when the product has been deleted from the shop (in order history). */
    @SerializedName("deleted_at")
    private String deletedAt;
    @SerializedName("sub_gadget_ids")
    private RealmList<RealmLong> subGadgetIds;
    @SerializedName("remaining_quantity")
    private int remainingQuantity;
    @SerializedName("remaining_quantity_alert")
    private int remainingQuantityAlert;
    /**
     * Starts true and keeps that value when the JSON has no such key, because Gson builds the
     * object through its no-argument constructor, which runs this initializer.
     */
    @SerializedName("remaining_quantity_not_limited")
    private boolean remainingQuantityNotLimited = true;
    @SerializedName("quantity_in_pack")
    private int quantityInPack;
    @SerializedName("show_packs_for_one")
    private boolean showPacksForOne;
    /**
     * Null means no per-order limit; see getMaxQuantityPerOrderForCalc and
     * getMaxAvailableQuantity.
     */
    @SerializedName("max_quantity_per_order")
    private Integer maxQuantityPerOrder;
    @SerializedName("base_qty")
    private Integer baseQty;
    private float price;
    @SerializedName("formatted_price")
    private String formattedPrice;
    private float discount;
    @SerializedName("formatted_discount")
    private String formattedDiscount;
    @SerializedName("formatted_initial_price")
    private String formattedInitialPrice;
    @SerializedName("show_price_if_zero")
    private boolean showPriceIfZero;
    /** Left out of the checkout's extra discount. */
    @SerializedName("disabled_invoice_discount")
    private boolean disabledInvoiceDiscount;
    @SerializedName("priced_sizes")
    private RealmList<TakeAwayPrice> pricedSizes;
    private RealmList<SubProduct> subproducts;

    /** The price the user set himself (allowCustomPrices). */
    @Ignore
    private Float customPrice;
    /** The category this product was reached from. */
    @Ignore
    private RealmTakeAwayItem rootItem;
    /** Neighbours fetched ahead for the swipe. */
    @Ignore
    private transient RealmTakeAwayItem prevItem;
    @Ignore
    private transient RealmTakeAwayItem nextItem;

    public long getId() {
        return id;
    }

    public Long getParentId() {
        return parentId;
    }

    public boolean isCategory() {
        // Literal compared first, so any other value, null included, gives false rather than
        // throwing.
        return "category".equals(type);
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBarcode1() {
        return barcode1;
    }

    public String getBarcode2() {
        return barcode2;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getVendor() {
        return vendor;
    }

    public String getDescription() {
        return description;
    }

    public TakeAwayStatus getStatus() {
        return status;
    }

    public Photo getPhoto() {
        return photo;
    }

    /** The photo for a product row: its large size, else the original. */
    public String getLargePhoto() {
        // With the large size null and an original of "o.jpg" this returns "o.jpg"; with no photo
        // at all it returns null.
        return photo == null ? null : photo.getLarge() != null ? photo.getLarge() : photo.getOriginal();
    }

    /** The thumbnail shown while the large photo loads: the tablet size, else the original. */
    public String getSmallPhoto() {
        // Same fallback as getLargePhoto, but from the tablet size.
        return photo == null ? null : photo.getTablet() != null ? photo.getTablet() : photo.getOriginal();
    }

    public String getOriginalPhoto() {
        return photo != null ? photo.getOriginal() : null;
    }

    public Long getAddedWidgetId() {
        return addedWidgetId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public int getProductsCount() {
        return productsCount;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public boolean isIs_subscription() {
        return is_subscription;
    }

    public RealmList<RealmLong> getSubGadgetIds() {
        return subGadgetIds;
    }

    public int getRemainingQuantity() {
        return remainingQuantity;
    }

    public int getRemainingQuantityAlert() {
        return remainingQuantityAlert;
    }

    public boolean isRemainingQuantityNotLimited() {
        return remainingQuantityNotLimited;
    }

    /** What stock may still go into the cart: the remaining quantity, in packs. */
    public int getRemainingQuantityForCalculations() {
        // Same value as getRemainingQuantity.
        return remainingQuantity;
    }

    public boolean isQuantityNotLimited() {
        // Same flag as isRemainingQuantityNotLimited.
        return remainingQuantityNotLimited;
    }

    public int getMaxAvailableQuantity() {
        // Remaining stock capped by the per-order limit when one is set: remaining 10 with a limit
        // of 3 gives 3, remaining 2 with a limit of 3 gives 2, no limit gives 10.
        return maxQuantityPerOrder != null ? Math.min(remainingQuantity, maxQuantityPerOrder) : remainingQuantity;
    }

    public int getQuantityInPack() {
        return quantityInPack;
    }

    public boolean isShowPacksForOne() {
        return showPacksForOne;
    }

    public Integer getMaxQuantityPerOrder() {
        return maxQuantityPerOrder;
    }

    public int getMaxQuantityPerOrderForCalc() {
        // Turns a missing limit into Integer.MAX_VALUE so callers can take a min without a null
        // check; adding to this value would overflow.
        return maxQuantityPerOrder != null ? maxQuantityPerOrder : Integer.MAX_VALUE;
    }

    public Integer getBaseQty() {
        return baseQty;
    }

    public float getPrice() {
        return price;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public float getDiscount() {
        return discount;
    }

    public String getFormattedDiscount() {
        return formattedDiscount;
    }

    public String getFormattedInitialPrice() {
        return formattedInitialPrice;
    }

    public boolean isShowPriceIfZero() {
        return showPriceIfZero;
    }

    public boolean isDisabledInvoiceDiscount() {
        return disabledInvoiceDiscount;
    }

    public RealmList<TakeAwayPrice> getPricedSizes() {
        return pricedSizes;
    }

    public RealmList<SubProduct> getSubproducts() {
        return subproducts;
    }

    public Float getCustomPrice() {
        return customPrice;
    }

    public void setCustomPrice(Float customPrice) {
        this.customPrice = customPrice;
    }

    public RealmTakeAwayItem getRootItem() {
        // Held only in memory by Realm; not transient, so the parcel's JSON includes the whole
        // root item nested inside.
        return rootItem;
    }

    public void setRootItem(RealmTakeAwayItem rootItem) {
        this.rootItem = rootItem;
    }

    public RealmTakeAwayItem getPrevItem() {
        // Null after the object has come back from a parcel, since the field is transient.
        return prevItem;
    }

    public void setPrevItem(RealmTakeAwayItem prevItem) {
        this.prevItem = prevItem;
    }

    public RealmTakeAwayItem getNextItem() {
        return nextItem;
    }

    public void setNextItem(RealmTakeAwayItem nextItem) {
        this.nextItem = nextItem;
    }

    @Override
    public int describeContents() {
        // 0: only a string is written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One JSON string is the parcel's whole content; CREATOR must read it back the same way.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<RealmTakeAwayItem> CREATOR = new Creator<RealmTakeAwayItem>() {
        @Override
        public RealmTakeAwayItem createFromParcel(Parcel source) {
            // Gson builds a fresh object not attached to any Realm; prevItem and nextItem come
            // back null.
            return new Gson().fromJson(source.readString(), RealmTakeAwayItem.class);
        }

        @Override
        public RealmTakeAwayItem[] newArray(int size) {
            return new RealmTakeAwayItem[size];
        }
    };
}
