/*
 * A customer in Realm with an id, a company name and links to its logistic projects, all read
 * through getters.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmCustomerItem extends RealmObject {
    private long id;
    @SerializedName("company_name")
    private String companyName;
    /**
     * The getter returns this RealmList itself, so on a managed customer it reads live from Realm
     * and any change to it needs a write transaction.
     */
    @SerializedName("logistic_projects")
    private RealmList<RealmLogisticProjectItem> logisticProjects;

    public long getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public RealmList<RealmLogisticProjectItem> getLogisticProjects() {
        return logisticProjects;
    }
}
