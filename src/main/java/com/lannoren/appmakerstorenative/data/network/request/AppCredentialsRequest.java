/*
 * Fetches the app credentials and makes them the only AppCredentials stored in the default Realm.
 * The delete and the insert share one transaction, so they commit together. A null reply leaves
 * the table empty, while a failed call throws before Realm is touched.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.entity.AppCredentials;
import com.lannoren.appmakerstorenative.data.network.BaseRetrofitRequest;

import io.realm.Realm;

public class AppCredentialsRequest extends BaseRetrofitRequest<AppCredentials> {

    @Override
    public AppCredentials loadDataFromNetwork() throws Exception {
        AppCredentials credentials = getService().getAppCredentials();
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.delete(AppCredentials.class);
                if (credentials != null) {
                    r.insertOrUpdate(credentials);
                }
            });
        }
        return credentials;
    }
}
