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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(AppCredentials.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy());
            } else if (clazz.equals(LogisticTruck.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy());
            } else if (clazz.equals(RealmAboutUsItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy());
            } else if (clazz.equals(RealmAdmobItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy());
            } else if (clazz.equals(RealmAparatItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy());
            } else if (clazz.equals(RealmBlogItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy());
            } else if (clazz.equals(RealmBookingItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy());
            } else if (clazz.equals(RealmCustomerItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy());
            } else if (clazz.equals(RealmEmployeesItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy());
            } else if (clazz.equals(RealmEventsItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy());
            } else if (clazz.equals(RealmFacebookItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy());
            } else if (clazz.equals(RealmFlickrItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy());
            } else if (clazz.equals(RealmForecastItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy());
            } else if (clazz.equals(RealmFormEditorItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy());
            } else if (clazz.equals(RealmGoodsItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy());
            } else if (clazz.equals(RealmGotowebItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy());
            } else if (clazz.equals(RealmInformationItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy());
            } else if (clazz.equals(RealmInstagramItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy());
            } else if (clazz.equals(RealmLinksItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy());
            } else if (clazz.equals(RealmLogisticProjectItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy());
            } else if (clazz.equals(RealmNewsItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy());
            } else if (clazz.equals(RealmObjectValue.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy());
            } else if (clazz.equals(RealmPhotoItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy());
            } else if (clazz.equals(RealmPodcastsItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy());
            } else if (clazz.equals(RealmPoiItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy());
            } else if (clazz.equals(RealmProjectItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy());
            } else if (clazz.equals(RealmPromoItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy());
            } else if (clazz.equals(RealmQrcodeItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy());
            } else if (clazz.equals(RealmRadioItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy());
            } else if (clazz.equals(RealmStampItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy());
            } else if (clazz.equals(RealmSupplierItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy());
            } else if (clazz.equals(RealmTakeAwayItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy());
            } else if (clazz.equals(RealmTelegramItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy());
            } else if (clazz.equals(RealmTwitterItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy());
            } else if (clazz.equals(RealmYouTubeItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy());
            } else if (clazz.equals(TitleObject.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy());
            } else if (clazz.equals(Truck.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy());
            } else if (clazz.equals(AboutUsLocation.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy());
            } else if (clazz.equals(AppPublishData.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy());
            } else if (clazz.equals(Banner.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy());
            } else if (clazz.equals(BannerImage.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy());
            } else if (clazz.equals(BookingService.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy());
            } else if (clazz.equals(ConditionalLogicContainer.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy());
            } else if (clazz.equals(ConditionalLogicFormEditor.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy());
            } else if (clazz.equals(Currency.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy());
            } else if (clazz.equals(CustomOrderField.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy());
            } else if (clazz.equals(DeliveryCustomField.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy());
            } else if (clazz.equals(DeliveryOption.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy());
            } else if (clazz.equals(Discount.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy());
            } else if (clazz.equals(EndUserCustomField.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy());
            } else if (clazz.equals(EndUserField.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy());
            } else if (clazz.equals(EventStatus.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy());
            } else if (clazz.equals(ForecastSettings.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy());
            } else if (clazz.equals(FormEditorLocation.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy());
            } else if (clazz.equals(FormEditorSelectOption.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy());
            } else if (clazz.equals(FormEditorShift.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy());
            } else if (clazz.equals(FormEditorTimeRegistration.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy());
            } else if (clazz.equals(GadgetSettings.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy());
            } else if (clazz.equals(Info.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy());
            } else if (clazz.equals(InfoRating.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy());
            } else if (clazz.equals(PoweredByInfo.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy());
            } else if (clazz.equals(PromoGadget.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy());
            } else if (clazz.equals(RatedInfoItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy());
            } else if (clazz.equals(RealmAppContent.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy());
            } else if (clazz.equals(RealmAppStatus.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy());
            } else if (clazz.equals(RealmCart.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy());
            } else if (clazz.equals(RealmContact.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy());
            } else if (clazz.equals(RealmGadget.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy());
            } else if (clazz.equals(RealmGadgetItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy());
            } else if (clazz.equals(RealmIssuance.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy());
            } else if (clazz.equals(RealmLong.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy());
            } else if (clazz.equals(RealmPromoContent.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy());
            } else if (clazz.equals(RealmStampHistory.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy());
            } else if (clazz.equals(RealmStampLocation.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy());
            } else if (clazz.equals(RealmWorkHours.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy());
            } else if (clazz.equals(RssItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy());
            } else if (clazz.equals(Rules.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy());
            } else if (clazz.equals(ServerCorrelation.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy());
            } else if (clazz.equals(Setting.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy());
            } else if (clazz.equals(SettingsObligatoryFields.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy());
            } else if (clazz.equals(SettingsTexts.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy());
            } else if (clazz.equals(Status.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy());
            } else if (clazz.equals(SubProduct.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy());
            } else if (clazz.equals(TADropDown.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy());
            } else if (clazz.equals(TADropDownOption.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy());
            } else if (clazz.equals(TakeAwayPrice.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy());
            } else if (clazz.equals(TakeAwayStatus.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy());
            } else if (clazz.equals(TakeAwayTabsGadgetItems.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy());
            } else if (clazz.equals(WidgetUpdates.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy());
            } else if (clazz.equals(YouTubeChannel.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy());
            } else if (clazz.equals(YouTubeChannelVideo.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy());
            } else if (clazz.equals(BookingFields.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy());
            } else if (clazz.equals(PointDetails.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy());
            } else if (clazz.equals(Points.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy());
            } else if (clazz.equals(RealmUser.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy());
            } else if (clazz.equals(SessionToken.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy());
            } else if (clazz.equals(UserToken.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy());
            } else if (clazz.equals(GroupStatus.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy());
            } else if (clazz.equals(FlickrItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy());
            } else if (clazz.equals(FieldItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy());
            } else if (clazz.equals(FormEditorInstanceStateItem.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy());
            } else if (clazz.equals(FormEditorItemKeep.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy());
            } else if (clazz.equals(PoiStoredGeofence.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy());
            } else if (clazz.equals(ViewModeControllerSettings.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy());
            } else if (clazz.equals(RetweetedStatus.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy());
            } else if (clazz.equals(TwitterResponse.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy());
            } else if (clazz.equals(TwitterUser.class)) {
                return clazz.cast(new io.realm.com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }
}
