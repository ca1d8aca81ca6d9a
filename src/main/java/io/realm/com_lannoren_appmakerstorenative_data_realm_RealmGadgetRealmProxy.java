/*
 * Maps the RealmGadget model onto one row of the RealmGadget table in a Realm database, and reads
 * and writes every column through a ProxyState that holds the realm and the row.
 * RealmGadgetColumnInfo resolves the column indexes once from the schema, and every accessor goes
 * through those indexes. Static entry points fill rows from a JSONObject, from a streaming
 * JsonReader, from an unmanaged object graph (copyOrUpdate, copy, update) or from bulk insert and
 * insertOrUpdate calls, and they recurse into the proxies of the linked types. A shared object
 * context must be filled before a proxy is constructed, and the setters behave differently while
 * that construction is still running.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lannoren.appmakerstorenative.data.realm.BookingService;
import com.lannoren.appmakerstorenative.data.realm.ConditionalLogicContainer;
import com.lannoren.appmakerstorenative.data.realm.Discount;
import com.lannoren.appmakerstorenative.data.realm.GadgetSettings;
import com.lannoren.appmakerstorenative.data.realm.Info;
import com.lannoren.appmakerstorenative.data.realm.Photo;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmLong;
import com.lannoren.appmakerstorenative.data.realm.Setting;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy subclasses the model, so code that holds a RealmGadget reference reads and writes the
 * database row through it. Every accessor below goes to proxyState and columnInfo, never to the
 * inherited Java fields. The interface lets static code call realmGet$ and realmSet$ on both
 * managed proxies and plain model objects through a single cast.
 */
