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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the proxy that creates the column metadata for each realm model class.
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(AppCredentials.class)) {
            return com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LogisticTruck.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAboutUsItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAdmobItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAparatItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmBlogItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmBookingItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmCustomerItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmEmployeesItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmEventsItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmFacebookItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmFlickrItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmForecastItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmFormEditorItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmGoodsItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmGotowebItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmInformationItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmInstagramItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmLinksItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmLogisticProjectItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmNewsItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmObjectValue.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmPhotoItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmPodcastsItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmPoiItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmProjectItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmPromoItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmQrcodeItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRadioItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmStampItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmSupplierItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTakeAwayItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTelegramItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmTwitterItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmYouTubeItem.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TitleObject.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Truck.class)) {
            return com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AboutUsLocation.class)) {
            return com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppPublishData.class)) {
            return com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Banner.class)) {
            return com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BannerImage.class)) {
            return com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BookingService.class)) {
            return com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConditionalLogicContainer.class)) {
            return com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConditionalLogicFormEditor.class)) {
            return com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Country.class)) {
            return com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Currency.class)) {
            return com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CustomOrderField.class)) {
            return com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeliveryCustomField.class)) {
            return com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DeliveryOption.class)) {
            return com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Discount.class)) {
            return com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EndUserCustomField.class)) {
            return com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EndUserField.class)) {
            return com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EventStatus.class)) {
            return com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ForecastSettings.class)) {
            return com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FormEditorLocation.class)) {
            return com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FormEditorSelectOption.class)) {
            return com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FormEditorShift.class)) {
            return com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FormEditorTimeRegistration.class)) {
            return com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GadgetSettings.class)) {
            return com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Info.class)) {
            return com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(InfoRating.class)) {
            return com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Photo.class)) {
            return com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PoweredByInfo.class)) {
            return com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PromoGadget.class)) {
            return com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RatedInfoItem.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAppContent.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmAppStatus.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmCart.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmContact.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmGadget.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmGadgetItem.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmIssuance.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmLong.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmPromoContent.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmStampHistory.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmStampLocation.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmString.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmWorkHours.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RssItem.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Rules.class)) {
            return com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ServerCorrelation.class)) {
            return com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Setting.class)) {
            return com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SettingsObligatoryFields.class)) {
            return com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SettingsTexts.class)) {
            return com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Status.class)) {
            return com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubProduct.class)) {
            return com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TADropDown.class)) {
            return com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TADropDownOption.class)) {
            return com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TakeAwayPrice.class)) {
            return com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TakeAwayStatus.class)) {
            return com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
            return com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(WidgetUpdates.class)) {
            return com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(YouTubeChannel.class)) {
            return com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(YouTubeChannelVideo.class)) {
            return com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BookingFields.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PointDetails.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Points.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmUser.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SessionToken.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(UserToken.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(GroupStatus.class)) {
            return com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FlickrItem.class)) {
            return com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FieldItem.class)) {
            return com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FormEditorInstanceStateItem.class)) {
            return com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FormEditorItemKeep.class)) {
            return com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PoiStoredGeofence.class)) {
            return com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ViewModeControllerSettings.class)) {
            return com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RetweetedStatus.class)) {
            return com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TwitterResponse.class)) {
            return com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TwitterUser.class)) {
            return com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.createColumnInfo(schemaInfo);
        }
        throw getMissingProxyClassException(clazz);
    }
}
