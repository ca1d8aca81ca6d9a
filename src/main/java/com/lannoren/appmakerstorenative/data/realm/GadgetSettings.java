/*
 * Per-gadget settings that Gson fills from the server and Realm stores: banner, take-away,
 * payment, delivery, booking, reminder and form options, plus linked lists and objects. Public
 * getters read through realmGet$ accessors rather than fields, so a managed copy answers from the
 * database while an unmanaged one answers from its own fields. deleteCascade removes the linked
 * objects and lists before the settings row itself, and it must run inside a write transaction on
 * a managed instance.
 */
package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.managers.RealmUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface gives every persisted field a realmGet$/realmSet$ pair that
 * Realm's proxy subclass overrides, so renaming a field means changing its pair and the public
 * getter that calls it.
 */
public class GadgetSettings extends RealmObject
        implements com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxyInterface {

    /**
     * Server ids; like many fields here they are reached only through their realmGet$/realmSet$
     * pair, with no public getter.
     */
    @SerializedName("added_widget_id")
    private long addedWidgetId;
    @SerializedName("user_id")
    private long userId;
    private Currency currency;
    /**
     * Banner data; only the text, phone and the two placement flags have public getters, while the
     * address and file fields are kept through their realm accessors alone.
     */
    @SerializedName("banner_url")
    private String bannerUrl;
    @SerializedName("banner_content_type")
    private String bannerContentType;
    @SerializedName("banner_file_name")
    private String bannerFileName;
    @SerializedName("banner_file_size")
    private int bannerFileSize;
    /**
     * Stored as the number the server sends; nothing here converts it.
     */
    @SerializedName("banner_updated_at")
    private long bannerUpdatedAt;
    @SerializedName("banner_text")
    private String bannerText;
    @SerializedName("banner_phone")
    private String bannerPhone;
    /**
     * Where the banner shows, read by isBannerIsOnMain and isBannerIsOnBooking.
     */
    @SerializedName("banner_is_on_main")
    private boolean bannerIsOnMain;
    @SerializedName("banner_is_on_booking")
    private boolean bannerIsOnBooking;
    @SerializedName("show_all_users")
    private boolean showAllUsers;
    @SerializedName("is_filter_active")
    private boolean isFilterActive;
    @SerializedName("is_location_filter")
    private boolean isLocationFilter;
    @SerializedName("show_map_first")
    private boolean showMapFirst;
    @SerializedName("show_more")
    private boolean showMore;
    @SerializedName("apply_ffg")
    private boolean applyFFG;
    /**
     * Named with an underscore so that Gson's default field naming matches the JSON key show_km
     * without an annotation; isShowKm is its getter, while the realm accessors keep the
     * underscore.
     */
    private boolean show_km;
    @SerializedName("updated_cart_logic")
    private boolean updatedCartLogic;
    /**
     * Read by isAllowPurchaseWithZeroPrice; this class only stores the flag.
     */
    @SerializedName("allow_purchase_with_zero_price")
    private boolean allowPurchaseWithZeroPrice;
    @SerializedName("use_all_gadgets_history")
    private boolean useAllGadgetsHistory;
    @SerializedName("show_subproducts")
    private boolean showSubproducts;
    @SerializedName("show_photo_on_category_details_page")
    private boolean showPhotoOnCategoryDetailsPage;
    @SerializedName("hide_go_button")
    private boolean hideGoButton;
    @SerializedName("is_protected_with_code")
    private boolean isProtectedWithCode;
    /**
     * Payment options as RealmString rows; deleteCascade deletes every row, so these rows must not
     * be shared with another object.
     */
    @SerializedName("payment_solutions")
    private RealmList<RealmString> paymentSolutions;
    /**
     * Each TADropDown carries its own options list (getOptions), which deleteCascade deletes
     * before the drop-downs themselves.
     */
    @SerializedName("take_away_drop_downs")
    private RealmList<TADropDown> takeAwayDropDowns;
    @SerializedName("allow_custom_prices")
    private boolean allowCustomPrices;
    /**
     * Delivery fields whose value the user fills in through DeliveryCustomField.setValue.
     */
    @SerializedName("delivery_custom_fields")
    private RealmList<DeliveryCustomField> deliveryCustomFields;
    @SerializedName("fixed_address")
    private boolean fixedAddress;
    @SerializedName("delivery_options")
    private RealmList<DeliveryOption> deliveryOptions;
    /**
     * Like currency, matched by field name (JSON key texts) and deleted in deleteCascade.
     */
    private SettingsTexts texts;
    /**
     * Read by getDayStartHour and getDayEndHour; the values are stored as sent, with no range
     * check here.
     */
    @SerializedName("day_start_hour")
    private int dayStartHour;
    @SerializedName("day_end_hour")
    private int dayEndHour;
    /**
     * RealmString rows, deleted together with the other lists in deleteCascade.
     */
    @SerializedName("location_obligatories")
    private RealmList<RealmString> locationObligatories;
    /**
     * Holds an order list that deleteCascade deletes before this object; the link can be null,
     * which deleteCascade checks.
     */
    @SerializedName("settings_obligatory_fields")
    private SettingsObligatoryFields settingsObligatoryFields;
    /**
     * Of the interval and ahead-day fields, only intervalMinutes, aheadDays and
     * aheadDaysUnavailable have public getters; the rest go through their realm accessors.
     */
    @SerializedName("interval_minutes")
    private int intervalMinutes;
    @SerializedName("interval_hours")
    private int intervalHours;
    @SerializedName("interval_resources")
    private int intervalResources;
    @SerializedName("ahead_days")
    private int aheadDays;
    @SerializedName("ahead_days_unavailable")
    private int aheadDaysUnavailable;
    @SerializedName("allow_unavailable")
    private boolean allowUnavailable;
    /**
     * Order fields that deleteCascade deletes with deleteAllFromRealm.
     */
    @SerializedName("custom_order_fields")
    private RealmList<CustomOrderField> customOrderFields;
    @SerializedName("hide_attend_button")
    private boolean hideAttendButton;
    @SerializedName("is_approve")
    private boolean isApprove;
    @SerializedName("reminder_days")
    private int reminderDays;
    @SerializedName("reminder_hours")
    private int reminderHours;
    /**
     * Texts for the approved and denied cases, stored as sent and read only through their realm
     * accessors.
     */
    @SerializedName("approved_text")
    private String approvedText;
    @SerializedName("denied_text")
    private String deniedText;
    /**
     * Matched by field name, JSON key pagination.
     */
    private boolean pagination;
    @SerializedName("jump_to_next_item_while_scrolling")
    private boolean jumpToNextItemWhileScrolling;
    @SerializedName("created_at")
    private long createdAt;
    @SerializedName("is_comments_enabled")
    private boolean isCommentsEnabled;
    /**
     * Read by isHidePrice and isHideQty.
     */
    @SerializedName("hide_price")
    private boolean hidePrice;
    @SerializedName("hide_qty")
    private boolean hideQty;
    /**
     * Plain numbers as sent; this class does no conversion between points and amounts.
     */
    @SerializedName("points_reward")
    private int pointsReward;
    @SerializedName("amount_for_points")
    private int amountForPoints;
    @SerializedName("updated_at")
    private long updatedAt;
    @SerializedName("request_notifier_on")
    private boolean requestNotifierOn;
    @SerializedName("urgent_days")
    private int urgentDays;
    /**
     * The flag and its text come as a pair, read separately by isPrivacyPolicy and
     * getPrivacyPolicyText; nothing here requires text when the flag is set.
     */
    @SerializedName("privacy_policy")
    private boolean privacyPolicy;
    @SerializedName("privacy_policy_text")
    private String privacyPolicyText;
    /**
     * Form-field switches; only isFieldPhone, isFieldBorn and isFieldText have public getters.
     */
    @SerializedName("is_field_name")
    private boolean isFieldName;
    @SerializedName("is_field_phone")
    private boolean isFieldPhone;
    @SerializedName("is_field_email")
    private boolean isFieldEmail;
    @SerializedName("is_field_born")
    private boolean isFieldBorn;
    @SerializedName("is_field_text")
    private boolean isFieldText;

    /**
     * Only a managed proxy instance passes the instanceof check and gets its object context
     * injected before any accessor runs. A plain new GadgetSettings(), as Gson builds one through
     * this no-argument constructor, skips the check and keeps its values in the Java fields.
     */
    public GadgetSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Deletes this settings row with everything it links to, inside a Realm write transaction, on
     * a managed instance whose list fields read as lists rather than null. Children go first: once
     * deleteFromRealm runs on an object its fields can no longer be read, so each link and list is
     * reached while its owner is still valid.
     */
    public void deleteCascade() {
        // Single links go through RealmUtils.deleteNotNull; the obligatory-fields link is checked
        // by hand because its order list must be deleted too.
        RealmUtils.deleteNotNull(realmGet$currency());
        RealmUtils.deleteNotNull(realmGet$texts());
        if (realmGet$settingsObligatoryFields() != null) {
            realmGet$settingsObligatoryFields().getOrder().deleteAllFromRealm();
            realmGet$settingsObligatoryFields().deleteFromRealm();
        }
        // Options are deleted per drop-down before the drop-down list below, because after that
        // call the TADropDown rows are gone and their options could no longer be reached.
        for (TADropDown dropDown : getTakeAwayDropDowns()) {
            dropDown.getOptions().deleteAllFromRealm();
        }
        // deleteAllFromRealm deletes the rows themselves, not just the list entries, so a row
        // shared with another object disappears there as well.
        realmGet$takeAwayDropDowns().deleteAllFromRealm();
        realmGet$paymentSolutions().deleteAllFromRealm();
        realmGet$deliveryCustomFields().deleteAllFromRealm();
        realmGet$deliveryOptions().deleteAllFromRealm();
        realmGet$locationObligatories().deleteAllFromRealm();
        realmGet$customOrderFields().deleteAllFromRealm();

        // The settings row goes last so that every realmGet$ call above still reads a valid
        // object.
        deleteFromRealm();
    }

    /**
     * Public getters go through realmGet$ so that a managed instance returns the stored values.
     */
    public String getBannerText() {
        return realmGet$bannerText();
    }

    public String getBannerPhone() {
        return realmGet$bannerPhone();
    }

    public Currency getCurrency() {
        return realmGet$currency();
    }

    public SettingsTexts getTexts() {
        return realmGet$texts();
    }

    /**
     * Callers should expect null, as deleteCascade does.
     */
    public SettingsObligatoryFields getSettingsObligatoryFields() {
        return realmGet$settingsObligatoryFields();
    }

    public RealmList<RealmString> getPaymentSolutions() {
        return realmGet$paymentSolutions();
    }

    /**
     * Also read by deleteCascade's loop; it returns the same list as realmGet$takeAwayDropDowns.
     */
    public RealmList<TADropDown> getTakeAwayDropDowns() {
        return realmGet$takeAwayDropDowns();
    }

    public RealmList<DeliveryCustomField> getDeliveryCustomFields() {
        return realmGet$deliveryCustomFields();
    }

    public RealmList<DeliveryOption> getDeliveryOptions() {
        return realmGet$deliveryOptions();
    }

    public RealmList<RealmString> getLocationObligatories() {
        return realmGet$locationObligatories();
    }

    public RealmList<CustomOrderField> getCustomOrderFields() {
        return realmGet$customOrderFields();
    }

    public boolean isApplyFFG() {
        return realmGet$applyFFG();
    }

    public boolean isAllowCustomPrices() {
        return realmGet$allowCustomPrices();
    }

    public boolean isAllowPurchaseWithZeroPrice() {
        return realmGet$allowPurchaseWithZeroPrice();
    }

    public boolean isHidePrice() {
        return realmGet$hidePrice();
    }

    public boolean isJumpToNextItemWhileScrolling() {
        return realmGet$jumpToNextItemWhileScrolling();
    }

    public boolean isShowSubproducts() {
        return realmGet$showSubproducts();
    }

    public boolean isFixedAddress() {
        return realmGet$fixedAddress();
    }

    public boolean isPrivacyPolicy() {
        return realmGet$privacyPolicy();
    }

    public String getPrivacyPolicyText() {
        return realmGet$privacyPolicyText();
    }

    public boolean isProtectedWithCode() {
        return realmGet$isProtectedWithCode();
    }

    public int getAheadDays() {
        return realmGet$aheadDays();
    }

    public int getAheadDaysUnavailable() {
        return realmGet$aheadDaysUnavailable();
    }

    public int getUrgentDays() {
        return realmGet$urgentDays();
    }

    public boolean isFieldPhone() {
        return realmGet$isFieldPhone();
    }

    public boolean isFieldBorn() {
        return realmGet$isFieldBorn();
    }

    public boolean isShowMore() {
        return realmGet$showMore();
    }

    /**
     * Reads the underscore field show_km through realmGet$show_km.
     */
    public boolean isShowKm() {
        return realmGet$show_km();
    }

    public boolean isCommentsEnabled() {
        return realmGet$isCommentsEnabled();
    }

    public boolean isHideQty() {
        return realmGet$hideQty();
    }

    public boolean isFieldText() {
        return realmGet$isFieldText();
    }

    public int getIntervalMinutes() {
        return realmGet$intervalMinutes();
    }

    /**
     * Paired with getDayEndHour; both are the raw values from day_start_hour and day_end_hour.
     */
    public int getDayStartHour() {
        return realmGet$dayStartHour();
    }

    public int getDayEndHour() {
        return realmGet$dayEndHour();
    }

    public boolean isHideAttendButton() {
        return realmGet$hideAttendButton();
    }

    public boolean isBannerIsOnMain() {
        return realmGet$bannerIsOnMain();
    }

    public boolean isBannerIsOnBooking() {
        return realmGet$bannerIsOnBooking();
    }

    /**
     * realm properties methods
     */
    public long realmGet$addedWidgetId() {
        return this.addedWidgetId;
    }

    /**
     * Each realmGet$ below returns its field directly; the proxy subclass of a managed object
     * overrides it to read the database instead, which is why the getters above call these rather
     * than the fields.
     */
    public int realmGet$aheadDays() {
        return this.aheadDays;
    }

    public int realmGet$aheadDaysUnavailable() {
        return this.aheadDaysUnavailable;
    }

    public boolean realmGet$allowCustomPrices() {
        return this.allowCustomPrices;
    }

    public boolean realmGet$allowPurchaseWithZeroPrice() {
        return this.allowPurchaseWithZeroPrice;
    }

    public boolean realmGet$allowUnavailable() {
        return this.allowUnavailable;
    }

    public int realmGet$amountForPoints() {
        return this.amountForPoints;
    }

    public boolean realmGet$applyFFG() {
        return this.applyFFG;
    }

    public String realmGet$approvedText() {
        return this.approvedText;
    }

    public String realmGet$bannerContentType() {
        return this.bannerContentType;
    }

    public String realmGet$bannerFileName() {
        return this.bannerFileName;
    }

    public int realmGet$bannerFileSize() {
        return this.bannerFileSize;
    }

    public boolean realmGet$bannerIsOnBooking() {
        return this.bannerIsOnBooking;
    }

    public boolean realmGet$bannerIsOnMain() {
        return this.bannerIsOnMain;
    }

    public String realmGet$bannerPhone() {
        return this.bannerPhone;
    }

    public String realmGet$bannerText() {
        return this.bannerText;
    }

    public long realmGet$bannerUpdatedAt() {
        return this.bannerUpdatedAt;
    }

    public String realmGet$bannerUrl() {
        return this.bannerUrl;
    }

    public long realmGet$createdAt() {
        return this.createdAt;
    }

    /**
     * Returns null when no currency is linked.
     */
    public Currency realmGet$currency() {
        return this.currency;
    }

    /**
     * The raw RealmList type lets getCustomOrderFields return it as a typed list through an
     * unchecked conversion; the element type is not checked here.
     */
    public RealmList realmGet$customOrderFields() {
        return this.customOrderFields;
    }

    public int realmGet$dayEndHour() {
        return this.dayEndHour;
    }

    public int realmGet$dayStartHour() {
        return this.dayStartHour;
    }

    public RealmList realmGet$deliveryCustomFields() {
        return this.deliveryCustomFields;
    }

    public RealmList realmGet$deliveryOptions() {
        return this.deliveryOptions;
    }

    public String realmGet$deniedText() {
        return this.deniedText;
    }

    public boolean realmGet$fixedAddress() {
        return this.fixedAddress;
    }

    public boolean realmGet$hideAttendButton() {
        return this.hideAttendButton;
    }

    public boolean realmGet$hideGoButton() {
        return this.hideGoButton;
    }

    public boolean realmGet$hidePrice() {
        return this.hidePrice;
    }

    public boolean realmGet$hideQty() {
        return this.hideQty;
    }

    public int realmGet$intervalHours() {
        return this.intervalHours;
    }

    public int realmGet$intervalMinutes() {
        return this.intervalMinutes;
    }

    public int realmGet$intervalResources() {
        return this.intervalResources;
    }

    public boolean realmGet$isApprove() {
        return this.isApprove;
    }

    public boolean realmGet$isCommentsEnabled() {
        return this.isCommentsEnabled;
    }

    public boolean realmGet$isFieldBorn() {
        return this.isFieldBorn;
    }

    public boolean realmGet$isFieldEmail() {
        return this.isFieldEmail;
    }

    public boolean realmGet$isFieldName() {
        return this.isFieldName;
    }

    public boolean realmGet$isFieldPhone() {
        return this.isFieldPhone;
    }

    public boolean realmGet$isFieldText() {
        return this.isFieldText;
    }

    public boolean realmGet$isFilterActive() {
        return this.isFilterActive;
    }

    public boolean realmGet$isLocationFilter() {
        return this.isLocationFilter;
    }

    public boolean realmGet$isProtectedWithCode() {
        return this.isProtectedWithCode;
    }

    public boolean realmGet$jumpToNextItemWhileScrolling() {
        return this.jumpToNextItemWhileScrolling;
    }

    public RealmList realmGet$locationObligatories() {
        return this.locationObligatories;
    }

    public boolean realmGet$pagination() {
        return this.pagination;
    }

    /**
     * Returns the same list that getPaymentSolutions hands out; changing it on a managed object
     * needs a write transaction.
     */
    public RealmList realmGet$paymentSolutions() {
        return this.paymentSolutions;
    }

    public int realmGet$pointsReward() {
        return this.pointsReward;
    }

    public boolean realmGet$privacyPolicy() {
        return this.privacyPolicy;
    }

    public String realmGet$privacyPolicyText() {
        return this.privacyPolicyText;
    }

    public int realmGet$reminderDays() {
        return this.reminderDays;
    }

    public int realmGet$reminderHours() {
        return this.reminderHours;
    }

    public boolean realmGet$requestNotifierOn() {
        return this.requestNotifierOn;
    }

    /**
     * Returns null when no obligatory-fields object is linked; deleteCascade relies on that check.
     */
    public SettingsObligatoryFields realmGet$settingsObligatoryFields() {
        return this.settingsObligatoryFields;
    }

    public boolean realmGet$showAllUsers() {
        return this.showAllUsers;
    }

    public boolean realmGet$showMapFirst() {
        return this.showMapFirst;
    }

    public boolean realmGet$showMore() {
        return this.showMore;
    }

    public boolean realmGet$showPhotoOnCategoryDetailsPage() {
        return this.showPhotoOnCategoryDetailsPage;
    }

    public boolean realmGet$showSubproducts() {
        return this.showSubproducts;
    }

    /**
     * Keeps the underscore of the field name show_km.
     */
    public boolean realmGet$show_km() {
        return this.show_km;
    }

    public RealmList realmGet$takeAwayDropDowns() {
        return this.takeAwayDropDowns;
    }

    /**
     * Null when no SettingsTexts is linked; deleteCascade passes it to RealmUtils.deleteNotNull as
     * it is.
     */
    public SettingsTexts realmGet$texts() {
        return this.texts;
    }

    public long realmGet$updatedAt() {
        return this.updatedAt;
    }

    public boolean realmGet$updatedCartLogic() {
        return this.updatedCartLogic;
    }

    public int realmGet$urgentDays() {
        return this.urgentDays;
    }

    public boolean realmGet$useAllGadgetsHistory() {
        return this.useAllGadgetsHistory;
    }

    public long realmGet$userId() {
        return this.userId;
    }

    /**
     * Setters mirror the getters: each assigns its field directly, and the proxy of a managed
     * object overrides them to write the database, which needs an open write transaction.
     */
    public void realmSet$addedWidgetId(long value) {
        this.addedWidgetId = value;
    }

    public void realmSet$aheadDays(int value) {
        this.aheadDays = value;
    }

    public void realmSet$aheadDaysUnavailable(int value) {
        this.aheadDaysUnavailable = value;
    }

    public void realmSet$allowCustomPrices(boolean value) {
        this.allowCustomPrices = value;
    }

    public void realmSet$allowPurchaseWithZeroPrice(boolean value) {
        this.allowPurchaseWithZeroPrice = value;
    }

    public void realmSet$allowUnavailable(boolean value) {
        this.allowUnavailable = value;
    }

    public void realmSet$amountForPoints(int value) {
        this.amountForPoints = value;
    }

    public void realmSet$applyFFG(boolean value) {
        this.applyFFG = value;
    }

    public void realmSet$approvedText(String value) {
        this.approvedText = value;
    }

    public void realmSet$bannerContentType(String value) {
        this.bannerContentType = value;
    }

    public void realmSet$bannerFileName(String value) {
        this.bannerFileName = value;
    }

    public void realmSet$bannerFileSize(int value) {
        this.bannerFileSize = value;
    }

    public void realmSet$bannerIsOnBooking(boolean value) {
        this.bannerIsOnBooking = value;
    }

    public void realmSet$bannerIsOnMain(boolean value) {
        this.bannerIsOnMain = value;
    }

    public void realmSet$bannerPhone(String value) {
        this.bannerPhone = value;
    }

    public void realmSet$bannerText(String value) {
        this.bannerText = value;
    }

    public void realmSet$bannerUpdatedAt(long value) {
        this.bannerUpdatedAt = value;
    }

    public void realmSet$bannerUrl(String value) {
        this.bannerUrl = value;
    }

    public void realmSet$createdAt(long value) {
        this.createdAt = value;
    }

    /**
     * Links a Currency; whatever is linked here is what deleteCascade later deletes.
     */
    public void realmSet$currency(Currency value) {
        this.currency = value;
    }

    /**
     * Accepts a raw RealmList, so nothing here checks that its elements are CustomOrderField rows.
     */
    public void realmSet$customOrderFields(RealmList value) {
        this.customOrderFields = value;
    }

    public void realmSet$dayEndHour(int value) {
        this.dayEndHour = value;
    }

    public void realmSet$dayStartHour(int value) {
        this.dayStartHour = value;
    }

    public void realmSet$deliveryCustomFields(RealmList value) {
        this.deliveryCustomFields = value;
    }

    public void realmSet$deliveryOptions(RealmList value) {
        this.deliveryOptions = value;
    }

    public void realmSet$deniedText(String value) {
        this.deniedText = value;
    }

    public void realmSet$fixedAddress(boolean value) {
        this.fixedAddress = value;
    }

    public void realmSet$hideAttendButton(boolean value) {
        this.hideAttendButton = value;
    }

    public void realmSet$hideGoButton(boolean value) {
        this.hideGoButton = value;
    }

    public void realmSet$hidePrice(boolean value) {
        this.hidePrice = value;
    }

    public void realmSet$hideQty(boolean value) {
        this.hideQty = value;
    }

    public void realmSet$intervalHours(int value) {
        this.intervalHours = value;
    }

    public void realmSet$intervalMinutes(int value) {
        this.intervalMinutes = value;
    }

    public void realmSet$intervalResources(int value) {
        this.intervalResources = value;
    }

    public void realmSet$isApprove(boolean value) {
        this.isApprove = value;
    }

    public void realmSet$isCommentsEnabled(boolean value) {
        this.isCommentsEnabled = value;
    }

    public void realmSet$isFieldBorn(boolean value) {
        this.isFieldBorn = value;
    }

    public void realmSet$isFieldEmail(boolean value) {
        this.isFieldEmail = value;
    }

    public void realmSet$isFieldName(boolean value) {
        this.isFieldName = value;
    }

    public void realmSet$isFieldPhone(boolean value) {
        this.isFieldPhone = value;
    }

    public void realmSet$isFieldText(boolean value) {
        this.isFieldText = value;
    }

    public void realmSet$isFilterActive(boolean value) {
        this.isFilterActive = value;
    }

    public void realmSet$isLocationFilter(boolean value) {
        this.isLocationFilter = value;
    }

    public void realmSet$isProtectedWithCode(boolean value) {
        this.isProtectedWithCode = value;
    }

    public void realmSet$jumpToNextItemWhileScrolling(boolean value) {
        this.jumpToNextItemWhileScrolling = value;
    }

    public void realmSet$locationObligatories(RealmList value) {
        this.locationObligatories = value;
    }

    public void realmSet$pagination(boolean value) {
        this.pagination = value;
    }

    public void realmSet$paymentSolutions(RealmList value) {
        this.paymentSolutions = value;
    }

    /**
     * Stored as given; no check keeps it non-negative.
     */
    public void realmSet$pointsReward(int value) {
        this.pointsReward = value;
    }

    public void realmSet$privacyPolicy(boolean value) {
        this.privacyPolicy = value;
    }

    public void realmSet$privacyPolicyText(String value) {
        this.privacyPolicyText = value;
    }

    public void realmSet$reminderDays(int value) {
        this.reminderDays = value;
    }

    public void realmSet$reminderHours(int value) {
        this.reminderHours = value;
    }

    public void realmSet$requestNotifierOn(boolean value) {
        this.requestNotifierOn = value;
    }

    /**
     * A new link replaces the old one without deleting it; only deleteCascade deletes linked
     * objects.
     */
    public void realmSet$settingsObligatoryFields(SettingsObligatoryFields value) {
        this.settingsObligatoryFields = value;
    }

    public void realmSet$showAllUsers(boolean value) {
        this.showAllUsers = value;
    }

    public void realmSet$showMapFirst(boolean value) {
        this.showMapFirst = value;
    }

    public void realmSet$showMore(boolean value) {
        this.showMore = value;
    }

    public void realmSet$showPhotoOnCategoryDetailsPage(boolean value) {
        this.showPhotoOnCategoryDetailsPage = value;
    }

    public void realmSet$showSubproducts(boolean value) {
        this.showSubproducts = value;
    }

    /**
     * Paired with realmGet$show_km; both keep the field's underscore name.
     */
    public void realmSet$show_km(boolean value) {
        this.show_km = value;
    }

    /**
     * Replacing this list does not delete the old TADropDown rows or their options.
     */
    public void realmSet$takeAwayDropDowns(RealmList value) {
        this.takeAwayDropDowns = value;
    }

    public void realmSet$texts(SettingsTexts value) {
        this.texts = value;
    }

    public void realmSet$updatedAt(long value) {
        this.updatedAt = value;
    }

    public void realmSet$updatedCartLogic(boolean value) {
        this.updatedCartLogic = value;
    }

    public void realmSet$urgentDays(int value) {
        this.urgentDays = value;
    }

    public void realmSet$useAllGadgetsHistory(boolean value) {
        this.useAllGadgetsHistory = value;
    }

    /**
     * userId has no public getter or setter outside this realm accessor pair.
     */
    public void realmSet$userId(long value) {
        this.userId = value;
    }
}