@SuppressWarnings("all")
public class com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy extends RealmGadget
    implements RealmObjectProxy, com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface {

    /**
     * Holds the column indexes of the 24 persisted properties. Each index is looked up by name in
     * the open file's schema rather than taken from declaration order, so the accessors find the
     * right column even when the stored column order differs from the field order here.
     */
    static final class RealmGadgetColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column. The update, insert and insertOrUpdate paths search this
         * column with findFirstLong or nativeFindFirstInt to locate an existing row.
         */
        long idIndex;
        long settingsIndex;
        long settingIndex;
        long keyIndex;
        long titleIndex;
        long isSubIndex;
        long isFinishedIndex;
        long isIconDynamicSVGIndex;
        long iconIndex;
        long subGadgetIdsIndex;
        long updatedAtIndex;
        long eventsCountIndex;
        long blockedIndex;
        long hidePriceIndex;
        long allowPurchaseIfZeroIndex;
        long positionIndex;
        long ratingImageIndex;
        long discountsIndex;
        long showBottomBarIndex;
        long formEditorPhotoIndex;
        long formEditorInfoIndex;
        long conditionalLogicContainerIndex;
        long bookingServicesIndex;
        long editorMultipleIndex;
        /**
         * Not a column. It holds the highest column index in the schema and is passed to
         * OsObjectBuilder in copy and update so the builder can size its column buffer.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every index from the "RealmGadget" object schema of the open realm. The 24
         * passed to the superclass is the number of column entries it will hold, and it must match
         * both the count of addColumnDetails calls below and the property count in
         * createExpectedObjectSchemaInfo.
         */
        RealmGadgetColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmGadget");
            // Each call registers the Java field name together with the internal column name (here
            // they are identical) and returns the column index, which is stored in the matching
            // field.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.settingsIndex = addColumnDetails("settings", "settings", objectSchemaInfo);
            this.settingIndex = addColumnDetails("setting", "setting", objectSchemaInfo);
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.isSubIndex = addColumnDetails("isSub", "isSub", objectSchemaInfo);
            this.isFinishedIndex = addColumnDetails("isFinished", "isFinished", objectSchemaInfo);
            this.isIconDynamicSVGIndex = addColumnDetails("isIconDynamicSVG", "isIconDynamicSVG", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.subGadgetIdsIndex = addColumnDetails("subGadgetIds", "subGadgetIds", objectSchemaInfo);
            this.updatedAtIndex = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.eventsCountIndex = addColumnDetails("eventsCount", "eventsCount", objectSchemaInfo);
            this.blockedIndex = addColumnDetails("blocked", "blocked", objectSchemaInfo);
            this.hidePriceIndex = addColumnDetails("hidePrice", "hidePrice", objectSchemaInfo);
            this.allowPurchaseIfZeroIndex = addColumnDetails("allowPurchaseIfZero", "allowPurchaseIfZero", objectSchemaInfo);
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.ratingImageIndex = addColumnDetails("ratingImage", "ratingImage", objectSchemaInfo);
            this.discountsIndex = addColumnDetails("discounts", "discounts", objectSchemaInfo);
            this.showBottomBarIndex = addColumnDetails("showBottomBar", "showBottomBar", objectSchemaInfo);
            this.formEditorPhotoIndex = addColumnDetails("formEditorPhoto", "formEditorPhoto", objectSchemaInfo);
            this.formEditorInfoIndex = addColumnDetails("formEditorInfo", "formEditorInfo", objectSchemaInfo);
            this.conditionalLogicContainerIndex = addColumnDetails("conditionalLogicContainer", "conditionalLogicContainer", objectSchemaInfo);
            this.bookingServicesIndex = addColumnDetails("bookingServices", "bookingServices", objectSchemaInfo);
            this.editorMultipleIndex = addColumnDetails("editorMultiple", "editorMultiple", objectSchemaInfo);
            // Read last, after all properties are registered. The value covers the whole object
            // schema, not only the columns listed above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor that copy(boolean) uses. The superclass records whether the copy may be
         * changed, and copy(src, this) then transfers every index so that the new instance
         * addresses the same columns.
         */
        RealmGadgetColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the requested mutability. It never hands out this instance,
         * so changing the copy leaves the original indexes untouched.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmGadgetColumnInfo(this, mutable);
        }

        /**
         * Transfers the indexes field by field. A column added to this class must also be added
         * here, or the copied instance would keep its Java default of 0 for that field and address
         * whichever column has index 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmGadgetColumnInfo src = (RealmGadgetColumnInfo) rawSrc;
            final RealmGadgetColumnInfo dst = (RealmGadgetColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.settingsIndex = src.settingsIndex;
            dst.settingIndex = src.settingIndex;
            dst.keyIndex = src.keyIndex;
            dst.titleIndex = src.titleIndex;
            dst.isSubIndex = src.isSubIndex;
            dst.isFinishedIndex = src.isFinishedIndex;
            dst.isIconDynamicSVGIndex = src.isIconDynamicSVGIndex;
            dst.iconIndex = src.iconIndex;
            dst.subGadgetIdsIndex = src.subGadgetIdsIndex;
            dst.updatedAtIndex = src.updatedAtIndex;
            dst.eventsCountIndex = src.eventsCountIndex;
            dst.blockedIndex = src.blockedIndex;
            dst.hidePriceIndex = src.hidePriceIndex;
            dst.allowPurchaseIfZeroIndex = src.allowPurchaseIfZeroIndex;
            dst.positionIndex = src.positionIndex;
            dst.ratingImageIndex = src.ratingImageIndex;
            dst.discountsIndex = src.discountsIndex;
            dst.showBottomBarIndex = src.showBottomBarIndex;
            dst.formEditorPhotoIndex = src.formEditorPhotoIndex;
            dst.formEditorInfoIndex = src.formEditorInfoIndex;
            dst.conditionalLogicContainerIndex = src.conditionalLogicContainerIndex;
            dst.bookingServicesIndex = src.bookingServicesIndex;
            dst.editorMultipleIndex = src.editorMultipleIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Column indexes for the realm this proxy belongs to. realm$injectObjectContext sets them once
     * from the context, and they are never replaced afterwards.
     */
    private RealmGadgetColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and that method treats null as the sign that no context has
     * been taken yet.
     */
    private ProxyState<RealmGadget> proxyState;
    /**
     * Wrapper over the subGadgetIds link list, built on first access and then reused, so every
     * later get returns the same RealmList instance for this proxy. The two list fields below work
     * the same way.
     */
    private RealmList<RealmLong> subGadgetIdsRealmList;
    private RealmList<Discount> discountsRealmList;
    private RealmList<BookingService> bookingServicesRealmList;
    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the column names, types and flags this proxy expects to find in the table.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Only code in this file calls this constructor (newProxyInstance, copyOrUpdate,
     * createOrUpdateUsingJsonObject), and each fills the object context first. The body relies on
     * realm$injectObjectContext having already run while the superclass was being constructed,
     * because proxyState is set nowhere else. Marking construction finished switches every setter
     * from its default-value branch to normal managed writes.
     */
    com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value policy and excluded fields out of the
     * context the caller filled in just before construction. It must run before any setter that is
     * called during construction, since those setters read proxyState and columnInfo.
     */
    @Override
    public void realm$injectObjectContext() {
        // Once a context has been taken, later calls change nothing, so running this method more
        // than once does no harm.
        if (this.proxyState != null) {
            return;
        }

        // The context is read, not consumed. The callers clear it themselves after construction
        // (see newProxyInstance and the finally blocks in copyOrUpdate and
        // createOrUpdateUsingJsonObject).
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmGadgetColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmGadget>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this is false, every setter called during construction returns at once, so values
        // that the model's constructor assigns never reach the row. newProxyInstance and the two
        // lookup paths pass false. The JSON create path passes true to createObjectInternal.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields whose defaults must be skipped during construction because
        // the caller is about to set them from its own input. Plain scalar setters do not consult
        // this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Like every getter here, it first calls checkIfValid, which throws if the realm is closed or
     * is being used from the wrong thread, and then reads straight from the row. Apart from the
     * three list wrappers, nothing is cached on the proxy.
     */
    @SuppressWarnings("cast")
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The id is fixed when the row is created by createRowWithPrimaryKey, createObjectInternal or
     * the object builder. The setter therefore accepts calls only during construction, where it
     * quietly ignores the model's default id. Any later call throws, even one that passes the
     * current value.
     */
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Validity is checked first, so a closed or wrong-thread realm reports that problem
        // instead of the primary-key error.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for a GadgetSettings object on
     * the linked row index, with defaults off and no excluded fields, so building that object
     * cannot write to the linked row. Unlike the lists, the result is not stored in a field.
     */
    @SuppressWarnings("cast")
    public GadgetSettings realmGet$settings() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink must come first, because getLink on an empty link gives no row index that
        // could be used for the lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.settingsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(GadgetSettings.class, proxyState.getRow$realm().getLink(columnInfo.settingsIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the value is written as a default only when defaults are accepted and
     * "settings" is not in the excluded list. A value that is not yet managed is first copied into
     * the realm with copyToRealm, because a link column can only hold the index of an existing
     * row.
     */
    public void realmSet$settings(GadgetSettings value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("settings")) {
                return;
            }
            // copyToRealm returns the managed copy. The local variable is replaced so that the row
            // index read below comes from that copy and not from the unmanaged object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            // During construction the row is written through its Table with an explicit row index,
            // using the overload whose final argument marks the write as a default value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.settingsIndex);
            } else {
                proxyState.checkValidObject(value);
                // Only the target's row index is stored. The linked object's own proxy state
                // supplies that index, so later changes to the linked row show up through this
                // link.
                row.getTable().setLink(columnInfo.settingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction, no copy is made: checkValidObject rejects a value that is unmanaged
        // or that belongs to another realm, so callers must pass an object that is already managed
        // here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.settingsIndex);
        } else {
            proxyState.checkValidObject(value);
            // A null value clears the link with nullifyLink in the branch above. This branch
            // overwrites any previous target with the new row index.
            proxyState.getRow$realm().setLink(columnInfo.settingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Works the same way as realmGet$settings, but reads the setting column and builds a Setting
     * object from the Setting table.
     */
    @SuppressWarnings("cast")
    public Setting realmGet$setting() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.settingIndex)) {
            return null;
        }
        // Each call asks the realm for an object on the linked row again. Nothing is cached, so a
        // change of the link made elsewhere is seen on the next call.
        return proxyState.getRealm$realm().get(Setting.class, proxyState.getRow$realm().getLink(columnInfo.settingIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$settings step for step. Only the column, the linked class and the name
     * checked against the excluded fields differ.
     */
    public void realmSet$setting(Setting value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("setting")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.settingIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.settingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.settingIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.settingIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns null when the column holds null. The schema declares key as nullable because its
     * required flag is false.
     */
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.keyIndex);
    }

    /**
     * Plain value setters do not check the excluded fields, since exclusion only covers link and
     * list fields. Because the column is nullable, a null is written with setNull. During
     * construction the Table overload takes the row index explicitly and marks the write as a
     * default.
     */
    public void realmSet$key(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null default still writes an explicit null, so the column
                // reflects the model's default even when that default is null.
                row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Managed write after construction. checkIfValid throws for a closed realm before anything
        // is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.keyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.keyIndex, value);
        }
    }

    /**
     * title is a nullable string, read the same way as key.
     */
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same null-or-string split as realmSet$key, applied to the title column.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    /**
     * Boolean columns other than showBottomBar are required in the schema, so this getter returns
     * a primitive and never has to handle null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isSub() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubIndex);
    }

    /**
     * During construction, a primitive default such as false is written only when defaults are
     * accepted. Otherwise the column keeps the value it received when the row was created.
     */
    public void realmSet$isSub(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // There is no null branch because a primitive boolean always has a value.
            row.getTable().setBoolean(columnInfo.isSubIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSubIndex, value);
    }

    /**
     * isFinished is a required boolean, read the same way as isSub.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isFinished() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFinishedIndex);
    }

    /**
     * Same two-phase write as realmSet$isSub, applied to the isFinished column.
     */
    public void realmSet$isFinished(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFinishedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFinishedIndex, value);
    }

    /**
     * isIconDynamicSVG is a required boolean. The getter returns the stored value without any
     * further handling.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isIconDynamicSVG() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isIconDynamicSVGIndex);
    }

    /**
     * Follows realmSet$isSub, applied to the isIconDynamicSVG column.
     */
    public void realmSet$isIconDynamicSVG(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isIconDynamicSVGIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isIconDynamicSVGIndex, value);
    }

    /**
     * icon and formEditorPhoto both link to the Photo table through separate columns, so one Photo
     * row can be reached from either column, or from both.
     */
    @SuppressWarnings("cast")
    public Photo realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.iconIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Photo.class, proxyState.getRow$realm().getLink(columnInfo.iconIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$settings, applied to the icon column and the excluded name "icon".
     */
    public void realmSet$icon(Photo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("icon")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.iconIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.iconIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.iconIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.iconIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * This getter does not check the construction flag, so calling it during construction also
     * builds the wrapper and stores it in the field.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmLong> realmGet$subGadgetIds() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subGadgetIdsRealmList != null) {
            return subGadgetIdsRealmList;
        } else {
            // getModelList returns the native list behind the link-list column. The RealmList
            // built on it is bound to this realm and presents the linked rows as RealmLong
            // objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subGadgetIdsIndex);
            subGadgetIdsRealmList = new RealmList<RealmLong>(RealmLong.class, osList, proxyState.getRealm$realm());
            return subGadgetIdsRealmList;
        }
    }

    /**
     * During construction, a non-null list that is not managed is replaced by a new unmanaged
     * list. Items that are already managed are kept as they are, and the others are copied in with
     * copyToRealm. There is no return after this block, unlike the single-link setters, so the
     * converted list falls through to the list write below in both phases.
     */
    public void realmSet$subGadgetIds(RealmList<RealmLong> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subGadgetIds")) {
                return;
            }
            // A managed list is used directly. Its items already point at rows, so no copying is
            // needed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmLong> original = value;
                value = new RealmList<RealmLong>();
                for (RealmLong item : original) {
                    // Items that are already managed are reused, so only items that are not yet in
                    // the realm create new RealmLong rows.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The whole list column is rewritten from value, so afterwards the stored list matches
        // value in order and length.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subGadgetIdsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: the row holds [a, b, c] and value is [c, a, b]. Each position is
            // overwritten in turn, giving [c, a, b], and the list is never emptied along the way.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // This branch runs when the sizes differ or value is null. The stored list is emptied
            // first, so a null value leaves an empty list, not an unset one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            // Each element is checked with checkValidObject and then appended by its row index, in
            // source order.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * updatedAt is stored as a required integer column. The proxy returns the stored long as is,
     * with no unit conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtIndex);
    }

    /**
     * During construction, a default is written only when defaults are accepted. After
     * construction the write goes straight to the row.
     */
    public void realmSet$updatedAt(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.updatedAtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updatedAtIndex, value);
    }

    /**
     * eventsCount is a required integer column, read as a long with no conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$eventsCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.eventsCountIndex);
    }

    /**
     * Same two-phase write as realmSet$updatedAt, applied to the eventsCount column.
     */
    public void realmSet$eventsCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.eventsCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.eventsCountIndex, value);
    }

    /**
     * blocked is a required boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$blocked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.blockedIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$isSub, applied to the blocked column.
     */
    public void realmSet$blocked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.blockedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.blockedIndex, value);
    }

    /**
     * hidePrice is a required boolean column and is read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hidePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hidePriceIndex);
    }

    public void realmSet$hidePrice(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hidePriceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hidePriceIndex, value);
    }

    /**
     * allowPurchaseIfZero is a required boolean column and is read directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$allowPurchaseIfZero() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowPurchaseIfZeroIndex);
    }

    public void realmSet$allowPurchaseIfZero(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowPurchaseIfZeroIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowPurchaseIfZeroIndex, value);
    }

    /**
     * position is an int in the model but is stored in an integer column as a long.
     */
    @SuppressWarnings("cast")
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        // The (int) cast keeps only the low 32 bits, so a stored value outside the int range would
        // come back wrapped.
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    /**
     * The int value widens to long without loss on its way into the column.
     */
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
    }

    /**
     * ratingImage is a nullable string column and returns null when nothing is stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$ratingImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ratingImageIndex);
    }

    /**
     * Same null-or-string split as realmSet$key, applied to the ratingImage column.
     */
    public void realmSet$ratingImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ratingImageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ratingImageIndex, value);
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$subGadgetIds, built over the Discount link list.
     */
    @SuppressWarnings("cast")
    public RealmList<Discount> realmGet$discounts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (discountsRealmList != null) {
            return discountsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.discountsIndex);
            discountsRealmList = new RealmList<Discount>(Discount.class, osList, proxyState.getRealm$realm());
            return discountsRealmList;
        }
    }

    /**
     * Follows realmSet$subGadgetIds exactly, including the fall-through from the construction
     * branch into the shared list write.
     */
    public void realmSet$discounts(RealmList<Discount> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discounts")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Discount> original = value;
                value = new RealmList<Discount>();
                for (Discount item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.discountsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * showBottomBar is the only nullable boolean column in this schema, so the getter returns a
     * boxed Boolean and checks for null explicitly.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$showBottomBar() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull has to be checked first because getBoolean returns a primitive and has no way to
        // report a missing value.
        if (proxyState.getRow$realm().isNull(columnInfo.showBottomBarIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showBottomBarIndex);
    }

    /**
     * A null Boolean maps to setNull. A non-null value is unboxed into setBoolean. This holds
     * during construction and afterwards.
     */
    public void realmSet$showBottomBar(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showBottomBarIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.showBottomBarIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showBottomBarIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.showBottomBarIndex, value);
        }
    }

    /**
     * formEditorPhoto links to the Photo table through its own column, independent of icon.
     */
    @SuppressWarnings("cast")
    public Photo realmGet$formEditorPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.formEditorPhotoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Photo.class, proxyState.getRow$realm().getLink(columnInfo.formEditorPhotoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$settings, applied to the formEditorPhoto column and its excluded name.
     */
    public void realmSet$formEditorPhoto(Photo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("formEditorPhoto")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.formEditorPhotoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.formEditorPhotoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.formEditorPhotoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.formEditorPhotoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns an Info object for the linked row, or null when the link is empty.
     */
    @SuppressWarnings("cast")
    public Info realmGet$formEditorInfo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.formEditorInfoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Info.class, proxyState.getRow$realm().getLink(columnInfo.formEditorInfoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$settings, applied to the formEditorInfo column and the Info table.
     */
    public void realmSet$formEditorInfo(Info value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("formEditorInfo")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.formEditorInfoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.formEditorInfoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.formEditorInfoIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.formEditorInfoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Link getter for the ConditionalLogicContainer column. It returns null when the link is
     * empty.
     */
    @SuppressWarnings("cast")
    public ConditionalLogicContainer realmGet$conditionalLogicContainer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conditionalLogicContainerIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConditionalLogicContainer.class, proxyState.getRow$realm().getLink(columnInfo.conditionalLogicContainerIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows realmSet$settings, applied to the conditionalLogicContainer column.
     */
    public void realmSet$conditionalLogicContainer(ConditionalLogicContainer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conditionalLogicContainer")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conditionalLogicContainerIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.conditionalLogicContainerIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conditionalLogicContainerIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.conditionalLogicContainerIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Wrapper over the BookingService link list, built on first access and then reused.
     */
    @SuppressWarnings("cast")
    public RealmList<BookingService> realmGet$bookingServices() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bookingServicesRealmList != null) {
            return bookingServicesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bookingServicesIndex);
            bookingServicesRealmList = new RealmList<BookingService>(BookingService.class, osList, proxyState.getRealm$realm());
            return bookingServicesRealmList;
        }
    }

    /**
     * Same list-replacement logic as the other two list setters: positions are overwritten in
     * place when the sizes match, and the list is rebuilt otherwise.
     */
    public void realmSet$bookingServices(RealmList<BookingService> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("bookingServices")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<BookingService> original = value;
                value = new RealmList<BookingService>();
                for (BookingService item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bookingServicesIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * editorMultiple is a required boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$editorMultiple() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.editorMultipleIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$isSub, applied to the editorMultiple column.
     */
    public void realmSet$editorMultiple(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.editorMultipleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.editorMultipleIndex, value);
    }

    /**
     * Builds the schema this proxy expects: 24 persisted properties and 0 computed ones, in the
     * same order as the column-info fields. The three flags of addPersistedProperty are primary
     * key, indexed and required. id sets all three, the strings and showBottomBar are nullable,
     * and every other scalar is required. Link and list properties name their target class by its
     * internal name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RealmGadget", 24, 0);
        // This primary key is the column that findFirstLong, nativeFindFirstInt,
        // createRowWithPrimaryKey and createObjectInternal use to identify rows.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // An OBJECT property holds a single row reference into the named table, or an empty link.
        builder.addPersistedLinkProperty("settings", RealmFieldType.OBJECT, "GadgetSettings");
        builder.addPersistedLinkProperty("setting", RealmFieldType.OBJECT, "Setting");
        builder.addPersistedProperty("key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isSub", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isFinished", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isIconDynamicSVG", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("icon", RealmFieldType.OBJECT, "Photo");
        // A LIST property stores ordered row references into the RealmLong table, not the long
        // values themselves.
        builder.addPersistedLinkProperty("subGadgetIds", RealmFieldType.LIST, "RealmLong");
        builder.addPersistedProperty("updatedAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("eventsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("blocked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("hidePrice", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("allowPurchaseIfZero", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ratingImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("discounts", RealmFieldType.LIST, "Discount");
        // The last flag is false, which makes showBottomBar a nullable boolean. This is why its
        // accessors use Boolean and not boolean.
        builder.addPersistedProperty("showBottomBar", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("formEditorPhoto", RealmFieldType.OBJECT, "Photo");
        builder.addPersistedLinkProperty("formEditorInfo", RealmFieldType.OBJECT, "Info");
        builder.addPersistedLinkProperty("conditionalLogicContainer", RealmFieldType.OBJECT, "ConditionalLogicContainer");
        builder.addPersistedLinkProperty("bookingServices", RealmFieldType.LIST, "BookingService");
        builder.addPersistedProperty("editorMultiple", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance that was built when the class loaded. It is not rebuilt per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Must be called with the schema of the realm actually opened, so that the indexes match that
     * file.
     */
    public static RealmGadgetColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmGadgetColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSONObject to a RealmGadget row. With update true and a non-null "id" that matches
     * a row, that row is reused; otherwise a new row is created with the JSON id. Only keys
     * present in the JSON are written, so absent fields keep their stored or default values. A
     * JSON null clears a nullable field and throws for a required one. Linked objects and list
     * items are built recursively by their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static RealmGadget createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 9 equals the number of fields that can be excluded: six single links and
        // three lists.
        final List<String> excludeFields = new ArrayList<String>(9);
        com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy obj = null;
        // The primary-key lookup happens only when update is true. With update false this block is
        // skipped and a new object is always requested.
        if (update) {
            Table table = realm.getTable(RealmGadget.class);
            // The index comes from the realm's schema, not from the column-info field of any
            // proxy, because no proxy exists yet.
            final long pkColumnIndex = ((RealmGadgetColumnInfo) realm.getSchema().getColumnInfo(RealmGadget.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. A missing or null id
            // therefore leaves rowIndex at NO_MATCH and sends control to the create branch, which
            // throws if the key is missing.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A matched row becomes obj. An unmatched id leaves obj null and falls through to
            // creation with that same id.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused for an existing row, so construction cannot overwrite
                    // stored data. The finally block clears the context even if construction
                    // throws, so a later proxy cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RealmGadget.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when the id was null or missing, or when no row had that
        // id.
        if (obj == null) {
            // Each link or list field present in the JSON is excluded from defaults, so the
            // model's constructor cannot create linked rows that the JSON value would replace
            // straight away. Example: a JSON object with "icon" and "discounts" gives
            // excludeFields ["icon", "discounts"].
            if (json.has("settings")) {
                excludeFields.add("settings");
            }
            if (json.has("setting")) {
                excludeFields.add("setting");
            }
            if (json.has("icon")) {
                excludeFields.add("icon");
            }
            if (json.has("subGadgetIds")) {
                excludeFields.add("subGadgetIds");
            }
            if (json.has("discounts")) {
                excludeFields.add("discounts");
            }
            if (json.has("formEditorPhoto")) {
                excludeFields.add("formEditorPhoto");
            }
            if (json.has("formEditorInfo")) {
                excludeFields.add("formEditorInfo");
            }
            if (json.has("conditionalLogicContainer")) {
                excludeFields.add("conditionalLogicContainer");
            }
            if (json.has("bookingServices")) {
                excludeFields.add("bookingServices");
            }
            // The key must be present. A present but null id is passed on as a null primary-key
            // value, and only a missing key throws here.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy) realm.createObjectInternal(RealmGadget.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy) realm.createObjectInternal(RealmGadget.class, json.getLong("id"), true, excludeFields);
                }
            } else {
                // Thrown only on the create path. A JSON object without "id" cannot be created,
                // whatever its other fields contain.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on obj is either the reused proxy or the new one, and every write is a normal
        // managed write because construction has finished.
        if (json.has("settings")) {
            if (json.isNull("settings")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$settings(null);
            } else {
                // The nested object is created or updated first by its own proxy and only then
                // linked, so its row exists before the link is set.
                GadgetSettings settingsObj = com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("settings"), update);
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$settings(settingsObj);
            }
        }
        if (json.has("setting")) {
            if (json.isNull("setting")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$setting(null);
            } else {
                Setting settingObj = com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("setting"), update);
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$setting(settingObj);
            }
        }
        // JSON strings are written as they are. An explicit null clears the nullable column.
        if (json.has("key")) {
            if (json.isNull("key")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$key(null);
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        // Required columns cannot hold null, so an explicit JSON null is rejected. Fields written
        // before this point stay written on obj.
        if (json.has("isSub")) {
            if (json.isNull("isSub")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSub' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$isSub((boolean) json.getBoolean("isSub"));
            }
        }
        if (json.has("isFinished")) {
            if (json.isNull("isFinished")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFinished' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$isFinished((boolean) json.getBoolean("isFinished"));
            }
        }
        if (json.has("isIconDynamicSVG")) {
            if (json.isNull("isIconDynamicSVG")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isIconDynamicSVG' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$isIconDynamicSVG((boolean) json.getBoolean("isIconDynamicSVG"));
            }
        }
        // The icon object is built from the nested JSON by the Photo proxy with the same update
        // flag, then linked.
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$icon(null);
            } else {
                Photo iconObj = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("icon"), update);
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$icon(iconObj);
            }
        }
        // The stored list is cleared and rebuilt from the array, so the result holds exactly the
        // array's items in order. A JSON null goes through the setter instead, which also leaves
        // an empty list.
        if (json.has("subGadgetIds")) {
            if (json.isNull("subGadgetIds")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$subGadgetIds(null);
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmGet$subGadgetIds().clear();
                // getJSONArray throws JSONException if the value is not an array, for example a
                // single object.
                JSONArray array = json.getJSONArray("subGadgetIds");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each array element must be a JSON object. A bare number in the array would
                    // make getJSONObject throw JSONException.
                    RealmLong realmLongObj = com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmGet$subGadgetIds().add(realmLongObj);
                }
            }
        }
        // updatedAt is read with getLong. An explicit null throws, the same as for the other
        // required columns.
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$updatedAt((long) json.getLong("updatedAt"));
            }
        }
        if (json.has("eventsCount")) {
            if (json.isNull("eventsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'eventsCount' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$eventsCount((long) json.getLong("eventsCount"));
            }
        }
        if (json.has("blocked")) {
            if (json.isNull("blocked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blocked' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$blocked((boolean) json.getBoolean("blocked"));
            }
        }
        if (json.has("hidePrice")) {
            if (json.isNull("hidePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hidePrice' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$hidePrice((boolean) json.getBoolean("hidePrice"));
            }
        }
        if (json.has("allowPurchaseIfZero")) {
            if (json.isNull("allowPurchaseIfZero")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowPurchaseIfZero' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$allowPurchaseIfZero((boolean) json.getBoolean("allowPurchaseIfZero"));
            }
        }
        // getInt lets org.json coerce the JSON value to int before it reaches the setter.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // ratingImage accepts null, which clears the column.
        if (json.has("ratingImage")) {
            if (json.isNull("ratingImage")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$ratingImage(null);
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$ratingImage((String) json.getString("ratingImage"));
            }
        }
        // Same clear-and-rebuild as subGadgetIds, with each item created or updated by the
        // Discount proxy.
        if (json.has("discounts")) {
            if (json.isNull("discounts")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$discounts(null);
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmGet$discounts().clear();
                JSONArray array = json.getJSONArray("discounts");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Discount discountsObj = com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmGet$discounts().add(discountsObj);
                }
            }
        }
        // A JSON null is accepted here because showBottomBar is the one nullable boolean column.
        if (json.has("showBottomBar")) {
            if (json.isNull("showBottomBar")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$showBottomBar(null);
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$showBottomBar((boolean) json.getBoolean("showBottomBar"));
            }
        }
        // formEditorPhoto is built by the Photo proxy in the same way as icon, but linked through
        // its own column.
        if (json.has("formEditorPhoto")) {
            if (json.isNull("formEditorPhoto")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$formEditorPhoto(null);
            } else {
                Photo formEditorPhotoObj = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("formEditorPhoto"), update);
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$formEditorPhoto(formEditorPhotoObj);
            }
        }
        if (json.has("formEditorInfo")) {
            if (json.isNull("formEditorInfo")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$formEditorInfo(null);
            } else {
                Info formEditorInfoObj = com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("formEditorInfo"), update);
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$formEditorInfo(formEditorInfoObj);
            }
        }
        if (json.has("conditionalLogicContainer")) {
            if (json.isNull("conditionalLogicContainer")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$conditionalLogicContainer(null);
            } else {
                ConditionalLogicContainer conditionalLogicContainerObj = com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conditionalLogicContainer"), update);
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$conditionalLogicContainer(conditionalLogicContainerObj);
            }
        }
        // Same clear-and-rebuild as the other list fields, with items from the BookingService
        // proxy.
        if (json.has("bookingServices")) {
            if (json.isNull("bookingServices")) {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$bookingServices(null);
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmGet$bookingServices().clear();
                JSONArray array = json.getJSONArray("bookingServices");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    BookingService bookingServicesObj = com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmGet$bookingServices().add(bookingServicesObj);
                }
            }
        }
        // The last required boolean. A JSON null throws after all the other present fields have
        // already been applied.
        if (json.has("editorMultiple")) {
            if (json.isNull("editorMultiple")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'editorMultiple' to null.");
            } else {
                ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj).realmSet$editorMultiple((boolean) json.getBoolean("editorMultiple"));
            }
        }
        // Returns the managed proxy, not a plain RealmGadget.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged RealmGadget and copies it into the realm at the
     * end. It never looks up an existing row itself. Unknown names are skipped, absent fields keep
     * the model's defaults, and "id" may appear anywhere in the object because its presence is
     * checked only after the closing brace.
     */
    @SuppressWarnings("cast")
    public static RealmGadget createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // All values collect on a plain model instance. Nothing is written to this table until
        // copyToRealm.
        RealmGadget obj = new RealmGadget();
        final com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface objProxy = (com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) obj;
        // Records whether "id" was seen, since a primitive long cannot show on its own whether it
        // was set.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null before the throw, so the reader is already
                // positioned past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((long) reader.nextLong());
                }
                // Set only after a non-null id was read, because the null case throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("settings")) {
                // A null link is consumed and stored as null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$settings(null);
                } else {
                    // The nested object is read from the same reader by its own proxy, which
                    // consumes the whole nested JSON object.
                    GadgetSettings settingsObj = com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$settings(settingsObj);
                }
            } else if (name.equals("setting")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$setting(null);
                } else {
                    Setting settingObj = com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$setting(settingObj);
                }
            } else if (name.equals("key")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                } else {
                    // nextString returns the value as a string, so the key is stored exactly as
                    // written in the JSON.
                    objProxy.realmSet$key((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("isSub")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSub' to null.");
                } else {
                    objProxy.realmSet$isSub((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isFinished")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFinished' to null.");
                } else {
                    objProxy.realmSet$isFinished((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isIconDynamicSVG")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isIconDynamicSVG' to null.");
                } else {
                    objProxy.realmSet$isIconDynamicSVG((boolean) reader.nextBoolean());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$icon(null);
                } else {
                    Photo iconObj = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$icon(iconObj);
                }
            } else if (name.equals("subGadgetIds")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subGadgetIds(null);
                } else {
                    // An empty list is set first, and items are then appended through the getter,
                    // which returns that same list on the unmanaged object.
                    objProxy.realmSet$subGadgetIds(new RealmList<RealmLong>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each item is read by the RealmLong proxy, which consumes exactly one
                        // array element from the reader.
                        RealmLong item = com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subGadgetIds().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
                } else {
                    objProxy.realmSet$updatedAt((long) reader.nextLong());
                }
            } else if (name.equals("eventsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'eventsCount' to null.");
                } else {
                    objProxy.realmSet$eventsCount((long) reader.nextLong());
                }
            } else if (name.equals("blocked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blocked' to null.");
                } else {
                    objProxy.realmSet$blocked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("hidePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hidePrice' to null.");
                } else {
                    objProxy.realmSet$hidePrice((boolean) reader.nextBoolean());
                }
            } else if (name.equals("allowPurchaseIfZero")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowPurchaseIfZero' to null.");
                } else {
                    objProxy.realmSet$allowPurchaseIfZero((boolean) reader.nextBoolean());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                } else {
                    // nextInt makes the reader convert the token to int before the value reaches
                    // the setter.
                    objProxy.realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("ratingImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ratingImage(null);
                } else {
                    objProxy.realmSet$ratingImage((String) reader.nextString());
                }
            } else if (name.equals("discounts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discounts(null);
                } else {
                    // Discounts are collected the same way as subGadgetIds, inside the array
                    // brackets.
                    objProxy.realmSet$discounts(new RealmList<Discount>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Discount item = com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$discounts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("showBottomBar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$showBottomBar(null);
                } else {
                    objProxy.realmSet$showBottomBar((boolean) reader.nextBoolean());
                }
            } else if (name.equals("formEditorPhoto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$formEditorPhoto(null);
                } else {
                    Photo formEditorPhotoObj = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$formEditorPhoto(formEditorPhotoObj);
                }
            } else if (name.equals("formEditorInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$formEditorInfo(null);
                } else {
                    Info formEditorInfoObj = com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$formEditorInfo(formEditorInfoObj);
                }
            } else if (name.equals("conditionalLogicContainer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conditionalLogicContainer(null);
                } else {
                    ConditionalLogicContainer conditionalLogicContainerObj = com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$conditionalLogicContainer(conditionalLogicContainerObj);
                }
            } else if (name.equals("bookingServices")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bookingServices(null);
                } else {
                    // Booking services are collected the same way, inside the array brackets.
                    objProxy.realmSet$bookingServices(new RealmList<BookingService>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        BookingService item = com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$bookingServices().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("editorMultiple")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'editorMultiple' to null.");
                } else {
                    objProxy.realmSet$editorMultiple((boolean) reader.nextBoolean());
                }
            } else {
                // Skipping the whole value, nested content included, keeps the reader aligned on
                // the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject because JSON members may appear in any order, and "id" could be
        // the last key.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the collected graph into rows and returns the managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy for an existing row. It fills the shared context and then calls the
     * constructor, which reads the context back in realm$injectObjectContext.
     */
    private static com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused and no field is excluded, so no setter called during
        // construction touches the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RealmGadget.class), false, Collections.<String> emptyList());
        io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy obj = new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy();
        // Clearing right after construction stops a later proxy construction from picking up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an object into this realm. An object already managed by this realm file is returned
     * unchanged, and one managed by a realm on another thread is rejected. With update true and a
     * row that already holds the same id, that row is overwritten through update; otherwise copy
     * builds a new row. The cache maps source objects to their managed proxies, so shared or
     * cyclic references resolve to one row.
     */
    public static RealmGadget copyOrUpdate(Realm realm, RealmGadgetColumnInfo columnInfo, RealmGadget object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy that is attached to a realm can take the early exit. Unmanaged objects
        // always continue to the copy logic.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread comparison comes before the path check, so even an object from the same
            // file is refused when it comes from another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread: the object already lives in this realm, so no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object that was already copied earlier in this operation maps to its managed
        // proxy, which is returned directly.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGadget) cachedRealmObject;
        }

        com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, so an
        // update request for a new id falls back to a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(RealmGadget.class);
            long pkColumnIndex = columnInfo.idIndex;
            // The lookup reads the id from the source object, whether that object is managed or
            // not.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy();
                    // The target proxy is cached before update runs, so references back to this
                    // gadget inside the graph resolve to the existing row instead of being copied
                    // again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row matched: copy creates one, and update still reaches copy unchanged.
                canUpdate = false;
            }
        }

        // canUpdate is true only when a matching row was found and realmObject was built for it.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // The caller's update flag is passed on, so linked objects are copied or updated by
            // the same rule.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged source. All scalar columns go into an OsObjectBuilder
     * first, and createNewObject writes them in one step. Link and list fields are then set on the
     * new proxy, each target taken from the cache or copied recursively.
     */
    public static RealmGadget copy(Realm realm, RealmGadgetColumnInfo columnInfo, RealmGadget newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second cache check, because copy is public and can also be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGadget) cachedRealmObject;
        }

        com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface realmObjectSource = (com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmGadget.class);
        // flags is the caller's ImportFlag set. It goes to the builder and to every recursive
        // copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // Null strings go into the builder as they are and become nulls in the nullable columns.
        builder.addString(columnInfo.keyIndex, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.addBoolean(columnInfo.isSubIndex, realmObjectSource.realmGet$isSub());
        builder.addBoolean(columnInfo.isFinishedIndex, realmObjectSource.realmGet$isFinished());
        builder.addBoolean(columnInfo.isIconDynamicSVGIndex, realmObjectSource.realmGet$isIconDynamicSVG());
        builder.addInteger(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.eventsCountIndex, realmObjectSource.realmGet$eventsCount());
        builder.addBoolean(columnInfo.blockedIndex, realmObjectSource.realmGet$blocked());
        builder.addBoolean(columnInfo.hidePriceIndex, realmObjectSource.realmGet$hidePrice());
        builder.addBoolean(columnInfo.allowPurchaseIfZeroIndex, realmObjectSource.realmGet$allowPurchaseIfZero());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addString(columnInfo.ratingImageIndex, realmObjectSource.realmGet$ratingImage());
        // The nullable Boolean is passed as is, so a null showBottomBar becomes a null in the
        // column.
        builder.addBoolean(columnInfo.showBottomBarIndex, realmObjectSource.realmGet$showBottomBar());
        builder.addBoolean(columnInfo.editorMultipleIndex, realmObjectSource.realmGet$editorMultiple());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with defaults off, so constructing it writes none of the model's
        // default links.
        io.realm.com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        GadgetSettings settingsObj = realmObjectSource.realmGet$settings();
        // A null source link writes an explicit empty link.
        if (settingsObj == null) {
            realmObjectCopy.realmSet$settings(null);
        } else {
            // A cache hit means the target was already copied elsewhere in the graph. It is linked
            // directly, which keeps one row per source object.
            GadgetSettings cachesettings = (GadgetSettings) cache.get(settingsObj);
            if (cachesettings != null) {
                realmObjectCopy.realmSet$settings(cachesettings);
            } else {
                // The target class's column info is taken from this realm's schema, so the
                // recursive copy writes to the right columns.
                realmObjectCopy.realmSet$settings(com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.GadgetSettingsColumnInfo) realm.getSchema().getColumnInfo(GadgetSettings.class), settingsObj, update, cache, flags));
            }
        }

        // setting is resolved the same way as settings: cache first, then a recursive copyOrUpdate
        // through the Setting proxy.
        Setting settingObj = realmObjectSource.realmGet$setting();
        if (settingObj == null) {
            realmObjectCopy.realmSet$setting(null);
        } else {
            Setting cachesetting = (Setting) cache.get(settingObj);
            if (cachesetting != null) {
                realmObjectCopy.realmSet$setting(cachesetting);
            } else {
                realmObjectCopy.realmSet$setting(com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.SettingColumnInfo) realm.getSchema().getColumnInfo(Setting.class), settingObj, update, cache, flags));
            }
        }

        Photo iconObj = realmObjectSource.realmGet$icon();
        if (iconObj == null) {
            realmObjectCopy.realmSet$icon(null);
        } else {
            Photo cacheicon = (Photo) cache.get(iconObj);
            if (cacheicon != null) {
                realmObjectCopy.realmSet$icon(cacheicon);
            } else {
                realmObjectCopy.realmSet$icon(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), iconObj, update, cache, flags));
            }
        }

        // A null source list is skipped, which leaves the new row's list empty.
        RealmList<RealmLong> subGadgetIdsList = realmObjectSource.realmGet$subGadgetIds();
        if (subGadgetIdsList != null) {
            RealmList<RealmLong> subGadgetIdsRealmList = realmObjectCopy.realmGet$subGadgetIds();
            // Clearing first means the result holds exactly the source items, in source order.
            subGadgetIdsRealmList.clear();
            for (int i = 0; i < subGadgetIdsList.size(); i++) {
                RealmLong subGadgetIdsItem = subGadgetIdsList.get(i);
                RealmLong cachesubGadgetIds = (RealmLong) cache.get(subGadgetIdsItem);
                if (cachesubGadgetIds != null) {
                    subGadgetIdsRealmList.add(cachesubGadgetIds);
                } else {
                    subGadgetIdsRealmList.add(com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.RealmLongColumnInfo) realm.getSchema().getColumnInfo(RealmLong.class), subGadgetIdsItem, update, cache, flags));
                }
            }
        }

        // Discounts are mapped item by item: cached items are reused, and the rest are copied
        // through the Discount proxy.
        RealmList<Discount> discountsList = realmObjectSource.realmGet$discounts();
        if (discountsList != null) {
            RealmList<Discount> discountsRealmList = realmObjectCopy.realmGet$discounts();
            discountsRealmList.clear();
            for (int i = 0; i < discountsList.size(); i++) {
                Discount discountsItem = discountsList.get(i);
                Discount cachediscounts = (Discount) cache.get(discountsItem);
                if (cachediscounts != null) {
                    discountsRealmList.add(cachediscounts);
                } else {
                    discountsRealmList.add(com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class), discountsItem, update, cache, flags));
                }
            }
        }

        Photo formEditorPhotoObj = realmObjectSource.realmGet$formEditorPhoto();
        if (formEditorPhotoObj == null) {
            realmObjectCopy.realmSet$formEditorPhoto(null);
        } else {
            Photo cacheformEditorPhoto = (Photo) cache.get(formEditorPhotoObj);
            if (cacheformEditorPhoto != null) {
                realmObjectCopy.realmSet$formEditorPhoto(cacheformEditorPhoto);
            } else {
                realmObjectCopy.realmSet$formEditorPhoto(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), formEditorPhotoObj, update, cache, flags));
            }
        }

        Info formEditorInfoObj = realmObjectSource.realmGet$formEditorInfo();
        if (formEditorInfoObj == null) {
            realmObjectCopy.realmSet$formEditorInfo(null);
        } else {
            Info cacheformEditorInfo = (Info) cache.get(formEditorInfoObj);
            if (cacheformEditorInfo != null) {
                realmObjectCopy.realmSet$formEditorInfo(cacheformEditorInfo);
            } else {
                realmObjectCopy.realmSet$formEditorInfo(com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.InfoColumnInfo) realm.getSchema().getColumnInfo(Info.class), formEditorInfoObj, update, cache, flags));
            }
        }

        ConditionalLogicContainer conditionalLogicContainerObj = realmObjectSource.realmGet$conditionalLogicContainer();
        if (conditionalLogicContainerObj == null) {
            realmObjectCopy.realmSet$conditionalLogicContainer(null);
        } else {
            ConditionalLogicContainer cacheconditionalLogicContainer = (ConditionalLogicContainer) cache.get(conditionalLogicContainerObj);
            if (cacheconditionalLogicContainer != null) {
                realmObjectCopy.realmSet$conditionalLogicContainer(cacheconditionalLogicContainer);
            } else {
                realmObjectCopy.realmSet$conditionalLogicContainer(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.ConditionalLogicContainerColumnInfo) realm.getSchema().getColumnInfo(ConditionalLogicContainer.class), conditionalLogicContainerObj, update, cache, flags));
            }
        }

        // Booking services are mapped item by item in the same way.
        RealmList<BookingService> bookingServicesList = realmObjectSource.realmGet$bookingServices();
        if (bookingServicesList != null) {
            RealmList<BookingService> bookingServicesRealmList = realmObjectCopy.realmGet$bookingServices();
            bookingServicesRealmList.clear();
            for (int i = 0; i < bookingServicesList.size(); i++) {
                BookingService bookingServicesItem = bookingServicesList.get(i);
                BookingService cachebookingServices = (BookingService) cache.get(bookingServicesItem);
                if (cachebookingServices != null) {
                    bookingServicesRealmList.add(cachebookingServices);
                } else {
                    bookingServicesRealmList.add(com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.BookingServiceColumnInfo) realm.getSchema().getColumnInfo(BookingService.class), bookingServicesItem, update, cache, flags));
                }
            }
        }

        // Returns the new managed proxy, the same instance that was put into the cache.
        return realmObjectCopy;
    }

    /**
     * Inserts one object graph directly through native table calls, without building proxies for
     * it, and returns its row index. The cache maps objects that were already inserted to their
     * row indexes, so shared or cyclic links reuse rows. An id that already exists throws instead
     * of being updated.
     */
    public static long insert(Realm realm, RealmGadget object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not copied, and its own row index is
        // returned. Unlike the batch version, it is not added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmGadget.class);
        long tableNativePtr = table.getNativePtr();
        RealmGadgetColumnInfo columnInfo = (RealmGadgetColumnInfo) realm.getSchema().getColumnInfo(RealmGadget.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        // Boxed so that the same value can be passed to throwDuplicatePrimaryKeyException.
        Object primaryKeyValue = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary-key column for this object's id.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id());
        } else {
            // A duplicate id: insert never overwrites an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before any link is written, so a linked object that points back
        // here finds this row instead of inserting the gadget again.
        cache.put(object, rowIndex);
        GadgetSettings settingsObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$settings();
        if (settingsObj != null) {
            Long cachesettings = cache.get(settingsObj);
            if (cachesettings == null) {
                cachesettings = com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insert(realm, settingsObj, cache);
            }
            // The final false marks the link as an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsIndex, rowIndex, cachesettings, false);
        }
        Setting settingObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$setting();
        if (settingObj != null) {
            Long cachesetting = cache.get(settingObj);
            if (cachesetting == null) {
                // A cache miss inserts the Setting graph first and uses the row index it returns.
                cachesetting = com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insert(realm, settingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingIndex, rowIndex, cachesetting, false);
        }
        String realmGet$key = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$key();
        // A null string is not written, because a freshly created row already holds null in a
        // nullable column. insertOrUpdate, which can reach an existing row, writes null
        // explicitly.
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        }
        String realmGet$title = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        // Required booleans are written unconditionally, since the primitive getter always returns
        // a value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isSub(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinishedIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isFinished(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIconDynamicSVGIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isIconDynamicSVG(), false);
        Photo iconObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$icon();
        if (iconObj != null) {
            Long cacheicon = cache.get(iconObj);
            if (cacheicon == null) {
                cacheicon = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheicon, false);
        }
        RealmList<RealmLong> subGadgetIdsList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$subGadgetIds();
        if (subGadgetIdsList != null) {
            // The OsList is opened over the new row's list column. Items are appended in source
            // order, and each one is inserted first when the cache has no row for it.
            OsList subGadgetIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subGadgetIdsIndex);
            for (RealmLong subGadgetIdsItem : subGadgetIdsList) {
                Long cachesubGadgetIds = cache.get(subGadgetIdsItem);
                if (cachesubGadgetIds == null) {
                    cachesubGadgetIds = com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insert(realm, subGadgetIdsItem, cache);
                }
                // The list stores the item's row index, whether the item was just inserted or was
                // cached earlier.
                subGadgetIdsOsList.addRow(cachesubGadgetIds);
            }
        }
        // Integer columns are written directly from the source's long values.
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$updatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventsCountIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$eventsCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$blocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hidePriceIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$hidePrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPurchaseIfZeroIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$allowPurchaseIfZero(), false);
        // The int position widens to long in the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$position(), false);
        String realmGet$ratingImage = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$ratingImage();
        if (realmGet$ratingImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingImageIndex, rowIndex, realmGet$ratingImage, false);
        }
        RealmList<Discount> discountsList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$discounts();
        if (discountsList != null) {
            OsList discountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountsIndex);
            for (Discount discountsItem : discountsList) {
                Long cachediscounts = cache.get(discountsItem);
                if (cachediscounts == null) {
                    cachediscounts = com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insert(realm, discountsItem, cache);
                }
                discountsOsList.addRow(cachediscounts);
            }
        }
        // A null Boolean leaves the new row's column at its initial value.
        Boolean realmGet$showBottomBar = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$showBottomBar();
        if (realmGet$showBottomBar != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showBottomBarIndex, rowIndex, realmGet$showBottomBar, false);
        }
        Photo formEditorPhotoObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$formEditorPhoto();
        if (formEditorPhotoObj != null) {
            Long cacheformEditorPhoto = cache.get(formEditorPhotoObj);
            if (cacheformEditorPhoto == null) {
                cacheformEditorPhoto = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, formEditorPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formEditorPhotoIndex, rowIndex, cacheformEditorPhoto, false);
        }
        Info formEditorInfoObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$formEditorInfo();
        if (formEditorInfoObj != null) {
            Long cacheformEditorInfo = cache.get(formEditorInfoObj);
            if (cacheformEditorInfo == null) {
                cacheformEditorInfo = com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insert(realm, formEditorInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formEditorInfoIndex, rowIndex, cacheformEditorInfo, false);
        }
        ConditionalLogicContainer conditionalLogicContainerObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$conditionalLogicContainer();
        if (conditionalLogicContainerObj != null) {
            Long cacheconditionalLogicContainer = cache.get(conditionalLogicContainerObj);
            if (cacheconditionalLogicContainer == null) {
                cacheconditionalLogicContainer = com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insert(realm, conditionalLogicContainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conditionalLogicContainerIndex, rowIndex, cacheconditionalLogicContainer, false);
        }
        RealmList<BookingService> bookingServicesList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$bookingServices();
        if (bookingServicesList != null) {
            OsList bookingServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bookingServicesIndex);
            for (BookingService bookingServicesItem : bookingServicesList) {
                Long cachebookingServices = cache.get(bookingServicesItem);
                if (cachebookingServices == null) {
                    cachebookingServices = com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insert(realm, bookingServicesItem, cache);
                }
                bookingServicesOsList.addRow(cachebookingServices);
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.editorMultipleIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$editorMultiple(), false);
        // Returns the index of the row created for this object.
        return rowIndex;
    }

    /**
     * Batch form of insert for any number of gadgets. Objects already in the cache are skipped,
     * and objects managed by this realm file are cached with their row index without any write.
     * Every other object gets a new row, and an existing id throws as in the single insert. The
     * table, native pointer and column info are fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGadget.class);
        long tableNativePtr = table.getNativePtr();
        RealmGadgetColumnInfo columnInfo = (RealmGadgetColumnInfo) realm.getSchema().getColumnInfo(RealmGadget.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmGadget object = null;
        while (objects.hasNext()) {
            object = (RealmGadget) objects.next();
            // Skips objects seen earlier in this batch or already reached as a link of another
            // object.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this file contributes its row index to the cache, so later links
            // to it resolve without a write.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the links are written, for the same cycle reason as in the single
            // insert.
            cache.put(object, rowIndex);
            GadgetSettings settingsObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$settings();
            if (settingsObj != null) {
                Long cachesettings = cache.get(settingsObj);
                if (cachesettings == null) {
                    cachesettings = com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insert(realm, settingsObj, cache);
                }
                // The same link write as in the single insert, made through the Table wrapper
                // instead of the static native call.
                table.setLink(columnInfo.settingsIndex, rowIndex, cachesettings, false);
            }
            Setting settingObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$setting();
            if (settingObj != null) {
                Long cachesetting = cache.get(settingObj);
                if (cachesetting == null) {
                    cachesetting = com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insert(realm, settingObj, cache);
                }
                table.setLink(columnInfo.settingIndex, rowIndex, cachesetting, false);
            }
            String realmGet$key = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            }
            String realmGet$title = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isSub(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinishedIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isFinished(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIconDynamicSVGIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isIconDynamicSVG(), false);
            Photo iconObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$icon();
            if (iconObj != null) {
                Long cacheicon = cache.get(iconObj);
                if (cacheicon == null) {
                    cacheicon = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, iconObj, cache);
                }
                table.setLink(columnInfo.iconIndex, rowIndex, cacheicon, false);
            }
            RealmList<RealmLong> subGadgetIdsList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$subGadgetIds();
            if (subGadgetIdsList != null) {
                // A new OsList is opened per object, because each object has its own row.
                OsList subGadgetIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subGadgetIdsIndex);
                for (RealmLong subGadgetIdsItem : subGadgetIdsList) {
                    Long cachesubGadgetIds = cache.get(subGadgetIdsItem);
                    if (cachesubGadgetIds == null) {
                        cachesubGadgetIds = com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insert(realm, subGadgetIdsItem, cache);
                    }
                    subGadgetIdsOsList.addRow(cachesubGadgetIds);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$updatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.eventsCountIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$eventsCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$blocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hidePriceIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$hidePrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPurchaseIfZeroIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$allowPurchaseIfZero(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$position(), false);
            String realmGet$ratingImage = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$ratingImage();
            if (realmGet$ratingImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingImageIndex, rowIndex, realmGet$ratingImage, false);
            }
            RealmList<Discount> discountsList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$discounts();
            if (discountsList != null) {
                OsList discountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountsIndex);
                for (Discount discountsItem : discountsList) {
                    Long cachediscounts = cache.get(discountsItem);
                    if (cachediscounts == null) {
                        cachediscounts = com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insert(realm, discountsItem, cache);
                    }
                    discountsOsList.addRow(cachediscounts);
                }
            }
            Boolean realmGet$showBottomBar = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$showBottomBar();
            if (realmGet$showBottomBar != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBottomBarIndex, rowIndex, realmGet$showBottomBar, false);
            }
            Photo formEditorPhotoObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$formEditorPhoto();
            if (formEditorPhotoObj != null) {
                Long cacheformEditorPhoto = cache.get(formEditorPhotoObj);
                if (cacheformEditorPhoto == null) {
                    cacheformEditorPhoto = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insert(realm, formEditorPhotoObj, cache);
                }
                table.setLink(columnInfo.formEditorPhotoIndex, rowIndex, cacheformEditorPhoto, false);
            }
            Info formEditorInfoObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$formEditorInfo();
            if (formEditorInfoObj != null) {
                Long cacheformEditorInfo = cache.get(formEditorInfoObj);
                if (cacheformEditorInfo == null) {
                    cacheformEditorInfo = com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insert(realm, formEditorInfoObj, cache);
                }
                table.setLink(columnInfo.formEditorInfoIndex, rowIndex, cacheformEditorInfo, false);
            }
            ConditionalLogicContainer conditionalLogicContainerObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$conditionalLogicContainer();
            if (conditionalLogicContainerObj != null) {
                Long cacheconditionalLogicContainer = cache.get(conditionalLogicContainerObj);
                if (cacheconditionalLogicContainer == null) {
                    cacheconditionalLogicContainer = com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insert(realm, conditionalLogicContainerObj, cache);
                }
                table.setLink(columnInfo.conditionalLogicContainerIndex, rowIndex, cacheconditionalLogicContainer, false);
            }
            RealmList<BookingService> bookingServicesList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$bookingServices();
            if (bookingServicesList != null) {
                OsList bookingServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bookingServicesIndex);
                for (BookingService bookingServicesItem : bookingServicesList) {
                    Long cachebookingServices = cache.get(bookingServicesItem);
                    if (cachebookingServices == null) {
                        cachebookingServices = com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insert(realm, bookingServicesItem, cache);
                    }
                    bookingServicesOsList.addRow(cachebookingServices);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.editorMultipleIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$editorMultiple(), false);
        }
    }

    /**
     * Like insert, except that an existing row with the same id is reused and overwritten instead
     * of raising a duplicate error. Because that row may hold old data, every nullable column and
     * link is written even when the source value is null, and every list is rewritten.
     */
    public static long insertOrUpdate(Realm realm, RealmGadget object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(RealmGadget.class);
        long tableNativePtr = table.getNativePtr();
        RealmGadgetColumnInfo columnInfo = (RealmGadgetColumnInfo) realm.getSchema().getColumnInfo(RealmGadget.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id());
        }
        // Only an unmatched id creates a row. A match falls through and is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id());
        }
        // Cached before the links are written, so a cycle back to this gadget reuses the row.
        cache.put(object, rowIndex);
        GadgetSettings settingsObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$settings();
        if (settingsObj != null) {
            Long cachesettings = cache.get(settingsObj);
            if (cachesettings == null) {
                cachesettings = com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insertOrUpdate(realm, settingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingsIndex, rowIndex, cachesettings, false);
        } else {
            // A null link on the source clears the stored link, so a reused row does not keep its
            // old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsIndex, rowIndex);
        }
        Setting settingObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$setting();
        if (settingObj != null) {
            Long cachesetting = cache.get(settingObj);
            if (cachesetting == null) {
                cachesetting = com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insertOrUpdate(realm, settingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.settingIndex, rowIndex, cachesetting, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.settingIndex, rowIndex);
        }
        // The key is written when present and set to null otherwise, so no earlier value survives.
        String realmGet$key = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            // Null strings are written as null, so stale values on a reused row do not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        String realmGet$title = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isSub(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinishedIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isFinished(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isIconDynamicSVGIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isIconDynamicSVG(), false);
        Photo iconObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$icon();
        if (iconObj != null) {
            Long cacheicon = cache.get(iconObj);
            if (cacheicon == null) {
                cacheicon = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, iconObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheicon, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
        }
        // The list column is opened before the comparison, because its current size decides
        // between overwriting in place and rebuilding.
        OsList subGadgetIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subGadgetIdsIndex);
        RealmList<RealmLong> subGadgetIdsList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$subGadgetIds();
        // Example: a stored list [x, y] and a source [y, z] have equal size, so position 0 becomes
        // y and position 1 becomes z through setRow. A source of three items would instead empty
        // the list and append all three.
        if (subGadgetIdsList != null && subGadgetIdsList.size() == subGadgetIdsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = subGadgetIdsList.size();
            for (int i = 0; i < objects; i++) {
                RealmLong subGadgetIdsItem = subGadgetIdsList.get(i);
                Long cachesubGadgetIds = cache.get(subGadgetIdsItem);
                if (cachesubGadgetIds == null) {
                    cachesubGadgetIds = com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insertOrUpdate(realm, subGadgetIdsItem, cache);
                }
                subGadgetIdsOsList.setRow(i, cachesubGadgetIds);
            }
        } else {
            // Also taken when the source list is null, which leaves the stored list empty.
            subGadgetIdsOsList.removeAll();
            if (subGadgetIdsList != null) {
                for (RealmLong subGadgetIdsItem : subGadgetIdsList) {
                    Long cachesubGadgetIds = cache.get(subGadgetIdsItem);
                    if (cachesubGadgetIds == null) {
                        cachesubGadgetIds = com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insertOrUpdate(realm, subGadgetIdsItem, cache);
                    }
                    subGadgetIdsOsList.addRow(cachesubGadgetIds);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$updatedAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.eventsCountIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$eventsCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$blocked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hidePriceIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$hidePrice(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPurchaseIfZeroIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$allowPurchaseIfZero(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$position(), false);
        String realmGet$ratingImage = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$ratingImage();
        if (realmGet$ratingImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingImageIndex, rowIndex, realmGet$ratingImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingImageIndex, rowIndex, false);
        }
        // Discounts are rewritten with the same overwrite-or-rebuild rule as subGadgetIds.
        OsList discountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountsIndex);
        RealmList<Discount> discountsList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$discounts();
        // Items missing from the cache are inserted or updated through the Discount proxy before
        // their row index is placed.
        if (discountsList != null && discountsList.size() == discountsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = discountsList.size();
            for (int i = 0; i < objects; i++) {
                Discount discountsItem = discountsList.get(i);
                Long cachediscounts = cache.get(discountsItem);
                if (cachediscounts == null) {
                    cachediscounts = com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insertOrUpdate(realm, discountsItem, cache);
                }
                discountsOsList.setRow(i, cachediscounts);
            }
        } else {
            // A size mismatch or a null source empties the stored discounts before any items are
            // re-added.
            discountsOsList.removeAll();
            if (discountsList != null) {
                for (Discount discountsItem : discountsList) {
                    Long cachediscounts = cache.get(discountsItem);
                    if (cachediscounts == null) {
                        cachediscounts = com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insertOrUpdate(realm, discountsItem, cache);
                    }
                    discountsOsList.addRow(cachediscounts);
                }
            }
        }
        Boolean realmGet$showBottomBar = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$showBottomBar();
        if (realmGet$showBottomBar != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showBottomBarIndex, rowIndex, realmGet$showBottomBar, false);
        } else {
            // A null Boolean clears showBottomBar on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.showBottomBarIndex, rowIndex, false);
        }
        Photo formEditorPhotoObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$formEditorPhoto();
        if (formEditorPhotoObj != null) {
            Long cacheformEditorPhoto = cache.get(formEditorPhotoObj);
            if (cacheformEditorPhoto == null) {
                cacheformEditorPhoto = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, formEditorPhotoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formEditorPhotoIndex, rowIndex, cacheformEditorPhoto, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.formEditorPhotoIndex, rowIndex);
        }
        Info formEditorInfoObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$formEditorInfo();
        if (formEditorInfoObj != null) {
            Long cacheformEditorInfo = cache.get(formEditorInfoObj);
            if (cacheformEditorInfo == null) {
                cacheformEditorInfo = com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insertOrUpdate(realm, formEditorInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.formEditorInfoIndex, rowIndex, cacheformEditorInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.formEditorInfoIndex, rowIndex);
        }
        ConditionalLogicContainer conditionalLogicContainerObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$conditionalLogicContainer();
        if (conditionalLogicContainerObj != null) {
            Long cacheconditionalLogicContainer = cache.get(conditionalLogicContainerObj);
            if (cacheconditionalLogicContainer == null) {
                cacheconditionalLogicContainer = com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insertOrUpdate(realm, conditionalLogicContainerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conditionalLogicContainerIndex, rowIndex, cacheconditionalLogicContainer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conditionalLogicContainerIndex, rowIndex);
        }
        // Booking services follow the same overwrite-or-rebuild rule.
        OsList bookingServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bookingServicesIndex);
        RealmList<BookingService> bookingServicesList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$bookingServices();
        if (bookingServicesList != null && bookingServicesList.size() == bookingServicesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = bookingServicesList.size();
            for (int i = 0; i < objects; i++) {
                BookingService bookingServicesItem = bookingServicesList.get(i);
                Long cachebookingServices = cache.get(bookingServicesItem);
                if (cachebookingServices == null) {
                    cachebookingServices = com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insertOrUpdate(realm, bookingServicesItem, cache);
                }
                bookingServicesOsList.setRow(i, cachebookingServices);
            }
        } else {
            bookingServicesOsList.removeAll();
            if (bookingServicesList != null) {
                for (BookingService bookingServicesItem : bookingServicesList) {
                    Long cachebookingServices = cache.get(bookingServicesItem);
                    if (cachebookingServices == null) {
                        cachebookingServices = com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insertOrUpdate(realm, bookingServicesItem, cache);
                    }
                    bookingServicesOsList.addRow(cachebookingServices);
                }
            }
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.editorMultipleIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$editorMultiple(), false);
        return rowIndex;
    }

    /**
     * Batch insertOrUpdate. It skips objects already in the cache and caches the rows of objects
     * managed by this realm file. For every other object it reuses or creates the row for its id
     * and overwrites every column, as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(RealmGadget.class);
        long tableNativePtr = table.getNativePtr();
        RealmGadgetColumnInfo columnInfo = (RealmGadgetColumnInfo) realm.getSchema().getColumnInfo(RealmGadget.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmGadget object = null;
        while (objects.hasNext()) {
            object = (RealmGadget) objects.next();
            // An object met earlier in the batch, or reached as a link, keeps the row it was first
            // given.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this file is recorded with its row index and is not rewritten.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id());
            }
            // An existing row is reused without error, unlike the batch insert.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$id());
            }
            // Cached before the links are written, so references back to this object resolve to
            // this row.
            cache.put(object, rowIndex);
            GadgetSettings settingsObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$settings();
            if (settingsObj != null) {
                Long cachesettings = cache.get(settingsObj);
                if (cachesettings == null) {
                    cachesettings = com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.insertOrUpdate(realm, settingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.settingsIndex, rowIndex, cachesettings, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.settingsIndex, rowIndex);
            }
            Setting settingObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$setting();
            if (settingObj != null) {
                Long cachesetting = cache.get(settingObj);
                if (cachesetting == null) {
                    cachesetting = com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.insertOrUpdate(realm, settingObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.settingIndex, rowIndex, cachesetting, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.settingIndex, rowIndex);
            }
            String realmGet$key = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
            }
            String realmGet$title = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isSub(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFinishedIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isFinished(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIconDynamicSVGIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$isIconDynamicSVG(), false);
            Photo iconObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$icon();
            if (iconObj != null) {
                Long cacheicon = cache.get(iconObj);
                if (cacheicon == null) {
                    cacheicon = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, iconObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iconIndex, rowIndex, cacheicon, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iconIndex, rowIndex);
            }
            // Each object's list column is opened on its own row, before the size comparison.
            OsList subGadgetIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subGadgetIdsIndex);
            RealmList<RealmLong> subGadgetIdsList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$subGadgetIds();
            if (subGadgetIdsList != null && subGadgetIdsList.size() == subGadgetIdsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects1 = subGadgetIdsList.size();
                // The count is held in objects1 because objects already names the iterator
                // parameter in this scope.
                for (int i = 0; i < objects1; i++) {
                    RealmLong subGadgetIdsItem = subGadgetIdsList.get(i);
                    Long cachesubGadgetIds = cache.get(subGadgetIdsItem);
                    if (cachesubGadgetIds == null) {
                        cachesubGadgetIds = com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insertOrUpdate(realm, subGadgetIdsItem, cache);
                    }
                    subGadgetIdsOsList.setRow(i, cachesubGadgetIds);
                }
            } else {
                // Unequal sizes or a null source empty the list first, as in the single-object
                // version.
                subGadgetIdsOsList.removeAll();
                if (subGadgetIdsList != null) {
                    for (RealmLong subGadgetIdsItem : subGadgetIdsList) {
                        Long cachesubGadgetIds = cache.get(subGadgetIdsItem);
                        if (cachesubGadgetIds == null) {
                            cachesubGadgetIds = com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.insertOrUpdate(realm, subGadgetIdsItem, cache);
                        }
                        subGadgetIdsOsList.addRow(cachesubGadgetIds);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$updatedAt(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.eventsCountIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$eventsCount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.blockedIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$blocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hidePriceIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$hidePrice(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowPurchaseIfZeroIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$allowPurchaseIfZero(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$position(), false);
            String realmGet$ratingImage = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$ratingImage();
            if (realmGet$ratingImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ratingImageIndex, rowIndex, realmGet$ratingImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ratingImageIndex, rowIndex, false);
            }
            // Discounts are handled the same way, per object in the batch.
            OsList discountsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discountsIndex);
            RealmList<Discount> discountsList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$discounts();
            if (discountsList != null && discountsList.size() == discountsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects1 = discountsList.size();
                for (int i = 0; i < objects1; i++) {
                    Discount discountsItem = discountsList.get(i);
                    Long cachediscounts = cache.get(discountsItem);
                    if (cachediscounts == null) {
                        cachediscounts = com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insertOrUpdate(realm, discountsItem, cache);
                    }
                    discountsOsList.setRow(i, cachediscounts);
                }
            } else {
                discountsOsList.removeAll();
                if (discountsList != null) {
                    for (Discount discountsItem : discountsList) {
                        Long cachediscounts = cache.get(discountsItem);
                        if (cachediscounts == null) {
                            cachediscounts = com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.insertOrUpdate(realm, discountsItem, cache);
                        }
                        discountsOsList.addRow(cachediscounts);
                    }
                }
            }
            Boolean realmGet$showBottomBar = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$showBottomBar();
            if (realmGet$showBottomBar != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showBottomBarIndex, rowIndex, realmGet$showBottomBar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.showBottomBarIndex, rowIndex, false);
            }
            Photo formEditorPhotoObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$formEditorPhoto();
            if (formEditorPhotoObj != null) {
                Long cacheformEditorPhoto = cache.get(formEditorPhotoObj);
                if (cacheformEditorPhoto == null) {
                    cacheformEditorPhoto = com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.insertOrUpdate(realm, formEditorPhotoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.formEditorPhotoIndex, rowIndex, cacheformEditorPhoto, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.formEditorPhotoIndex, rowIndex);
            }
            Info formEditorInfoObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$formEditorInfo();
            if (formEditorInfoObj != null) {
                Long cacheformEditorInfo = cache.get(formEditorInfoObj);
                if (cacheformEditorInfo == null) {
                    cacheformEditorInfo = com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.insertOrUpdate(realm, formEditorInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.formEditorInfoIndex, rowIndex, cacheformEditorInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.formEditorInfoIndex, rowIndex);
            }
            ConditionalLogicContainer conditionalLogicContainerObj = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$conditionalLogicContainer();
            if (conditionalLogicContainerObj != null) {
                Long cacheconditionalLogicContainer = cache.get(conditionalLogicContainerObj);
                if (cacheconditionalLogicContainer == null) {
                    cacheconditionalLogicContainer = com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.insertOrUpdate(realm, conditionalLogicContainerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.conditionalLogicContainerIndex, rowIndex, cacheconditionalLogicContainer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.conditionalLogicContainerIndex, rowIndex);
            }
            // Booking services are handled the same way, per object in the batch.
            OsList bookingServicesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bookingServicesIndex);
            RealmList<BookingService> bookingServicesList = ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$bookingServices();
            if (bookingServicesList != null && bookingServicesList.size() == bookingServicesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objects1 = bookingServicesList.size();
                for (int i = 0; i < objects1; i++) {
                    BookingService bookingServicesItem = bookingServicesList.get(i);
                    Long cachebookingServices = cache.get(bookingServicesItem);
                    if (cachebookingServices == null) {
                        cachebookingServices = com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insertOrUpdate(realm, bookingServicesItem, cache);
                    }
                    bookingServicesOsList.setRow(i, cachebookingServices);
                }
            } else {
                bookingServicesOsList.removeAll();
                if (bookingServicesList != null) {
                    for (BookingService bookingServicesItem : bookingServicesList) {
                        Long cachebookingServices = cache.get(bookingServicesItem);
                        if (cachebookingServices == null) {
                            cachebookingServices = com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.insertOrUpdate(realm, bookingServicesItem, cache);
                        }
                        bookingServicesOsList.addRow(cachebookingServices);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.editorMultipleIndex, rowIndex, ((com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) object).realmGet$editorMultiple(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed gadget and of its links, down to maxDepth. Depth
     * counts link hops from the root: single links are requested at currentDepth + 1, and lists
     * become null once currentDepth equals maxDepth. The cache shares one unmanaged copy per
     * source object and records the shallowest depth at which it was filled.
     */
    public static RealmGadget createDetachedCopy(RealmGadget realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: a call with currentDepth 3 and maxDepth 2 returns null at once, and so does a
        // call with a null realmObject.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cachedObject.minDepth is the depth at which the cached copy was last filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGadget unmanagedObject;
        if (cachedObject == null) {
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns the same instance.
            unmanagedObject = new RealmGadget();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The copy was already filled at this depth or a shallower one, so it already
                // reaches at least as far as this call would.
                return (RealmGadget)cachedObject.object;
            }
            // Reached at a shallower depth than before, so the same unmanaged instance is refilled
            // and links that were cut off earlier can now be followed. Example with maxDepth 3:
            // first met at depth 2, its list items were copied at depth 3; met again at depth 1,
            // it is refilled and its items are copied at depth 2.
            unmanagedObject = (RealmGadget)cachedObject.object;
            // Updated before the refill, so a cycle back to this object during the refill returns
            // the cached copy instead of recursing again.
            cachedObject.minDepth = currentDepth;
        }
        com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface unmanagedCopy = (com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) unmanagedObject;
        com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface realmSource = (com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) realmObject;
        // unmanagedObject is a plain RealmGadget, not a proxy, so these calls reach the model's
        // own accessors rather than the row-based ones in this class.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of settings
        unmanagedCopy.realmSet$settings(com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.createDetachedCopy(realmSource.realmGet$settings(), currentDepth + 1, maxDepth, cache));

        // Deep copy of setting
        unmanagedCopy.realmSet$setting(com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.createDetachedCopy(realmSource.realmGet$setting(), currentDepth + 1, maxDepth, cache));
        // Scalars are copied by value at any depth. Only links and lists depend on depth.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$isSub(realmSource.realmGet$isSub());
        unmanagedCopy.realmSet$isFinished(realmSource.realmGet$isFinished());
        unmanagedCopy.realmSet$isIconDynamicSVG(realmSource.realmGet$isIconDynamicSVG());

        // Deep copy of icon
        unmanagedCopy.realmSet$icon(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createDetachedCopy(realmSource.realmGet$icon(), currentDepth + 1, maxDepth, cache));

        // Deep copy of subGadgetIds
        if (currentDepth == maxDepth) {
            // At the depth limit the list is left null rather than empty, so a list that was cut
            // off differs from a stored empty list.
            unmanagedCopy.realmSet$subGadgetIds(null);
        } else {
            // The unmanaged list is attached before it is filled, and items are appended to that
            // same instance.
            RealmList<RealmLong> managedsubGadgetIdsList = realmSource.realmGet$subGadgetIds();
            RealmList<RealmLong> unmanagedsubGadgetIdsList = new RealmList<RealmLong>();
            unmanagedCopy.realmSet$subGadgetIds(unmanagedsubGadgetIdsList);
            // Items are copied one hop deeper than their owner.
            int nextDepth = currentDepth + 1;
            int size = managedsubGadgetIdsList.size();
            for (int i = 0; i < size; i++) {
                RealmLong item = com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.createDetachedCopy(managedsubGadgetIdsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubGadgetIdsList.add(item);
            }
        }
        unmanagedCopy.realmSet$updatedAt(realmSource.realmGet$updatedAt());
        unmanagedCopy.realmSet$eventsCount(realmSource.realmGet$eventsCount());
        unmanagedCopy.realmSet$blocked(realmSource.realmGet$blocked());
        unmanagedCopy.realmSet$hidePrice(realmSource.realmGet$hidePrice());
        unmanagedCopy.realmSet$allowPurchaseIfZero(realmSource.realmGet$allowPurchaseIfZero());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$ratingImage(realmSource.realmGet$ratingImage());

        // Deep copy of discounts
        if (currentDepth == maxDepth) {
            // Discounts are cut off at the same depth as subGadgetIds.
            unmanagedCopy.realmSet$discounts(null);
        } else {
            RealmList<Discount> manageddiscountsList = realmSource.realmGet$discounts();
            RealmList<Discount> unmanageddiscountsList = new RealmList<Discount>();
            unmanagedCopy.realmSet$discounts(unmanageddiscountsList);
            int nextDepth = currentDepth + 1;
            int size = manageddiscountsList.size();
            for (int i = 0; i < size; i++) {
                Discount item = com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.createDetachedCopy(manageddiscountsList.get(i), nextDepth, maxDepth, cache);
                unmanageddiscountsList.add(item);
            }
        }
        unmanagedCopy.realmSet$showBottomBar(realmSource.realmGet$showBottomBar());

        // Deep copy of formEditorPhoto
        unmanagedCopy.realmSet$formEditorPhoto(com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.createDetachedCopy(realmSource.realmGet$formEditorPhoto(), currentDepth + 1, maxDepth, cache));

        // Deep copy of formEditorInfo
        unmanagedCopy.realmSet$formEditorInfo(com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.createDetachedCopy(realmSource.realmGet$formEditorInfo(), currentDepth + 1, maxDepth, cache));

        // Deep copy of conditionalLogicContainer
        unmanagedCopy.realmSet$conditionalLogicContainer(com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.createDetachedCopy(realmSource.realmGet$conditionalLogicContainer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bookingServices
        if (currentDepth == maxDepth) {
            // Booking services are cut off at the same depth.
            unmanagedCopy.realmSet$bookingServices(null);
        } else {
            RealmList<BookingService> managedbookingServicesList = realmSource.realmGet$bookingServices();
            RealmList<BookingService> unmanagedbookingServicesList = new RealmList<BookingService>();
            unmanagedCopy.realmSet$bookingServices(unmanagedbookingServicesList);
            int nextDepth = currentDepth + 1;
            int size = managedbookingServicesList.size();
            for (int i = 0; i < size; i++) {
                BookingService item = com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.createDetachedCopy(managedbookingServicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbookingServicesList.add(item);
            }
        }
        unmanagedCopy.realmSet$editorMultiple(realmSource.realmGet$editorMultiple());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row (realmObject) with every field of newObject in a single builder
     * pass. Linked objects come from the cache or are copied with update forced to true. A null
     * source list writes an empty list, so update clears lists instead of keeping them.
     */
    static RealmGadget update(Realm realm, RealmGadgetColumnInfo columnInfo, RealmGadget realmObject, RealmGadget newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface realmObjectTarget = (com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) realmObject;
        com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface realmObjectSource = (com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxyInterface) newObject;
        Table table = realm.getTable(RealmGadget.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is written with its current value. copyOrUpdate found this row by that id, so the
        // value does not change.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        // Links go into the builder as objects or nulls. They are not set on the proxy one at a
        // time as in copy.
        GadgetSettings settingsObj = realmObjectSource.realmGet$settings();
        if (settingsObj == null) {
            // A null source link is written as null, which clears any link stored on the existing
            // row.
            builder.addNull(columnInfo.settingsIndex);
        } else {
            GadgetSettings cachesettings = (GadgetSettings) cache.get(settingsObj);
            if (cachesettings != null) {
                builder.addObject(columnInfo.settingsIndex, cachesettings);
            } else {
                // true is passed here regardless of the caller's flag, so linked objects with
                // matching ids are updated too.
                builder.addObject(columnInfo.settingsIndex, com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_GadgetSettingsRealmProxy.GadgetSettingsColumnInfo) realm.getSchema().getColumnInfo(GadgetSettings.class), settingsObj, true, cache, flags));
            }
        }

        Setting settingObj = realmObjectSource.realmGet$setting();
        if (settingObj == null) {
            builder.addNull(columnInfo.settingIndex);
        } else {
            Setting cachesetting = (Setting) cache.get(settingObj);
            if (cachesetting != null) {
                builder.addObject(columnInfo.settingIndex, cachesetting);
            } else {
                builder.addObject(columnInfo.settingIndex, com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_SettingRealmProxy.SettingColumnInfo) realm.getSchema().getColumnInfo(Setting.class), settingObj, true, cache, flags));
            }
        }

        // Nullable strings are passed as they are, so a null in the source clears the stored
        // value.
        builder.addString(columnInfo.keyIndex, realmObjectSource.realmGet$key());
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());
        builder.addBoolean(columnInfo.isSubIndex, realmObjectSource.realmGet$isSub());
        builder.addBoolean(columnInfo.isFinishedIndex, realmObjectSource.realmGet$isFinished());
        builder.addBoolean(columnInfo.isIconDynamicSVGIndex, realmObjectSource.realmGet$isIconDynamicSVG());

        Photo iconObj = realmObjectSource.realmGet$icon();
        if (iconObj == null) {
            builder.addNull(columnInfo.iconIndex);
        } else {
            Photo cacheicon = (Photo) cache.get(iconObj);
            if (cacheicon != null) {
                builder.addObject(columnInfo.iconIndex, cacheicon);
            } else {
                builder.addObject(columnInfo.iconIndex, com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), iconObj, true, cache, flags));
            }
        }

        // Each item is taken from the cache or copied or updated before the list is handed to the
        // builder.
        RealmList<RealmLong> subGadgetIdsList = realmObjectSource.realmGet$subGadgetIds();
        if (subGadgetIdsList != null) {
            // The new RealmList is unmanaged but holds managed elements. The builder turns it into
            // the row's list.
            RealmList<RealmLong> subGadgetIdsManagedCopy = new RealmList<RealmLong>();
            for (int i = 0; i < subGadgetIdsList.size(); i++) {
                RealmLong subGadgetIdsItem = subGadgetIdsList.get(i);
                RealmLong cachesubGadgetIds = (RealmLong) cache.get(subGadgetIdsItem);
                if (cachesubGadgetIds != null) {
                    subGadgetIdsManagedCopy.add(cachesubGadgetIds);
                } else {
                    subGadgetIdsManagedCopy.add(com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_RealmLongRealmProxy.RealmLongColumnInfo) realm.getSchema().getColumnInfo(RealmLong.class), subGadgetIdsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.subGadgetIdsIndex, subGadgetIdsManagedCopy);
        } else {
            // An empty list is written for a null source, so the existing items are removed.
            builder.addObjectList(columnInfo.subGadgetIdsIndex, new RealmList<RealmLong>());
        }
        builder.addInteger(columnInfo.updatedAtIndex, realmObjectSource.realmGet$updatedAt());
        builder.addInteger(columnInfo.eventsCountIndex, realmObjectSource.realmGet$eventsCount());
        builder.addBoolean(columnInfo.blockedIndex, realmObjectSource.realmGet$blocked());
        builder.addBoolean(columnInfo.hidePriceIndex, realmObjectSource.realmGet$hidePrice());
        builder.addBoolean(columnInfo.allowPurchaseIfZeroIndex, realmObjectSource.realmGet$allowPurchaseIfZero());
        builder.addInteger(columnInfo.positionIndex, realmObjectSource.realmGet$position());
        builder.addString(columnInfo.ratingImageIndex, realmObjectSource.realmGet$ratingImage());

        // Discounts are collected into a fresh list the same way as subGadgetIds.
        RealmList<Discount> discountsList = realmObjectSource.realmGet$discounts();
        if (discountsList != null) {
            RealmList<Discount> discountsManagedCopy = new RealmList<Discount>();
            for (int i = 0; i < discountsList.size(); i++) {
                Discount discountsItem = discountsList.get(i);
                Discount cachediscounts = (Discount) cache.get(discountsItem);
                if (cachediscounts != null) {
                    discountsManagedCopy.add(cachediscounts);
                } else {
                    discountsManagedCopy.add(com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_DiscountRealmProxy.DiscountColumnInfo) realm.getSchema().getColumnInfo(Discount.class), discountsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.discountsIndex, discountsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.discountsIndex, new RealmList<Discount>());
        }
        // The nullable Boolean is passed directly, so a null clears the column.
        builder.addBoolean(columnInfo.showBottomBarIndex, realmObjectSource.realmGet$showBottomBar());

        Photo formEditorPhotoObj = realmObjectSource.realmGet$formEditorPhoto();
        if (formEditorPhotoObj == null) {
            builder.addNull(columnInfo.formEditorPhotoIndex);
        } else {
            Photo cacheformEditorPhoto = (Photo) cache.get(formEditorPhotoObj);
            if (cacheformEditorPhoto != null) {
                builder.addObject(columnInfo.formEditorPhotoIndex, cacheformEditorPhoto);
            } else {
                builder.addObject(columnInfo.formEditorPhotoIndex, com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), formEditorPhotoObj, true, cache, flags));
            }
        }

        Info formEditorInfoObj = realmObjectSource.realmGet$formEditorInfo();
        if (formEditorInfoObj == null) {
            builder.addNull(columnInfo.formEditorInfoIndex);
        } else {
            Info cacheformEditorInfo = (Info) cache.get(formEditorInfoObj);
            if (cacheformEditorInfo != null) {
                builder.addObject(columnInfo.formEditorInfoIndex, cacheformEditorInfo);
            } else {
                builder.addObject(columnInfo.formEditorInfoIndex, com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_InfoRealmProxy.InfoColumnInfo) realm.getSchema().getColumnInfo(Info.class), formEditorInfoObj, true, cache, flags));
            }
        }

        ConditionalLogicContainer conditionalLogicContainerObj = realmObjectSource.realmGet$conditionalLogicContainer();
        if (conditionalLogicContainerObj == null) {
            builder.addNull(columnInfo.conditionalLogicContainerIndex);
        } else {
            ConditionalLogicContainer cacheconditionalLogicContainer = (ConditionalLogicContainer) cache.get(conditionalLogicContainerObj);
            if (cacheconditionalLogicContainer != null) {
                builder.addObject(columnInfo.conditionalLogicContainerIndex, cacheconditionalLogicContainer);
            } else {
                builder.addObject(columnInfo.conditionalLogicContainerIndex, com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_ConditionalLogicContainerRealmProxy.ConditionalLogicContainerColumnInfo) realm.getSchema().getColumnInfo(ConditionalLogicContainer.class), conditionalLogicContainerObj, true, cache, flags));
            }
        }

        // Booking services are collected the same way.
        RealmList<BookingService> bookingServicesList = realmObjectSource.realmGet$bookingServices();
        if (bookingServicesList != null) {
            RealmList<BookingService> bookingServicesManagedCopy = new RealmList<BookingService>();
            for (int i = 0; i < bookingServicesList.size(); i++) {
                BookingService bookingServicesItem = bookingServicesList.get(i);
                BookingService cachebookingServices = (BookingService) cache.get(bookingServicesItem);
                if (cachebookingServices != null) {
                    bookingServicesManagedCopy.add(cachebookingServices);
                } else {
                    bookingServicesManagedCopy.add(com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.copyOrUpdate(realm, (com_lannoren_appmakerstorenative_data_realm_BookingServiceRealmProxy.BookingServiceColumnInfo) realm.getSchema().getColumnInfo(BookingService.class), bookingServicesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.bookingServicesIndex, bookingServicesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.bookingServicesIndex, new RealmList<BookingService>());
        }
        builder.addBoolean(columnInfo.editorMultipleIndex, realmObjectSource.realmGet$editorMultiple());
        // All values collected above are applied to the existing row in one call.
        builder.updateExistingObject();
        // Returns the proxy that copyOrUpdate cached, which now holds the new values.
        return realmObject;
    }

    /**
     * Gives the library's own code access to the realm and row behind this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row (realm file path, table name and row index), not field
     * values, which matches equals. Two proxies built separately for the same row produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination. With path hash p, table hash t and row 5, the result is
        // ((17*31 + p)*31 + t)*31 + 5, with int overflow wrapping around.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: 5 stays 5, while 2^32 + 1 gives (2^32 + 1)
        // ^ 1 = 2^32, which the int cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rules out the plain model class and any other proxy class, so an
        // unmanaged RealmGadget never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy aRealmGadget = (com_lannoren_appmakerstorenative_data_realm_RealmGadgetRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRealmGadget.proxyState.getRealm$realm().getPath();
        // The comparison tolerates null: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRealmGadget.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last check compares the row index within that table.
        if (proxyState.getRow$realm().getIndex() != aRealmGadget.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The model's class name without its package, matching the table name used throughout this
     * file.
     */
    public static String getSimpleClassName() {
        return "RealmGadget";
    }

    /**
     * Holds the same internal class name as a compile-time constant, so it can be used where a
     * constant expression is required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "RealmGadget";
    }
}
