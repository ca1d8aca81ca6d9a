/*
 * Parses a gadget and its items into RealmGadget through its own Gson, which reads id lists and
 * string lists from plain arrays. Before parsing, every item object without "gadget_id" is given
 * the gadget's "id"; this works on a deep copy of the tree. When the gadget's key names a model in
 * the static key table, the same item objects are parsed again as that model and set as
 * contentItems. getContentItemClass exposes the same lookup to other code.
 */
package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmBookingItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmFormEditorItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmRadioItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmBlogItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmGoodsItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmLinksItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPhotoItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmPoiItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmQrcodeItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmStampItem;
import com.lannoren.appmakerstorenative.data.gadget_item.RealmYouTubeItem;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.RealmString;
import com.lannoren.appmakerstorenative.data.realm.RssItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A gadget (gadgets/{id}.json) with its items. The items are kept by gadget id in Realm,
 * and the server leaves "gadget_id" out of the items of the gadget it sends: it is filled in here.
 * The items of a gadget whose screens read them as their own model (by the gadget's key) are also
 * parsed as that model, into contentItems.
 */
public class GadgetDeserializer implements JsonDeserializer<RealmGadget> {

    private static final String ID = "id";
    private static final String ITEMS = "items";
    private static final String GADGET_ID = "gadget_id";
    private static final String KEY = "key";
    /**
     * Filled once in the static block; a key missing here gets no contentItems.
     */
    private static final Map<String, Class<? extends RealmObject>> CONTENT_ITEM_CLASSES = new HashMap<>();

    static {
        CONTENT_ITEM_CLASSES.put("booking", RealmBookingItem.class);
        CONTENT_ITEM_CLASSES.put("events", RealmEventsItem.class);
        CONTENT_ITEM_CLASSES.put("form_editor", RealmFormEditorItem.class);
        CONTENT_ITEM_CLASSES.put("information", RealmInformationItem.class);
        CONTENT_ITEM_CLASSES.put("radio", RealmRadioItem.class);
        CONTENT_ITEM_CLASSES.put("links", RealmLinksItem.class);
        CONTENT_ITEM_CLASSES.put("goods", RealmGoodsItem.class);
        CONTENT_ITEM_CLASSES.put("photo", RealmPhotoItem.class);
        CONTENT_ITEM_CLASSES.put("blog", RealmBlogItem.class);
        CONTENT_ITEM_CLASSES.put("qrcode", RealmQrcodeItem.class);
        CONTENT_ITEM_CLASSES.put("rss", RssItem.class);
        CONTENT_ITEM_CLASSES.put("poi", RealmPoiItem.class);
        CONTENT_ITEM_CLASSES.put("stamp", RealmStampItem.class);
        CONTENT_ITEM_CLASSES.put("you_tube", RealmYouTubeItem.class);
    }

    /**
     * These adapters are registered for these exact generic types only. Any RealmList<RealmLong>
     * or RealmList<RealmString> field in the gadget or its items is therefore read by the list
     * deserializers, which skip nulls and give an empty list for a non-array.
     */
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<RealmList<RealmLong>>() {
            }.getType(), new RealmListLongDeserializer())
            .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {
            }.getType(), new RealmListStringDeserializer())
            .create();

    /** The model the items of gadgets with this key are kept as, or null. */
    public static Class<? extends RealmObject> getContentItemClass(String key) {
        return key == null ? null : CONTENT_ITEM_CLASSES.get(key);
    }

    @Override
    public RealmGadget deserialize(JsonElement jsonElement, Type type,
                                   JsonDeserializationContext context) throws JsonParseException {
        // The copy keeps the gadget_id writes below out of the caller's tree.
        JsonObject json = jsonElement.getAsJsonObject().deepCopy();
        JsonElement items = json.get(ITEMS);
        // Items get a gadget id only when the gadget has one; a gadget without "id" is parsed with
        // its items unchanged.
        if (items != null && items.isJsonArray() && json.has(ID)) {
            for (JsonElement item : items.getAsJsonArray()) {
                if (item.isJsonObject() && !item.getAsJsonObject().has(GADGET_ID)) {
                    // Example: {"id": 12, "items": [{"id": 3}, {"id": 4, "gadget_id": 9}]} gives
                    // the first item gadget_id 12 and leaves the second at 9.
                    item.getAsJsonObject().add(GADGET_ID, json.get(ID));
                }
            }
        }
        RealmGadget gadget = mGson.fromJson(json, RealmGadget.class);
        Class<? extends RealmObject> contentItemClass = getContentItemClass(gadget.getKey());
        // items points into the copied tree, so these content items also carry the filled-in
        // gadget_id. A null or unknown key, or a missing or non-array "items", leaves contentItems
        // as the reflective parse set them.
        if (contentItemClass != null && items != null && items.isJsonArray()) {
            RealmList<RealmObject> contentItems = new RealmList<>();
            for (JsonElement item : items.getAsJsonArray()) {
                // Each element is parsed as the key's model in array order, giving one content
                // item per element.
                contentItems.add(mGson.fromJson(item, contentItemClass));
            }
            gadget.setContentItems(contentItems);
        }
        return gadget;
    }
}
