/*
 * Routes Realm persistence work for eight model classes to the static methods of one matching
 * proxy class per model. Each operation first settles a model class, either from a Class argument
 * or from an object's runtime class with a proxy unwrapped to its superclass. It then walks an
 * equals chain over the eight classes in a fixed order and calls that proxy; a class matching no
 * branch ends in the exception from getMissingProxyClassException. The only state kept here is the
 * unmodifiable MODEL_CLASSES set, and newInstance fills and then clears BaseRealm's object context
 * around each proxy construction. Bulk inserts route a whole collection by its first element's
 * class.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method below repeats the same eight-class list on its own, so adding or removing a model
 * means editing MODEL_CLASSES, the schema map and every dispatch chain together; a class left out
 * of any one of them reaches that method's exception branch.
 */
@RealmModule
class RealmUserModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the eight model classes this mediator serves, built once when the class loads
     * and wrapped unmodifiable, so the instance handed out by getModelClasses cannot be changed by
     * callers; an add or remove through it throws UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The working HashSet is filled first and only then wrapped, so the published set is
        // complete before anyone can read it; the initial capacity of 8 matches the number of
        // classes added.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(8);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.Photo.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.Points.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class);
        modelClasses.add(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class);
        // The wrapper reads through to modelClasses, but that local reference ends with this
        // block, so nothing can change the contents afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, pairing each model class with the schema description its
     * proxy reports; the keys are the same eight classes as MODEL_CLASSES, and a caller changing
     * the returned map does not affect later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 8 matches the eight entries put below.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(8);
        // Each put calls the proxy's static getExpectedObjectSchemaInfo, so the map holds whatever
        // each proxy returns at call time; HashMap iteration does not follow insertion order, so
        // callers cannot rely on SessionToken coming first.
        infoMap.put(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class, com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class, com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lannoren.appmakerstorenative.data.realm.Photo.class, com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class, com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lannoren.appmakerstorenative.data.user_realm.Points.class, com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class, com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class, com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class, com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Returns the column metadata for one model class by handing schemaInfo to that class's proxy.
     * checkClass runs before any comparison, and a class that passes it but is none of the eight
     * still reaches the throw at the end.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // equals compares exact Class objects, so only the model classes themselves match; a proxy
        // subclass passed as clazz falls through every branch to the throw.
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            // The schemaInfo argument goes unchanged to the proxy, which builds the column info
            // object; this method only selects which proxy does it.
            return com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // getMissingProxyClassException returns the exception rather than throwing it, so each
            // chain ends in an explicit throw and the method needs no return after the chain.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed name string, e.g. PointDetails gives "PointDetails". The
     * strings are literals, so renaming a Java class leaves its returned name unchanged unless the
     * literal here is edited too.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs first, as in createColumnInfo, so a class it rejects never reaches the
        // name literals.
        checkClass(clazz);

        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            return "SessionToken";
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return "RealmUser";
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return "Photo";
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return "UserToken";
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return "Points";
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return "EndUserCustomField";
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return "BookingFields";
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return "PointDetails";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds a proxy object for clazz and ties it to an existing row. The proxy constructors take
     * no arguments, so baseRealm, row, columnInfo, acceptDefaultValue and excludeFields reach the
     * new object only through BaseRealm's object context, which must be filled before the
     * constructor runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused for both the set before construction and
        // the clear in finally, so both act on the same instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm is typed Object in the signature and cast to BaseRealm here; an argument
            // of any other type fails with ClassCastException before checkClass is reached, and
            // the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try after set, so even when it rejects clazz the context
            // is cleared by the finally block instead of keeping this row's values.
            checkClass(clazz);

            if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
                // clazz.cast checks the new proxy against the requested class; it succeeds because
                // each proxy is a subtype of its model class, here the SessionToken proxy returned
                // for SessionToken.class.
                return clazz.cast(new com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy());
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
                return clazz.cast(new com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy());
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
                return clazz.cast(new com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy());
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
                return clazz.cast(new com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy());
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
                return clazz.cast(new com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy());
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
                return clazz.cast(new com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy());
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
                return clazz.cast(new com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy());
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
                return clazz.cast(new com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy());
            } else {
                // An unknown class leaves through this throw, which also passes through finally,
                // so every exit path clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing after every call, on success or exception, keeps the values set for this
            // row from being seen by a later construction that did not set its own.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, the same instance on every call, holding the
     * eight classes from the static block.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj, the update flag, the cache and the flags to the matching proxy's copyOrUpdate
     * together with that class's column info looked up from realm's schema, and returns the
     * proxy's result cast to E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The class was resolved just above: an object implementing RealmObjectProxy yields its
        // superclass, any other object its own class. Example: a RealmUser proxy resolves to
        // RealmUser.class and takes the next branch; a null obj fails at getClass with
        // NullPointerException before any branch.
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            // The column info is looked up on each call by the same class this branch matched and
            // cast to the proxy's nested column info type that its copyOrUpdate requires.
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.SessionTokenColumnInfo) realm.getSchema().getColumnInfo(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class), (com.lannoren.appmakerstorenative.data.user_realm.SessionToken) obj, update, cache, flags));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.RealmUserColumnInfo) realm.getSchema().getColumnInfo(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class), (com.lannoren.appmakerstorenative.data.user_realm.RealmUser) obj, update, cache, flags));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(com.lannoren.appmakerstorenative.data.realm.Photo.class), (com.lannoren.appmakerstorenative.data.realm.Photo) obj, update, cache, flags));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.UserTokenColumnInfo) realm.getSchema().getColumnInfo(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class), (com.lannoren.appmakerstorenative.data.user_realm.UserToken) obj, update, cache, flags));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.PointsColumnInfo) realm.getSchema().getColumnInfo(com.lannoren.appmakerstorenative.data.user_realm.Points.class), (com.lannoren.appmakerstorenative.data.user_realm.Points) obj, update, cache, flags));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.EndUserCustomFieldColumnInfo) realm.getSchema().getColumnInfo(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class), (com.lannoren.appmakerstorenative.data.realm.EndUserCustomField) obj, update, cache, flags));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.BookingFieldsColumnInfo) realm.getSchema().getColumnInfo(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class), (com.lannoren.appmakerstorenative.data.user_realm.BookingFields) obj, update, cache, flags));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.PointDetailsColumnInfo) realm.getSchema().getColumnInfo(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class), (com.lannoren.appmakerstorenative.data.user_realm.PointDetails) obj, update, cache, flags));
        } else {
            // No checkClass runs in this method, so an object of an unlisted class is rejected
            // only here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the matching proxy's insert, sharing with it the caller's cache
     * map from model objects to Long values; nothing is returned, and routing uses the same proxy
     * unwrapping as copyOrUpdate.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Example: a Points object that does not implement RealmObjectProxy resolves to
        // Points.class directly, while a Points proxy reaches the same branch through its
        // superclass.
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.SessionToken) object, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.RealmUser) object, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Photo) object, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.UserToken) object, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.Points) object, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.EndUserCustomField) object, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.BookingFields) object, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.PointDetails) object, cache);
        } else {
            // As in copyOrUpdate, no checkClass precedes the chain, so this throw is the only
            // rejection of an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by giving the first element to its proxy's single-object insert
     * and the rest of the iterator to that proxy's bulk insert. Only the first element's class
     * decides the route, so the collection is expected to hold one model class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the first insert and the bulk insert so
        // both write into the same map; a list of 10 elements gets initial capacity 10.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the whole body is skipped, and the method returns without touching
        // realm or throwing.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the clazz for the routing below.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element is inserted on its own because it was already taken from the
            // iterator to learn the class; the bulk call below sees only the elements after it.
            if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.SessionToken) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.RealmUser) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
                com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.Photo) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.UserToken) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.Points) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
                com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.realm.EndUserCustomField) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.BookingFields) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insert(realm, (com.lannoren.appmakerstorenative.data.user_realm.PointDetails) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here; otherwise the iterator, now at the second
            // element, goes to the same proxy. Example: for [p1, p2, p3] of Photo, p1 is inserted
            // at the Photo branch above and p2 and p3 by the Photo bulk insert.
            if (iterator.hasNext()) {

                // This chain tests the same clazz again, so it always picks the proxy matched by
                // the first chain.
                if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
                    // The bulk form takes the iterator itself, not a collection, so it continues
                    // where the first insert left off, and the cache already holds whatever the
                    // first insert put in it.
                    com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
                    com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single insert, but calls each proxy's insertOrUpdate, passing the
     * caller's cache through unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // The class is resolved as in insert: the superclass for an object implementing
        // RealmObjectProxy, otherwise its own class; a null obj fails at getClass.
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.SessionToken) obj, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.RealmUser) obj, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Photo) obj, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.UserToken) obj, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.Points) obj, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.EndUserCustomField) obj, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.BookingFields) obj, cache);
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.PointDetails) obj, cache);
        } else {
            // Reached only for a class outside the eight, since no checkClass runs first.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate with the same shape as the collection insert: the first
     * element routes and is written alone, and the rest of the iterator goes to the same proxy's
     * bulk insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // The shared cache is sized to the collection and passed to both the single and the bulk
        // call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything and returns without any write.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the clazz for the routing below.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Only this first element's class is tested; later elements reach the bulk call
            // without being checked here.
            if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.SessionToken) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.RealmUser) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
                com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.Photo) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.UserToken) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.Points) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
                com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.realm.EndUserCustomField) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.BookingFields) object, cache);
            } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
                com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insertOrUpdate(realm, (com.lannoren.appmakerstorenative.data.user_realm.PointDetails) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a single-element collection the bulk call is skipped; otherwise the iterator
            // resumes at the second element.
            if (iterator.hasNext()) {

                if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
                    // Same hand-off as in the collection insert: the iterator resumes after the
                    // first element, and the cache already carries whatever the first
                    // insertOrUpdate put in it.
                    com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
                    com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
                    com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
                    com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from a JSONObject by passing realm, json and the
     * update flag to the proxy's static method and returning its result cast to E; a JSONException
     * from the proxy propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Here the caller names the class, so no proxy unwrapping takes place; clazz must be the
        // model class itself, since equals would not match a proxy subclass.
        checkClass(clazz);

        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            // clazz.cast checks the proxy's returned object against SessionToken before it is
            // returned as E; a null result passes the cast and is returned as null.
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from a streaming android JsonReader through the proxy's
     * createUsingJsonStream; this path takes no update flag, and an IOException from reading
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The reader is passed on as is, so how far it has advanced after the call is up to the
        // proxy; checkClass runs first, as in the JSONObject variant.
        checkClass(clazz);

        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of realmObject through its proxy's createDetachedCopy, bounded by
     * maxDepth, with the caller's cache passed through.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Unlike the other object-based methods, the class is always taken from getSuperclass with
        // no RealmObjectProxy check, so realmObject is expected to be a proxy, whose superclass is
        // its model class.
        if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.SessionToken.class)) {
            // The literal 0 is passed as the current depth with maxDepth as the limit, so each
            // top-level call begins counting from zero.
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_SessionTokenRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.SessionToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.RealmUser.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_RealmUserRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.RealmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.Photo.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.UserToken.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_UserTokenRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.UserToken) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.Points.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.Points) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.realm.EndUserCustomField.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_realm_EndUserCustomFieldRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.realm.EndUserCustomField) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.BookingFields.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_BookingFieldsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.BookingFields) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.lannoren.appmakerstorenative.data.user_realm.PointDetails.class)) {
            return clazz.cast(com_lannoren_appmakerstorenative_data_user_realm_PointDetailsRealmProxy.createDetachedCopy((com.lannoren.appmakerstorenative.data.user_realm.PointDetails) realmObject, 0, maxDepth, cache));
        } else {
            // With no checkClass here, an unmatched superclass is rejected only by this throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a constant true; nothing in this class varies it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
