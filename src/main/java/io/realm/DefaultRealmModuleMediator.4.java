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
import io.realm.internal.RealmProxyMediator;

// Maps a model class to its simple class name, checking each known model class in turn.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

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

}
