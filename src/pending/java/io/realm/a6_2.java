/*
 * Implements the managed proxy for a RecordResource stored under the schema class "Food", which
 * has 23 properties: two strings, nineteen doubles, one date and one integer.
 * expectedObjectSchemaInfo describes those properties. The nested a_2 resolves each property name
 * to a column index against a live schema. realm$injectObjectContext then attaches that a_2 and a
 * ProxyState holding the realm (d) and the row (c). Every getter calls b() on the realm before
 * reading its column from the row by the cached index, and equals and hashCode identify an object
 * by realm path, table name and row key.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import model.RecordResource;

import java.util.Date;

/**
 * Both columnInfo and proxyState stay null until realm$injectObjectContext runs, so every
 * accessor, toString, hashCode and equals (apart from its identity shortcut) depend on that call
 * having happened first.
 */
public final class a6_2 extends RecordResource implements RealmObjectProxy {
    /**
     * Built once when the class initializes, so the property list it comes from must stay in step
     * with the index fields of a_2 and with the count 23 passed both to the builder and to a_2's
     * super call.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Shared column-index table; reads and writes never look a column up by name, only through the
     * cached longs held here.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm in d and the row in c, plus the b and e flags that the setters test to pick
     * a branch.
     */
    public ProxyState<RecordResource> proxyState;

    /**
     * Holds one long per property, each the column index used by the matching getter and setter;
     * adding a property means adding a field here, a lookup in the constructor and a copy line in
     * b.
     */
    public static final class a_2 extends ColumnInfo {
        public long codeIndex;
        public long nameIndex;
        public long calorieIndex;
        public long carbohydrateIndex;
        public long proteinIndex;
        public long fatIndex;
        public long sugarIndex;
        public long sodiumIndex;
        public long cholesterolIndex;
        public long saturatedFattyAcidIndex;
        public long transFatIndex;
        public long servingSizeIndex;
        public long caloriePerGramIndex;
        public long ratioCarbohydrateIndex;
        public long ratioProteinIndex;
        public long ratioFatIndex;
        public long ratioSugarIndex;
        public long ratioSodiumIndex;
        public long ratioCholesterolIndex;
        public long ratioSaturatedFattyAcidIndex;
        public long ratioTransFatIndex;
        /**
         * timestampIndex and dataSourceIndex address the DATE and INTEGER columns; each index from
         * calorieIndex to ratioTransFatIndex addresses a DOUBLE column, and codeIndex and
         * nameIndex address the two STRING columns.
         */
        public long timestampIndex;
        public long dataSourceIndex;

