package io.realm;

import com.lannoren.appmakerstorenative.data.entity.AppCredentials;
import com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem;
import com.lannoren.appmakerstorenative.data.gadget_item.TitleObject;
import com.lannoren.appmakerstorenative.data.gadget_item.Truck;
import com.lannoren.appmakerstorenative.data.realm.AboutUsLocation;
import com.lannoren.appmakerstorenative.data.realm.AppPublishData;
import com.lannoren.appmakerstorenative.data.realm.Banner;
import com.lannoren.appmakerstorenative.data.realm.BannerImage;
import com.lannoren.appmakerstorenative.data.realm.BookingService;
import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer;
import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor;
import com.lannoren.appmakerstorenative.data.realm.Country;
import com.lannoren.appmakerstorenative.data.realm.Currency;
import com.lannoren.appmakerstorenative.data.realm.CustomOrderField;
import com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField;
import com.lannoren.appmakerstorenative.data.realm.DeliveryOption;
import com.lannoren.appmakerstorenative.data.realm.Discount;
import com.lannoren.appmakerstorenative.data.realm.EndUserCustomField;
import com.lannoren.appmakerstorenative.data.realm.EndUserField;
import com.lannoren.appmakerstorenative.data.realm.EventStatus;
import com.lannoren.appmakerstorenative.data.realm.ForecastSettings;
import com.lannoren.appmakerstorenative.data.realm.FormEditorLocation;
import com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption;
import com.lannoren.appmakerstorenative.data.realm.FormEditorShift;
import com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.Info;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.PoweredByInfo;
import com.lannoren.appmakerstorenative.data.realm.PromoGadget;
import com.lannoren.appmakerstorenative.data.realm.RatedInfoItem;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmCart;
import com.lannoren.appmakerstorenative.data.realm.RealmContact;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem;
import com.lannoren.appmakerstorenative.data.realm.RealmIssuance;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.RealmPromoContent;
import com.lannoren.appmakerstorenative.data.realm.RealmStampHistory;
import com.lannoren.appmakerstorenative.data.realm.RealmStampLocation;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.data.realm.RealmWorkHours;
import com.lannoren.appmakerstorenative.data.realm.RssItem;
import com.lannoren.appmakerstorenative.data.realm.Rules;
import com.lannoren.appmakerstorenative.data.realm.ServerCorrelation;
import com.lannoren.appmakerstorenative.data.realm.Setting;
import com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields;
import com.lannoren.appmakerstorenative.data.realm.SettingsTexts;
import com.lannoren.appmakerstorenative.data.realm.Status;
import com.lannoren.appmakerstorenative.data.realm.SubProduct;
import com.lannoren.appmakerstorenative.data.realm.TADropDown;
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus;
import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems;
import com.lannoren.appmakerstorenative.data.realm.WidgetUpdates;
import com.lannoren.appmakerstorenative.data.realm.YouTubeChannel;
import com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo;
import com.lannoren.appmakerstorenative.data.user_realm.BookingFields;
import com.lannoren.appmakerstorenative.data.user_realm.PointDetails;
import com.lannoren.appmakerstorenative.data.user_realm.Points;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUser;
import com.lannoren.appmakerstorenative.data.user_realm.SessionToken;
import com.lannoren.appmakerstorenative.data.user_realm.UserToken;
import com.lannoren.appmakerstorenative.gadgets.events.GroupStatus;
import com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem;
import com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem;
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem;
import com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep;
import com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence;
import com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings;
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus;
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse;
import com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();
        if (clazz.equals(AppCredentials.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.AppCredentialsColumnInfo) realm.getSchema().getColumnInfo(AppCredentials.class), (AppCredentials) obj, update, cache, flags));
        } else if (clazz.equals(LogisticTruck.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.LogisticTruckColumnInfo) realm.getSchema().getColumnInfo(LogisticTruck.class), (LogisticTruck) obj, update, cache, flags));
        } else if (clazz.equals(RealmAboutUsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.RealmAboutUsItemColumnInfo) realm.getSchema().getColumnInfo(RealmAboutUsItem.class), (RealmAboutUsItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmAdmobItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.RealmAdmobItemColumnInfo) realm.getSchema().getColumnInfo(RealmAdmobItem.class), (RealmAdmobItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmAparatItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.RealmAparatItemColumnInfo) realm.getSchema().getColumnInfo(RealmAparatItem.class), (RealmAparatItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmBlogItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.RealmBlogItemColumnInfo) realm.getSchema().getColumnInfo(RealmBlogItem.class), (RealmBlogItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmBookingItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.RealmBookingItemColumnInfo) realm.getSchema().getColumnInfo(RealmBookingItem.class), (RealmBookingItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmCustomerItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.RealmCustomerItemColumnInfo) realm.getSchema().getColumnInfo(RealmCustomerItem.class), (RealmCustomerItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.RealmEmployeesItemColumnInfo) realm.getSchema().getColumnInfo(RealmEmployeesItem.class), (RealmEmployeesItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmEventsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.RealmEventsItemColumnInfo) realm.getSchema().getColumnInfo(RealmEventsItem.class), (RealmEventsItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmFacebookItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.RealmFacebookItemColumnInfo) realm.getSchema().getColumnInfo(RealmFacebookItem.class), (RealmFacebookItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmFlickrItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.RealmFlickrItemColumnInfo) realm.getSchema().getColumnInfo(RealmFlickrItem.class), (RealmFlickrItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmForecastItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.RealmForecastItemColumnInfo) realm.getSchema().getColumnInfo(RealmForecastItem.class), (RealmForecastItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.RealmFormEditorItemColumnInfo) realm.getSchema().getColumnInfo(RealmFormEditorItem.class), (RealmFormEditorItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmGoodsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.RealmGoodsItemColumnInfo) realm.getSchema().getColumnInfo(RealmGoodsItem.class), (RealmGoodsItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmGotowebItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.RealmGotowebItemColumnInfo) realm.getSchema().getColumnInfo(RealmGotowebItem.class), (RealmGotowebItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmInformationItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.RealmInformationItemColumnInfo) realm.getSchema().getColumnInfo(RealmInformationItem.class), (RealmInformationItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmInstagramItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.RealmInstagramItemColumnInfo) realm.getSchema().getColumnInfo(RealmInstagramItem.class), (RealmInstagramItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmLinksItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.RealmLinksItemColumnInfo) realm.getSchema().getColumnInfo(RealmLinksItem.class), (RealmLinksItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmLogisticProjectItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.RealmLogisticProjectItemColumnInfo) realm.getSchema().getColumnInfo(RealmLogisticProjectItem.class), (RealmLogisticProjectItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmNewsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.RealmNewsItemColumnInfo) realm.getSchema().getColumnInfo(RealmNewsItem.class), (RealmNewsItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmObjectValue.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.RealmObjectValueColumnInfo) realm.getSchema().getColumnInfo(RealmObjectValue.class), (RealmObjectValue) obj, update, cache, flags));
        } else if (clazz.equals(RealmPhotoItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.RealmPhotoItemColumnInfo) realm.getSchema().getColumnInfo(RealmPhotoItem.class), (RealmPhotoItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.RealmPodcastsItemColumnInfo) realm.getSchema().getColumnInfo(RealmPodcastsItem.class), (RealmPodcastsItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmPoiItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.RealmPoiItemColumnInfo) realm.getSchema().getColumnInfo(RealmPoiItem.class), (RealmPoiItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmProjectItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.RealmProjectItemColumnInfo) realm.getSchema().getColumnInfo(RealmProjectItem.class), (RealmProjectItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmPromoItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.RealmPromoItemColumnInfo) realm.getSchema().getColumnInfo(RealmPromoItem.class), (RealmPromoItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.RealmQrcodeItemColumnInfo) realm.getSchema().getColumnInfo(RealmQrcodeItem.class), (RealmQrcodeItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmRadioItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.RealmRadioItemColumnInfo) realm.getSchema().getColumnInfo(RealmRadioItem.class), (RealmRadioItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmStampItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.RealmStampItemColumnInfo) realm.getSchema().getColumnInfo(RealmStampItem.class), (RealmStampItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmSupplierItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.RealmSupplierItemColumnInfo) realm.getSchema().getColumnInfo(RealmSupplierItem.class), (RealmSupplierItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.RealmTakeAwayItemColumnInfo) realm.getSchema().getColumnInfo(RealmTakeAwayItem.class), (RealmTakeAwayItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmTelegramItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.RealmTelegramItemColumnInfo) realm.getSchema().getColumnInfo(RealmTelegramItem.class), (RealmTelegramItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmTwitterItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.RealmTwitterItemColumnInfo) realm.getSchema().getColumnInfo(RealmTwitterItem.class), (RealmTwitterItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.RealmYouTubeItemColumnInfo) realm.getSchema().getColumnInfo(RealmYouTubeItem.class), (RealmYouTubeItem) obj, update, cache, flags));
        } else if (clazz.equals(TitleObject.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.TitleObjectColumnInfo) realm.getSchema().getColumnInfo(TitleObject.class), (TitleObject) obj, update, cache, flags));
        } else if (clazz.equals(Truck.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.TruckColumnInfo) realm.getSchema().getColumnInfo(Truck.class), (Truck) obj, update, cache, flags));
        } else if (clazz.equals(AboutUsLocation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.AboutUsLocationColumnInfo) realm.getSchema().getColumnInfo(AboutUsLocation.class), (AboutUsLocation) obj, update, cache, flags));
        } else if (clazz.equals(AppPublishData.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.AppPublishDataColumnInfo) realm.getSchema().getColumnInfo(AppPublishData.class), (AppPublishData) obj, update, cache, flags));
        } else if (clazz.equals(Banner.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.BannerColumnInfo) realm.getSchema().getColumnInfo(Banner.class), (Banner) obj, update, cache, flags));
        } else if (clazz.equals(BannerImage.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.BannerImageColumnInfo) realm.getSchema().getColumnInfo(BannerImage.class), (BannerImage) obj, update, cache, flags));
        } else if (clazz.equals(BookingService.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.BookingServiceColumnInfo) realm.getSchema().getColumnInfo(BookingService.class), (BookingService) obj, update, cache, flags));
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.ConditionalLogicContainerColumnInfo) realm.getSchema().getColumnInfo(ConditionalLogicContainer.class), (ConditionalLogicContainer) obj, update, cache, flags));
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.ConditionalLogicFormEditorColumnInfo) realm.getSchema().getColumnInfo(ConditionalLogicFormEditor.class), (ConditionalLogicFormEditor) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(Currency.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), (Currency) obj, update, cache, flags));
        } else if (clazz.equals(CustomOrderField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.CustomOrderFieldColumnInfo) realm.getSchema().getColumnInfo(CustomOrderField.class), (CustomOrderField) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryCustomField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.DeliveryCustomFieldColumnInfo) realm.getSchema().getColumnInfo(DeliveryCustomField.class), (DeliveryCustomField) obj, update, cache, flags));
        } else if (clazz.equals(DeliveryOption.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.DeliveryOptionColumnInfo) realm.getSchema().getColumnInfo(DeliveryOption.class), (DeliveryOption) obj, update, cache, flags));
        } else if (clazz.equals(Discount.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class), (Discount) obj, update, cache, flags));
        } else if (clazz.equals(EndUserCustomField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.EndUserCustomFieldColumnInfo) realm.getSchema().getColumnInfo(EndUserCustomField.class), (EndUserCustomField) obj, update, cache, flags));
        } else if (clazz.equals(EndUserField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.EndUserFieldColumnInfo) realm.getSchema().getColumnInfo(EndUserField.class), (EndUserField) obj, update, cache, flags));
        } else if (clazz.equals(EventStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.EventStatusColumnInfo) realm.getSchema().getColumnInfo(EventStatus.class), (EventStatus) obj, update, cache, flags));
        } else if (clazz.equals(ForecastSettings.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.ForecastSettingsColumnInfo) realm.getSchema().getColumnInfo(ForecastSettings.class), (ForecastSettings) obj, update, cache, flags));
        } else if (clazz.equals(FormEditorLocation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.FormEditorLocationColumnInfo) realm.getSchema().getColumnInfo(FormEditorLocation.class), (FormEditorLocation) obj, update, cache, flags));
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.FormEditorSelectOptionColumnInfo) realm.getSchema().getColumnInfo(FormEditorSelectOption.class), (FormEditorSelectOption) obj, update, cache, flags));
        } else if (clazz.equals(FormEditorShift.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.FormEditorShiftColumnInfo) realm.getSchema().getColumnInfo(FormEditorShift.class), (FormEditorShift) obj, update, cache, flags));
        } else if (clazz.equals(FormEditorTimeRegistration.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.FormEditorTimeRegistrationColumnInfo) realm.getSchema().getColumnInfo(FormEditorTimeRegistration.class), (FormEditorTimeRegistration) obj, update, cache, flags));
        } else if (clazz.equals(GadgetSettings.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.GadgetSettingsColumnInfo) realm.getSchema().getColumnInfo(GadgetSettings.class), (GadgetSettings) obj, update, cache, flags));
        } else if (clazz.equals(Info.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.InfoColumnInfo) realm.getSchema().getColumnInfo(Info.class), (Info) obj, update, cache, flags));
        } else if (clazz.equals(InfoRating.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.InfoRatingColumnInfo) realm.getSchema().getColumnInfo(InfoRating.class), (InfoRating) obj, update, cache, flags));
        } else if (clazz.equals(Photo.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), (Photo) obj, update, cache, flags));
        } else if (clazz.equals(PoweredByInfo.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.PoweredByInfoColumnInfo) realm.getSchema().getColumnInfo(PoweredByInfo.class), (PoweredByInfo) obj, update, cache, flags));
        } else if (clazz.equals(PromoGadget.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.PromoGadgetColumnInfo) realm.getSchema().getColumnInfo(PromoGadget.class), (PromoGadget) obj, update, cache, flags));
        } else if (clazz.equals(RatedInfoItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.RatedInfoItemColumnInfo) realm.getSchema().getColumnInfo(RatedInfoItem.class), (RatedInfoItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmAppContent.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.RealmAppContentColumnInfo) realm.getSchema().getColumnInfo(RealmAppContent.class), (RealmAppContent) obj, update, cache, flags));
        } else if (clazz.equals(RealmAppStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.RealmAppStatusColumnInfo) realm.getSchema().getColumnInfo(RealmAppStatus.class), (RealmAppStatus) obj, update, cache, flags));
        } else if (clazz.equals(RealmCart.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.RealmCartColumnInfo) realm.getSchema().getColumnInfo(RealmCart.class), (RealmCart) obj, update, cache, flags));
        } else if (clazz.equals(RealmContact.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.RealmContactColumnInfo) realm.getSchema().getColumnInfo(RealmContact.class), (RealmContact) obj, update, cache, flags));
        } else if (clazz.equals(RealmGadget.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.RealmGadgetColumnInfo) realm.getSchema().getColumnInfo(RealmGadget.class), (RealmGadget) obj, update, cache, flags));
        } else if (clazz.equals(RealmGadgetItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.RealmGadgetItemColumnInfo) realm.getSchema().getColumnInfo(RealmGadgetItem.class), (RealmGadgetItem) obj, update, cache, flags));
        } else if (clazz.equals(RealmIssuance.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.RealmIssuanceColumnInfo) realm.getSchema().getColumnInfo(RealmIssuance.class), (RealmIssuance) obj, update, cache, flags));
        } else if (clazz.equals(RealmLong.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.RealmLongColumnInfo) realm.getSchema().getColumnInfo(RealmLong.class), (RealmLong) obj, update, cache, flags));
        } else if (clazz.equals(RealmPromoContent.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.RealmPromoContentColumnInfo) realm.getSchema().getColumnInfo(RealmPromoContent.class), (RealmPromoContent) obj, update, cache, flags));
        } else if (clazz.equals(RealmStampHistory.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.RealmStampHistoryColumnInfo) realm.getSchema().getColumnInfo(RealmStampHistory.class), (RealmStampHistory) obj, update, cache, flags));
        } else if (clazz.equals(RealmStampLocation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.RealmStampLocationColumnInfo) realm.getSchema().getColumnInfo(RealmStampLocation.class), (RealmStampLocation) obj, update, cache, flags));
        } else if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), (RealmString) obj, update, cache, flags));
        } else if (clazz.equals(RealmWorkHours.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.RealmWorkHoursColumnInfo) realm.getSchema().getColumnInfo(RealmWorkHours.class), (RealmWorkHours) obj, update, cache, flags));
        } else if (clazz.equals(RssItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.RssItemColumnInfo) realm.getSchema().getColumnInfo(RssItem.class), (RssItem) obj, update, cache, flags));
        } else if (clazz.equals(Rules.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.RulesColumnInfo) realm.getSchema().getColumnInfo(Rules.class), (Rules) obj, update, cache, flags));
        } else if (clazz.equals(ServerCorrelation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.ServerCorrelationColumnInfo) realm.getSchema().getColumnInfo(ServerCorrelation.class), (ServerCorrelation) obj, update, cache, flags));
        } else if (clazz.equals(Setting.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.SettingColumnInfo) realm.getSchema().getColumnInfo(Setting.class), (Setting) obj, update, cache, flags));
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.SettingsObligatoryFieldsColumnInfo) realm.getSchema().getColumnInfo(SettingsObligatoryFields.class), (SettingsObligatoryFields) obj, update, cache, flags));
        } else if (clazz.equals(SettingsTexts.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.SettingsTextsColumnInfo) realm.getSchema().getColumnInfo(SettingsTexts.class), (SettingsTexts) obj, update, cache, flags));
        } else if (clazz.equals(Status.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.StatusColumnInfo) realm.getSchema().getColumnInfo(Status.class), (Status) obj, update, cache, flags));
        } else if (clazz.equals(SubProduct.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.SubProductColumnInfo) realm.getSchema().getColumnInfo(SubProduct.class), (SubProduct) obj, update, cache, flags));
        } else if (clazz.equals(TADropDown.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.TADropDownColumnInfo) realm.getSchema().getColumnInfo(TADropDown.class), (TADropDown) obj, update, cache, flags));
        } else if (clazz.equals(TADropDownOption.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.TADropDownOptionColumnInfo) realm.getSchema().getColumnInfo(TADropDownOption.class), (TADropDownOption) obj, update, cache, flags));
        } else if (clazz.equals(TakeAwayPrice.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.TakeAwayPriceColumnInfo) realm.getSchema().getColumnInfo(TakeAwayPrice.class), (TakeAwayPrice) obj, update, cache, flags));
        } else if (clazz.equals(TakeAwayStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.TakeAwayStatusColumnInfo) realm.getSchema().getColumnInfo(TakeAwayStatus.class), (TakeAwayStatus) obj, update, cache, flags));
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.TakeAwayTabsGadgetItemsColumnInfo) realm.getSchema().getColumnInfo(TakeAwayTabsGadgetItems.class), (TakeAwayTabsGadgetItems) obj, update, cache, flags));
        } else if (clazz.equals(WidgetUpdates.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.WidgetUpdatesColumnInfo) realm.getSchema().getColumnInfo(WidgetUpdates.class), (WidgetUpdates) obj, update, cache, flags));
        } else if (clazz.equals(YouTubeChannel.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.YouTubeChannelColumnInfo) realm.getSchema().getColumnInfo(YouTubeChannel.class), (YouTubeChannel) obj, update, cache, flags));
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.YouTubeChannelVideoColumnInfo) realm.getSchema().getColumnInfo(YouTubeChannelVideo.class), (YouTubeChannelVideo) obj, update, cache, flags));
        } else if (clazz.equals(BookingFields.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.BookingFieldsColumnInfo) realm.getSchema().getColumnInfo(BookingFields.class), (BookingFields) obj, update, cache, flags));
        } else if (clazz.equals(PointDetails.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.PointDetailsColumnInfo) realm.getSchema().getColumnInfo(PointDetails.class), (PointDetails) obj, update, cache, flags));
        } else if (clazz.equals(Points.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.PointsColumnInfo) realm.getSchema().getColumnInfo(Points.class), (Points) obj, update, cache, flags));
        } else if (clazz.equals(RealmUser.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(RealmUser.class), (RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(SessionToken.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.SessionTokenColumnInfo) realm.getSchema().getColumnInfo(SessionToken.class), (SessionToken) obj, update, cache, flags));
        } else if (clazz.equals(UserToken.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.UserTokenColumnInfo) realm.getSchema().getColumnInfo(UserToken.class), (UserToken) obj, update, cache, flags));
        } else if (clazz.equals(GroupStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.GroupStatusColumnInfo) realm.getSchema().getColumnInfo(GroupStatus.class), (GroupStatus) obj, update, cache, flags));
        } else if (clazz.equals(FlickrItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.FlickrItemColumnInfo) realm.getSchema().getColumnInfo(FlickrItem.class), (FlickrItem) obj, update, cache, flags));
        } else if (clazz.equals(FieldItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.FieldItemColumnInfo) realm.getSchema().getColumnInfo(FieldItem.class), (FieldItem) obj, update, cache, flags));
        } else if (clazz.equals(FormEditorInstanceStateItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.FormEditorInstanceStateItemColumnInfo) realm.getSchema().getColumnInfo(FormEditorInstanceStateItem.class), (FormEditorInstanceStateItem) obj, update, cache, flags));
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.FormEditorItemKeepColumnInfo) realm.getSchema().getColumnInfo(FormEditorItemKeep.class), (FormEditorItemKeep) obj, update, cache, flags));
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.PoiStoredGeofenceColumnInfo) realm.getSchema().getColumnInfo(PoiStoredGeofence.class), (PoiStoredGeofence) obj, update, cache, flags));
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.ViewModeControllerSettingsColumnInfo) realm.getSchema().getColumnInfo(ViewModeControllerSettings.class), (ViewModeControllerSettings) obj, update, cache, flags));
        } else if (clazz.equals(RetweetedStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.RetweetedStatusColumnInfo) realm.getSchema().getColumnInfo(RetweetedStatus.class), (RetweetedStatus) obj, update, cache, flags));
        } else if (clazz.equals(TwitterResponse.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.TwitterResponseColumnInfo) realm.getSchema().getColumnInfo(TwitterResponse.class), (TwitterResponse) obj, update, cache, flags));
        } else if (clazz.equals(TwitterUser.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.TwitterUserColumnInfo) realm.getSchema().getColumnInfo(TwitterUser.class), (TwitterUser) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
