package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/*
 * Realm mediator that links each model class to its generated proxy. Model classes without a
 * proxy are reported through the inherited getMissingProxyClassException.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(com.lannoren.appmakerstorenative.data.entity.AppCredentials.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.entity.AppCredentials) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.TitleObject.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.TitleObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.Truck.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.gadget_item.Truck) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.AboutUsLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.AppPublishData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Banner.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Banner) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.BannerImage) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.BookingService.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.BookingService) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Country.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Country) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Currency.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Currency) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.CustomOrderField) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.DeliveryOption) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Discount.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Discount) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.EndUserCustomField) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserField.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.EndUserField) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.EventStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.ForecastSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.FormEditorLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorShift.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.FormEditorShift) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.GadgetSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Info) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.InfoRating.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.InfoRating) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Photo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.PoweredByInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.PromoGadget) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RatedInfoItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmAppContent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmAppStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmCart.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmCart) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmContact.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmContact) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmGadget) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmIssuance) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmLong.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmLong) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmPromoContent) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmStampHistory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmStampLocation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmString) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmWorkHours.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RealmWorkHours) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.RssItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Rules.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Rules) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.ServerCorrelation) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Setting.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Setting) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.SettingsTexts) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Status) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.SubProduct.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.SubProduct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDown.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.TADropDown) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.TADropDownOption) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.WidgetUpdates) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannel.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.YouTubeChannel) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.BookingFields) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.PointDetails) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.Points) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.RealmUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.SessionToken) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.UserToken) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.events.GroupStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class)) {
            return (E) clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser) realmObject, 0, maxDepth, cache));
        }
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
