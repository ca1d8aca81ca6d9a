/*
 * Static helpers that set up and open the app's Realm databases. initRealm installs the default
 * configuration and opens it once so a schema mismatch is found at start-up. The default
 * configuration copies a bundled asset database when one exists, and otherwise deletes the file
 * when a migration is needed. The user database has its own file name, module, schema version 5
 * and migration. The remaining helpers delete objects and run one transaction on the default
 * instance.
 */
package com.lannoren.appmakerstorenative.managers;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.lannoren.appmakerstorenative.data.gadget_item.RealmItem;
import com.lannoren.appmakerstorenative.data.user_realm.RealmUserModule;
import com.lannoren.appmakerstorenative.db.RealmUserMigrations;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public abstract class RealmUtils {

    /**
     * Path inside the APK assets, for example "databases/default.realm".
     */
    private static final String REALM_DB_ASSETS_PATH = "databases" + File.separator + "default.realm";

    /**
     * Must run before any getDefaultInstance call, including executeSingleTransaction. Opening and
     * closing forces the schema check; on a migration error the file is deleted so the next open
     * rebuilds it.
     */
    public static void initRealm(Context context) {
        Realm.init(context);
        RealmConfiguration defaultConfig = getRealmConfiguration(context);
        Realm.setDefaultConfiguration(defaultConfig);
        try {
            Realm.getDefaultInstance().close();
        } catch (RealmMigrationNeededException ex) {
            Log.v("realm", "realm was updated");
            Realm.deleteRealm(defaultConfig);
        }
    }

    /**
     * Builds a fresh configuration on every call and returns an open instance that the caller must
     * close.
     */
    public static Realm getUserRealm() {
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("user.realm")
                .modules(new RealmUserModule())
                .schemaVersion(5)
                .migration(new RealmUserMigrations())
                .build();
        return Realm.getInstance(configuration);
    }

    private static RealmConfiguration getRealmConfiguration(Context context) {
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("default.realm");
        // With no bundled asset, a schema change simply wipes the local file.
        if (!isAssetExists(context, REALM_DB_ASSETS_PATH)) {
            builder.deleteRealmIfMigrationNeeded();
        } else {
            builder.assetFile(REALM_DB_ASSETS_PATH);
        }
        return builder.build();
    }

    /**
     * Detects an asset by trying to open it: an IOException means it is missing and yields false
     * after printing the trace.
     */
    private static boolean isAssetExists(Context context, String fileName) {
        AssetManager assetManager = context.getResources().getAssets();
        boolean exist = false;
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(fileName);
            exist = inputStream != null;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return exist;
    }

    /**
     * Null input is ignored; deleteFromRealm itself needs an active write transaction.
     */
    public static void deleteNotNull(RealmObject realmObject) {
        if (realmObject != null){
            realmObject.deleteFromRealm();
        }
    }

    /**
     * Calls deleteCascade on each item in the list; the list itself must not be null.
     */
    public static void deleteListCascade(RealmList<? extends RealmItem> realmList) {
        for (RealmItem realmItem : realmList) {
            realmItem.deleteCascade();
        }
    }

    /**
     * Runs the transaction synchronously on a short-lived default instance, then closes it.
     */
    public static void executeSingleTransaction(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction);
        realm.close();
    }


}
