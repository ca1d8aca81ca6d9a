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

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public void insertOrUpdate(Realm realm, RealmModel realmObject, Map<RealmModel,Long> cache) {
        // This cast is correct because realmObject is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (realmObject instanceof RealmObjectProxy)
            ? (Class<RealmModel>) realmObject.getClass().getSuperclass()
            : (Class<RealmModel>) realmObject.getClass();

        if (clazz.equals(AppCredentials.class)) {
            com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.insertOrUpdate(realm, (AppCredentials) realmObject, cache);
        } else if (clazz.equals(LogisticTruck.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.insertOrUpdate(realm, (LogisticTruck) realmObject, cache);
        } else if (clazz.equals(RealmAboutUsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.insertOrUpdate(realm, (RealmAboutUsItem) realmObject, cache);
        } else if (clazz.equals(RealmAdmobItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.insertOrUpdate(realm, (RealmAdmobItem) realmObject, cache);
        } else if (clazz.equals(RealmAparatItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.insertOrUpdate(realm, (RealmAparatItem) realmObject, cache);
        } else if (clazz.equals(RealmBlogItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.insertOrUpdate(realm, (RealmBlogItem) realmObject, cache);
        } else if (clazz.equals(RealmBookingItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.insertOrUpdate(realm, (RealmBookingItem) realmObject, cache);
        } else if (clazz.equals(RealmCustomerItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.insertOrUpdate(realm, (RealmCustomerItem) realmObject, cache);
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.insertOrUpdate(realm, (RealmEmployeesItem) realmObject, cache);
        } else if (clazz.equals(RealmEventsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.insertOrUpdate(realm, (RealmEventsItem) realmObject, cache);
        } else if (clazz.equals(RealmFacebookItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.insertOrUpdate(realm, (RealmFacebookItem) realmObject, cache);
        } else if (clazz.equals(RealmFlickrItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.insertOrUpdate(realm, (RealmFlickrItem) realmObject, cache);
        } else if (clazz.equals(RealmForecastItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.insertOrUpdate(realm, (RealmForecastItem) realmObject, cache);
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.insertOrUpdate(realm, (RealmFormEditorItem) realmObject, cache);
        } else if (clazz.equals(RealmGoodsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.insertOrUpdate(realm, (RealmGoodsItem) realmObject, cache);
        } else if (clazz.equals(RealmGotowebItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.insertOrUpdate(realm, (RealmGotowebItem) realmObject, cache);
        } else if (clazz.equals(RealmInformationItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.insertOrUpdate(realm, (RealmInformationItem) realmObject, cache);
        } else if (clazz.equals(RealmInstagramItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.insertOrUpdate(realm, (RealmInstagramItem) realmObject, cache);
        } else if (clazz.equals(RealmLinksItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.insertOrUpdate(realm, (RealmLinksItem) realmObject, cache);
        } else if (clazz.equals(RealmLogisticProjectItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.insertOrUpdate(realm, (RealmLogisticProjectItem) realmObject, cache);
        } else if (clazz.equals(RealmNewsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.insertOrUpdate(realm, (RealmNewsItem) realmObject, cache);
        } else if (clazz.equals(RealmObjectValue.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.insertOrUpdate(realm, (RealmObjectValue) realmObject, cache);
        } else if (clazz.equals(RealmPhotoItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.insertOrUpdate(realm, (RealmPhotoItem) realmObject, cache);
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.insertOrUpdate(realm, (RealmPodcastsItem) realmObject, cache);
        } else if (clazz.equals(RealmPoiItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.insertOrUpdate(realm, (RealmPoiItem) realmObject, cache);
        } else if (clazz.equals(RealmProjectItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.insertOrUpdate(realm, (RealmProjectItem) realmObject, cache);
        } else if (clazz.equals(RealmPromoItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.insertOrUpdate(realm, (RealmPromoItem) realmObject, cache);
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.insertOrUpdate(realm, (RealmQrcodeItem) realmObject, cache);
        } else if (clazz.equals(RealmRadioItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.insertOrUpdate(realm, (RealmRadioItem) realmObject, cache);
        } else if (clazz.equals(RealmStampItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.insertOrUpdate(realm, (RealmStampItem) realmObject, cache);
        } else if (clazz.equals(RealmSupplierItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.insertOrUpdate(realm, (RealmSupplierItem) realmObject, cache);
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.insertOrUpdate(realm, (RealmTakeAwayItem) realmObject, cache);
        } else if (clazz.equals(RealmTelegramItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.insertOrUpdate(realm, (RealmTelegramItem) realmObject, cache);
        } else if (clazz.equals(RealmTwitterItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.insertOrUpdate(realm, (RealmTwitterItem) realmObject, cache);
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.insertOrUpdate(realm, (RealmYouTubeItem) realmObject, cache);
        } else if (clazz.equals(TitleObject.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.insertOrUpdate(realm, (TitleObject) realmObject, cache);
        } else if (clazz.equals(Truck.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.insertOrUpdate(realm, (Truck) realmObject, cache);
        } else if (clazz.equals(AboutUsLocation.class)) {
            com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.insertOrUpdate(realm, (AboutUsLocation) realmObject, cache);
        } else if (clazz.equals(AppPublishData.class)) {
            com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.insertOrUpdate(realm, (AppPublishData) realmObject, cache);
        } else if (clazz.equals(Banner.class)) {
            com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.insertOrUpdate(realm, (Banner) realmObject, cache);
        } else if (clazz.equals(BannerImage.class)) {
            com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.insertOrUpdate(realm, (BannerImage) realmObject, cache);
        } else if (clazz.equals(BookingService.class)) {
            com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insertOrUpdate(realm, (BookingService) realmObject, cache);
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insertOrUpdate(realm, (ConditionalLogicContainer) realmObject, cache);
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.insertOrUpdate(realm, (ConditionalLogicFormEditor) realmObject, cache);
        } else if (clazz.equals(Country.class)) {
            com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.insertOrUpdate(realm, (Country) realmObject, cache);
        } else if (clazz.equals(Currency.class)) {
            com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.insertOrUpdate(realm, (Currency) realmObject, cache);
        } else if (clazz.equals(CustomOrderField.class)) {
            com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.insertOrUpdate(realm, (CustomOrderField) realmObject, cache);
        } else if (clazz.equals(DeliveryCustomField.class)) {
            com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.insertOrUpdate(realm, (DeliveryCustomField) realmObject, cache);
        } else if (clazz.equals(DeliveryOption.class)) {
            com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.insertOrUpdate(realm, (DeliveryOption) realmObject, cache);
        } else if (clazz.equals(Discount.class)) {
            com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insertOrUpdate(realm, (Discount) realmObject, cache);
        } else if (clazz.equals(EndUserCustomField.class)) {
            com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insertOrUpdate(realm, (EndUserCustomField) realmObject, cache);
        } else if (clazz.equals(EndUserField.class)) {
            com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.insertOrUpdate(realm, (EndUserField) realmObject, cache);
        } else if (clazz.equals(EventStatus.class)) {
            com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.insertOrUpdate(realm, (EventStatus) realmObject, cache);
        } else if (clazz.equals(ForecastSettings.class)) {
            com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.insertOrUpdate(realm, (ForecastSettings) realmObject, cache);
        } else if (clazz.equals(FormEditorLocation.class)) {
            com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.insertOrUpdate(realm, (FormEditorLocation) realmObject, cache);
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.insertOrUpdate(realm, (FormEditorSelectOption) realmObject, cache);
        } else if (clazz.equals(FormEditorShift.class)) {
            com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.insertOrUpdate(realm, (FormEditorShift) realmObject, cache);
        } else if (clazz.equals(FormEditorTimeRegistration.class)) {
            com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.insertOrUpdate(realm, (FormEditorTimeRegistration) realmObject, cache);
        } else if (clazz.equals(GadgetSettings.class)) {
            com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insertOrUpdate(realm, (GadgetSettings) realmObject, cache);
        } else if (clazz.equals(Info.class)) {
            com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insertOrUpdate(realm, (Info) realmObject, cache);
        } else if (clazz.equals(InfoRating.class)) {
            com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.insertOrUpdate(realm, (InfoRating) realmObject, cache);
        } else if (clazz.equals(Photo.class)) {
            com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, (Photo) realmObject, cache);
        } else if (clazz.equals(PoweredByInfo.class)) {
            com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.insertOrUpdate(realm, (PoweredByInfo) realmObject, cache);
        } else if (clazz.equals(PromoGadget.class)) {
            com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.insertOrUpdate(realm, (PromoGadget) realmObject, cache);
        } else if (clazz.equals(RatedInfoItem.class)) {
            com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.insertOrUpdate(realm, (RatedInfoItem) realmObject, cache);
        } else if (clazz.equals(RealmAppContent.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.insertOrUpdate(realm, (RealmAppContent) realmObject, cache);
        } else if (clazz.equals(RealmAppStatus.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.insertOrUpdate(realm, (RealmAppStatus) realmObject, cache);
        } else if (clazz.equals(RealmCart.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.insertOrUpdate(realm, (RealmCart) realmObject, cache);
        } else if (clazz.equals(RealmContact.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.insertOrUpdate(realm, (RealmContact) realmObject, cache);
        } else if (clazz.equals(RealmGadget.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.insertOrUpdate(realm, (RealmGadget) realmObject, cache);
        } else if (clazz.equals(RealmGadgetItem.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.insertOrUpdate(realm, (RealmGadgetItem) realmObject, cache);
        } else if (clazz.equals(RealmIssuance.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.insertOrUpdate(realm, (RealmIssuance) realmObject, cache);
        } else if (clazz.equals(RealmLong.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insertOrUpdate(realm, (RealmLong) realmObject, cache);
        } else if (clazz.equals(RealmPromoContent.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.insertOrUpdate(realm, (RealmPromoContent) realmObject, cache);
        } else if (clazz.equals(RealmStampHistory.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.insertOrUpdate(realm, (RealmStampHistory) realmObject, cache);
        } else if (clazz.equals(RealmStampLocation.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.insertOrUpdate(realm, (RealmStampLocation) realmObject, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) realmObject, cache);
        } else if (clazz.equals(RealmWorkHours.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.insertOrUpdate(realm, (RealmWorkHours) realmObject, cache);
        } else if (clazz.equals(RssItem.class)) {
            com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.insertOrUpdate(realm, (RssItem) realmObject, cache);
        } else if (clazz.equals(Rules.class)) {
            com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.insertOrUpdate(realm, (Rules) realmObject, cache);
        } else if (clazz.equals(ServerCorrelation.class)) {
            com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.insertOrUpdate(realm, (ServerCorrelation) realmObject, cache);
        } else if (clazz.equals(Setting.class)) {
            com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insertOrUpdate(realm, (Setting) realmObject, cache);
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.insertOrUpdate(realm, (SettingsObligatoryFields) realmObject, cache);
        } else if (clazz.equals(SettingsTexts.class)) {
            com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.insertOrUpdate(realm, (SettingsTexts) realmObject, cache);
        } else if (clazz.equals(Status.class)) {
            com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.insertOrUpdate(realm, (Status) realmObject, cache);
        } else if (clazz.equals(SubProduct.class)) {
            com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.insertOrUpdate(realm, (SubProduct) realmObject, cache);
        } else if (clazz.equals(TADropDown.class)) {
            com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.insertOrUpdate(realm, (TADropDown) realmObject, cache);
        } else if (clazz.equals(TADropDownOption.class)) {
            com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.insertOrUpdate(realm, (TADropDownOption) realmObject, cache);
        } else if (clazz.equals(TakeAwayPrice.class)) {
            com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.insertOrUpdate(realm, (TakeAwayPrice) realmObject, cache);
        } else if (clazz.equals(TakeAwayStatus.class)) {
            com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.insertOrUpdate(realm, (TakeAwayStatus) realmObject, cache);
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.insertOrUpdate(realm, (TakeAwayTabsGadgetItems) realmObject, cache);
        } else if (clazz.equals(WidgetUpdates.class)) {
            com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.insertOrUpdate(realm, (WidgetUpdates) realmObject, cache);
        } else if (clazz.equals(YouTubeChannel.class)) {
            com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.insertOrUpdate(realm, (YouTubeChannel) realmObject, cache);
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.insertOrUpdate(realm, (YouTubeChannelVideo) realmObject, cache);
        } else if (clazz.equals(BookingFields.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insertOrUpdate(realm, (BookingFields) realmObject, cache);
        } else if (clazz.equals(PointDetails.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insertOrUpdate(realm, (PointDetails) realmObject, cache);
        } else if (clazz.equals(Points.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insertOrUpdate(realm, (Points) realmObject, cache);
        } else if (clazz.equals(RealmUser.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insertOrUpdate(realm, (RealmUser) realmObject, cache);
        } else if (clazz.equals(SessionToken.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insertOrUpdate(realm, (SessionToken) realmObject, cache);
        } else if (clazz.equals(UserToken.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insertOrUpdate(realm, (UserToken) realmObject, cache);
        } else if (clazz.equals(GroupStatus.class)) {
            com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.insertOrUpdate(realm, (GroupStatus) realmObject, cache);
        } else if (clazz.equals(FlickrItem.class)) {
            com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.insertOrUpdate(realm, (FlickrItem) realmObject, cache);
        } else if (clazz.equals(FieldItem.class)) {
            com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.insertOrUpdate(realm, (FieldItem) realmObject, cache);
        } else if (clazz.equals(FormEditorInstanceStateItem.class)) {
            com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.insertOrUpdate(realm, (FormEditorInstanceStateItem) realmObject, cache);
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.insertOrUpdate(realm, (FormEditorItemKeep) realmObject, cache);
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.insertOrUpdate(realm, (PoiStoredGeofence) realmObject, cache);
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.insertOrUpdate(realm, (ViewModeControllerSettings) realmObject, cache);
        } else if (clazz.equals(RetweetedStatus.class)) {
            com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.insertOrUpdate(realm, (RetweetedStatus) realmObject, cache);
        } else if (clazz.equals(TwitterResponse.class)) {
            com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.insertOrUpdate(realm, (TwitterResponse) realmObject, cache);
        } else if (clazz.equals(TwitterUser.class)) {
            com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.insertOrUpdate(realm, (TwitterUser) realmObject, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
