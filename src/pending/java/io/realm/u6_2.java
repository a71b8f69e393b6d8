/*
 * Maps rows of the Keyword table onto ItemRecord objects with eight columns, of which dateTime
 * alone may be null. The static block declares the schema, and the nested column-info class
 * resolves indices by name. V2 binds each proxy from the thread-local context in io.realm.a_2.h.
 * createFromRow builds a bound proxy for a given row by calling b on that context before
 * construction and a after it. update copies every field from a source object into a target
 * through an OsObjectBuilder. Unlike the other two tables, no column is passed true in the third
 * schema slot, and setId writes its value like any other field.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.ItemRecord;

import java.util.Collections;
import java.util.Date;
import java.util.Set;

public final class u6_2 extends ItemRecord implements io.realm.internal.n_2 {
   public static final OsObjectSchemaInfo schemaInfo;
   public a_2 columnInfo;
   public k1_2<ItemRecord> proxyState;

   static {
      // dateTime is the only field passed false in the fourth slot. That matches getDateTime
      // returning null and setDateTime accepting it, while the other object setters reject null.
      OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2("", "Keyword", true, 8, 0);
      schemaBuilder.b("id", RealmFieldType.INTEGER, false, true);
      schemaBuilder.b("keywordType", RealmFieldType.INTEGER, false, true);
      schemaBuilder.b("mainType", RealmFieldType.INTEGER, false, true);
      schemaBuilder.b("subType", RealmFieldType.INTEGER, false, true);
      schemaBuilder.b("name", RealmFieldType.STRING, false, true);
      schemaBuilder.b("dateTime", RealmFieldType.DATE, false, false);
      schemaBuilder.b("image", RealmFieldType.STRING, false, true);
      schemaBuilder.b("timestamp", RealmFieldType.DATE, false, true);
      schemaInfo = schemaBuilder.c();
   }

   public u6_2() {
      this.proxyState.b();
   }

   public static u6_2 createFromRow(io.realm.a_2 realm, UncheckedRow row) {
      // Column info comes from realm.f().d(ItemRecord.class). The proxy is constructed between b
      // and a on the same thread-local context, since V2 reads from that context.
      io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
      context.b(realm, row, realm.f().d(ItemRecord.class), false, Collections.emptyList());
      u6_2 proxy = new u6_2();
      context.a();
      return proxy;
   }

   // Writes all fields of source into the existing embedded object target.
   public static void update(l1_2 realm, ItemRecord source, ItemRecord target, Set flags) {
      // Each source field is put on the builder under its own index: id through g, the three int
      // fields through f, strings through t and dates through d. A then receives target. A column
      // not listed here is not copied.
      a_2 columnInfo = (a_2) realm.i.d(ItemRecord.class);
      Table table = realm.A(ItemRecord.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.g(columnInfo.idIndex, source.getId());
      builder.f(columnInfo.keywordTypeIndex, source.getKeywordType());
      builder.f(columnInfo.mainTypeIndex, source.getMainType());
      builder.f(columnInfo.subTypeIndex, source.getSubType());
      builder.t(columnInfo.nameIndex, source.getName());
      builder.d(columnInfo.dateTimeIndex, source.getDateTime());
      builder.t(columnInfo.imageIndex, source.getImage());
      builder.d(columnInfo.timestampIndex, source.getTimestamp());
      builder.A((io.realm.internal.n_2) target);
   }

   @Override
   public final void setTimestamp(Date timestamp) {
      k1_2<ItemRecord> state = this.proxyState;
      // With flag b set, the write is skipped when flag e is false, and otherwise goes through the
      // table at N(). Without b, the row is written directly. Null is rejected either way.
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         if (timestamp == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
         }

         row.f().B(this.columnInfo.timestampIndex, row.N(), timestamp);
      } else {
         state.d.b();
         if (timestamp == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
         }

         this.proxyState.c.K(this.columnInfo.timestampIndex, timestamp);
      }
   }

   @Override
   public final k1_2<?> E4() {
      return this.proxyState;
   }

   @Override
   public final String getImage() {
      this.proxyState.d.b();
      return this.proxyState.c.H(this.columnInfo.imageIndex);
   }

   @Override
   public final int getSubType() {
      this.proxyState.d.b();
      // The int getters keywordType, mainType and subType read a long and keep its low 32 bits, so
      // a stored 4294967297 reads back as 1.
      return (int) this.proxyState.c.n(this.columnInfo.subTypeIndex);
   }

   @Override
   public final int getMainType() {
      this.proxyState.d.b();
      return (int) this.proxyState.c.n(this.columnInfo.mainTypeIndex);
   }

   @Override
   public final void V2() {
      // The early return keeps the first binding, so V2 can be called more than once.
      if (this.proxyState != null) {
         return;
      }

      io.realm.a_2.b_2 context = (io.realm.a_2.b_2) io.realm.a_2.h.get();
      this.columnInfo = (a_2) context.c;
      k1_2 state = new k1_2<>(this);
      this.proxyState = state;
      state.d = context.a;
      state.c = context.b;
      state.e = context.d;
      state.f = context.e;
   }

   @Override
   public final int getKeywordType() {
      this.proxyState.d.b();
      return (int) this.proxyState.c.n(this.columnInfo.keywordTypeIndex);
   }

   @Override
   public final Date getTimestamp() {
      this.proxyState.d.b();
      return this.proxyState.c.q(this.columnInfo.timestampIndex);
   }

   @Override
   public final long getId() {
      this.proxyState.d.b();
      return this.proxyState.c.n(this.columnInfo.idIndex);
   }

   @Override
   public final String getName() {
      this.proxyState.d.b();
      return this.proxyState.c.H(this.columnInfo.nameIndex);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null) {
         Class otherClass = other.getClass();
         if (u6_2.class == otherClass) {
            u6_2 otherProxy = (u6_2) other;
            // Equal only for the same path, g() result, version ID, table name and row N() value.
            // None of the eight stored fields is compared.
            io.realm.a_2 realm = this.proxyState.d;
            io.realm.a_2 otherRealm = otherProxy.proxyState.d;
            String path = realm.c.c;
            String otherPath = otherRealm.c.c;
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
               return false;
            }

            if (realm.g() != otherRealm.g()) {
               return false;
            }

            if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
               return false;
            }

            String tableName = this.proxyState.c.f().p();
            String otherTableName = otherProxy.proxyState.c.f().p();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
               return false;
            }

            return this.proxyState.c.N() == otherProxy.proxyState.c.N();
         }
      }

      return false;
   }

   @Override
   public final Date getDateTime() {
      this.proxyState.d.b();
      // r is tested first and null is returned when it is true, so q is not called for that column
      // in that case. The other date getter skips this test because timestamp rejects null.
      return this.proxyState.c.r(this.columnInfo.dateTimeIndex) ? null : this.proxyState.c.q(this.columnInfo.dateTimeIndex);
   }

   @Override
   public final int hashCode() {
      // Only path, table name and row feed the hash, so two rows with equal field values still
      // hash apart by row.
      k1_2<ItemRecord> state = this.proxyState;
      String path = state.d.c.c;
      String tableName = state.c.f().p();
      long rowIndex = this.proxyState.c.N();
      return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
            + (int) (rowIndex >>> 32 ^ rowIndex);
   }

   @Override
   public final void setDateTime(Date dateTime) {
      k1_2<ItemRecord> state = this.proxyState;
      // Null is allowed here. It goes to F on the table path and to B on the row path, while a
      // non-null date uses the same B and K calls as the non-null date setter.
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         if (dateTime == null) {
            row.f().F(this.columnInfo.dateTimeIndex, row.N());
         } else {
            row.f().B(this.columnInfo.dateTimeIndex, row.N(), dateTime);
         }
      } else {
         state.d.b();
         if (dateTime == null) {
            this.proxyState.c.B(this.columnInfo.dateTimeIndex);
         } else {
            this.proxyState.c.K(this.columnInfo.dateTimeIndex, dateTime);
         }
      }
   }

   @Override
   public final String toString() {
      if (!g2_2.s5(this)) {
         return "Invalid object";
      } else {
         StringBuilder sb = new StringBuilder();
         sb.append("Keyword = proxy[");
         sb.append("{id:");
         sb.append(this.getId());
         sb.append("}");
         sb.append(",");
         sb.append("{keywordType:");
         sb.append(this.getKeywordType());
         sb.append("}");
         sb.append(",");
         sb.append("{mainType:");
         sb.append(this.getMainType());
         sb.append("}");
         sb.append(",");
         sb.append("{subType:");
         sb.append(this.getSubType());
         sb.append("}");
         sb.append(",");
         sb.append("{name:");
         sb.append(this.getName());
         sb.append("}");
         sb.append(",");
         sb.append("{dateTime:");
         Object dateTime;
         // Substitutes the text null when getDateTime returns null, so the label is still followed
         // by a value.
         if (this.getDateTime() != null) {
            dateTime = this.getDateTime();
         } else {
            dateTime = "null";
         }

         sb.append(dateTime);
         sb.append("}");
         sb.append(",");
         sb.append("{image:");
         sb.append(this.getImage());
         sb.append("}");
         sb.append(",");
         sb.append("{timestamp:");
         sb.append(this.getTimestamp());
         sb.append("}");
         sb.append("]");
         return sb.toString();
      }
   }

   @Override
   public final void setId(long id) {
      // No key check: the id column is written like any other integer, through E on the table or p
      // on the row.
      k1_2<ItemRecord> state = this.proxyState;
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         row.f().E(this.columnInfo.idIndex, row.N(), id);
      } else {
         state.d.b();
         this.proxyState.c.p(this.columnInfo.idIndex, id);
      }
   }

   @Override
   public final void setImage(String image) {
      k1_2<ItemRecord> state = this.proxyState;
      // image is passed true in the fourth schema slot, so null throws before either write path is
      // reached.
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         if (image == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
         }

         row.f().G(this.columnInfo.imageIndex, row.N(), image);
      } else {
         state.d.b();
         if (image == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'image' to null.");
         }

         this.proxyState.c.e(this.columnInfo.imageIndex, image);
      }
   }

   @Override
   public final void setKeywordType(int keywordType) {
      k1_2<ItemRecord> state = this.proxyState;
      // The int is widened to long for both E on the table and p on the row. Reading it back
      // truncates to the same int.
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         row.f().E(this.columnInfo.keywordTypeIndex, row.N(), keywordType);
      } else {
         state.d.b();
         this.proxyState.c.p(this.columnInfo.keywordTypeIndex, keywordType);
      }
   }

   @Override
   public final void setMainType(int mainType) {
      k1_2<ItemRecord> state = this.proxyState;
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         row.f().E(this.columnInfo.mainTypeIndex, row.N(), mainType);
      } else {
         state.d.b();
         this.proxyState.c.p(this.columnInfo.mainTypeIndex, mainType);
      }
   }

   @Override
   public final void setName(String name) {
      k1_2<ItemRecord> state = this.proxyState;
      // Same rule as setImage: name rejects null on both paths.
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         if (name == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
         }

         row.f().G(this.columnInfo.nameIndex, row.N(), name);
      } else {
         state.d.b();
         if (name == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
         }

         this.proxyState.c.e(this.columnInfo.nameIndex, name);
      }
   }

   @Override
   public final void setSubType(int subType) {
      k1_2<ItemRecord> state = this.proxyState;
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         row.f().E(this.columnInfo.subTypeIndex, row.N(), subType);
      } else {
         state.d.b();
         this.proxyState.c.p(this.columnInfo.subTypeIndex, subType);
      }
   }

   /**
    * The 8 given to super matches the eight columns resolved here and declared in the static
    * block. All three must change together.
    */
   public static final class a_2 extends io.realm.internal.c_2 {
      public long idIndex;
      public long keywordTypeIndex;
      public long mainTypeIndex;
      public long subTypeIndex;
      public long nameIndex;
      public long dateTimeIndex;
      public long imageIndex;
      public long timestampIndex;

      public a_2(OsSchemaInfo schema) {
         super(8, true);
         OsObjectSchemaInfo objectSchema = schema.a("Keyword");
         this.idIndex = this.a("id", "id", objectSchema);
         this.keywordTypeIndex = this.a("keywordType", "keywordType", objectSchema);
         this.mainTypeIndex = this.a("mainType", "mainType", objectSchema);
         this.subTypeIndex = this.a("subType", "subType", objectSchema);
         this.nameIndex = this.a("name", "name", objectSchema);
         this.dateTimeIndex = this.a("dateTime", "dateTime", objectSchema);
         this.imageIndex = this.a("image", "image", objectSchema);
         this.timestampIndex = this.a("timestamp", "timestamp", objectSchema);
      }

      @Override
      public final void b(io.realm.internal.c_2 source, io.realm.internal.c_2 target) {
         u6_2.a_2 src = (u6_2.a_2) source;
         u6_2.a_2 dst = (u6_2.a_2) target;
         dst.idIndex = src.idIndex;
         dst.keywordTypeIndex = src.keywordTypeIndex;
         dst.mainTypeIndex = src.mainTypeIndex;
         dst.subTypeIndex = src.subTypeIndex;
         dst.nameIndex = src.nameIndex;
         dst.dateTimeIndex = src.dateTimeIndex;
         dst.imageIndex = src.imageIndex;
         dst.timestampIndex = src.timestampIndex;
      }
   }
}
