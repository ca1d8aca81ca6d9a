/*
 * Gson's read-only model of one search hit: the item's id and title, and the gadget it belongs to,
 * given both by id and by key.
 */
package com.lannoren.appmakerstorenative.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/** One hit of the whole-app search (datas_search.json): an item of a gadget. */
public class SearchItem {

    private long id;
    private String title;
    @SerializedName("gadget_id")
    private long gadgetId;
    @SerializedName("gadget_key")
    private String gadgetKey;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getGadgetId() {
        return gadgetId;
    }

    public String getGadgetKey() {
        return gadgetKey;
    }

    /**
     * A named list type lets Gson read an array of hits without a TypeToken.
     */
    public static class SearchItemsList extends ArrayList<SearchItem> {
    }
}
