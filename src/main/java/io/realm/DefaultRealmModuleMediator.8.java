package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {


    /**
     * Bulk insert routing: picks the generated proxy for the model type of the collection's
     * first object and forwards the objects to that proxy's insert method.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        if (iterator.hasNext()) {
            RealmModel firstObj = iterator.next();
            Class<? extends RealmModel> clazz;
            if (firstObj instanceof RealmObjectProxy) {
                clazz = (Class<? extends RealmModel>) firstObj.getClass().getSuperclass();
            } else {
                clazz = firstObj.getClass();
            }
            if (clazz.equals(com.lannoren.appmakerstorenative.data.entity.AppCredentials.class)) {
                com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.entity.AppCredentials) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.TitleObject.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.TitleObject) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.Truck.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.gadget_item.Truck) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class)) {
                com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.AboutUsLocation) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class)) {
                com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.AppPublishData) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Banner.class)) {
                com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Banner) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
                com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.BannerImage) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BookingService.class)) {
                com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.BookingService) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class)) {
                com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class)) {
                com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Country.class)) {
                com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Country) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Currency.class)) {
                com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Currency) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class)) {
                com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.CustomOrderField) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class)) {
                com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class)) {
                com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.DeliveryOption) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Discount.class)) {
                com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Discount) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
                com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.EndUserCustomField) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserField.class)) {
                com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.EndUserField) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
                com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.EventStatus) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class)) {
                com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.ForecastSettings) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class)) {
                com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.FormEditorLocation) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class)) {
                com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorShift.class)) {
                com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.FormEditorShift) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration.class)) {
                com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class)) {
                com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.GadgetSettings) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
                com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Info) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.InfoRating.class)) {
                com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.InfoRating) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
                com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Photo) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class)) {
                com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.PoweredByInfo) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class)) {
                com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.PromoGadget) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class)) {
                com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RatedInfoItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmAppContent) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmAppStatus) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmCart.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmCart) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmContact.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmContact) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmGadget) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmIssuance) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmLong.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmLong) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmPromoContent) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmStampHistory) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmStampLocation) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmString) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmWorkHours.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RealmWorkHours) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
                com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.RssItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Rules.class)) {
                com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Rules) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class)) {
                com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.ServerCorrelation) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Setting.class)) {
                com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Setting) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class)) {
                com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class)) {
                com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.SettingsTexts) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
                com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Status) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SubProduct.class)) {
                com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.SubProduct) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDown.class)) {
                com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.TADropDown) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class)) {
                com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.TADropDownOption) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
                com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class)) {
                com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
                com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class)) {
                com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.WidgetUpdates) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannel.class)) {
                com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.YouTubeChannel) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo.class)) {
                com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.BookingFields) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.PointDetails) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.Points) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.RealmUser) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.SessionToken) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.UserToken) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
                com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.events.GroupStatus) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
                com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem.class)) {
                com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem.class)) {
                com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
                com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class)) {
                com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings.class)) {
                com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class)) {
                com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class)) {
                com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse) firstObj, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class)) {
                com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser) firstObj, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.lannoren.appmakerstorenative.data.entity.AppCredentials.class)) {
                    com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.TitleObject.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.Truck.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class)) {
                    com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class)) {
                    com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Banner.class)) {
                    com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
                    com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BookingService.class)) {
                    com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class)) {
                    com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class)) {
                    com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Country.class)) {
                    com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Currency.class)) {
                    com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class)) {
                    com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Discount.class)) {
                    com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
                    com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class)) {
                    com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class)) {
                    com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class)) {
                    com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorShift.class)) {
                    com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration.class)) {
                    com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class)) {
                    com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
                    com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.InfoRating.class)) {
                    com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
                    com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class)) {
                    com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class)) {
                    com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmCart.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmContact.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmLong.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmWorkHours.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Rules.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class)) {
                    com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Setting.class)) {
                    com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class)) {
                    com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class)) {
                    com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
                    com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SubProduct.class)) {
                    com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDown.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class)) {
                    com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannel.class)) {
                    com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo.class)) {
                    com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
                    com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
                    com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem.class)) {
                    com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem.class)) {
                    com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
                    com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class)) {
                    com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings.class)) {
                    com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class)) {
                    com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class)) {
                    com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class)) {
                    com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
