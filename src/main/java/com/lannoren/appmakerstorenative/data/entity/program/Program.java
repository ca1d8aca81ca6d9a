/*
 * Program data parsed from JSON and parcelled so it can move between Android components, including
 * its steps, photo and linked gadget ids. writeToParcel and the protected constructor must agree
 * on each value's form and order. The photo goes as a Gson JSON string and the steps as typed Step
 * parcelables. The Realm list of sub-gadget ids is flattened to plain Longs.
 */
package com.lannoren.appmakerstorenative.data.entity.program;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmList;

/** A program of the program gadget: its steps (details only), the user's participation id and the gadget it unlocks. */
public class Program implements Parcelable {

    public long id;
    public String title;
    public String description;
    public Photo photo;
    @SerializedName("participation_id")
    public Long participationId;
    public List<Step> steps;
    @SerializedName("attached_gadget_id")
    public Long attachedGadgetId;
    /**
     * Stored as a RealmList of RealmLong wrappers, so it is converted to and from a List<Long> at
     * the parcel boundary.
     */
    @SerializedName("sub_gadget_ids")
    public RealmList<RealmLong> subgadgetIds;

    public Program() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(new Gson().toJson(photo));
        dest.writeValue(participationId);
        dest.writeTypedList(steps);
        dest.writeValue(attachedGadgetId);
        List<Long> ids = new ArrayList<>();
        // A null list is written as an empty one, so the reading side never gets null. With null
        // ids the copy gets an empty RealmList, and ids [4, 9] come back as two RealmLong entries.
        if (subgadgetIds != null) {
            for (RealmLong subgadgetId : subgadgetIds) {
                ids.add(subgadgetId.getValue());
            }
        }
        dest.writeList(ids);
    }

    protected Program(Parcel in) {
        id = in.readLong();
        title = in.readString();
        description = in.readString();
        photo = new Gson().fromJson(in.readString(), Photo.class);
        participationId = (Long) in.readValue(Long.class.getClassLoader());
        steps = in.createTypedArrayList(Step.CREATOR);
        attachedGadgetId = (Long) in.readValue(Long.class.getClassLoader());
        List<Long> ids = new ArrayList<>();
        in.readList(ids, Long.class.getClassLoader());
        // Built fresh and unmanaged; its entries are new RealmLong objects, not the ones that were
        // written.
        subgadgetIds = new RealmList<>();
        for (Long subgadgetId : ids) {
            subgadgetIds.add(new RealmLong(subgadgetId));
        }
    }

    public static final Creator<Program> CREATOR = new Creator<Program>() {
        public Program createFromParcel(Parcel source) {
            return new Program(source);
        }

        public Program[] newArray(int size) {
            return new Program[size];
        }
    };

    /**
     * A named list type for programs; its element type is fixed in the superclass and can be read
     * through reflection.
     */
    public static class ProgramsList extends ArrayList<Program> {
    }
}
