/*
 * Binds the CompanyDetailRecord model to a Realm table of eighteen string columns, so instances of
 * the proxy class read and write their fields directly from a database row instead of Java fields.
 * CompanyDetailRecordColumnInfo resolves each property name to a column key once per schema. Every
 * accessor then reads or writes through that key on the row held in proxyState. The static methods
 * move data into and out of the table: JSON stream and JSONObject import, copy and copyOrUpdate
 * through an object builder, insert and insertOrUpdate through direct native writes keyed by a
 * cache map, and createDetachedCopy back to a plain object. A proxy works only after
 * realm$injectObjectContext has pulled its Realm, row and column info from the thread-local
 * context, which newProxyInstance fills before construction and clears afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.am.shared.user.data.persistence.user.records.CompanyDetailRecord;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model that holds no field values of its own: each realmGet$ and realmSet$
 * override goes to the row in proxyState, so two proxies on the same row read the same stored
 * data. Identity, hashing and toString are also redefined. The first two use the Realm path, table
 * name and object key, and the last reads every column from the row rather than from Java fields.
 */
@SuppressWarnings("all")
public class com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy extends com.am.shared.user.data.persistence.user.records.CompanyDetailRecord
    implements RealmObjectProxy, com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface {

    /**
     * Holds the table name used for this model. It must stay the same literal as the name passed
     * to getObjectSchemaInfo, the name given to the schema builder and the value returned by
     * getSimpleClassName, because all four spell it out separately.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CompanyDetailRecord";
    }

    /**
     * Maps each of the eighteen property names to the column key used by every row and table call
     * in this class. One instance is built per schema through createColumnInfo and handed to each
     * proxy through the thread-local object context. Copies are made when a separate mutable or
     * immutable set of the same keys is needed.
     */
    public static final class CompanyDetailRecordColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque longs returned by addColumnDetails. Every accessor and writer
         * below passes them unchanged to Row, Table or OsObjectBuilder, and never treats them as
         * positions.
         */
        public long customerIdColKey;
        public long displayNameColKey;
        public long addressLine1ColKey;
        public long addressLine2ColKey;
        public long cityColKey;
        public long postalCodeColKey;
        public long countryNameColKey;
        public long countryCodeColKey;
        public long currencyNameColKey;
        public long currencyCodeColKey;
        public long tenantWebsiteUrlColKey;
        public long contactNoCountryCodeColKey;
        public long contactNoColKey;
        public long mobileNoCountryCodeColKey;
        public long mobileNoColKey;
        public long timeZoneCodeColKey;
        public long timeZoneValueColKey;
        public long transferConfirmationPolicyColKey;

        /**
         * Looks up each column key in the opened file's schema by property name. The Java property
         * name and the stored column name are passed as the same string for every field, so the
         * two share one spelling.
         */
        public CompanyDetailRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The 18 given to the base class matches the eighteen addColumnDetails calls below and
            // the count given to the schema builder. Adding a field means raising all three
            // together with a new key field.
            super(18);
            // Fetches the stored description of this table by name, so the keys read from it
            // reflect the file actually opened rather than assumptions made in this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CompanyDetailRecord");
            // addColumnDetails records the name-to-key pair in the base class and returns the key.
            // The key is also kept in a typed field, so accessors avoid a name lookup on each
            // read.
            this.customerIdColKey = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.displayNameColKey = addColumnDetails("displayName", "displayName", objectSchemaInfo);
            this.addressLine1ColKey = addColumnDetails("addressLine1", "addressLine1", objectSchemaInfo);
            this.addressLine2ColKey = addColumnDetails("addressLine2", "addressLine2", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.postalCodeColKey = addColumnDetails("postalCode", "postalCode", objectSchemaInfo);
            this.countryNameColKey = addColumnDetails("countryName", "countryName", objectSchemaInfo);
            this.countryCodeColKey = addColumnDetails("countryCode", "countryCode", objectSchemaInfo);
            this.currencyNameColKey = addColumnDetails("currencyName", "currencyName", objectSchemaInfo);
            this.currencyCodeColKey = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
            this.tenantWebsiteUrlColKey = addColumnDetails("tenantWebsiteUrl", "tenantWebsiteUrl", objectSchemaInfo);
            this.contactNoCountryCodeColKey = addColumnDetails("contactNoCountryCode", "contactNoCountryCode", objectSchemaInfo);
            this.contactNoColKey = addColumnDetails("contactNo", "contactNo", objectSchemaInfo);
            this.mobileNoCountryCodeColKey = addColumnDetails("mobileNoCountryCode", "mobileNoCountryCode", objectSchemaInfo);
            this.mobileNoColKey = addColumnDetails("mobileNo", "mobileNo", objectSchemaInfo);
            this.timeZoneCodeColKey = addColumnDetails("timeZoneCode", "timeZoneCode", objectSchemaInfo);
            this.timeZoneValueColKey = addColumnDetails("timeZoneValue", "timeZoneValue", objectSchemaInfo);
            this.transferConfirmationPolicyColKey = addColumnDetails("transferConfirmationPolicy", "transferConfirmationPolicy", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state with the
         * requested mutability, and then copy(src, this) transfers the eighteen typed keys, which
         * the base class cannot see.
         */
        public CompanyDetailRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this one, so a caller can hold a snapshot with
            // different mutability while the source keeps its own.
            return new CompanyDetailRecordColumnInfo(this, mutable);
        }

        /**
         * Copies every typed key field from one instance to another. A key field added to the
         * class but left out of this list would keep Java's default long value of zero in every
         * copy.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is some other ColumnInfo
            // subclass, so this copy only pairs infos of this model.
            final CompanyDetailRecordColumnInfo src = (CompanyDetailRecordColumnInfo) rawSrc;
            final CompanyDetailRecordColumnInfo dst = (CompanyDetailRecordColumnInfo) rawDst;
            dst.customerIdColKey = src.customerIdColKey;
            dst.displayNameColKey = src.displayNameColKey;
            dst.addressLine1ColKey = src.addressLine1ColKey;
            dst.addressLine2ColKey = src.addressLine2ColKey;
            dst.cityColKey = src.cityColKey;
            dst.postalCodeColKey = src.postalCodeColKey;
            dst.countryNameColKey = src.countryNameColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.currencyNameColKey = src.currencyNameColKey;
            dst.currencyCodeColKey = src.currencyCodeColKey;
            dst.tenantWebsiteUrlColKey = src.tenantWebsiteUrlColKey;
            dst.contactNoCountryCodeColKey = src.contactNoCountryCodeColKey;
            dst.contactNoColKey = src.contactNoColKey;
            dst.mobileNoCountryCodeColKey = src.mobileNoCountryCodeColKey;
            dst.mobileNoColKey = src.mobileNoColKey;
            dst.timeZoneCodeColKey = src.timeZoneCodeColKey;
            dst.timeZoneValueColKey = src.timeZoneValueColKey;
            dst.transferConfirmationPolicyColKey = src.transferConfirmationPolicyColKey;
        }
    }

    /**
     * Built once when the class is initialized and returned by getExpectedObjectSchemaInfo, so
     * every caller receives the same description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context. Every getter and setter
     * reads column keys from it.
     */
    private CompanyDetailRecordColumnInfo columnInfo;
    /**
     * Carries the Realm, row, default-value flag and excluded-field list for this proxy. It is
     * null until realm$injectObjectContext runs, and its non-null value is what makes a second
     * inject call return early.
     */
    private ProxyState<com.am.shared.user.data.persistence.user.records.CompanyDetailRecord> proxyState;

    /**
     * The body dereferences proxyState, so the field must already hold the state that
     * realm$injectObjectContext copies from the context newProxyInstance stages. Marking
     * construction finished ends the window in which the setters take their isUnderConstruction
     * branch.
     */
    public com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls this proxy's Realm, row, column info, default-value flag and excluded fields from the
     * per-thread object context. It takes effect at most once per instance: the null check on
     * proxyState turns later calls into no-ops, so a proxy stays bound to the row it was first
     * given.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The object context is held per thread, so it must be staged on the same thread that
        // constructs the proxy. newProxyInstance does this immediately before calling the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info. newProxyInstance
        // ensures this by asking the schema for the info of CompanyDetailRecord.
        this.columnInfo = (CompanyDetailRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.am.shared.user.data.persistence.user.records.CompanyDetailRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Captured so the setters can decide whether writes made during construction are kept as
        // defaults or dropped. newProxyInstance passes false, so such writes are dropped for
        // proxies it creates.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Stored on the proxy state only; none of the getters or setters in this class consult
        // this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the customerId column of the backing row after checking that the owning Realm is still
     * usable. The proxy keeps no copy, so each call reads the row again.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$customerId() {
        proxyState.getRealm$realm().checkIfValid();
        // The schema marks this column required, whereas the other seventeen columns are nullable
        // and their getters may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customerIdColKey);
    }

    /**
     * Writes customerId, the one column whose setter rejects null. There are two paths. While the
     * proxy is under construction, the value is written as a table default, or skipped when
     * defaults are not accepted. After construction, the Realm is validated and the row is updated
     * directly.
     */
    @Override
    public void realmSet$customerId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, the method returns
            // before the null check, so even a null is silently ignored during construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Because this check comes after the acceptDefaultValue test, null throws here
                // only when construction-time defaults are being accepted.
                throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
            }
            // Writes through the table with a final argument of true, marking the value as a
            // default rather than an ordinary set. This is how construction-time values are
            // recorded.
            row.getTable().setString(columnInfo.customerIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction has finished, every write first confirms that the owning Realm is
        // still usable before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // Example: calling realmSet$customerId(null) on a finished proxy throws
        // IllegalArgumentException here, and the stored value stays as it was because the row
        // write below is never reached.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'customerId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.customerIdColKey, value);
    }

    /**
     * Returns null when the nullable displayName column holds null; the getter does no
     * substitution of its own.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$displayName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayNameColKey);
    }

    /**
     * Same two-path shape as the customerId setter, but displayName is nullable, so null becomes a
     * column null instead of an exception. The setters of the remaining sixteen columns repeat
     * this shape, each with its own column key.
     */
    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null is still recorded, as a default through setNull with
                // the default flag true, rather than being skipped.
                row.getTable().setNull(columnInfo.displayNameColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null clears the column. An empty string would instead be
            // stored as a non-null value, so the two remain distinguishable when read back.
            proxyState.getRow$realm().setNull(columnInfo.displayNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.displayNameColKey, value);
    }

    /**
     * addressLine1 may read back null because the schema declares it optional, so code that
     * formats an address has to handle that case.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addressLine1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine1ColKey);
    }

    /**
     * Same branches as the displayName setter, applied to addressLine1ColKey: a default write or a
     * skip while under construction, and a validated set or clear afterwards.
     */
    @Override
    public void realmSet$addressLine1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine1ColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine1ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine1ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine1ColKey, value);
    }

    /**
     * A nullable read, like addressLine1. The two address lines are separate columns and are read
     * independently of each other.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$addressLine2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressLine2ColKey);
    }

    /**
     * Setting addressLine2 never touches addressLine1, so clearing a whole address takes a call to
     * each setter.
     */
    @Override
    public void realmSet$addressLine2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLine2ColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.addressLine2ColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressLine2ColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressLine2ColKey, value);
    }

    /**
     * Reads city from the row on every call; the proxy never keeps the value itself.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    /**
     * Under construction with defaults rejected, as in proxies from newProxyInstance, this returns
     * at once and city keeps its stored value.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    /**
     * Because the column type is STRING, a value such as 0123 keeps its leading zero exactly as
     * written.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$postalCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postalCodeColKey);
    }

    /**
     * Null clears postalCode. An empty string is stored as a non-null value and reads back as an
     * empty string.
     */
    @Override
    public void realmSet$postalCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.postalCodeColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.postalCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postalCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postalCodeColKey, value);
    }

    /**
     * Nullable read of countryName. It is stored apart from countryCode, and nothing in this class
     * keeps the two consistent.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryNameColKey);
    }

    /**
     * Writes only countryName and leaves countryCode untouched, so changing a country means
     * setting both.
     */
    @Override
    public void realmSet$countryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNameColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.countryNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryNameColKey, value);
    }

    /**
     * Returns countryCode exactly as stored; no case folding or length check is applied on read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeColKey);
    }

    /**
     * No format check is made: any string of any length is stored as given, and only null clears
     * the column.
     */
    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.countryCodeColKey, value);
    }

    /**
     * Nullable read of currencyName, stored independently of currencyCode.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$currencyName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyNameColKey);
    }

    /**
     * Writes currencyName alone; currencyCode is a separate column with its own setter.
     */
    @Override
    public void realmSet$currencyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyNameColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.currencyNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyNameColKey, value);
    }

    /**
     * Returned as stored text, with nothing tying it to currencyName.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$currencyCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencyCodeColKey);
    }

    /**
     * Stored as given, including an empty string; only null clears the column.
     */
    @Override
    public void realmSet$currencyCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyCodeColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.currencyCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyCodeColKey, value);
    }

    /**
     * A plain text column, so the value is neither parsed nor checked as a web address when read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tenantWebsiteUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tenantWebsiteUrlColKey);
    }

    /**
     * Stores the string unchanged, so text that is not a well-formed address is accepted here.
     */
    @Override
    public void realmSet$tenantWebsiteUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tenantWebsiteUrlColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.tenantWebsiteUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tenantWebsiteUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tenantWebsiteUrlColKey, value);
    }

    /**
     * contactNoCountryCode and contactNo are separate nullable columns, and nothing in this class
     * joins them into one number.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$contactNoCountryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNoCountryCodeColKey);
    }

    /**
     * Writes only the country code part of the contact number; contactNo keeps its value.
     */
    @Override
    public void realmSet$contactNoCountryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNoCountryCodeColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.contactNoCountryCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNoCountryCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactNoCountryCodeColKey, value);
    }

    /**
     * Nullable read of contactNo, independent of contactNoCountryCode.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$contactNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contactNoColKey);
    }

    /**
     * Any text is stored, digits or not, since the column is STRING and no check is made.
     */
    @Override
    public void realmSet$contactNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactNoColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.contactNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactNoColKey, value);
    }

    /**
     * mobileNoCountryCode is kept apart from mobileNo, just as the contact pair is kept apart.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobileNoCountryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileNoCountryCodeColKey);
    }

    /**
     * Writes only mobileNoCountryCode; mobileNo is set through its own setter.
     */
    @Override
    public void realmSet$mobileNoCountryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileNoCountryCodeColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.mobileNoCountryCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileNoCountryCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileNoCountryCodeColKey, value);
    }

    /**
     * Nullable read of mobileNo, which may be null even when mobileNoCountryCode is set.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobileNo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mobileNoColKey);
    }

    /**
     * Stores mobileNo as text exactly as given, with only null clearing the column.
     */
    @Override
    public void realmSet$mobileNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mobileNoColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.mobileNoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mobileNoColKey, value);
    }

    /**
     * timeZoneCode and timeZoneValue are separate nullable columns, and nothing here checks that
     * they agree.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$timeZoneCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeZoneCodeColKey);
    }

    /**
     * Writes only timeZoneCode; timeZoneValue stays as it was.
     */
    @Override
    public void realmSet$timeZoneCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneCodeColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.timeZoneCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeZoneCodeColKey, value);
    }

    /**
     * Returns timeZoneValue as stored text; no parsing into a time or offset happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$timeZoneValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeZoneValueColKey);
    }

    /**
     * Stores any string for timeZoneValue without checking it against timeZoneCode.
     */
    @Override
    public void realmSet$timeZoneValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeZoneValueColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.timeZoneValueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeZoneValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeZoneValueColKey, value);
    }

    /**
     * Free text read; no set of allowed values is enforced on read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$transferConfirmationPolicy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transferConfirmationPolicyColKey);
    }

    /**
     * Stores any string or null; nothing in this class restricts transferConfirmationPolicy to
     * particular values.
     */
    @Override
    public void realmSet$transferConfirmationPolicy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transferConfirmationPolicyColKey, row.getObjectKey(),true);
                return;
            }
            row.getTable().setString(columnInfo.transferConfirmationPolicyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transferConfirmationPolicyColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transferConfirmationPolicyColKey, value);
    }

    /**
     * Describes the table this model expects: eighteen STRING properties in declaration order. The
     * three booleans on each property are primary key, indexed and required. None of the
     * properties is a primary key or indexed, and only customerId is required. Without a primary
     * key, insertOrUpdate below always creates a new row.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 18 persisted properties and 0 computed ones. The first count matches the
        // number of addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CompanyDetailRecord", 18, 0);
        // The trailing true makes customerId required. This is the schema-side rule that the
        // customerId setter enforces by throwing on null.
        builder.addPersistedProperty("customerId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("displayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("addressLine1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("addressLine2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("postalCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("countryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currencyName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currencyCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tenantWebsiteUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactNoCountryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobileNoCountryCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mobileNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeZoneCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeZoneValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("transferConfirmationPolicy", RealmFieldType.STRING, false, false, false);
        // build produces the description that expectedObjectSchemaInfo holds for the life of the
        // class.
        return builder.build();
    }

    /**
     * Returns the instance built at class initialization, so callers receive the same object every
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new column info bound to the given schema, so its keys are those of the file that
     * the schema describes.
     */
    public static CompanyDetailRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyDetailRecordColumnInfo(schemaInfo);
    }

    /**
     * Must stay the same literal as INTERNAL_CLASS_NAME and the name used by the schema builder.
     */
    public static String getSimpleClassName() {
        return "CompanyDetailRecord";
    }

    /**
     * Reads one JSON object, field by field, into a new unmanaged CompanyDetailRecord, then copies
     * it into the Realm with copyToRealm and returns the managed result, not the object it filled.
     * Keys may come in any order, and unknown keys are skipped. A key that appears twice is
     * applied twice, so the later value wins. The annotation limits the method to API levels where
     * android.util.JsonReader exists.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.am.shared.user.data.persistence.user.records.CompanyDetailRecord createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain model instance, not a proxy, so the realmSet$ calls below go to the model
        // class's own implementation, and nothing touches the database until copyToRealm.
        final com.am.shared.user.data.persistence.user.records.CompanyDetailRecord obj = new com.am.shared.user.data.persistence.user.records.CompanyDetailRecord();
        // Expects the reader to be positioned at the start of an object; any other token makes
        // beginObject throw. The method consumes everything through the matching endObject.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each pass of the loop consumes exactly one name and one value, so every branch,
            // including the final fallback, must read or skip the value to keep the reader
            // aligned.
            String name = reader.nextName();
            if (name.equals("customerId")) {
                // nextString also returns numbers in string form, so {"customerId": 42} stores
                // "42". A boolean, array or object value makes nextString throw
                // IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerId((String) reader.nextString());
                } else {
                    // A JSON null must still be consumed with skipValue before the setter runs;
                    // otherwise the next nextName call would land on the null token.
                    reader.skipValue();
                    // Passes null to the plain model's own setter. The null check seen in this
                    // class's customerId setter belongs to the proxy, not to this object.
                    obj.realmSet$customerId(null);
                }
            } else if (name.equals("displayName")) {
                // Nullable fields follow the same pattern: a present value is read as text, and a
                // JSON null is consumed and passed on as null. Keys absent from the JSON leave the
                // model's field as the plain constructor left it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$displayName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$displayName(null);
                }
            } else if (name.equals("addressLine1")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$addressLine1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$addressLine1(null);
                }
            } else if (name.equals("addressLine2")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$addressLine2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$addressLine2(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$city(null);
                }
            } else if (name.equals("postalCode")) {
                // Example: {"postalCode": 12345} arrives as a number token, and nextString returns
                // "12345", so numeric postal codes still import as text.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$postalCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$postalCode(null);
                }
            } else if (name.equals("countryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$countryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$countryName(null);
                }
            } else if (name.equals("countryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$countryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$countryCode(null);
                }
            } else if (name.equals("currencyName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currencyName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currencyName(null);
                }
            } else if (name.equals("currencyCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currencyCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currencyCode(null);
                }
            } else if (name.equals("tenantWebsiteUrl")) {
                // Any text value is passed through as given; no address check happens during
                // import.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$tenantWebsiteUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$tenantWebsiteUrl(null);
                }
            } else if (name.equals("contactNoCountryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contactNoCountryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contactNoCountryCode(null);
                }
            } else if (name.equals("contactNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contactNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contactNo(null);
                }
            } else if (name.equals("mobileNoCountryCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mobileNoCountryCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mobileNoCountryCode(null);
                }
            } else if (name.equals("mobileNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mobileNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mobileNo(null);
                }
            } else if (name.equals("timeZoneCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeZoneCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeZoneCode(null);
                }
            } else if (name.equals("timeZoneValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$timeZoneValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$timeZoneValue(null);
                }
            } else if (name.equals("transferConfirmationPolicy")) {
                // The last known key in the chain; any name not matched by now falls through to
                // skipValue.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$transferConfirmationPolicy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$transferConfirmationPolicy(null);
                }
            } else {
                // An unknown key has its whole value skipped, including nested objects or arrays,
                // so extra data in the JSON is ignored rather than rejected.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader just past this object, for
        // example ready for the next element of an enclosing array.
        reader.endObject();
        // copyToRealm returns the managed copy. The filled obj stays unmanaged, and later changes
        // to it do not reach the database.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a managed object first, then applies whichever keys the JSONObject contains. Absent
     * keys keep the values the new row started with, and present keys overwrite them. Because obj
     * comes from createObjectInternal, the setters below are the proxy's and write to the row
     * directly, so a null customerId throws IllegalArgumentException.
     */
    public static com.am.shared.user.data.persistence.user.records.CompanyDetailRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is held back when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument accepts default values during construction, so writes made while the
        // proxy is being built land in the row as defaults before the JSON values are applied.
        com.am.shared.user.data.persistence.user.records.CompanyDetailRecord obj = realm.createObjectInternal(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class, true, excludeFields);

            // has separates an absent key from one mapped to JSON null: an absent key leaves the
            // column alone, while a null is passed to the setter.
            if (json.has("customerId")) {
                // isNull is true for JSONObject.NULL, and here that leads to
                // realmSet$customerId(null), which the proxy setter rejects with
                // IllegalArgumentException.
                if (json.isNull("customerId")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$customerId(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$customerId((String) json.getString("customerId"));
                }
            }
            // Android's getString coerces values that are not strings, so {"displayName": 7}
            // stores "7".
            if (json.has("displayName")) {
                if (json.isNull("displayName")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$displayName(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$displayName((String) json.getString("displayName"));
                }
            }
            if (json.has("addressLine1")) {
                if (json.isNull("addressLine1")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$addressLine1(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$addressLine1((String) json.getString("addressLine1"));
                }
            }
            if (json.has("addressLine2")) {
                if (json.isNull("addressLine2")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$addressLine2(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$addressLine2((String) json.getString("addressLine2"));
                }
            }
            // Each key is checked independently, so JSON holding only {"city":"X"} changes city
            // and leaves every other column of the new row as created.
            if (json.has("city")) {
                if (json.isNull("city")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$city(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$city((String) json.getString("city"));
                }
            }
            if (json.has("postalCode")) {
                if (json.isNull("postalCode")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$postalCode(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$postalCode((String) json.getString("postalCode"));
                }
            }
            if (json.has("countryName")) {
                if (json.isNull("countryName")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$countryName(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$countryName((String) json.getString("countryName"));
                }
            }
            if (json.has("countryCode")) {
                if (json.isNull("countryCode")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$countryCode(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$countryCode((String) json.getString("countryCode"));
                }
            }
            if (json.has("currencyName")) {
                if (json.isNull("currencyName")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$currencyName(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$currencyName((String) json.getString("currencyName"));
                }
            }
            if (json.has("currencyCode")) {
                if (json.isNull("currencyCode")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$currencyCode(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$currencyCode((String) json.getString("currencyCode"));
                }
            }
            if (json.has("tenantWebsiteUrl")) {
                if (json.isNull("tenantWebsiteUrl")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$tenantWebsiteUrl(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$tenantWebsiteUrl((String) json.getString("tenantWebsiteUrl"));
                }
            }
            if (json.has("contactNoCountryCode")) {
                if (json.isNull("contactNoCountryCode")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$contactNoCountryCode(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$contactNoCountryCode((String) json.getString("contactNoCountryCode"));
                }
            }
            if (json.has("contactNo")) {
                if (json.isNull("contactNo")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$contactNo(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$contactNo((String) json.getString("contactNo"));
                }
            }
            if (json.has("mobileNoCountryCode")) {
                if (json.isNull("mobileNoCountryCode")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$mobileNoCountryCode(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$mobileNoCountryCode((String) json.getString("mobileNoCountryCode"));
                }
            }
            if (json.has("mobileNo")) {
                if (json.isNull("mobileNo")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$mobileNo(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$mobileNo((String) json.getString("mobileNo"));
                }
            }
            if (json.has("timeZoneCode")) {
                if (json.isNull("timeZoneCode")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$timeZoneCode(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$timeZoneCode((String) json.getString("timeZoneCode"));
                }
            }
            if (json.has("timeZoneValue")) {
                if (json.isNull("timeZoneValue")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$timeZoneValue(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$timeZoneValue((String) json.getString("timeZoneValue"));
                }
            }
            // The final key handled. Keys this method does not name are never read from the
            // JSONObject, so they have no effect.
            if (json.has("transferConfirmationPolicy")) {
                if (json.isNull("transferConfirmationPolicy")) {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$transferConfirmationPolicy(null);
                } else {
                    ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) obj).realmSet$transferConfirmationPolicy((String) json.getString("transferConfirmationPolicy"));
                }
            }
        // Returns the same managed object the setters wrote to, not a copy of it.
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy. It stages the Realm, row and column info in the
     * thread-local context, constructs the proxy, then clears the context. The false flag means
     * writes made during construction are dropped, so the values already in the row are not
     * replaced.
     */
    private static com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema, so the proxy uses the keys of the file the
        // row belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class), false, Collections.<String>emptyList());
        com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy obj = new com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy();
        // Clearing right after construction keeps the staged row from carrying over into any later
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an existing managed object unchanged when it already lives in this Realm file, and
     * rejects one owned by another thread. Otherwise it reuses a copy from the cache or makes a
     * new one with copy. Frozen and unmanaged objects skip the first checks and go straight to the
     * cache and copy. The update flag is passed through to copy unchanged.
     */
    public static com.am.shared.user.data.persistence.user.records.CompanyDetailRecord copyOrUpdate(Realm realm, CompanyDetailRecordColumnInfo columnInfo, com.am.shared.user.data.persistence.user.records.CompanyDetailRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Applies only to live managed proxies. A frozen proxy, or one with no Realm, falls
        // through to the copy path even if it comes from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from another thread is rejected
            // even when both Realms open the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // With the same file and the same thread, the object is already managed here, so it is
            // returned as is rather than duplicated. An object from a different file is copied
            // instead.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies made earlier in the same operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.am.shared.user.data.persistence.user.records.CompanyDetailRecord) cachedRealmObject;
        }

        // Reached only for objects that are neither already managed in this file nor already
        // copied during this operation.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from all eighteen getters of newObject using an OsObjectBuilder, wraps it
     * with newProxyInstance and records it in the cache. Every column is handed to the builder,
     * null values included.
     */
    public static com.am.shared.user.data.persistence.user.records.CompanyDetailRecord copy(Realm realm, CompanyDetailRecordColumnInfo columnInfo, com.am.shared.user.data.persistence.user.records.CompanyDetailRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated here so that a direct call to copy also returns a proxy
        // already made for this source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.am.shared.user.data.persistence.user.records.CompanyDetailRecord) cachedRealmObject;
        }

        // The table is looked up by model class, and all writes go through the builder into it.
        final Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class);
        // The import flags are handed to the builder, which uses them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through newObject's getters, so the source may be plain or managed; for
        // a managed source, each getter reads from its own row.
        builder.addString(columnInfo.customerIdColKey, newObject.realmGet$customerId());
        builder.addString(columnInfo.displayNameColKey, newObject.realmGet$displayName());
        builder.addString(columnInfo.addressLine1ColKey, newObject.realmGet$addressLine1());
        builder.addString(columnInfo.addressLine2ColKey, newObject.realmGet$addressLine2());
        builder.addString(columnInfo.cityColKey, newObject.realmGet$city());
        builder.addString(columnInfo.postalCodeColKey, newObject.realmGet$postalCode());
        builder.addString(columnInfo.countryNameColKey, newObject.realmGet$countryName());
        builder.addString(columnInfo.countryCodeColKey, newObject.realmGet$countryCode());
        builder.addString(columnInfo.currencyNameColKey, newObject.realmGet$currencyName());
        builder.addString(columnInfo.currencyCodeColKey, newObject.realmGet$currencyCode());
        builder.addString(columnInfo.tenantWebsiteUrlColKey, newObject.realmGet$tenantWebsiteUrl());
        builder.addString(columnInfo.contactNoCountryCodeColKey, newObject.realmGet$contactNoCountryCode());
        builder.addString(columnInfo.contactNoColKey, newObject.realmGet$contactNo());
        builder.addString(columnInfo.mobileNoCountryCodeColKey, newObject.realmGet$mobileNoCountryCode());
        builder.addString(columnInfo.mobileNoColKey, newObject.realmGet$mobileNo());
        builder.addString(columnInfo.timeZoneCodeColKey, newObject.realmGet$timeZoneCode());
        builder.addString(columnInfo.timeZoneValueColKey, newObject.realmGet$timeZoneValue());
        builder.addString(columnInfo.transferConfirmationPolicyColKey, newObject.realmGet$transferConfirmationPolicy());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        // Wrapping uses newProxyInstance, whose false default flag keeps construction-time writes
        // from overwriting the values the builder just stored.
        com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, so a later copyOrUpdate of the same source within this
        // operation returns this proxy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        // The proxy returned is the cached one, so later lookups for the same source receive this
        // exact instance.
        return realmObjectCopy;
    }

    /**
     * Adds one object to the table with direct native writes and returns its object key, recording
     * the key in the cache. An object already managed by this Realm file is not copied; its
     * existing key is returned instead, and in that case nothing is put in the cache.
     */
    public static long insert(Realm realm, com.am.shared.user.data.persistence.user.records.CompanyDetailRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class);
        // The native table pointer is fetched once and reused for every nativeSetString call
        // below.
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the Realm's schema, not from any proxy, so an unmanaged object
        // can be inserted.
        CompanyDetailRecordColumnInfo columnInfo = (CompanyDetailRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class);
        // Once past the early return, a new row is always created; there is no lookup of an
        // existing one.
        long rowIndex = OsObject.createRow(table);
        // Caching before the field writes means the key is recorded even if a later write throws.
        cache.put(object, rowIndex);
        String realmGet$customerId = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$customerId();
        // Null values are skipped rather than written, so a null field leaves that column as
        // createRow left it. Example: an object with only city set triggers exactly one
        // nativeSetString call.
        if (realmGet$customerId != null) {
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, rowIndex, realmGet$customerId, false);
        }
        String realmGet$displayName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
        }
        String realmGet$addressLine1 = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
        }
        String realmGet$addressLine2 = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
        }
        String realmGet$city = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        String realmGet$postalCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$postalCode();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeColKey, rowIndex, realmGet$postalCode, false);
        }
        String realmGet$countryName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        }
        String realmGet$countryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        }
        String realmGet$currencyName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$currencyName();
        if (realmGet$currencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, realmGet$currencyName, false);
        }
        String realmGet$currencyCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
        }
        String realmGet$tenantWebsiteUrl = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$tenantWebsiteUrl();
        if (realmGet$tenantWebsiteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tenantWebsiteUrlColKey, rowIndex, realmGet$tenantWebsiteUrl, false);
        }
        String realmGet$contactNoCountryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$contactNoCountryCode();
        if (realmGet$contactNoCountryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNoCountryCodeColKey, rowIndex, realmGet$contactNoCountryCode, false);
        }
        String realmGet$contactNo = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$contactNo();
        if (realmGet$contactNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
        }
        String realmGet$mobileNoCountryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$mobileNoCountryCode();
        if (realmGet$mobileNoCountryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNoCountryCodeColKey, rowIndex, realmGet$mobileNoCountryCode, false);
        }
        String realmGet$mobileNo = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$mobileNo();
        if (realmGet$mobileNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNoColKey, rowIndex, realmGet$mobileNo, false);
        }
        String realmGet$timeZoneCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$timeZoneCode();
        if (realmGet$timeZoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneCodeColKey, rowIndex, realmGet$timeZoneCode, false);
        }
        String realmGet$timeZoneValue = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$timeZoneValue();
        if (realmGet$timeZoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneValueColKey, rowIndex, realmGet$timeZoneValue, false);
        }
        String realmGet$transferConfirmationPolicy = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$transferConfirmationPolicy();
        if (realmGet$transferConfirmationPolicy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferConfirmationPolicyColKey, rowIndex, realmGet$transferConfirmationPolicy, false);
        }
        // The returned long is the object key, the same value used as row identity in hashCode and
        // equals.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are looked up once for the
     * whole iterator. Objects already in the cache are skipped, so passing the same instance twice
     * adds one row, and this also holds across calls that share a cache map.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class);
        long tableNativePtr = table.getNativePtr();
        CompanyDetailRecordColumnInfo columnInfo = (CompanyDetailRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class);
        com.am.shared.user.data.persistence.user.records.CompanyDetailRecord object = null;
        while (objects.hasNext()) {
            // Every element is cast to CompanyDetailRecord. An element of another type throws
            // ClassCastException and stops the loop partway, and rows already added stay in place.
            object = (com.am.shared.user.data.persistence.user.records.CompanyDetailRecord) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from the same file adds its existing key to the cache and
                // creates no row, matching the single-object insert.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // From here the steps and null handling match the single-object insert: a new row,
                // a cache entry, then one native write per non-null field.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$customerId = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, rowIndex, realmGet$customerId, false);
                }
                String realmGet$displayName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
                }
                String realmGet$addressLine1 = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$addressLine1();
                if (realmGet$addressLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
                }
                String realmGet$addressLine2 = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$addressLine2();
                if (realmGet$addressLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
                }
                String realmGet$city = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                }
                String realmGet$postalCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$postalCode();
                if (realmGet$postalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeColKey, rowIndex, realmGet$postalCode, false);
                }
                String realmGet$countryName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
                }
                String realmGet$countryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                }
                String realmGet$currencyName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$currencyName();
                if (realmGet$currencyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, realmGet$currencyName, false);
                }
                String realmGet$currencyCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$currencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
                }
                String realmGet$tenantWebsiteUrl = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$tenantWebsiteUrl();
                if (realmGet$tenantWebsiteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tenantWebsiteUrlColKey, rowIndex, realmGet$tenantWebsiteUrl, false);
                }
                String realmGet$contactNoCountryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$contactNoCountryCode();
                if (realmGet$contactNoCountryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNoCountryCodeColKey, rowIndex, realmGet$contactNoCountryCode, false);
                }
                String realmGet$contactNo = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$contactNo();
                if (realmGet$contactNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
                }
                String realmGet$mobileNoCountryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$mobileNoCountryCode();
                if (realmGet$mobileNoCountryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNoCountryCodeColKey, rowIndex, realmGet$mobileNoCountryCode, false);
                }
                String realmGet$mobileNo = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$mobileNo();
                if (realmGet$mobileNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNoColKey, rowIndex, realmGet$mobileNo, false);
                }
                String realmGet$timeZoneCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$timeZoneCode();
                if (realmGet$timeZoneCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneCodeColKey, rowIndex, realmGet$timeZoneCode, false);
                }
                String realmGet$timeZoneValue = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$timeZoneValue();
                if (realmGet$timeZoneValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneValueColKey, rowIndex, realmGet$timeZoneValue, false);
                }
                String realmGet$transferConfirmationPolicy = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$transferConfirmationPolicy();
                if (realmGet$transferConfirmationPolicy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transferConfirmationPolicyColKey, rowIndex, realmGet$transferConfirmationPolicy, false);
                }
            }
        }
    }

    /**
     * Same as insert, except that null fields are written as explicit nulls instead of being
     * skipped, so every column of the new row is set. It still creates a fresh row for each object
     * that is not already managed in this file, since the schema has no primary key to find an
     * existing row by.
     */
    public static long insertOrUpdate(Realm realm, com.am.shared.user.data.persistence.user.records.CompanyDetailRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class);
        long tableNativePtr = table.getNativePtr();
        CompanyDetailRecordColumnInfo columnInfo = (CompanyDetailRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class);
        // No lookup comes before this; the row is created unconditionally.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$customerId = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, rowIndex, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, rowIndex, false);
        }
        String realmGet$displayName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$displayName();
        if (realmGet$displayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
        } else {
            // Unlike in insert, this explicit null replaces whatever createRow placed in the
            // column.
            Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
        }
        String realmGet$addressLine1 = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$addressLine1();
        if (realmGet$addressLine1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, false);
        }
        String realmGet$addressLine2 = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$addressLine2();
        if (realmGet$addressLine2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, false);
        }
        String realmGet$city = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$postalCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$postalCode();
        if (realmGet$postalCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postalCodeColKey, rowIndex, realmGet$postalCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeColKey, rowIndex, false);
        }
        String realmGet$countryName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
        }
        String realmGet$countryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
        }
        String realmGet$currencyName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$currencyName();
        if (realmGet$currencyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, realmGet$currencyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, false);
        }
        String realmGet$currencyCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, false);
        }
        String realmGet$tenantWebsiteUrl = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$tenantWebsiteUrl();
        if (realmGet$tenantWebsiteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tenantWebsiteUrlColKey, rowIndex, realmGet$tenantWebsiteUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tenantWebsiteUrlColKey, rowIndex, false);
        }
        String realmGet$contactNoCountryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$contactNoCountryCode();
        if (realmGet$contactNoCountryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNoCountryCodeColKey, rowIndex, realmGet$contactNoCountryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNoCountryCodeColKey, rowIndex, false);
        }
        String realmGet$contactNo = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$contactNo();
        if (realmGet$contactNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactNoColKey, rowIndex, false);
        }
        String realmGet$mobileNoCountryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$mobileNoCountryCode();
        if (realmGet$mobileNoCountryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNoCountryCodeColKey, rowIndex, realmGet$mobileNoCountryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNoCountryCodeColKey, rowIndex, false);
        }
        String realmGet$mobileNo = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$mobileNo();
        if (realmGet$mobileNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileNoColKey, rowIndex, realmGet$mobileNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileNoColKey, rowIndex, false);
        }
        String realmGet$timeZoneCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$timeZoneCode();
        if (realmGet$timeZoneCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneCodeColKey, rowIndex, realmGet$timeZoneCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneCodeColKey, rowIndex, false);
        }
        String realmGet$timeZoneValue = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$timeZoneValue();
        if (realmGet$timeZoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeZoneValueColKey, rowIndex, realmGet$timeZoneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneValueColKey, rowIndex, false);
        }
        String realmGet$transferConfirmationPolicy = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$transferConfirmationPolicy();
        if (realmGet$transferConfirmationPolicy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferConfirmationPolicyColKey, rowIndex, realmGet$transferConfirmationPolicy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferConfirmationPolicyColKey, rowIndex, false);
        }
        // Returns the key of the row just created, which is also the value stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping as bulk insert. Each new row
     * has every column set, with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class);
        long tableNativePtr = table.getNativePtr();
        CompanyDetailRecordColumnInfo columnInfo = (CompanyDetailRecordColumnInfo) realm.getSchema().getColumnInfo(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord.class);
        com.am.shared.user.data.persistence.user.records.CompanyDetailRecord object = null;
        while (objects.hasNext()) {
            object = (com.am.shared.user.data.persistence.user.records.CompanyDetailRecord) objects.next();
            // An instance already in the cache is skipped entirely, so its row is not rewritten
            // even if its fields changed after it was cached.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from the same file only register their existing key; their
                    // rows are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$customerId = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, rowIndex, realmGet$customerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, rowIndex, false);
                }
                String realmGet$displayName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$displayName();
                if (realmGet$displayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayNameColKey, rowIndex, realmGet$displayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayNameColKey, rowIndex, false);
                }
                String realmGet$addressLine1 = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$addressLine1();
                if (realmGet$addressLine1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, realmGet$addressLine1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLine1ColKey, rowIndex, false);
                }
                String realmGet$addressLine2 = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$addressLine2();
                if (realmGet$addressLine2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, realmGet$addressLine2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLine2ColKey, rowIndex, false);
                }
                String realmGet$city = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
                }
                String realmGet$postalCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$postalCode();
                if (realmGet$postalCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postalCodeColKey, rowIndex, realmGet$postalCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postalCodeColKey, rowIndex, false);
                }
                String realmGet$countryName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameColKey, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameColKey, rowIndex, false);
                }
                String realmGet$countryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$countryCode();
                if (realmGet$countryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
                }
                String realmGet$currencyName = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$currencyName();
                if (realmGet$currencyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, realmGet$currencyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyNameColKey, rowIndex, false);
                }
                String realmGet$currencyCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$currencyCode();
                if (realmGet$currencyCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, realmGet$currencyCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeColKey, rowIndex, false);
                }
                String realmGet$tenantWebsiteUrl = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$tenantWebsiteUrl();
                if (realmGet$tenantWebsiteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tenantWebsiteUrlColKey, rowIndex, realmGet$tenantWebsiteUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tenantWebsiteUrlColKey, rowIndex, false);
                }
                String realmGet$contactNoCountryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$contactNoCountryCode();
                if (realmGet$contactNoCountryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNoCountryCodeColKey, rowIndex, realmGet$contactNoCountryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactNoCountryCodeColKey, rowIndex, false);
                }
                String realmGet$contactNo = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$contactNo();
                if (realmGet$contactNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactNoColKey, rowIndex, realmGet$contactNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactNoColKey, rowIndex, false);
                }
                String realmGet$mobileNoCountryCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$mobileNoCountryCode();
                if (realmGet$mobileNoCountryCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNoCountryCodeColKey, rowIndex, realmGet$mobileNoCountryCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileNoCountryCodeColKey, rowIndex, false);
                }
                String realmGet$mobileNo = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$mobileNo();
                if (realmGet$mobileNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileNoColKey, rowIndex, realmGet$mobileNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mobileNoColKey, rowIndex, false);
                }
                String realmGet$timeZoneCode = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$timeZoneCode();
                if (realmGet$timeZoneCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneCodeColKey, rowIndex, realmGet$timeZoneCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneCodeColKey, rowIndex, false);
                }
                String realmGet$timeZoneValue = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$timeZoneValue();
                if (realmGet$timeZoneValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeZoneValueColKey, rowIndex, realmGet$timeZoneValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeZoneValueColKey, rowIndex, false);
                }
                String realmGet$transferConfirmationPolicy = ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) object).realmGet$transferConfirmationPolicy();
                if (realmGet$transferConfirmationPolicy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transferConfirmationPolicyColKey, rowIndex, realmGet$transferConfirmationPolicy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transferConfirmationPolicyColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged CompanyDetailRecord holding all eighteen values read from the managed
     * object. The cache maps each source to its copy and to the smallest depth at which it has
     * been reached. This model has no object references, so depth matters only for the top-level
     * check and for sharing copies across a larger detach.
     */
    public static com.am.shared.user.data.persistence.user.records.CompanyDetailRecord createDetachedCopy(com.am.shared.user.data.persistence.user.records.CompanyDetailRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies, while a call at currentDepth
        // 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.am.shared.user.data.persistence.user.records.CompanyDetailRecord unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and reached again at depth 3 returns the
                // existing copy without rereading any field.
                return (com.am.shared.user.data.persistence.user.records.CompanyDetailRecord) cachedObject.object;
            }
            // When the object is reached at a smaller depth than before, for example depth 1 after
            // depth 2, the same unmanaged object is reused and refilled below, so any references
            // to it stay valid.
            unmanagedObject = (com.am.shared.user.data.persistence.user.records.CompanyDetailRecord) cachedObject.object;
            // Lowering minDepth records the shallowest visit so far, so a later visit at that
            // depth or deeper takes the early return.
            cachedObject.minDepth = currentDepth;
        } else {
            // On the first visit, a plain instance is created and cached before its fields are
            // copied.
            unmanagedObject = new com.am.shared.user.data.persistence.user.records.CompanyDetailRecord();
            // CacheData pairs the new copy with the depth of this first visit.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$customerId(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$customerId());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$displayName(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$displayName());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$addressLine1(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$addressLine1());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$addressLine2(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$addressLine2());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$city(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$city());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$postalCode(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$postalCode());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$countryName(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$countryName());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$countryCode(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$countryCode());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$currencyName(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$currencyName());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$currencyCode(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$currencyCode());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$tenantWebsiteUrl(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$tenantWebsiteUrl());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$contactNoCountryCode(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$contactNoCountryCode());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$contactNo(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$contactNo());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$mobileNoCountryCode(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$mobileNoCountryCode());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$mobileNo(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$mobileNo());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$timeZoneCode(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$timeZoneCode());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$timeZoneValue(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$timeZoneValue());
        ((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) unmanagedObject).realmSet$transferConfirmationPolicy(((com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxyInterface) realmObject).realmGet$transferConfirmationPolicy());
        // The returned object is detached: later changes to the row do not appear in it, and
        // changes to it do not reach the database.
        return unmanagedObject;
    }

    /**
     * Prints every column as {name:value} inside "CompanyDetailRecord = proxy[...]", for example
     * CompanyDetailRecord = proxy[{customerId:c1},{displayName:null},...]. An object whose row is
     * no longer valid prints "Invalid object" instead of reading the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that none of the getters below run on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CompanyDetailRecord = proxy[");
        stringBuilder.append("{customerId:");
        // customerId is appended without a null guard because the column is required;
        // StringBuilder would print null for a null String anyway.
        stringBuilder.append(realmGet$customerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayName:");
        // Each getter is called twice, once for the test and once for the value, so each nullable
        // field costs two row reads.
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine1:");
        stringBuilder.append(realmGet$addressLine1() != null ? realmGet$addressLine1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLine2:");
        stringBuilder.append(realmGet$addressLine2() != null ? realmGet$addressLine2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postalCode:");
        stringBuilder.append(realmGet$postalCode() != null ? realmGet$postalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryCode:");
        stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyName:");
        stringBuilder.append(realmGet$currencyName() != null ? realmGet$currencyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyCode:");
        stringBuilder.append(realmGet$currencyCode() != null ? realmGet$currencyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tenantWebsiteUrl:");
        stringBuilder.append(realmGet$tenantWebsiteUrl() != null ? realmGet$tenantWebsiteUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactNoCountryCode:");
        stringBuilder.append(realmGet$contactNoCountryCode() != null ? realmGet$contactNoCountryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactNo:");
        stringBuilder.append(realmGet$contactNo() != null ? realmGet$contactNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileNoCountryCode:");
        stringBuilder.append(realmGet$mobileNoCountryCode() != null ? realmGet$mobileNoCountryCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobileNo:");
        stringBuilder.append(realmGet$mobileNo() != null ? realmGet$mobileNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneCode:");
        stringBuilder.append(realmGet$timeZoneCode() != null ? realmGet$timeZoneCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeZoneValue:");
        stringBuilder.append(realmGet$timeZoneValue() != null ? realmGet$timeZoneValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferConfirmationPolicy:");
        stringBuilder.append(realmGet$transferConfirmationPolicy() != null ? realmGet$transferConfirmationPolicy() : "null");
        stringBuilder.append("}");
        // Closes the list. There is no trailing comma, because each field except the last appends
        // one after its closing brace.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to other code; copyOrUpdate and insert, for example, read the Realm
     * and row of a passed object through this method.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the same identity that equals compares.
     * The data version is left out, which keeps equal objects hashing alike because equals only
     * adds conditions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Classic 17 and 31 mixing: each part is folded in turn, and null parts count as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Example: key 5 gives 5 ^ 0 = 5. Key 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, whose int cast is 0, so it hashes like key 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, with the same frozen state and the same data version. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so a plain CompanyDetailRecord never
        // equals a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy aCompanyDetailRecord = (com_am_shared_user_data_persistence_user_records_CompanyDetailRecordRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCompanyDetailRecord.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths match, while one null and one non-null path do
        // not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen object and a live object on the same row compare as unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different data versions make the same row unequal, for example two objects frozen before
        // and after a write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCompanyDetailRecord.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely in the same way as the paths above.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the final test; together with the table name and path, it identifies
        // one row.
        if (proxyState.getRow$realm().getObjectKey() != aCompanyDetailRecord.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
