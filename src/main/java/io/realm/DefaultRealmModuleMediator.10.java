package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Picks the generated proxy for the model type of the first element and lets it
    // insert or update the first element, then the rest of the collection.
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Class<? extends RealmModel> clazz = null;
        Iterator<? extends RealmModel> it = objects.iterator();
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        if (it.hasNext()) {
            RealmModel first = it.next();
            if (first instanceof RealmObjectProxy) {
                clazz = (Class<? extends RealmModel>) first.getClass().getSuperclass();
            } else {
                clazz = first.getClass();
            }
            if (clazz.equals(com.lannoren.appmakerstorenative.data.entity.AppCredentials.class)) {
                com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.entity.AppCredentials) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.TitleObject.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.TitleObject) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.Truck.class)) {
                com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.gadget_item.Truck) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class)) {
                com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.AboutUsLocation) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class)) {
                com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.AppPublishData) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Banner.class)) {
                com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Banner) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
                com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.BannerImage) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BookingService.class)) {
                com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.BookingService) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class)) {
                com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class)) {
                com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Country.class)) {
                com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Country) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Currency.class)) {
                com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Currency) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class)) {
                com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.CustomOrderField) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class)) {
                com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class)) {
                com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.DeliveryOption) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Discount.class)) {
                com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Discount) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
                com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.EndUserCustomField) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserField.class)) {
                com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.EndUserField) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
                com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.EventStatus) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class)) {
                com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.ForecastSettings) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class)) {
                com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.FormEditorLocation) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class)) {
                com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorShift.class)) {
                com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.FormEditorShift) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration.class)) {
                com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class)) {
                com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.GadgetSettings) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
                com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Info) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.InfoRating.class)) {
                com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.InfoRating) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
                com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Photo) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class)) {
                com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.PoweredByInfo) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class)) {
                com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.PromoGadget) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class)) {
                com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RatedInfoItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmAppContent) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmAppStatus) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmCart.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmCart) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmContact.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmContact) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmGadget) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmIssuance) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmLong.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmLong) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmPromoContent) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmStampHistory) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmStampLocation) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmString) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmWorkHours.class)) {
                com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RealmWorkHours) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
                com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.RssItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Rules.class)) {
                com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Rules) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class)) {
                com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.ServerCorrelation) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Setting.class)) {
                com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Setting) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class)) {
                com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class)) {
                com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.SettingsTexts) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
                com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Status) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SubProduct.class)) {
                com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.SubProduct) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDown.class)) {
                com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.TADropDown) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class)) {
                com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.TADropDownOption) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
                com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class)) {
                com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
                com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class)) {
                com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.WidgetUpdates) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannel.class)) {
                com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.YouTubeChannel) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo.class)) {
                com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.BookingFields) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.PointDetails) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.Points) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.RealmUser) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.SessionToken) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.UserToken) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
                com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.events.GroupStatus) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
                com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem.class)) {
                com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem.class)) {
                com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
                com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class)) {
                com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings.class)) {
                com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class)) {
                com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class)) {
                com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse) first, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class)) {
                com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser) first, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (it.hasNext()) {
                if (clazz.equals(com.lannoren.appmakerstorenative.data.entity.AppCredentials.class)) {
                    com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.TitleObject.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.Truck.class)) {
                    com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class)) {
                    com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class)) {
                    com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Banner.class)) {
                    com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
                    com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BookingService.class)) {
                    com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class)) {
                    com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class)) {
                    com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Country.class)) {
                    com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Currency.class)) {
                    com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class)) {
                    com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Discount.class)) {
                    com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
                    com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class)) {
                    com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class)) {
                    com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class)) {
                    com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorShift.class)) {
                    com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration.class)) {
                    com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class)) {
                    com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
                    com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.InfoRating.class)) {
                    com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
                    com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class)) {
                    com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class)) {
                    com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmCart.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmContact.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmLong.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmWorkHours.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Rules.class)) {
                    com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class)) {
                    com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Setting.class)) {
                    com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class)) {
                    com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class)) {
                    com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
                    com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SubProduct.class)) {
                    com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDown.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
                    com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class)) {
                    com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannel.class)) {
                    com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo.class)) {
                    com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
                    com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
                    com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem.class)) {
                    com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem.class)) {
                    com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
                    com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class)) {
                    com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings.class)) {
                    com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class)) {
                    com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class)) {
                    com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.insertOrUpdate(realm, it, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class)) {
                    com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.insertOrUpdate(realm, it, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
