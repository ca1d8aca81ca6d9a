/*
 * Saves an information item through the service and then, optionally, uploads its photo. Whichever
 * answer came last is tagged with the gadget id, stored in the default Realm and returned.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmInformationItem;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.google.gson.JsonObject;

import java.io.File;

import io.realm.Realm;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;

/**
 * Creates an information item in a category (itemId 0) or updates one; a picture is sent afterwards
 * to the item's update call as multipart. The item the server returns is kept in Realm.
 */
public class InfoCreateUpdateItemRequest extends BaseRetrofitRequest<RealmInformationItem> {

    private long gadgetId;
    private JsonObject body;
    private String picturePath;
    private long itemId;

    public InfoCreateUpdateItemRequest(long gadgetId, JsonObject body, String picturePath) {
        // This form always creates, because itemId 0 fails the itemId > 0 test.
        this(gadgetId, body, picturePath, 0);
    }

    public InfoCreateUpdateItemRequest(long gadgetId, JsonObject body, String picturePath, long itemId) {
        this.gadgetId = gadgetId;
        this.body = body;
        this.picturePath = picturePath;
        this.itemId = itemId;
    }

    @Override
    public RealmInformationItem loadDataFromNetwork() throws Exception {
        RealmInformationItem item = itemId > 0
                ? getService().updateInformationItem(gadgetId, itemId, body)
                : getService().createInformationItem(gadgetId, body);
        // The photo call uses item.getId(), so for a new item it gets the id the server assigned.
        // Its answer replaces item, so the copy saved is the last one returned.
        if (picturePath != null) {
            MultipartTypedOutput picture = new MultipartTypedOutput();
            picture.addPart("widget_information_data[photo]", new TypedFile("image/jpeg", new File(picturePath)));
            item = getService().updateInformationItemImage(gadgetId, item.getId(), picture);
        }
        item.setGadgetId(gadgetId);
        // Effectively final copy for the lambda, because item may have been reassigned above.
        RealmInformationItem saved = item;
        try (Realm realm = Realm.getDefaultInstance()) {
            // Upsert by primary key, so saving again replaces the stored row. The Realm closes
            // when the try block ends.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(saved));
        }
        return saved;
    }
}
