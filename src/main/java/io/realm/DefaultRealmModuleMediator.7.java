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
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // If object is a RealmProxy, it must be of type X_RealmProxy (and not X)
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(AppCredentials.class)) {
            com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.insert(realm, (AppCredentials) object, cache);
        } else if (clazz.equals(LogisticTruck.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.insert(realm, (LogisticTruck) object, cache);
        } else if (clazz.equals(RealmAboutUsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.insert(realm, (RealmAboutUsItem) object, cache);
        } else if (clazz.equals(RealmAdmobItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.insert(realm, (RealmAdmobItem) object, cache);
        } else if (clazz.equals(RealmAparatItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.insert(realm, (RealmAparatItem) object, cache);
        } else if (clazz.equals(RealmBlogItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.insert(realm, (RealmBlogItem) object, cache);
        } else if (clazz.equals(RealmBookingItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.insert(realm, (RealmBookingItem) object, cache);
        } else if (clazz.equals(RealmCustomerItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.insert(realm, (RealmCustomerItem) object, cache);
        } else if (clazz.equals(RealmEmployeesItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.insert(realm, (RealmEmployeesItem) object, cache);
        } else if (clazz.equals(RealmEventsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.insert(realm, (RealmEventsItem) object, cache);
        } else if (clazz.equals(RealmFacebookItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.insert(realm, (RealmFacebookItem) object, cache);
        } else if (clazz.equals(RealmFlickrItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.insert(realm, (RealmFlickrItem) object, cache);
        } else if (clazz.equals(RealmForecastItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.insert(realm, (RealmForecastItem) object, cache);
        } else if (clazz.equals(RealmFormEditorItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.insert(realm, (RealmFormEditorItem) object, cache);
        } else if (clazz.equals(RealmGoodsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.insert(realm, (RealmGoodsItem) object, cache);
        } else if (clazz.equals(RealmGotowebItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.insert(realm, (RealmGotowebItem) object, cache);
        } else if (clazz.equals(RealmInformationItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.insert(realm, (RealmInformationItem) object, cache);
        } else if (clazz.equals(RealmInstagramItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.insert(realm, (RealmInstagramItem) object, cache);
        } else if (clazz.equals(RealmLinksItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.insert(realm, (RealmLinksItem) object, cache);
        } else if (clazz.equals(RealmLogisticProjectItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.insert(realm, (RealmLogisticProjectItem) object, cache);
        } else if (clazz.equals(RealmNewsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.insert(realm, (RealmNewsItem) object, cache);
        } else if (clazz.equals(RealmObjectValue.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.insert(realm, (RealmObjectValue) object, cache);
        } else if (clazz.equals(RealmPhotoItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.insert(realm, (RealmPhotoItem) object, cache);
        } else if (clazz.equals(RealmPodcastsItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.insert(realm, (RealmPodcastsItem) object, cache);
        } else if (clazz.equals(RealmPoiItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.insert(realm, (RealmPoiItem) object, cache);
        } else if (clazz.equals(RealmProjectItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.insert(realm, (RealmProjectItem) object, cache);
        } else if (clazz.equals(RealmPromoItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.insert(realm, (RealmPromoItem) object, cache);
        } else if (clazz.equals(RealmQrcodeItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.insert(realm, (RealmQrcodeItem) object, cache);
        } else if (clazz.equals(RealmRadioItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.insert(realm, (RealmRadioItem) object, cache);
        } else if (clazz.equals(RealmStampItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.insert(realm, (RealmStampItem) object, cache);
        } else if (clazz.equals(RealmSupplierItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.insert(realm, (RealmSupplierItem) object, cache);
        } else if (clazz.equals(RealmTakeAwayItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.insert(realm, (RealmTakeAwayItem) object, cache);
        } else if (clazz.equals(RealmTelegramItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.insert(realm, (RealmTelegramItem) object, cache);
        } else if (clazz.equals(RealmTwitterItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.insert(realm, (RealmTwitterItem) object, cache);
        } else if (clazz.equals(RealmYouTubeItem.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.insert(realm, (RealmYouTubeItem) object, cache);
        } else if (clazz.equals(TitleObject.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.insert(realm, (TitleObject) object, cache);
        } else if (clazz.equals(Truck.class)) {
            com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.insert(realm, (Truck) object, cache);
        } else if (clazz.equals(AboutUsLocation.class)) {
            com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.insert(realm, (AboutUsLocation) object, cache);
        } else if (clazz.equals(AppPublishData.class)) {
            com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.insert(realm, (AppPublishData) object, cache);
        } else if (clazz.equals(Banner.class)) {
            com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.insert(realm, (Banner) object, cache);
        } else if (clazz.equals(BannerImage.class)) {
            com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.insert(realm, (BannerImage) object, cache);
        } else if (clazz.equals(BookingService.class)) {
            com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insert(realm, (BookingService) object, cache);
        } else if (clazz.equals(ConditionalLogicContainer.class)) {
            com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insert(realm, (ConditionalLogicContainer) object, cache);
        } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
            com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.insert(realm, (ConditionalLogicFormEditor) object, cache);
        } else if (clazz.equals(Country.class)) {
            com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(Currency.class)) {
            com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.insert(realm, (Currency) object, cache);
        } else if (clazz.equals(CustomOrderField.class)) {
            com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.insert(realm, (CustomOrderField) object, cache);
        } else if (clazz.equals(DeliveryCustomField.class)) {
            com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.insert(realm, (DeliveryCustomField) object, cache);
        } else if (clazz.equals(DeliveryOption.class)) {
            com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.insert(realm, (DeliveryOption) object, cache);
        } else if (clazz.equals(Discount.class)) {
            com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insert(realm, (Discount) object, cache);
        } else if (clazz.equals(EndUserCustomField.class)) {
            com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insert(realm, (EndUserCustomField) object, cache);
        } else if (clazz.equals(EndUserField.class)) {
            com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.insert(realm, (EndUserField) object, cache);
        } else if (clazz.equals(EventStatus.class)) {
            com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.insert(realm, (EventStatus) object, cache);
        } else if (clazz.equals(ForecastSettings.class)) {
            com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.insert(realm, (ForecastSettings) object, cache);
        } else if (clazz.equals(FormEditorLocation.class)) {
            com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.insert(realm, (FormEditorLocation) object, cache);
        } else if (clazz.equals(FormEditorSelectOption.class)) {
            com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.insert(realm, (FormEditorSelectOption) object, cache);
        } else if (clazz.equals(FormEditorShift.class)) {
            com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.insert(realm, (FormEditorShift) object, cache);
        } else if (clazz.equals(FormEditorTimeRegistration.class)) {
            com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.insert(realm, (FormEditorTimeRegistration) object, cache);
        } else if (clazz.equals(GadgetSettings.class)) {
            com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insert(realm, (GadgetSettings) object, cache);
        } else if (clazz.equals(Info.class)) {
            com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insert(realm, (Info) object, cache);
        } else if (clazz.equals(InfoRating.class)) {
            com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.insert(realm, (InfoRating) object, cache);
        } else if (clazz.equals(Photo.class)) {
            com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(PoweredByInfo.class)) {
            com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.insert(realm, (PoweredByInfo) object, cache);
        } else if (clazz.equals(PromoGadget.class)) {
            com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.insert(realm, (PromoGadget) object, cache);
        } else if (clazz.equals(RatedInfoItem.class)) {
            com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.insert(realm, (RatedInfoItem) object, cache);
        } else if (clazz.equals(RealmAppContent.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.insert(realm, (RealmAppContent) object, cache);
        } else if (clazz.equals(RealmAppStatus.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.insert(realm, (RealmAppStatus) object, cache);
        } else if (clazz.equals(RealmCart.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.insert(realm, (RealmCart) object, cache);
        } else if (clazz.equals(RealmContact.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.insert(realm, (RealmContact) object, cache);
        } else if (clazz.equals(RealmGadget.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.insert(realm, (RealmGadget) object, cache);
        } else if (clazz.equals(RealmGadgetItem.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.insert(realm, (RealmGadgetItem) object, cache);
        } else if (clazz.equals(RealmIssuance.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.insert(realm, (RealmIssuance) object, cache);
        } else if (clazz.equals(RealmLong.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insert(realm, (RealmLong) object, cache);
        } else if (clazz.equals(RealmPromoContent.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.insert(realm, (RealmPromoContent) object, cache);
        } else if (clazz.equals(RealmStampHistory.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.insert(realm, (RealmStampHistory) object, cache);
        } else if (clazz.equals(RealmStampLocation.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.insert(realm, (RealmStampLocation) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmWorkHours.class)) {
            com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.insert(realm, (RealmWorkHours) object, cache);
        } else if (clazz.equals(RssItem.class)) {
            com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.insert(realm, (RssItem) object, cache);
        } else if (clazz.equals(Rules.class)) {
            com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.insert(realm, (Rules) object, cache);
        } else if (clazz.equals(ServerCorrelation.class)) {
            com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.insert(realm, (ServerCorrelation) object, cache);
        } else if (clazz.equals(Setting.class)) {
            com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insert(realm, (Setting) object, cache);
        } else if (clazz.equals(SettingsObligatoryFields.class)) {
            com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.insert(realm, (SettingsObligatoryFields) object, cache);
        } else if (clazz.equals(SettingsTexts.class)) {
            com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.insert(realm, (SettingsTexts) object, cache);
        } else if (clazz.equals(Status.class)) {
            com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.insert(realm, (Status) object, cache);
        } else if (clazz.equals(SubProduct.class)) {
            com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.insert(realm, (SubProduct) object, cache);
        } else if (clazz.equals(TADropDown.class)) {
            com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.insert(realm, (TADropDown) object, cache);
        } else if (clazz.equals(TADropDownOption.class)) {
            com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.insert(realm, (TADropDownOption) object, cache);
        } else if (clazz.equals(TakeAwayPrice.class)) {
            com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.insert(realm, (TakeAwayPrice) object, cache);
        } else if (clazz.equals(TakeAwayStatus.class)) {
            com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.insert(realm, (TakeAwayStatus) object, cache);
        } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.insert(realm, (TakeAwayTabsGadgetItems) object, cache);
        } else if (clazz.equals(WidgetUpdates.class)) {
            com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.insert(realm, (WidgetUpdates) object, cache);
        } else if (clazz.equals(YouTubeChannel.class)) {
            com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.insert(realm, (YouTubeChannel) object, cache);
        } else if (clazz.equals(YouTubeChannelVideo.class)) {
            com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.insert(realm, (YouTubeChannelVideo) object, cache);
        } else if (clazz.equals(BookingFields.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insert(realm, (BookingFields) object, cache);
        } else if (clazz.equals(PointDetails.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insert(realm, (PointDetails) object, cache);
        } else if (clazz.equals(Points.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insert(realm, (Points) object, cache);
        } else if (clazz.equals(RealmUser.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insert(realm, (RealmUser) object, cache);
        } else if (clazz.equals(SessionToken.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insert(realm, (SessionToken) object, cache);
        } else if (clazz.equals(UserToken.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insert(realm, (UserToken) object, cache);
        } else if (clazz.equals(GroupStatus.class)) {
            com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.insert(realm, (GroupStatus) object, cache);
        } else if (clazz.equals(FlickrItem.class)) {
            com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.insert(realm, (FlickrItem) object, cache);
        } else if (clazz.equals(FieldItem.class)) {
            com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.insert(realm, (FieldItem) object, cache);
        } else if (clazz.equals(FormEditorInstanceStateItem.class)) {
            com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.insert(realm, (FormEditorInstanceStateItem) object, cache);
        } else if (clazz.equals(FormEditorItemKeep.class)) {
            com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.insert(realm, (FormEditorItemKeep) object, cache);
        } else if (clazz.equals(PoiStoredGeofence.class)) {
            com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.insert(realm, (PoiStoredGeofence) object, cache);
        } else if (clazz.equals(ViewModeControllerSettings.class)) {
            com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.insert(realm, (ViewModeControllerSettings) object, cache);
        } else if (clazz.equals(RetweetedStatus.class)) {
            com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.insert(realm, (RetweetedStatus) object, cache);
        } else if (clazz.equals(TwitterResponse.class)) {
            com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.insert(realm, (TwitterResponse) object, cache);
        } else if (clazz.equals(TwitterUser.class)) {
            com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.insert(realm, (TwitterUser) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
