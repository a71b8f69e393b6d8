/*
 * Maps an account balance onto one row of the "FPStockAccountBasic" table. Column indices come
 * from FPStockAccountBasicColumnInfo. Realm, row and flags come from the shared object context in
 * realm$injectObjectContext. The accessors read and write through those values, as in the other
 * proxy. copyOrUpdate turns a plain AccountBalance into a proxy: it reuses a managed object from
 * the same realm, looks up an existing row by id when update is requested, or else builds a new
 * row. A cache keeps one copy per source object within one call.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import model3.AccountBalance;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings("all")
public final class k4_2 extends AccountBalance
    implements RealmObjectProxy{

    /**
     * The getters and fields do not match the schema names one to one: availableAmount reads
     * "deposit", pendingAmount reads "creditLoanAmount" and totalAmount reads "mortgageAmount".
     * Renaming a schema property means changing the lookup here as well.
     */
    public static final class FPStockAccountBasicColumnInfo extends ColumnInfo {
        public long availableAmountIndex;
        public long currencyIndex;
        public long idIndex;
        public long pendingAmountIndex;
        public long timestampIndex;
        public long totalAmountIndex;

        public FPStockAccountBasicColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 6 matches the six lookups below; each index is found by schema property
            // name.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPStockAccountBasic");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.availableAmountIndex = this.a("deposit", "deposit", objectSchemaInfo);
            this.currencyIndex = this.a("currency", "currency", objectSchemaInfo);
            this.pendingAmountIndex = this.a("creditLoanAmount", "creditLoanAmount", objectSchemaInfo);
            this.totalAmountIndex = this.a("mortgageAmount", "mortgageAmount", objectSchemaInfo);
            this.timestampIndex = this.a("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Both arguments must be FPStockAccountBasicColumnInfo or the casts throw; each index
         * field needs its own line, or the destination keeps its old value.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo dst) {
            FPStockAccountBasicColumnInfo srcInfo = (FPStockAccountBasicColumnInfo) other;
            FPStockAccountBasicColumnInfo dstInfo = (FPStockAccountBasicColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.availableAmountIndex = srcInfo.availableAmountIndex;
            dstInfo.currencyIndex = srcInfo.currencyIndex;
            dstInfo.pendingAmountIndex = srcInfo.pendingAmountIndex;
            dstInfo.totalAmountIndex = srcInfo.totalAmountIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public FPStockAccountBasicColumnInfo columnInfo;
    public ProxyState<AccountBalance> proxyState;

    public k4_2() {
        proxyState.b();
    }

    /**
     * Returns at once if proxyState is already set. Otherwise it copies column info, realm, row
     * and flags from BaseRealm.objectContext, which is why copyOrUpdate sets that context just
     * before it creates a k4_2 and clears it just after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (FPStockAccountBasicColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    @Override
	public String getId() {
		proxyState.realm.b();
		return (String) proxyState.row.H(columnInfo.idIndex);
	}

    @SuppressWarnings("cast")
    @Override
	public String getCurrency() {
		proxyState.realm.b();
		return (String) proxyState.row.H(columnInfo.currencyIndex);
	}

    @SuppressWarnings("cast")
    @Override
	public double getPendingAmount() {
		// Each double getter calls realm.b() and then reads through D() at its mapped column, so
		// getPendingAmount returns the "creditLoanAmount" value.
		proxyState.realm.b();
		return (double) proxyState.row.D(columnInfo.pendingAmountIndex);
	}

    @SuppressWarnings("cast")
    @Override
	public double getTotalAmount() {
		proxyState.realm.b();
		return (double) proxyState.row.D(columnInfo.totalAmountIndex);
	}

    @SuppressWarnings("cast")
    @Override
	public Date getTimestamp() {
		proxyState.realm.b();
		return (java.util.Date) proxyState.row.q(columnInfo.timestampIndex);
	}

    @SuppressWarnings("cast")
    @Override
	public double getAvailableAmount() {
		proxyState.realm.b();
		return (double) proxyState.row.D(columnInfo.availableAmountIndex);
	}

    /**
     * id is the primary key: during construction the value is ignored, and afterwards every call
     * throws.
     */
    @Override
    public void setId(String value) {
		if (proxyState.underConstruction) {
			return;
		}

		throw android.support.v4.media.a_2.g(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
	}

    @Override
    public void setCurrency(String value) {
		// While under construction, the value is stored only if acceptDefaultValue is set, and
		// then through row.f() at row.N(); null throws on both paths because currency is required.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue)
				return;
			final Row row = proxyState.row;
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
			} else {
				row.f().G(columnInfo.currencyIndex, row.N(), value);
			}
			return;
		} else {
			proxyState.realm.b();
		}

		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
		} else {
			proxyState.row.e(columnInfo.currencyIndex, value);
		}
	}

    @Override
    public void setPendingAmount(double value) {
		// Primitive doubles cannot be null, so unlike the String and Date setters there is no null
		// check on either path.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue)
				return;
			final Row row = proxyState.row;
			row.f().C(columnInfo.pendingAmountIndex, row.N(), value);
			return;
		} else {
			proxyState.realm.b();
		}

		proxyState.row.M(columnInfo.pendingAmountIndex, value);
	}

    @Override
    public void setTotalAmount(double value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue)
				return;
			final Row row = proxyState.row;
			row.f().C(columnInfo.totalAmountIndex, row.N(), value);
			return;
		} else {
			proxyState.realm.b();
		}

		proxyState.row.M(columnInfo.totalAmountIndex, value);
	}

    @SuppressWarnings("cast")
    @Override
    public void setTimestamp(Date value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue)
				return;
			final Row row = proxyState.row;
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
			} else {
				row.f().B(columnInfo.timestampIndex, row.N(), value);
			}
			return;
		} else {
			proxyState.realm.b();
		}

		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
		} else {
			proxyState.row.K(columnInfo.timestampIndex, value);
		}
	}

    @Override
    public void setAvailableAmount(double value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue)
				return;
			final Row row = proxyState.row;
			row.f().C(columnInfo.availableAmountIndex, row.N(), value);
			return;
		} else {
			proxyState.realm.b();
		}

		proxyState.row.M(columnInfo.availableAmountIndex, value);
	}

    /**
     * Six properties: id is the only one with the third argument true, and the three amount
     * columns are stored as DOUBLE under their schema names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPStockAccountBasic", false, 6, 0);
		builder.b("id", RealmFieldType.STRING, true, true);
		builder.b("deposit", RealmFieldType.DOUBLE, false, true);
		builder.b("currency", RealmFieldType.STRING, false, true);
		builder.b("creditLoanAmount", RealmFieldType.DOUBLE, false, true);
		builder.b("mortgageAmount", RealmFieldType.DOUBLE, false, true);
		builder.b("timestamp", RealmFieldType.DATE, false, true);

        return builder.c();
    }

    /**
     * Returns a managed proxy for object. When the object is already managed on the same thread
     * and canonical path, it is returned as is. A cached copy is reused. With update set and a row
     * found by id, the fields are written to that row. In every other case a new row is built.
     * flags are passed to each OsObjectBuilder.
     */
    public static AccountBalance copyOrUpdate(Realm realm, FPStockAccountBasicColumnInfo columnInfo, AccountBalance object, boolean update, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
		// Only proxies for which RealmObject.r5 is false and which have a realm are checked here;
		// a proxy from another thread throws before anything is written.
		if (object instanceof RealmObjectProxy && !RealmObject.r5(object)) {
			RealmObjectProxy objectProxy = (RealmObjectProxy) object;
			if (objectProxy.realmGet$proxyState().realm != null) {
				final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
				if (otherRealm.threadId != realm.threadId) {
					throw new IllegalArgumentException("Objects which belong to Realm instances in other"
							+ " threads cannot be copied into this Realm instance.");
				}
				if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
					return object;
				}
			}
		}
		final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
		// The cache maps each source object to its copy, so a source reached twice during one copy
		// yields the same proxy.
		final RealmObjectProxy cachedRealmObject = cache.get(object);
		if (cachedRealmObject != null) {
			return (AccountBalance) cachedRealmObject;
		}

		AccountBalance realmObject = null;
		boolean canUpdate = update;
		// With update set, the row is looked up by id; for example, an id with no row gives
		// NO_MATCH, and canUpdate drops to false so that the insert path runs.
		if (canUpdate) {
			Table table = realm.A(AccountBalance.class);
			long pkColumnIndex = columnInfo.idIndex;
			long rowIndex = table.g(pkColumnIndex, object.getId());
			if (rowIndex == Table.NO_MATCH) {
				canUpdate = false;
			} else {
				try {
					// The context is cleared in finally, so a failure while building the proxy
					// does not leave this row in the shared context.
					objectContext.set(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
					realmObject = new k4_2();
					cache.put(object, (RealmObjectProxy) realmObject);
				} finally {
					objectContext.clear();
				}
			}
		}

		// Writes all six fields into the builder and calls B(), then returns the proxy bound to
		// the row found above.
		if (canUpdate) {
			Table table = realm.A(AccountBalance.class);
			OsObjectBuilder builder = new OsObjectBuilder(table, flags);
			builder.t(columnInfo.idIndex, object.getId());
			builder.e(columnInfo.availableAmountIndex, object.getAvailableAmount());
			builder.t(columnInfo.currencyIndex, object.getCurrency());
			builder.e(columnInfo.pendingAmountIndex, object.getPendingAmount());
			builder.e(columnInfo.totalAmountIndex, object.getTotalAmount());
			builder.d(columnInfo.timestampIndex, object.getTimestamp());
			builder.B();
			return realmObject;
		} else {
			RealmObjectProxy cachedRealmObjectNew = cache.get(object);
			if (cachedRealmObjectNew != null) {
				realmObject = (AccountBalance) cachedRealmObjectNew;
			} else {

                Table table = realm.A(AccountBalance.class);

                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                builder.t(columnInfo.idIndex, object.getId());
                builder.e(columnInfo.availableAmountIndex, object.getAvailableAmount());
                builder.t(columnInfo.currencyIndex, object.getCurrency());
                builder.e(columnInfo.pendingAmountIndex, object.getPendingAmount());
                builder.e(columnInfo.totalAmountIndex, object.getTotalAmount());
                builder.d(columnInfo.timestampIndex, object.getTimestamp());

                // x() yields the new row; the proxy is bound to it through the context, using
                // column info from realm.i.d, and is cached before it is returned.
                Row row = builder.x();
                objectContext.set(realm, row, realm.i.d(AccountBalance.class), false, Collections.<String> emptyList());
                realmObject = new k4_2();
                objectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);

            }
			return realmObject;
		}
	}

    @Override
	public String toString() {
		// Labels use the schema names, so "deposit" shows getAvailableAmount, "creditLoanAmount"
		// shows getPendingAmount and "mortgageAmount" shows getTotalAmount.
		if (!RealmObject.s5(this)) {
			return "Invalid object";
		}
		return "FPStockAccountBasic = proxy[" + "{id:" + getId() + "}" + "," + "{deposit:" + getAvailableAmount() + "}"
				+ "," + "{currency:" + getCurrency() + "}" + "," + "{creditLoanAmount:" + getPendingAmount() + "}" + ","
				+ "{mortgageAmount:" + getTotalAmount() + "}" + "," + "{timestamp:" + getTimestamp() + "}" + "]";
	}

    /**
     * Equality depends only on location: class, canonical path, realm.g(), shared realm version,
     * table name and row N(); two rows holding the same amounts are still different.
     */
    @Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		k4_2 that = (k4_2) o;

		String path = proxyState.realm.configuration.canonicalPath;
		String otherPath = that.proxyState.realm.configuration.canonicalPath;
		if (path != null ? !path.equals(otherPath) : otherPath != null)
			return false;

		if (proxyState.realm.g() != that.proxyState.realm.g()) {
			return false;
		}

		if (!proxyState.realm.sharedRealm.getVersionID().equals(that.proxyState.realm.sharedRealm.getVersionID())) {
			return false;
		}

		String tableName = proxyState.row.f().p();
		String otherTableName = that.proxyState.row.f().p();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
			return false;
		}

		if (proxyState.row.N() != that.proxyState.row.N()) {
			return false;
		}

		return true;
	}

    @Override
	public int hashCode() {
		// Combines path, table name and row index with the usual 17 and 31 factors; realm.g() and
		// the version are left out, which keeps equal objects at equal hashes.
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.f().p();
		long rowIndex = proxyState.row.N();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// The high and low halves of the row index are XORed before the cast; for an index of 7
		// the high half is 0, so the term is 7.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}
}
