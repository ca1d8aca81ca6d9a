package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

@RealmModule
@SuppressWarnings("unchecked")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the generated proxy for the requested model class and builds an
     * instance of it from the JSON reader.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.lannoren.appmakerstorenative.data.entity.AppCredentials.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.TitleObject.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.Truck.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Banner.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BookingService.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Country.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Currency.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Discount.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorShift.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.InfoRating.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmCart.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmContact.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmLong.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmWorkHours.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Rules.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Setting.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SubProduct.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDown.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannel.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
