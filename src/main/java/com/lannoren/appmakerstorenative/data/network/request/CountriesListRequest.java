/*
 * Fetches the country list, writes it to the default Realm in one transaction and returns it.
 * insertOrUpdate only adds or updates rows, so stored rows are not deleted here, and a null reply
 * writes nothing.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;
import com.lannoren.appmakerstorenative.data.realm.Country;

import io.realm.Realm;

public class CountriesListRequest extends BaseRetrofitRequest<Country.CountryList> {

    @Override
    public Country.CountryList loadDataFromNetwork() throws Exception {
        Country.CountryList countries = getService().getCountryItems();
        if (countries != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> r.insertOrUpdate(countries));
            }
        }
        return countries;
    }
}