        public a_2(OsSchemaInfo schemaInfo) {
            // The 23 passed here matches the number of index fields filled in below.
            super(23, true);
            // Every lookup goes against the "Food" entry of the supplied schema; a, inherited from
            // ColumnInfo, is called with the property name twice and its result stored as that
            // property's index.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Food");
            this.codeIndex = a("code", "code", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.calorieIndex = a("calorie", "calorie", objectSchemaInfo);
            this.carbohydrateIndex = a("carbohydrate", "carbohydrate", objectSchemaInfo);
            this.proteinIndex = a("protein", "protein", objectSchemaInfo);
            this.fatIndex = a("fat", "fat", objectSchemaInfo);
            this.sugarIndex = a("sugar", "sugar", objectSchemaInfo);
            this.sodiumIndex = a("sodium", "sodium", objectSchemaInfo);
            this.cholesterolIndex = a("cholesterol", "cholesterol", objectSchemaInfo);
            this.saturatedFattyAcidIndex = a("saturatedFattyAcid", "saturatedFattyAcid", objectSchemaInfo);
            this.transFatIndex = a("transFat", "transFat", objectSchemaInfo);
            this.servingSizeIndex = a("servingSize", "servingSize", objectSchemaInfo);
            this.caloriePerGramIndex = a("caloriePerGram", "caloriePerGram", objectSchemaInfo);
            this.ratioCarbohydrateIndex = a("ratioCarbohydrate", "ratioCarbohydrate", objectSchemaInfo);
            this.ratioProteinIndex = a("ratioProtein", "ratioProtein", objectSchemaInfo);
            this.ratioFatIndex = a("ratioFat", "ratioFat", objectSchemaInfo);
            this.ratioSugarIndex = a("ratioSugar", "ratioSugar", objectSchemaInfo);
            this.ratioSodiumIndex = a("ratioSodium", "ratioSodium", objectSchemaInfo);
            this.ratioCholesterolIndex = a("ratioCholesterol", "ratioCholesterol", objectSchemaInfo);
            this.ratioSaturatedFattyAcidIndex = a("ratioSaturatedFattyAcid", "ratioSaturatedFattyAcid", objectSchemaInfo);
            this.ratioTransFatIndex = a("ratioTransFat", "ratioTransFat", objectSchemaInfo);
            this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
            this.dataSourceIndex = a("dataSource", "dataSource", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Copies every index from the first argument into the second, overwriting all 23; both
            // casts throw ClassCastException, before any field is touched, if either argument is
            // some other ColumnInfo subclass.
            a_2 foodColumnInfo = (a_2) columnInfo;
            a_2 foodColumnInfo2 = (a_2) columnInfo2;
            foodColumnInfo2.codeIndex = foodColumnInfo.codeIndex;
            foodColumnInfo2.nameIndex = foodColumnInfo.nameIndex;
            foodColumnInfo2.calorieIndex = foodColumnInfo.calorieIndex;
            foodColumnInfo2.carbohydrateIndex = foodColumnInfo.carbohydrateIndex;
            foodColumnInfo2.proteinIndex = foodColumnInfo.proteinIndex;
            foodColumnInfo2.fatIndex = foodColumnInfo.fatIndex;
            foodColumnInfo2.sugarIndex = foodColumnInfo.sugarIndex;
            foodColumnInfo2.sodiumIndex = foodColumnInfo.sodiumIndex;
            foodColumnInfo2.cholesterolIndex = foodColumnInfo.cholesterolIndex;
            foodColumnInfo2.saturatedFattyAcidIndex = foodColumnInfo.saturatedFattyAcidIndex;
            foodColumnInfo2.transFatIndex = foodColumnInfo.transFatIndex;
            foodColumnInfo2.servingSizeIndex = foodColumnInfo.servingSizeIndex;
            foodColumnInfo2.caloriePerGramIndex = foodColumnInfo.caloriePerGramIndex;
            foodColumnInfo2.ratioCarbohydrateIndex = foodColumnInfo.ratioCarbohydrateIndex;
            foodColumnInfo2.ratioProteinIndex = foodColumnInfo.ratioProteinIndex;
            foodColumnInfo2.ratioFatIndex = foodColumnInfo.ratioFatIndex;
            foodColumnInfo2.ratioSugarIndex = foodColumnInfo.ratioSugarIndex;
            foodColumnInfo2.ratioSodiumIndex = foodColumnInfo.ratioSodiumIndex;
            foodColumnInfo2.ratioCholesterolIndex = foodColumnInfo.ratioCholesterolIndex;
            foodColumnInfo2.ratioSaturatedFattyAcidIndex = foodColumnInfo.ratioSaturatedFattyAcidIndex;
            foodColumnInfo2.ratioTransFatIndex = foodColumnInfo.ratioTransFatIndex;
            foodColumnInfo2.timestampIndex = foodColumnInfo.timestampIndex;
            foodColumnInfo2.dataSourceIndex = foodColumnInfo.dataSourceIndex;
        }
    }

    public a6_2() {
        // Requires proxyState to be assigned before this line runs, since the field has no
        // initializer; with it still null this call throws NullPointerException.
        this.proxyState.b();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "Food" class with 23 properties; each b call adds one property, in the same
        // order that toString later prints them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Food", false, 23, 0);
        // code is the only property registered with true as the third argument, and every property
        // gets true as the fourth.
        builder.b("code", RealmFieldType.STRING, true, true);
        builder.b("name", RealmFieldType.STRING, false, true);
        builder.b("calorie", RealmFieldType.DOUBLE, false, true);
        builder.b("carbohydrate", RealmFieldType.DOUBLE, false, true);
        builder.b("protein", RealmFieldType.DOUBLE, false, true);
        builder.b("fat", RealmFieldType.DOUBLE, false, true);
        builder.b("sugar", RealmFieldType.DOUBLE, false, true);
        builder.b("sodium", RealmFieldType.DOUBLE, false, true);
        builder.b("cholesterol", RealmFieldType.DOUBLE, false, true);
        builder.b("saturatedFattyAcid", RealmFieldType.DOUBLE, false, true);
        builder.b("transFat", RealmFieldType.DOUBLE, false, true);
        builder.b("servingSize", RealmFieldType.DOUBLE, false, true);
        builder.b("caloriePerGram", RealmFieldType.DOUBLE, false, true);
        builder.b("ratioCarbohydrate", RealmFieldType.DOUBLE, false, true);
        builder.b("ratioProtein", RealmFieldType.DOUBLE, false, true);
        builder.b("ratioFat", RealmFieldType.DOUBLE, false, true);
        builder.b("ratioSugar", RealmFieldType.DOUBLE, false, true);
        builder.b("ratioSodium", RealmFieldType.DOUBLE, false, true);
        builder.b("ratioCholesterol", RealmFieldType.DOUBLE, false, true);
        builder.b("ratioSaturatedFattyAcid", RealmFieldType.DOUBLE, false, true);
        builder.b("ratioTransFat", RealmFieldType.DOUBLE, false, true);
        // timestamp is the one DATE property and dataSource the one INTEGER property; every
        // property from calorie to ratioTransFat is DOUBLE.
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        builder.b("dataSource", RealmFieldType.INTEGER, false, true);
        // c finishes the builder, and its result is the schema object kept in
        // expectedObjectSchemaInfo.
        return builder.c();
    }

    @Override
    public final double realmGet$calorie() {
        // The realm's b() call comes before the read, so anything it raises surfaces before the
        // row is touched; the double then comes from the row's D at the cached calorie index.
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.calorieIndex);
    }

