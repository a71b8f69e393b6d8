/*
 * Backs UserAccount objects with rows of the "ShoppingMall" table, nine columns including an
 * orders list. realm$injectObjectContext copies the realm, row and column keys from the context in
 * BaseRealm.h into k and j, and every accessor then goes through them; the orders list is wrapped
 * once and kept in l. shoppingMallType is the only field whose setter never writes, and it throws
 * unless the b flag is set. equals and hashCode compare row identity, not field values.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.model3.OrderRecord;
import app.model3.UserAccount;

import java.util.Date;
import java.util.Iterator;

public final class m7_2 extends UserAccount implements RealmObjectProxy {
    /**
     * Schema for "ShoppingMall", built once in the static block at the end of the class.
     */
    public static final OsObjectSchemaInfo m;
    /**
     * Orders list made by getOrders on its first call and returned from then on.
     */
    public RealmList<OrderRecord> l;
    public a_2 j;
    /**
     * Proxy state; null until realm$injectObjectContext runs.
     */
    public ProxyState<UserAccount> k;

    public m7_2() {
        // Dereferences k, so the state must already exist when this body runs.
        this.k.b();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call sets up the state; later calls leave k and j as they are.
        if(this.k == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.h.get();
            this.j = (a_2)context.c;
            this.k = new ProxyState<UserAccount>(this);
            this.k.d = context.a;
            this.k.c = context.b;
            this.k.e = context.d;
            this.k.f = context.e;
        }

    }

    @Override
    public final void setPriority(int value) {
        // With the b flag set, the value is written through the row's table by column key and row
        // index, or dropped if the e flag is clear; otherwise b() runs on the realm and the row
        // itself is written.
        if(this.k.b) {
            if(!this.k.e) {
                return;
            }

            Row row = this.k.c;
            row.f().E(this.j.g, row.N(), value);
        } else {
            this.k.d.b();
            this.k.c.p(this.j.g, value);
        }

    }

    @Override
    public final void setShoppingMallType(int value) {
        // The primary key may only be set while the object is under construction
        if(!this.k.b) {
            // Throws whatever the helper returns for this realm and message. With the b flag set
            // the method returns without writing, so this setter never changes the column.
            throw android.support.v4.media.a_2.g(this.k.d, "Primary key field \'shoppingMallType\' cannot be changed after object was created.");
        }
    }

    @Override
    public final void setName(String value) {
        if(this.k.b) {
            if(!this.k.e) {
                return;
            }

            Row row = this.k.c;
            // The null test comes after the e-flag test, so setName(null) with b set and e clear
            // is dropped, not refused.
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'name\' to null.");
            }

            row.f().G(this.j.f, row.N(), value);
        } else {
            this.k.d.b();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'name\' to null.");
            }

            this.k.c.e(this.j.f, value);
        }

    }

    @Override
    public final void setAuthenticated(boolean value) {
        if(this.k.b) {
            if(!this.k.e) {
                return;
            }

            Row row = this.k.c;
            // Key k is the isAuthenticated column; setConnected below uses key j.
            row.f().A(this.j.k, row.N(), value);
        } else {
            this.k.d.b();
            this.k.c.h(this.j.k, value);
        }

    }

    @Override
    public final void setConnected(boolean value) {
        if(this.k.b) {
            if(!this.k.e) {
                return;
            }

            Row row = this.k.c;
            row.f().A(this.j.j, row.N(), value);
        } else {
            this.k.d.b();
            this.k.c.h(this.j.j, value);
        }

    }

    @Override
    public final void setPassword(String value) {
        if(this.k.b) {
            if(!this.k.e) {
                return;
            }

            Row row = this.k.c;
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'password\' to null.");
            }

            row.f().G(this.j.i, row.N(), value);
        } else {
            this.k.d.b();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'password\' to null.");
            }

            this.k.c.e(this.j.i, value);
        }

    }

    @Override
    public final void setId(String value) {
        if(this.k.b) {
            if(!this.k.e) {
                return;
            }

            Row row = this.k.c;
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'id\' to null.");
            }

            row.f().G(this.j.h, row.N(), value);
        } else {
            this.k.d.b();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'id\' to null.");
            }

            this.k.c.e(this.j.h, value);
        }

    }

    @Override
    public final void setOrders(RealmList<OrderRecord> value) {
        ProxyState<UserAccount> state = this.k;
        int position = 0;
        if(state.b) {
            if(!this.k.e) {
                return;
            }

            // A state f value containing "orders" makes this setter a no-op while the b flag is
            // set.
            if(this.k.f.contains("orders")) {
                return;
            }

            // A list for which J() is false is rebuilt, with each non-proxy item replaced by what
            // realm.l returns, so the casts below succeed; the path without the b flag does no
            // such conversion.
            if(value != null && !value.J()) {
                Realm realm = (Realm)this.k.d;
                RealmList<OrderRecord> originalCollection = new RealmList<>();
                Iterator<OrderRecord> iterator = value.iterator();

                while(iterator.hasNext()) {
                    OrderRecord item = iterator.next();
                    if(item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.l(item);
                    }

                    originalCollection.add(item);
                }

                value = originalCollection;
            }
        }

        // Both paths meet here; the b-flag path goes on with the possibly rebuilt list.
        this.k.d.b();
        OsList osList = this.k.c.o(this.j.l);
        int size;
        RealmObjectProxy linkedObject;
        // When the new list has as many items as the stored one, each index goes to one helper
        // with the index passed twice; otherwise J() runs on the stored list first and items go to
        // another helper. In both loops the helper's return value becomes the next index, so it
        // must move past the current one.
        if(value != null && value.size() == osList.X()) {
            size = value.size();

            for(int index = 0; index < size; index = android.support.v4.media.i_2.b(linkedObject.realmGet$proxyState().c, osList, index, index, 1)) {
                OrderRecord item = value.get(index);
                // Each item is passed to k.a before its row is used.
                this.k.a(item);
                linkedObject = (RealmObjectProxy)item;
            }
        } else {
            osList.J();
            // A null list returns only after J() has run on the stored list.
            if(value == null) {
                return;
            }

            size = value.size();

            while(position < size) {
                OrderRecord item = value.get(position);
                this.k.a(item);
                linkedObject = (RealmObjectProxy)item;
                position = android.support.v4.media.b_2.b(linkedObject.realmGet$proxyState().c, osList, position, 1);
            }
        }

    }

    @Override
    public final void setTimestamp(Date value) {
        if(this.k.b) {
            if(!this.k.e) {
                return;
            }

            Row row = this.k.c;
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'timestamp\' to null.");
            }

            row.f().B(this.j.m, row.N(), value);
        } else {
            this.k.d.b();
            if(value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'timestamp\' to null.");
            }

            this.k.c.K(this.j.m, value);
        }

    }

    @Override
    public final int getPriority() {
        this.k.d.b();
        // The stored long is narrowed to int, keeping only its low 32 bits.
        return (int)this.k.c.n(this.j.g);
    }

    @Override
    public final int getShoppingMallType() {
        this.k.d.b();
        // Reads key e, the shoppingMallType column.
        return (int)this.k.c.n(this.j.e);
    }

    @Override
    public final String getName() {
        this.k.d.b();
        return this.k.c.H(this.j.f);
    }

    @Override
    public final boolean isAuthenticated() {
        this.k.d.b();
        return this.k.c.l(this.j.k);
    }

    @Override
    public final boolean isConnected() {
        this.k.d.b();
        return this.k.c.l(this.j.j);
    }

    @Override
    public final String getPassword() {
        this.k.d.b();
        return this.k.c.H(this.j.i);
    }

    @Override
    public final String getId() {
        this.k.d.b();
        return this.k.c.H(this.j.h);
    }

    @Override
    public final RealmList<OrderRecord> getOrders() {
        this.k.d.b();
        // Built once over the OsList of column l, so later calls return the same RealmList
        // instance.
        if(this.l != null) {
            return this.l;
        } else {
            OsList osList = this.k.c.o(this.j.l);
            this.l = new RealmList<>(this.k.d, osList, OrderRecord.class);
            return this.l;
        }
    }

    @Override
    public final Date getTimestamp() {
        this.k.d.b();
        return this.k.c.q(this.j.m);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.k;
    }

    @Override
    public final String toString() {
        // A proxy for which RealmObject.s5 is false prints "Invalid object" and reads no field.
        if(!RealmObject.s5(this)) {
            return "Invalid object";
        } else {
            // Labels use the table names; only the list's size is printed, so a row with three
            // orders shows {orders:RealmList<ShoppingMallOrder>[3]}.
            StringBuilder stringBuilder = new StringBuilder("ShoppingMall = proxy[");
            stringBuilder.append("{shoppingMallType:");
            stringBuilder.append(this.getShoppingMallType());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{name:");
            // The getter runs twice when its value is non-null, once for the test and once to
            // append.
            stringBuilder.append(this.getName() != null?this.getName():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{priority:");
            stringBuilder.append(this.getPriority());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{id:");
            stringBuilder.append(this.getId() != null?this.getId():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{password:");
            stringBuilder.append(this.getPassword() != null?this.getPassword():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isConnected:");
            stringBuilder.append(this.isConnected());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isAuthenticated:");
            stringBuilder.append(this.isAuthenticated());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{orders:");
            stringBuilder.append("RealmList<ShoppingMallOrder>[").append(this.getOrders().size()).append("]");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timestamp:");
            stringBuilder.append(this.getTimestamp() != null?this.getTimestamp():"null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    @Override
    public final int hashCode() {
        String realmName = this.k.d.c.c;
        String tableName = this.k.c.f().p();
        long rowIndex = this.k.c.N();
        int result = 17;
        result = 31 * result + (realmName != null?realmName.hashCode():0);
        result = 31 * result + (tableName != null?tableName.hashCode():0);
        result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o == null) {
            return false;
        } else if(this.getClass() != o.getClass()) {
            return false;
        } else {
            m7_2 aShoppingMall = (m7_2)o;
            BaseRealm realm = this.k.d;
            BaseRealm otherRealm = aShoppingMall.k.d;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            // Two null paths count as equal; a null against a non-null path does not.
            if(path != null?!path.equals(otherPath):otherPath != null) {
                return false;
            } else if(realm.g() != otherRealm.g()) {
                return false;
            } else if(!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            } else {
                String tableName = this.k.c.f().p();
                String otherTableName = aShoppingMall.k.c.f().p();
                if(tableName != null?!tableName.equals(otherTableName):otherTableName != null) {
                    return false;
                } else {
                    return this.k.c.N() != aShoppingMall.k.c.N()?false:true;
                }
            }
        }
    }

    static {
        // The 9 matches the nine columns added below and the count in a_2's constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingMall", false, 9, 0);
        // shoppingMallType is the only column with the third flag true, and the only one whose
        // setter refuses changes.
        builder.b("shoppingMallType", RealmFieldType.INTEGER, true, true);
        builder.b("name", RealmFieldType.STRING, false, true);
        builder.b("priority", RealmFieldType.INTEGER, false, true);
        builder.b("id", RealmFieldType.STRING, false, true);
        builder.b("password", RealmFieldType.STRING, false, true);
        builder.b("isConnected", RealmFieldType.BOOLEAN, false, true);
        builder.b("isAuthenticated", RealmFieldType.BOOLEAN, false, true);
        // orders is a LIST column naming "ShoppingMallOrder", the same name toString prints for
        // the list's elements.
        builder.a("orders", RealmFieldType.LIST, "ShoppingMallOrder");
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        m = builder.c();
    }

    /**
     * Column keys for "ShoppingMall" in schema order: e shoppingMallType, f name, g priority, h
     * id, i password, j isConnected, k isAuthenticated, l orders, m timestamp.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;
        public long j;
        public long k;
        public long l;
        public long m;

        public a_2(OsSchemaInfo schemaInfo) {
            // 9 must match the schema's column count.
            super(9, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ShoppingMall");
            // Each key is looked up by field name, so these names must match the builder's.
            this.e = this.a("shoppingMallType", "shoppingMallType", objectSchemaInfo);
            this.f = this.a("name", "name", objectSchemaInfo);
            this.g = this.a("priority", "priority", objectSchemaInfo);
            this.h = this.a("id", "id", objectSchemaInfo);
            this.i = this.a("password", "password", objectSchemaInfo);
            this.j = this.a("isConnected", "isConnected", objectSchemaInfo);
            this.k = this.a("isAuthenticated", "isAuthenticated", objectSchemaInfo);
            this.l = this.a("orders", "orders", objectSchemaInfo);
            this.m = this.a("timestamp", "timestamp", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2)src;
            a_2 dstInfo = (a_2)dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
        }
    }
}
