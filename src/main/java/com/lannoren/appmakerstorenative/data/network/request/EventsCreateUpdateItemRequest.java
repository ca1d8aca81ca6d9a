/*
 * Sends an event item to the service, choosing create or update by itemId, and adds an image
 * upload when a picture path is set. The returned item is tagged with the gadget id, stored in the
 * default Realm and handed back.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.app.Activity;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.google.gson.JsonObject;

import java.io.File;

import io.realm.Realm;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

/**
 * Creates (itemId 0) or updates an event. A picture goes with the update call as multipart
 * ("widget_guestlist_data" as JSON and "picture"), after the create call when the event is new.
 * The event the server answers is kept in Realm.
 */
public class EventsCreateUpdateItemRequest extends BaseRetrofitRequest<RealmEventsItem> {

    private final long gadgetId;
    private final JsonObject body;
    private final String picturePath;
    private final long itemId;

    public EventsCreateUpdateItemRequest(Activity activity, long gadgetId, JsonObject body, String picturePath, long itemId) {
        this.gadgetId = gadgetId;
        this.body = body;
        this.picturePath = picturePath;
        this.itemId = itemId;
    }

    @Override
    public RealmEventsItem loadDataFromNetwork() throws Exception {
        RealmEventsItem item;
        // Any positive itemId means update; zero or a negative id creates a new item.
        if (itemId > 0) {
            item = picturePath == null
                    ? getService().updateEventsItem(gadgetId, itemId, body)
                    : getService().updateEventsItemImage(gadgetId, itemId, multipart());
        } else {
            item = getService().createEventsItem(gadgetId, body);
            // For a new item the image call needs the id the server has just assigned, so it can
            // only run after the create call; its answer replaces the created item.
            if (picturePath != null) {
                item = getService().updateEventsItemImage(gadgetId, item.getId(), multipart());
            }
        }
        // Set before the copy so the stored row carries the gadget id this request was made for.
        item.setGadgetId(gadgetId);
        // Copied into a final local so the transaction lambda can capture it, since item is
        // reassigned above.
        final RealmEventsItem saved = item;
        try (Realm realm = Realm.getDefaultInstance()) {
            // copyToRealmOrUpdate overwrites a row with the same primary key, so repeating an
            // update does not duplicate the event. Try-with-resources closes the Realm even if the
            // transaction throws.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(saved));
        }
        return saved;
    }

    private MultipartTypedOutput multipart() {
        MultipartTypedOutput output = new MultipartTypedOutput();
        // Only the widget_guestlist_data member of body goes into this part, serialized as JSON
        // text. body must contain that member.
        output.addPart("widget_guestlist_data", new TypedString(body.get("widget_guestlist_data").toString()));
        output.addPart("picture", new TypedFile("image/jpeg", new File(picturePath)));
        return output;
    }
}
