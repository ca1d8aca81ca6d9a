/*
 * A supplier kept in Realm and filled by Gson: its id, the company name from company_name and the
 * LogisticTruck list from logistic_trucks. No field is a primary key, and only getters exist.
 */
package com.lannoren.appmakerstorenative.data.gadget_item;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmSupplierItem extends RealmObject {
    private long id;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("logistic_trucks")
    private RealmList<LogisticTruck> logisticTrucks;

    public long getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public RealmList<LogisticTruck> getLogisticTrucks() {
        return logisticTrucks;
    }
}
