/*
 * Maps a company record onto one row of the "FPBank" table: the getters read columns of the bound
 * row and the setters write them. FPBankColumnInfo finds each field's column index by name in the
 * schema. realm$injectObjectContext fills columnInfo and proxyState from BaseRealm.objectContext,
 * and every accessor depends on those two fields. Setters act one way while
 * proxyState.underConstruction is set and another way afterwards. Equality and hashing depend on
 * where the row sits, not on its field values.
 */
package io.realm;

import app.entity.AccountRecord;
import app.entity.CompanyRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Date;

@SuppressWarnings("all")
public final class k3_2 extends CompanyRecord
    implements RealmObjectProxy{

    /**
     * Holds the column index of each of the five "FPBank" properties, found by name, so the
     * accessors never hard-code column positions; the count 5 given to super matches the five
     * lookups.
     */
    public static final class FPBankColumnInfo extends ColumnInfo {
        public long accountsIndex;
        public long companyCodeIndex;
        public long companyNameIndex;
        public long isConnectedIndex;
        public long timestampIndex;

        public FPBankColumnInfo(OsSchemaInfo schemaInfo) {
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPBank");
            this.companyCodeIndex = this.a("companyCode", "companyCode", objectSchemaInfo);
            this.companyNameIndex = this.a("companyName", "companyName", objectSchemaInfo);
            this.accountsIndex = this.a("accounts", "accounts", objectSchemaInfo);
            this.isConnectedIndex = this.a("isConnected", "isConnected", objectSchemaInfo);
            this.timestampIndex = this.a("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Copies every index from one instance to another; both arguments must be FPBankColumnInfo
         * or the casts throw ClassCastException, and a newly added index field also needs a line
         * here or the destination keeps a stale value.
         */
        @Override
        public final void copy(ColumnInfo other, ColumnInfo dst) {
            FPBankColumnInfo srcInfo = (FPBankColumnInfo) other;
            FPBankColumnInfo dstInfo = (FPBankColumnInfo) dst;
            dstInfo.companyCodeIndex = srcInfo.companyCodeIndex;
            dstInfo.companyNameIndex = srcInfo.companyNameIndex;
            dstInfo.accountsIndex = srcInfo.accountsIndex;
            dstInfo.isConnectedIndex = srcInfo.isConnectedIndex;
            dstInfo.timestampIndex = srcInfo.timestampIndex;
        }
    }

    /**
     * Built once when the class loads, from the property list in createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public FPBankColumnInfo columnInfo;
    public ProxyState<CompanyRecord> proxyState;
    /**
     * Holds the accounts list wrapper; it stays null until the first getAccounts call.
     */
    public RealmList<AccountRecord> accountsRealmList;

    public k3_2() {
        proxyState.b();
    }

    /**
     * Runs at most once per proxy, because a non-null proxyState means the context was already
     * taken. It must run while BaseRealm.objectContext holds this object's realm, row and column
     * info, since all of them are copied from it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (FPBankColumnInfo) context.columnInfo;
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
	public String getCompanyCode() {
		// Each getter calls proxyState.realm.b() before reading, then casts the value stored at
		// the column index resolved in FPBankColumnInfo.
		proxyState.realm.b();
		return (String) proxyState.row.H(columnInfo.companyCodeIndex);
	}

    @SuppressWarnings("cast")
    @Override
	public String getCompanyName() {
		proxyState.realm.b();
		return (String) proxyState.row.H(columnInfo.companyNameIndex);
	}

    @Override
	public RealmList<AccountRecord> getAccounts() {
		proxyState.realm.b();
		// The wrapper is built once over the row's OsList and then reused, so every caller gets
		// the same RealmList instance.
		if (accountsRealmList != null) {
			return accountsRealmList;
		} else {
			OsList osList = proxyState.row.o(columnInfo.accountsIndex);
			accountsRealmList = new RealmList<AccountRecord>(proxyState.realm, osList, AccountRecord.class);
			return accountsRealmList;
		}
	}

    @SuppressWarnings("cast")
    @Override
	public boolean getConnected() {
		proxyState.realm.b();
		return (boolean) proxyState.row.l(columnInfo.isConnectedIndex);
	}

    @Override
	public Date getTimestamp() {
		proxyState.realm.b();
		return (java.util.Date) proxyState.row.q(columnInfo.timestampIndex);
	}

    /**
     * companyCode is the primary key in the schema: a value passed during construction is dropped,
     * and any call after construction throws.
     */
    @Override
    public void setCompanyCode(String value) {
		if (proxyState.underConstruction) {
			return;
		}

		throw android.support.v4.media.a_2.g(proxyState.realm, "Primary key field 'companyCode' cannot be changed after object was created.");
	}

    @Override
    public void setCompanyName(String value) {
		// While under construction, nothing is written unless acceptDefaultValue is set; when it
		// is set, the value is written through row.f() at row.N() and the method returns before
		// the realm.b() call used on the normal path.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue)
				return;
			final Row row = proxyState.row;
			if (value == null) {
				throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
			} else {
				row.f().G(columnInfo.companyNameIndex, row.N(), value);
			}
			return;
		} else {
			proxyState.realm.b();
		}

		// Null is rejected on both paths, matching the required flag on companyName in the schema.
		if (value == null) {
			throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
		} else {
			proxyState.row.e(columnInfo.companyNameIndex, value);
		}
	}

    @Override
    public void setAccounts(RealmList<AccountRecord> value) {
		// Unlike the scalar setters, this construction branch does not return after preparing the
		// value; it falls through to the list write below.
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue)
				return;
			if (proxyState.excludeFields.contains("accounts")) {
				return;
			}
			// Unmanaged items are copied into the Realm before they are linked.
			if (value != null && !value.J()) {
				Realm realm = (Realm) proxyState.realm;
				RealmList<AccountRecord> original = value;
				value = new RealmList<>();
				for (AccountRecord fpBankAccount : original) {
					if (fpBankAccount == null || fpBankAccount instanceof RealmObjectProxy) {
						value.add(fpBankAccount);
					} else {
						value.add(realm.q(fpBankAccount));
					}
				}
			}
		}

		proxyState.realm.b();
		OsList targetOsList = proxyState.row.o(columnInfo.accountsIndex);
		// A null value, or one whose size differs from the stored list's X(), calls J() on the
		// stored list first and then refills it in order; for null the method stops right after
		// J(). For example, a stored size of 3 and a new size of 2 take this branch.
		if (value == null || value.size() != targetOsList.X()) {

			targetOsList.J();
			if (value == null) {
				return;
			}
			int objects = value.size();
			// The loop never increments i itself; it moves on only through the index returned by
			// b_2.b.
			for (int i = 0; i < objects; ) {
				AccountRecord linkedObject = value.get(i);
				// Each element goes through proxyState.a before its row is used, and the cast
				// below requires every element to be a RealmObjectProxy by then.
				proxyState.a(linkedObject);
				i = android.support.v4.media.b_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, targetOsList, i, 1);
			}
		} else {
			// When the sizes match, position i is passed to i_2.b as both index arguments, so the
			// list length is kept.
			int objects = value.size();
			for (int i = 0; i < objects; ) {
				AccountRecord linkedObject = value.get(i);
				proxyState.a(linkedObject);
				i = android.support.v4.media.i_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, targetOsList, i, i, 1);
			}
		}
	}

    @Override
    public void setConnected(boolean value) {
		if (proxyState.underConstruction) {
			if (!proxyState.acceptDefaultValue)
				return;
			final Row row = proxyState.row;
			row.f().A(columnInfo.isConnectedIndex, row.N(), value);
			return;
		} else {
			proxyState.realm.b();
		}

		proxyState.row.h(columnInfo.isConnectedIndex, value);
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

    /**
     * Declares five properties; the third argument is true only for companyCode, which matches the
     * primary-key setter, and accounts is declared as a list of "FPBankAccount".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPBank", false, 5, 0);
		builder.b("companyCode", RealmFieldType.STRING, true, true);
		builder.b("companyName", RealmFieldType.STRING, false, true);
		builder.a("accounts", RealmFieldType.LIST, "FPBankAccount");
		builder.b("isConnected", RealmFieldType.BOOLEAN, false, true);
		builder.b("timestamp", RealmFieldType.DATE, false, true);

        return builder.c();
    }

    @Override
	public String toString() {
		// When RealmObject.s5 is false, a fixed text is returned and no column is read; otherwise
		// accounts is printed only as its size.
		if (!RealmObject.s5(this)) {
			return "Invalid object";
		}
		return "FPBank = proxy[" + "{companyCode:" + getCompanyCode() + "}" + "," + "{companyName:" + getCompanyName()
				+ "}" + "," + "{accounts:" + "RealmList<FPBankAccount>[" + getAccounts().size() + "]" + "}" + ","
				+ "{isConnected:" + getConnected() + "}" + "," + "{timestamp:" + getTimestamp() + "}" + "]";
	}

    /**
     * Two proxies are equal only when they match on class, canonical realm path, realm.g(), shared
     * realm version, table name and row N(); field values are never compared.
     */
    @Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		k3_2 that = (k3_2) o;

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
		// Uses path, table name and row index, which are a subset of what equals compares, so
		// equal proxies always hash alike.
		String realmName = proxyState.realm.configuration.canonicalPath;
		String tableName = proxyState.row.f().p();
		long rowIndex = proxyState.row.N();

		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit index into an int: 5 gives 5, and 2^32+3 gives (2^32+3) ^ 1 = 2^32+2,
		// which the cast cuts to 2.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}
}
