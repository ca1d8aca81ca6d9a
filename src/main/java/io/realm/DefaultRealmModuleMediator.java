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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import java.util.List;
import io.realm.internal.RealmObjectProxy;
import java.util.Set;
import java.util.Collection;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;

/*
 * Sets up the static set of model classes that the module mediator knows
 * about and exposes it as an unmodifiable set.
 */
@io.realm.annotations.RealmModule
@SuppressWarnings("unchecked")
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    private static final java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> MODEL_CLASSES;
    static {
        java.util.Set<java.lang.Class<? extends io.realm.RealmModel>> modelClasses = new java.util.HashSet<java.lang.Class<? extends io.realm.RealmModel>>(110);
        modelClasses.add(com.lannoren.appmakerstorenative.data.entity.AppCredentials.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.TitleObject.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.gadget_item.Truck.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Banner.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.BannerImage.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.BookingService.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Country.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Currency.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Discount.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.EndUserField.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.EventStatus.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.FormEditorShift.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Info.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.InfoRating.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Photo.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmCart.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmContact.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmLong.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmString.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RealmWorkHours.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.RssItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Rules.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Setting.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Status.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.SubProduct.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.TADropDown.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.YouTubeChannel.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.Points.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class);
        modelClasses.add(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class);
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(110);
        map.put(AppCredentials.class, com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LogisticTruck.class, com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAboutUsItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAdmobItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAparatItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmBlogItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmBookingItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCustomerItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmEmployeesItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmEventsItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmFacebookItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmFlickrItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmForecastItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmFormEditorItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmGoodsItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmGotowebItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInformationItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInstagramItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLinksItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLogisticProjectItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmNewsItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmObjectValue.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPhotoItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPodcastsItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPoiItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmProjectItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPromoItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmQrcodeItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmRadioItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmStampItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmSupplierItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTakeAwayItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTelegramItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmTwitterItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmYouTubeItem.class, com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TitleObject.class, com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Truck.class, com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AboutUsLocation.class, com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppPublishData.class, com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Banner.class, com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BannerImage.class, com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BookingService.class, com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConditionalLogicContainer.class, com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConditionalLogicFormEditor.class, com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Country.class, com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Currency.class, com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CustomOrderField.class, com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryCustomField.class, com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeliveryOption.class, com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Discount.class, com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EndUserCustomField.class, com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EndUserField.class, com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EventStatus.class, com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForecastSettings.class, com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FormEditorLocation.class, com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FormEditorSelectOption.class, com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FormEditorShift.class, com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FormEditorTimeRegistration.class, com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GadgetSettings.class, com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Info.class, com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InfoRating.class, com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Photo.class, com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PoweredByInfo.class, com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PromoGadget.class, com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RatedInfoItem.class, com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAppContent.class, com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmAppStatus.class, com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmCart.class, com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmContact.class, com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmGadget.class, com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmGadgetItem.class, com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmIssuance.class, com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmLong.class, com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmPromoContent.class, com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmStampHistory.class, com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmStampLocation.class, com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmString.class, com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmWorkHours.class, com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RssItem.class, com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Rules.class, com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ServerCorrelation.class, com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Setting.class, com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SettingsObligatoryFields.class, com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SettingsTexts.class, com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Status.class, com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubProduct.class, com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TADropDown.class, com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TADropDownOption.class, com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TakeAwayPrice.class, com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TakeAwayStatus.class, com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TakeAwayTabsGadgetItems.class, com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WidgetUpdates.class, com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(YouTubeChannel.class, com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(YouTubeChannelVideo.class, com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BookingFields.class, com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PointDetails.class, com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Points.class, com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmUser.class, com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SessionToken.class, com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserToken.class, com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GroupStatus.class, com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FlickrItem.class, com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FieldItem.class, com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FormEditorInstanceStateItem.class, com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FormEditorItemKeep.class, com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PoiStoredGeofence.class, com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ViewModeControllerSettings.class, com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RetweetedStatus.class, com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TwitterResponse.class, com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TwitterUser.class, com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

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

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> c) {
        checkClass(c);
        if (c.equals(AppCredentials.class)) {
            return "AppCredentials";
        } else if (c.equals(LogisticTruck.class)) {
            return "LogisticTruck";
        } else if (c.equals(RealmAboutUsItem.class)) {
            return "RealmAboutUsItem";
        } else if (c.equals(RealmAdmobItem.class)) {
            return "RealmAdmobItem";
        } else if (c.equals(RealmAparatItem.class)) {
            return "RealmAparatItem";
        } else if (c.equals(RealmBlogItem.class)) {
            return "RealmBlogItem";
        } else if (c.equals(RealmBookingItem.class)) {
            return "RealmBookingItem";
        } else if (c.equals(RealmCustomerItem.class)) {
            return "RealmCustomerItem";
        } else if (c.equals(RealmEmployeesItem.class)) {
            return "RealmEmployeesItem";
        } else if (c.equals(RealmEventsItem.class)) {
            return "RealmEventsItem";
        } else if (c.equals(RealmFacebookItem.class)) {
            return "RealmFacebookItem";
        } else if (c.equals(RealmFlickrItem.class)) {
            return "RealmFlickrItem";
        } else if (c.equals(RealmForecastItem.class)) {
            return "RealmForecastItem";
        } else if (c.equals(RealmFormEditorItem.class)) {
            return "RealmFormEditorItem";
        } else if (c.equals(RealmGoodsItem.class)) {
            return "RealmGoodsItem";
        } else if (c.equals(RealmGotowebItem.class)) {
            return "RealmGotowebItem";
        } else if (c.equals(RealmInformationItem.class)) {
            return "RealmInformationItem";
        } else if (c.equals(RealmInstagramItem.class)) {
            return "RealmInstagramItem";
        } else if (c.equals(RealmLinksItem.class)) {
            return "RealmLinksItem";
        } else if (c.equals(RealmLogisticProjectItem.class)) {
            return "RealmLogisticProjectItem";
        } else if (c.equals(RealmNewsItem.class)) {
            return "RealmNewsItem";
        } else if (c.equals(RealmObjectValue.class)) {
            return "RealmObjectValue";
        } else if (c.equals(RealmPhotoItem.class)) {
            return "RealmPhotoItem";
        } else if (c.equals(RealmPodcastsItem.class)) {
            return "RealmPodcastsItem";
        } else if (c.equals(RealmPoiItem.class)) {
            return "RealmPoiItem";
        } else if (c.equals(RealmProjectItem.class)) {
            return "RealmProjectItem";
        } else if (c.equals(RealmPromoItem.class)) {
            return "RealmPromoItem";
        } else if (c.equals(RealmQrcodeItem.class)) {
            return "RealmQrcodeItem";
        } else if (c.equals(RealmRadioItem.class)) {
            return "RealmRadioItem";
        } else if (c.equals(RealmStampItem.class)) {
            return "RealmStampItem";
        } else if (c.equals(RealmSupplierItem.class)) {
            return "RealmSupplierItem";
        } else if (c.equals(RealmTakeAwayItem.class)) {
            return "RealmTakeAwayItem";
        } else if (c.equals(RealmTelegramItem.class)) {
            return "RealmTelegramItem";
        } else if (c.equals(RealmTwitterItem.class)) {
            return "RealmTwitterItem";
        } else if (c.equals(RealmYouTubeItem.class)) {
            return "RealmYouTubeItem";
        } else if (c.equals(TitleObject.class)) {
            return "TitleObject";
        } else if (c.equals(Truck.class)) {
            return "Truck";
        } else if (c.equals(AboutUsLocation.class)) {
            return "AboutUsLocation";
        } else if (c.equals(AppPublishData.class)) {
            return "AppPublishData";
        } else if (c.equals(Banner.class)) {
            return "Banner";
        } else if (c.equals(BannerImage.class)) {
            return "BannerImage";
        } else if (c.equals(BookingService.class)) {
            return "BookingService";
        } else if (c.equals(ConditionalLogicContainer.class)) {
            return "ConditionalLogicContainer";
        } else if (c.equals(ConditionalLogicFormEditor.class)) {
            return "ConditionalLogicFormEditor";
        } else if (c.equals(Country.class)) {
            return "Country";
        } else if (c.equals(Currency.class)) {
            return "Currency";
        } else if (c.equals(CustomOrderField.class)) {
            return "CustomOrderField";
        } else if (c.equals(DeliveryCustomField.class)) {
            return "DeliveryCustomField";
        } else if (c.equals(DeliveryOption.class)) {
            return "DeliveryOption";
        } else if (c.equals(Discount.class)) {
            return "Discount";
        } else if (c.equals(EndUserCustomField.class)) {
            return "EndUserCustomField";
        } else if (c.equals(EndUserField.class)) {
            return "EndUserField";
        } else if (c.equals(EventStatus.class)) {
            return "EventStatus";
        } else if (c.equals(ForecastSettings.class)) {
            return "ForecastSettings";
        } else if (c.equals(FormEditorLocation.class)) {
            return "FormEditorLocation";
        } else if (c.equals(FormEditorSelectOption.class)) {
            return "FormEditorSelectOption";
        } else if (c.equals(FormEditorShift.class)) {
            return "FormEditorShift";
        } else if (c.equals(FormEditorTimeRegistration.class)) {
            return "FormEditorTimeRegistration";
        } else if (c.equals(GadgetSettings.class)) {
            return "GadgetSettings";
        } else if (c.equals(Info.class)) {
            return "Info";
        } else if (c.equals(InfoRating.class)) {
            return "InfoRating";
        } else if (c.equals(Photo.class)) {
            return "Photo";
        } else if (c.equals(PoweredByInfo.class)) {
            return "PoweredByInfo";
        } else if (c.equals(PromoGadget.class)) {
            return "PromoGadget";
        } else if (c.equals(RatedInfoItem.class)) {
            return "RatedInfoItem";
        } else if (c.equals(RealmAppContent.class)) {
            return "RealmAppContent";
        } else if (c.equals(RealmAppStatus.class)) {
            return "RealmAppStatus";
        } else if (c.equals(RealmCart.class)) {
            return "RealmCart";
        } else if (c.equals(RealmContact.class)) {
            return "RealmContact";
        } else if (c.equals(RealmGadget.class)) {
            return "RealmGadget";
        } else if (c.equals(RealmGadgetItem.class)) {
            return "RealmGadgetItem";
        } else if (c.equals(RealmIssuance.class)) {
            return "RealmIssuance";
        } else if (c.equals(RealmLong.class)) {
            return "RealmLong";
        } else if (c.equals(RealmPromoContent.class)) {
            return "RealmPromoContent";
        } else if (c.equals(RealmStampHistory.class)) {
            return "RealmStampHistory";
        } else if (c.equals(RealmStampLocation.class)) {
            return "RealmStampLocation";
        } else if (c.equals(RealmString.class)) {
            return "RealmString";
        } else if (c.equals(RealmWorkHours.class)) {
            return "RealmWorkHours";
        } else if (c.equals(RssItem.class)) {
            return "RssItem";
        } else if (c.equals(Rules.class)) {
            return "Rules";
        } else if (c.equals(ServerCorrelation.class)) {
            return "ServerCorrelation";
        } else if (c.equals(Setting.class)) {
            return "Setting";
        } else if (c.equals(SettingsObligatoryFields.class)) {
            return "SettingsObligatoryFields";
        } else if (c.equals(SettingsTexts.class)) {
            return "SettingsTexts";
        } else if (c.equals(Status.class)) {
            return "Status";
        } else if (c.equals(SubProduct.class)) {
            return "SubProduct";
        } else if (c.equals(TADropDown.class)) {
            return "TADropDown";
        } else if (c.equals(TADropDownOption.class)) {
            return "TADropDownOption";
        } else if (c.equals(TakeAwayPrice.class)) {
            return "TakeAwayPrice";
        } else if (c.equals(TakeAwayStatus.class)) {
            return "TakeAwayStatus";
        } else if (c.equals(TakeAwayTabsGadgetItems.class)) {
            return "TakeAwayTabsGadgetItems";
        } else if (c.equals(WidgetUpdates.class)) {
            return "WidgetUpdates";
        } else if (c.equals(YouTubeChannel.class)) {
            return "YouTubeChannel";
        } else if (c.equals(YouTubeChannelVideo.class)) {
            return "YouTubeChannelVideo";
        } else if (c.equals(BookingFields.class)) {
            return "BookingFields";
        } else if (c.equals(PointDetails.class)) {
            return "PointDetails";
        } else if (c.equals(Points.class)) {
            return "Points";
        } else if (c.equals(RealmUser.class)) {
            return "RealmUser";
        } else if (c.equals(SessionToken.class)) {
            return "SessionToken";
        } else if (c.equals(UserToken.class)) {
            return "UserToken";
        } else if (c.equals(GroupStatus.class)) {
            return "GroupStatus";
        } else if (c.equals(FlickrItem.class)) {
            return "FlickrItem";
        } else if (c.equals(FieldItem.class)) {
            return "FieldItem";
        } else if (c.equals(FormEditorInstanceStateItem.class)) {
            return "FormEditorInstanceStateItem";
        } else if (c.equals(FormEditorItemKeep.class)) {
            return "FormEditorItemKeep";
        } else if (c.equals(PoiStoredGeofence.class)) {
            return "PoiStoredGeofence";
        } else if (c.equals(ViewModeControllerSettings.class)) {
            return "ViewModeControllerSettings";
        } else if (c.equals(RetweetedStatus.class)) {
            return "RetweetedStatus";
        } else if (c.equals(TwitterResponse.class)) {
            return "TwitterResponse";
        } else if (c.equals(TwitterUser.class)) {
            return "TwitterUser";
        } else {
            throw getMissingProxyClassException(c);
        }
    }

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

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if(clazz.equals(com.lannoren.appmakerstorenative.data.entity.AppCredentials.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_entity_AppCredentialsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.LogisticTruck.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_LogisticTruckRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAboutUsItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAboutUsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAdmobItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAdmobItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmAparatItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmAparatItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmBlogItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmBookingItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmCustomerItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmCustomerItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEmployeesItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmEmployeesItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmEventsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFacebookItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFacebookItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFlickrItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFlickrItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmForecastItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmForecastItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmFormEditorItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmGoodsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmGotowebItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmGotowebItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmInformationItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmInstagramItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmInstagramItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmLinksItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmLogisticProjectItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmLogisticProjectItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmNewsItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmNewsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmObjectValue.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmObjectValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPhotoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPodcastsItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPodcastsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPoiItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmProjectItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmProjectItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmPromoItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmPromoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmQrcodeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmRadioItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmStampItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmSupplierItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmSupplierItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTakeAwayItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTakeAwayItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTelegramItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTelegramItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmTwitterItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmTwitterItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_RealmYouTubeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.TitleObject.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_TitleObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.gadget_item.Truck.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_gadget_item_TruckRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.AboutUsLocation.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_AboutUsLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.AppPublishData.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_AppPublishDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.Banner.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.BannerImage.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_BannerImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.BookingService.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.ConditionalLogicFormEditor.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicFormEditorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.Country.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.Currency.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.CustomOrderField.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_CustomOrderFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryCustomField.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_DeliveryCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.DeliveryOption.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_DeliveryOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.Discount.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserField.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.EventStatus.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_EventStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.ForecastSettings.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_ForecastSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorLocation.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorSelectOption.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorSelectOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorShift.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorShiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.FormEditorTimeRegistration.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_FormEditorTimeRegistrationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.GadgetSettings.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.Info.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.InfoRating.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_InfoRatingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.PoweredByInfo.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_PoweredByInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.PromoGadget.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_PromoGadgetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RatedInfoItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RatedInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppContent.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmAppContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmAppStatus.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmAppStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmCart.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmCartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmContact.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmContactRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadget.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmGadgetItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmGadgetItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmIssuance.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmIssuanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmLong.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmPromoContent.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmPromoContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampHistory.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStampHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmStampLocation.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStampLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmString.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RealmWorkHours.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RealmWorkHoursRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.RssItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RssItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.Rules.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_RulesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.ServerCorrelation.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_ServerCorrelationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.Setting.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsObligatoryFields.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingsObligatoryFieldsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.SettingsTexts.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_SettingsTextsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.Status.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_StatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.SubProduct.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_SubProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDown.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_TADropDownRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.TADropDownOption.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_TADropDownOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayPrice.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayPriceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayStatus.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_TakeAwayTabsGadgetItemsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.WidgetUpdates.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_WidgetUpdatesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannel.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_YouTubeChannelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.realm.YouTubeChannelVideo.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_YouTubeChannelVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.events.GroupStatus.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_events_GroupStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.flickr.FlickrItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_flickr_FlickrItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FieldItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FieldItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorInstanceStateItem.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorInstanceStateItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.form_editor.FormEditorItemKeep.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_form_editor_FormEditorItemKeepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.poi.PoiStoredGeofence.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_poi_PoiStoredGeofenceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.take_away.main.ViewModeControllerSettings.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_take_away_main_ViewModeControllerSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.RetweetedStatus.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_RetweetedStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterResponse.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if(clazz.equals(com.lannoren.appmakerstorenative.gadgets.twitter.realm.TwitterUser.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_gadgets_twitter_realm_TwitterUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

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
