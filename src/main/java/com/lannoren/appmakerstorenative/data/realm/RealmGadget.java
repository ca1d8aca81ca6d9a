/*
 * Maps one gadget record, parsed from JSON through the Gson @SerializedName keys, onto a
 * Realm-persisted object. Its public getters read persisted fields through the realmGet$/realmSet$
 * accessors, so a Realm proxy subclass can answer them from the database. Fields marked @Ignore
 * (items, content items, page and item totals) stay only on the Java instance and are read
 * directly. deleteCascade removes the objects and lists the gadget links to before deleting the
 * gadget itself. Several convenience getters return null or false when the linked object or flag
 * is absent.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.lannoren.appmakerstorenative.managers.RealmUtils;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements Realm's proxy interface for this class, so the realmGet$/realmSet$ methods below
 * share their signatures with the managed proxy Realm uses for instances read from a Realm.
 */
public class RealmGadget extends RealmObject
        implements com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface {
    /**
     * String names of persisted fields for referring to them by name in queries; each string must
     * stay equal to the Java field it names (position, id, isSub, isFinished, key), or lookups by
     * that string no longer match.
     */
    public static final String FIELD_POSITION = "position";
    public static final String PRIMARY_KEY = "id";
    public static final String FIELD_IS_SUB = "isSub";
    public static final String FIELD_IS_FINISHED = "isFinished";
    public static final String FIELD_KEY = "key";

    /**
     * Primary key: Realm stores at most one RealmGadget per id value.
     */
    @PrimaryKey
    private long id;
    /**
     * settings and setting are separate links: deleteCascade hands settings to its own
     * deleteCascade, while setting is deleted directly.
     */
    private GadgetSettings settings;
    private Setting setting;
    private String key;
    private String title;
    @SerializedName("is_sub")
    private boolean isSub;
    private boolean isFinished;
    @SerializedName("icon_is_dynamic_svg")
    private boolean isIconDynamicSVG;
    private Photo icon;
    @SerializedName("sub_gadget_ids")
    private RealmList<RealmLong> subGadgetIds;
    @Ignore
    private RealmList<RealmGadgetItem> items;
    @SerializedName("updated_at")
    private long updatedAt;
    /**
     * In-memory list of arbitrary Realm objects, set through setContentItems and never persisted.
     */
    @Ignore
    private RealmList<RealmObject> contentItems;
    private long eventsCount;
    @SerializedName("blocked")
    private boolean blocked;
    private int position;
    @SerializedName("rating_image")
    private String ratingImage;
    /**
     * Page and item totals come only from parsed JSON and are lost once the gadget is stored and
     * read back.
     */
    @Ignore
    @SerializedName("total_pages_count")
    private int totalPagesCount;
    @Ignore
    @SerializedName("total_items_count")
    private int totalItemsCount;

    /**
     * Deleted together with the gadget in deleteCascade, including the Discount objects
     * themselves.
     */
    private RealmList<Discount> discounts;

    /**
     * Boxed Boolean so that a missing show_bar key leaves it null; getShowBottomBar turns that
     * null into false.
     */
    @SerializedName("show_bar")
    private Boolean showBottomBar;

    /**
     * The JSON keys photo and info fill the form editor photo and info; both are deleted in
     * deleteCascade.
     */
    @SerializedName("photo")
    private Photo formEditorPhoto;
    @SerializedName("info")
    private Info formEditorInfo;

    @SerializedName("conditional-logic")
    private ConditionalLogicContainer conditionalLogicContainer;

    @SerializedName("hide_price")
    private boolean hidePrice;

    @SerializedName("allow_purchase_if_zero")
    private boolean allowPurchaseIfZero;

    @SerializedName("booking_services")
    private RealmList<BookingService> bookingServices;

    @SerializedName("editor_multiple")
    private boolean editorMultiple;

    /**
     * When this instance is a Realm proxy, it injects the proxy's object context at construction;
     * a plain unmanaged instance skips this step.
     */
    public RealmGadget() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes this gadget and the objects it links to from its Realm, which requires a managed
     * instance and an open write transaction. The children go first because, once
     * deleteFromRealm() has run, the gadget's fields can no longer be read to reach them.
     */
    public void deleteCascade() {
        // Settings are passed to GadgetSettings.deleteCascade instead of being deleted directly.
        if (getSettings() != null) {
            getSettings().deleteCascade();
        }

        // Single linked objects go through RealmUtils.deleteNotNull, which receives null whenever
        // a link is unset.
        RealmUtils.deleteNotNull(realmGet$icon());
        RealmUtils.deleteNotNull(realmGet$setting());
        RealmUtils.deleteNotNull(realmGet$formEditorPhoto());
        RealmUtils.deleteNotNull(realmGet$formEditorInfo());
        // RealmList.deleteAllFromRealm deletes the listed objects themselves from the Realm, not
        // just the links to them.
        realmGet$discounts().deleteAllFromRealm();
        realmGet$subGadgetIds().deleteAllFromRealm();
        realmGet$bookingServices().deleteAllFromRealm();
        // Only the container's conditional-logic list is deleted here; the container object is not
        // removed in this method.
        if (realmGet$conditionalLogicContainer() != null) {
            realmGet$conditionalLogicContainer().getConditionalLogicFormEditorArrayList().deleteAllFromRealm();
        }

        // Runs last, after every child has been reached through this gadget's fields.
        deleteFromRealm();
    }

    /**
     * Ignored field, read directly: it reflects only what was parsed into this Java instance.
     */
    public int getTotalItemsCount() {
        return totalItemsCount;
    }

    public int getTotalPagesCount() {
        return totalPagesCount;
    }

    public boolean isBlocked() {
        return realmGet$blocked();
    }

    public boolean isHidePrice() {
        return realmGet$hidePrice();
    }

    public void setHidePrice(boolean hidePrice) {
        realmSet$hidePrice(hidePrice);
    }

    public boolean isAllowPurchaseIfZero() {
        return realmGet$allowPurchaseIfZero();
    }

    public void setAllowPurchaseIfZero(boolean allowPurchaseIfZero) {
        this.realmSet$allowPurchaseIfZero(allowPurchaseIfZero);
    }

    public long getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(long updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public RealmList<RealmObject> getContentItems() {
        return contentItems;
    }

    public void setContentItems(RealmList<RealmObject> realmObjectList) {
        this.contentItems = realmObjectList;
    }

    public ConditionalLogicContainer getConditionalLogicContainer() {
        return realmGet$conditionalLogicContainer();
    }

    public RealmList<Discount> getDiscounts() {
        return realmGet$discounts();
    }

    public RealmList<BookingService> getBookingServices() {
        return realmGet$bookingServices();
    }

    public Info getFormEditorInfo() {
        return realmGet$formEditorInfo();
    }

    public Photo getFormEditorPhoto() {
        return realmGet$formEditorPhoto();
    }

    /**
     * Reads the ignored field directly; it has no setter here, so it holds only what was assigned
     * to this instance outside the getters.
     */
    public RealmList<RealmGadgetItem> getItems() {
        return items;
    }

    public long getId() {
        return this.realmGet$id();
    }

    public GadgetSettings getSettings() {
        return this.realmGet$settings();
    }

    public Setting getSetting() {
        return this.realmGet$setting();
    }

    public String getKey() {
        return this.realmGet$key();
    }

    public String getTitle() {
        return this.realmGet$title();
    }

    public boolean isSub() {
        return this.realmGet$isSub();
    }

    /**
     * Never returns null despite the boxed type: a stored null gives false, and a stored true
     * gives true.
     */
    public Boolean getShowBottomBar() {
        return this.realmGet$showBottomBar() == null ? false : this.realmGet$showBottomBar();
    }

    public String getRatingImage() {
        return this.realmGet$ratingImage();
    }

    public RealmList<RealmLong> getSubGadgetIds() {
        return this.realmGet$subGadgetIds();
    }

    public long getEventsCount() {
        return this.realmGet$eventsCount();
    }

    public void setEventsCount(long eventsCount) {
        this.realmSet$eventsCount(eventsCount);
    }

    public boolean isIconDynamicSVG() {
        return this.realmGet$isIconDynamicSVG();
    }

    /**
     * Returns null when the gadget has no icon, instead of dereferencing it.
     */
    public String getOriginalIcon() {
        return realmGet$icon() != null ? realmGet$icon().getOriginal() : null;
    }

    public String getLargeIcon() {
        String largeIcon = null;

        if (realmGet$icon() != null) {
            largeIcon = realmGet$icon().getLarge();
        }

        return largeIcon;
    }

    public void setFinished(boolean finished) {
        realmSet$isFinished(finished);
    }

    public boolean isFinished() {
        return realmGet$isFinished();
    }

    /**
     * Returns the currency symbol and falls back to the currency code when the symbol is null:
     * symbol null with code "EUR" gives "EUR", and symbol "$" gives "$". Returns null when there
     * are no settings.
     */
    public String getCurrencySymbol() {
        String currency = null;
        if (realmGet$settings() != null) {
            Currency c = getSettings().getCurrency();
            currency = c.getSymbol() == null ? c.getCode() : c.getSymbol();
        }
        return currency;
    }

    public boolean isEditorMultiple() {
        return this.realmGet$editorMultiple();
    }

    public void setEditorMultiple(boolean editorMultiple) {
        this.realmSet$editorMultiple(editorMultiple);
    }

    @Override
    public String toString() {
        // Persisted fields are read through realmGet$, so a managed proxy reports its database
        // values, while the @Ignore fields (items, contentItems, totals) are read straight from
        // this instance.
        return "RealmGadget{" +
                "id=" + realmGet$id() +
                ", settings=" + realmGet$settings() +
                ", setting=" + realmGet$setting() +
                ", key='" + realmGet$key() + '\'' +
                ", title='" + realmGet$title() + '\'' +
                ", isSub=" + realmGet$isSub() +
                ", isFinished=" + realmGet$isFinished() +
                ", isIconDynamicSVG=" + realmGet$isIconDynamicSVG() +
                ", icon=" + realmGet$icon() +
                ", subGadgetIds=" + realmGet$subGadgetIds() +
                ", items=" + items +
                ", updatedAt=" + realmGet$updatedAt() +
                ", contentItems=" + contentItems +
                ", eventsCount=" + realmGet$eventsCount() +
                ", blocked=" + realmGet$blocked() +
                ", position=" + realmGet$position() +
                ", ratingImage='" + realmGet$ratingImage() + '\'' +
                ", totalPagesCount=" + totalPagesCount +
                ", totalItemsCount=" + totalItemsCount +
                ", discounts=" + realmGet$discounts() +
                ", showBottomBar=" + realmGet$showBottomBar() +
                ", formEditorPhoto=" + realmGet$formEditorPhoto() +
                ", formEditorInfo=" + realmGet$formEditorInfo() +
                ", conditionalLogicContainer=" + realmGet$conditionalLogicContainer() +
                ", bookingServices=" + realmGet$bookingServices() +
                ", editorMultiple=" + realmGet$editorMultiple() +
                '}';
    }

    /**
     * realm properties methods
     */
    public boolean realmGet$allowPurchaseIfZero() {
        // Each realmGet$/realmSet$ method reads or writes its backing field; these are the methods
        // a managed proxy replaces, and the persisted getters and setters above all route through
        // them.
        return this.allowPurchaseIfZero;
    }

    public boolean realmGet$blocked() {
        return this.blocked;
    }

    /**
     * Raw RealmList, matching the proxy interface; typed getters such as getBookingServices return
     * it through an unchecked conversion.
     */
    public RealmList realmGet$bookingServices() {
        return this.bookingServices;
    }

    public ConditionalLogicContainer realmGet$conditionalLogicContainer() {
        return this.conditionalLogicContainer;
    }

    public RealmList realmGet$discounts() {
        return this.discounts;
    }

    public boolean realmGet$editorMultiple() {
        return this.editorMultiple;
    }

    public long realmGet$eventsCount() {
        return this.eventsCount;
    }

    public Info realmGet$formEditorInfo() {
        return this.formEditorInfo;
    }

    public Photo realmGet$formEditorPhoto() {
        return this.formEditorPhoto;
    }

    public boolean realmGet$hidePrice() {
        return this.hidePrice;
    }

    public Photo realmGet$icon() {
        return this.icon;
    }

    public long realmGet$id() {
        return this.id;
    }

    public boolean realmGet$isFinished() {
        return this.isFinished;
    }

    public boolean realmGet$isIconDynamicSVG() {
        return this.isIconDynamicSVG;
    }

    public boolean realmGet$isSub() {
        return this.isSub;
    }

    public String realmGet$key() {
        return this.key;
    }

    public int realmGet$position() {
        return this.position;
    }

    public String realmGet$ratingImage() {
        return this.ratingImage;
    }

    public Setting realmGet$setting() {
        return this.setting;
    }

    public GadgetSettings realmGet$settings() {
        return this.settings;
    }

    /**
     * Can return null when show_bar was absent; use getShowBottomBar for a definite value.
     */
    public Boolean realmGet$showBottomBar() {
        return this.showBottomBar;
    }

    public RealmList realmGet$subGadgetIds() {
        return this.subGadgetIds;
    }

    public String realmGet$title() {
        return this.title;
    }

    public long realmGet$updatedAt() {
        return this.updatedAt;
    }

    public void realmSet$allowPurchaseIfZero(boolean value) {
        this.allowPurchaseIfZero = value;
    }

    public void realmSet$blocked(boolean value) {
        this.blocked = value;
    }

    public void realmSet$bookingServices(RealmList value) {
        this.bookingServices = value;
    }

    public void realmSet$conditionalLogicContainer(ConditionalLogicContainer value) {
        this.conditionalLogicContainer = value;
    }

    public void realmSet$discounts(RealmList value) {
        this.discounts = value;
    }

    public void realmSet$editorMultiple(boolean value) {
        this.editorMultiple = value;
    }

    public void realmSet$eventsCount(long value) {
        this.eventsCount = value;
    }

    public void realmSet$formEditorInfo(Info value) {
        this.formEditorInfo = value;
    }

    public void realmSet$formEditorPhoto(Photo value) {
        this.formEditorPhoto = value;
    }

    public void realmSet$hidePrice(boolean value) {
        this.hidePrice = value;
    }

    public void realmSet$icon(Photo value) {
        this.icon = value;
    }

    /**
     * Realm rejects changing a primary key on a managed object, so id must be set before the
     * gadget is stored.
     */
    public void realmSet$id(long value) {
        this.id = value;
    }

    public void realmSet$isFinished(boolean value) {
        this.isFinished = value;
    }

    public void realmSet$isIconDynamicSVG(boolean value) {
        this.isIconDynamicSVG = value;
    }

    public void realmSet$isSub(boolean value) {
        this.isSub = value;
    }

    public void realmSet$key(String value) {
        this.key = value;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public void realmSet$ratingImage(String value) {
        this.ratingImage = value;
    }

    public void realmSet$setting(Setting value) {
        this.setting = value;
    }

    public void realmSet$settings(GadgetSettings value) {
        this.settings = value;
    }

    public void realmSet$showBottomBar(Boolean value) {
        this.showBottomBar = value;
    }

    public void realmSet$subGadgetIds(RealmList value) {
        this.subGadgetIds = value;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public void realmSet$updatedAt(long value) {
        this.updatedAt = value;
    }
}