    @Override
    public final double realmGet$carbohydrate() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.carbohydrateIndex);
    }

    @Override
    public final double realmGet$caloriePerGram() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.caloriePerGramIndex);
    }

    @Override
    public final double realmGet$cholesterol() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.cholesterolIndex);
    }

    @Override
    public final int realmGet$dataSource() {
        this.proxyState.d.b();
        // The row's n returns a long that is narrowed to int, so only the low 32 bits survive: a
        // stored 4294967303 (2^32 + 7) comes back as 7.
        return (int) this.proxyState.c.n(this.columnInfo.dataSourceIndex);
    }

    @Override
    public final double realmGet$fat() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.fatIndex);
    }

    @Override
    public final String realmGet$code() {
        this.proxyState.d.b();
        // Read through the row's H as a String; this STRING column is the one whose setter refuses
        // changes once b is false.
        return this.proxyState.c.H(this.columnInfo.codeIndex);
    }

    @Override
    public final String realmGet$name() {
        this.proxyState.d.b();
        return this.proxyState.c.H(this.columnInfo.nameIndex);
    }

    @Override
    public final double realmGet$protein() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.proteinIndex);
    }

    @Override
    public final double realmGet$ratioCarbohydrate() {
        this.proxyState.d.b();
        // Like every double getter, this returns whatever D yields for the index, with no
        // conversion or range check applied to the ratio.
        return this.proxyState.c.D(this.columnInfo.ratioCarbohydrateIndex);
    }

    @Override
    public final double realmGet$ratioCholesterol() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.ratioCholesterolIndex);
    }

    @Override
    public final double realmGet$ratioFat() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.ratioFatIndex);
    }

    @Override
    public final double realmGet$ratioProtein() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.ratioProteinIndex);
    }

    @Override
    public final double realmGet$ratioSaturatedFattyAcid() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.ratioSaturatedFattyAcidIndex);
    }

    @Override
    public final double realmGet$ratioSodium() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.ratioSodiumIndex);
    }

    @Override
    public final double realmGet$ratioSugar() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.ratioSugarIndex);
    }

    @Override
    public final double realmGet$ratioTransFat() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.ratioTransFatIndex);
    }

    @Override
    public final double realmGet$saturatedFattyAcid() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.saturatedFattyAcidIndex);
    }

    @Override
    public final double realmGet$servingSize() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.servingSizeIndex);
    }

    @Override
    public final double realmGet$sodium() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.sodiumIndex);
    }

    @Override
    public final double realmGet$sugar() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.sugarIndex);
    }

    @Override
    public final Date realmGet$timestamp() {
        this.proxyState.d.b();
        // Returns the Date that q yields; the setter refuses null on both branches, so no null is
        // written through this proxy.
        return this.proxyState.c.q(this.columnInfo.timestampIndex);
    }

    @Override
    public final double realmGet$transFat() {
        this.proxyState.d.b();
        return this.proxyState.c.D(this.columnInfo.transFatIndex);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Unlike the field getters, this makes no b() call on the realm and just hands back the
        // shared state, which is still null before realm$injectObjectContext.
        return this.proxyState;
    }

    @Override
    public final void realmSet$calorie(double d) {
        // With b false, the realm's b() runs and the index and value go to the row's M. With b
        // true, nothing is written unless e is also set, in which case the write goes through the
        // row's table. With b true and e false the value is dropped without error.
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.calorieIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            // Same column index as the first branch, but the target is the table from f()
            // addressed by the row key N(), rather than the row object itself.
            row.f().C(this.columnInfo.calorieIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$carbohydrate(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.carbohydrateIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.carbohydrateIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$caloriePerGram(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.caloriePerGramIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.caloriePerGramIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$cholesterol(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.cholesterolIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.cholesterolIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$dataSource(int i) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            // The int widens to long on its way to p; because this column is INTEGER, the second
            // branch below uses E where the double setters use C.
            this.proxyState.c.p(this.columnInfo.dataSourceIndex, i);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            // Second branch for the integer column: E receives the index, the row key from N() and
            // the int value.
            row.f().E(this.columnInfo.dataSourceIndex, row.N(), i);
        }
    }

    @Override
    public final void realmSet$fat(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.fatIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.fatIndex, row.N(), d);
        }
    }

    // The primary key may only be set while the object is being constructed.
    @Override
    public final void realmSet$code(String str) {
        // With b false this throws whatever android.support.v4.media.a_2.g returns for the realm
        // and the message; with b true the passed string is not written anywhere in this method.
        if (!this.proxyState.b) {
            throw android.support.v4.media.a_2.g(this.proxyState.d,
                    "Primary key field 'code' cannot be changed after object was created.");
        }
    }

    @Override
    public final void realmSet$name(String str) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            // The null check sits after the realm's b() call but before any write, so a null name
            // never reaches the row; realmSet$name(null) with b false throws
            // IllegalArgumentException and leaves the stored name unchanged.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            this.proxyState.c.e(this.columnInfo.nameIndex, str);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            // Same null rule on the second branch, checked before the table write G, which only
            // runs when e is set.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.f().G(this.columnInfo.nameIndex, row.N(), str);
        }
    }

    @Override
    public final void realmSet$protein(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.proteinIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.proteinIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$ratioCarbohydrate(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.ratioCarbohydrateIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.ratioCarbohydrateIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$ratioCholesterol(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.ratioCholesterolIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.ratioCholesterolIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$ratioFat(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.ratioFatIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.ratioFatIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$ratioProtein(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.ratioProteinIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.ratioProteinIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$ratioSaturatedFattyAcid(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.ratioSaturatedFattyAcidIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.ratioSaturatedFattyAcidIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$ratioSodium(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.ratioSodiumIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.ratioSodiumIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$ratioSugar(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.ratioSugarIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.ratioSugarIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$ratioTransFat(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.ratioTransFatIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.ratioTransFatIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$saturatedFattyAcid(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.saturatedFattyAcidIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.saturatedFattyAcidIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$servingSize(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.servingSizeIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.servingSizeIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$sodium(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.sodiumIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.sodiumIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$sugar(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.sugarIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.sugarIndex, row.N(), d);
        }
    }

    @Override
    public final void realmSet$timestamp(Date date) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            // timestamp follows the same rule as name: null is rejected on both branches before K
            // or B is reached.
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            this.proxyState.c.K(this.columnInfo.timestampIndex, date);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            if (date == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.f().B(this.columnInfo.timestampIndex, row.N(), date);
        }
    }

    @Override
    public final void realmSet$transFat(double d) {
        if (!this.proxyState.b) {
            this.proxyState.d.b();
            this.proxyState.c.M(this.columnInfo.transFatIndex, d);
        } else if (this.proxyState.e) {
            Row row = this.proxyState.c;
            row.f().C(this.columnInfo.transFatIndex, row.N(), d);
        }
    }

    @Override
    public final String toString() {
        // g2_2.s5 decides whether the object can be printed; when it returns false no getter runs,
        // so no column is read.
        if (!g2_2.s5(this)) {
            return "Invalid object";
        }
        // Produces one {property:value} group per property in schema order, joined by commas, such
        // as Food = proxy[{code:A1},{name:Rice},{calorie:130.0},...,{dataSource:2}]; doubles print
        // with a decimal point and the date uses Date.toString.
        StringBuilder sb = new StringBuilder("Food = proxy[");
        sb.append("{code:");
        sb.append(realmGet$code());
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name());
        sb.append("}");
        sb.append(",");
        sb.append("{calorie:");
        sb.append(realmGet$calorie());
        sb.append("}");
        sb.append(",");
        sb.append("{carbohydrate:");
        sb.append(realmGet$carbohydrate());
        sb.append("}");
        sb.append(",");
        sb.append("{protein:");
        sb.append(realmGet$protein());
        sb.append("}");
        sb.append(",");
        sb.append("{fat:");
        sb.append(realmGet$fat());
        sb.append("}");
        sb.append(",");
        sb.append("{sugar:");
        sb.append(realmGet$sugar());
        sb.append("}");
        sb.append(",");
        sb.append("{sodium:");
        sb.append(realmGet$sodium());
        sb.append("}");
        sb.append(",");
        sb.append("{cholesterol:");
        sb.append(realmGet$cholesterol());
        sb.append("}");
        sb.append(",");
        sb.append("{saturatedFattyAcid:");
        sb.append(realmGet$saturatedFattyAcid());
        sb.append("}");
        sb.append(",");
        sb.append("{transFat:");
        sb.append(realmGet$transFat());
        sb.append("}");
        sb.append(",");
        sb.append("{servingSize:");
        sb.append(realmGet$servingSize());
        sb.append("}");
        sb.append(",");
        sb.append("{caloriePerGram:");
        sb.append(realmGet$caloriePerGram());
        sb.append("}");
        sb.append(",");
        sb.append("{ratioCarbohydrate:");
        sb.append(realmGet$ratioCarbohydrate());
        sb.append("}");
        sb.append(",");
        sb.append("{ratioProtein:");
        sb.append(realmGet$ratioProtein());
        sb.append("}");
        sb.append(",");
        sb.append("{ratioFat:");
        sb.append(realmGet$ratioFat());
        sb.append("}");
        sb.append(",");
        sb.append("{ratioSugar:");
        sb.append(realmGet$ratioSugar());
        sb.append("}");
        sb.append(",");
        sb.append("{ratioSodium:");
        sb.append(realmGet$ratioSodium());
        sb.append("}");
        sb.append(",");
        sb.append("{ratioCholesterol:");
        sb.append(realmGet$ratioCholesterol());
        sb.append("}");
        sb.append(",");
        sb.append("{ratioSaturatedFattyAcid:");
        sb.append(realmGet$ratioSaturatedFattyAcid());
        sb.append("}");
        sb.append(",");
        sb.append("{ratioTransFat:");
        sb.append(realmGet$ratioTransFat());
        sb.append("}");
        sb.append(",");
        sb.append("{timestamp:");
        sb.append(realmGet$timestamp());
        sb.append("}");
        sb.append(",");
        sb.append("{dataSource:");
        sb.append(realmGet$dataSource());
        sb.append("}");
        // No comma precedes the closing bracket, since the dataSource group ends the list.
        sb.append("]");
        return sb.toString();
    }

    // Binds this proxy to the object context prepared by the realm on the current thread.
    @Override
    public final void realm$injectObjectContext() {
        // A second call returns here and keeps the first binding, so this method never rebinds a
        // proxy to another context.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.h supplies the context; its c value must be an a_2, or the cast throws
        // ClassCastException before proxyState is created.
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.columnInfo = (a_2) realmObjectContext.c;
        // Context fields are copied one by one: a to d, b to c, d to e and e to f; the resulting e
        // is the flag that gates the second branch of each setter.
        this.proxyState = new ProxyState<>(this);
        this.proxyState.d = realmObjectContext.a;
        this.proxyState.c = realmObjectContext.b;
        this.proxyState.e = realmObjectContext.d;
        this.proxyState.f = realmObjectContext.e;
    }

    @Override
    public final int hashCode() {
        // Combines realm path, table name and row key as ((527 + pathHash) * 31 + tableHash) * 31
        // + keyHash, where 527 is 17 * 31 and a null path or table contributes 0; with both null
        // and key 5 the result is (527 * 31) * 31 + 5 = 506452.
        String path = this.proxyState.d.c.c;
        String tableName = this.proxyState.c.f().p();
        long key = this.proxyState.c.N();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (tableName != null) {
            i = tableName.hashCode();
        }
        // The 64-bit key is folded by XOR of its high and low halves before the int cast: key
        // 0x100000002 gives 1 ^ 0x100000002 = 0x100000003, which narrows to 3.
        return (hashCode + i) * 31 + ((int) ((key >>> 32) ^ key));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a RecordResource of any other class never equals this
        // proxy, even when it holds the same values.
        if (obj != null && getClass() == obj.getClass()) {
            a6_2 foodProxy = (a6_2) obj;
            // Both realms come from proxyState.d, so obj must also have been bound, or this
            // dereference throws NullPointerException.
            BaseRealm realm = this.proxyState.d;
            BaseRealm otherRealm = foodProxy.proxyState.d;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            // Paths compare null-safely: two null paths match, while one null and one non-null
            // path do not.
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            }
            // Beyond matching paths, the realms must agree on g(), and their e objects must report
            // equal version IDs, so the same row seen at two different versions is not equal.
            if (realm.g() != otherRealm.g()) {
                return false;
            }
            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.c.f().p();
            String otherTableName = foodProxy.proxyState.c.f().p();
            // Table names use the same null-safe comparison as the paths.
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }
            // The row key decides only after path, g(), version and table all match; equal objects
            // therefore share path, table and key, which keeps equals consistent with hashCode,
            // since hashCode ignores the version.
            if (this.proxyState.c.N() == foodProxy.proxyState.c.N()) {
                return true;
            }
        }
        return false;
    }
}
