/*
 * Maps rows of the UserUpdateHistory table onto LastUpdateRecord objects with three columns: id,
 * updateCount and lastUpdateTime. The static block declares the schema, and the nested column-info
 * class resolves column indices by name. V2 binds a proxy from the thread-local context in
 * io.realm.a_2.h, after which the getters and setters read and write that row through the indices.
 * The Java accessors getRetryCount and setRetryCount map to the updateCount column.
 */
package io.realm;

import data.model.LastUpdateRecord;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Date;

public final class u7_2 extends LastUpdateRecord implements io.realm.internal.n_2 {
   public static final OsObjectSchemaInfo schemaInfo;
   public a_2 columnInfo;
   public k1_2<LastUpdateRecord> proxyState;

   static {
      // id is the only field passed true in the third slot, and setId refuses to change it.
      // lastUpdateTime is passed true in the fourth slot, and its setter rejects null.
      OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2("", "UserUpdateHistory", false, 3, 0);
      RealmFieldType integerType = RealmFieldType.INTEGER;
      schemaBuilder.b("id", integerType, true, true);
      schemaBuilder.b("updateCount", integerType, false, true);
      schemaBuilder.b("lastUpdateTime", RealmFieldType.DATE, false, true);
      schemaInfo = schemaBuilder.c();
   }

   public u7_2() {
      this.proxyState.b();
   }

   @Override
   public final k1_2<?> E4() {
      return this.proxyState;
   }

   @Override
   public final Date getLastUpdateTime() {
      this.proxyState.d.b();
      return this.proxyState.c.q(this.columnInfo.lastUpdateTimeIndex);
   }

   @Override
   public final void V2() {
      // Binding happens once. Later calls return here and keep the first state.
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
   public final long getId() {
      this.proxyState.d.b();
      // Read as a long with no cast, unlike updateCount.
      return this.proxyState.c.n(this.columnInfo.idIndex);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null) {
         Class otherClass = other.getClass();
         if (u7_2.class == otherClass) {
            u7_2 otherProxy = (u7_2) other;
            // Equal only for the same path, g() result, version ID, table name and row N() value.
            // Stored values such as id are never compared.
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
   public final int getRetryCount() {
      this.proxyState.d.b();
      // The column is read as a long and the cast keeps only the low 32 bits, so a stored
      // 4294967297 reads back as 1. Values written through setRetryCount always fit, because they
      // arrive as int.
      return (int) this.proxyState.c.n(this.columnInfo.updateCountIndex);
   }

   @Override
   public final int hashCode() {
      // Uses path, table name and row only, a subset of what equals checks, so equal objects hash
      // alike.
      k1_2<LastUpdateRecord> state = this.proxyState;
      String path = state.d.c.c;
      String tableName = state.c.f().p();
      long rowIndex = this.proxyState.c.N();
      return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
            + (int) (rowIndex >>> 32 ^ rowIndex);
   }

   @Override
   public final void setId(long id) {
      k1_2<LastUpdateRecord> state = this.proxyState;
      // Throws whenever flag b is clear. When it is set, the call writes nothing, so id is never
      // changed here.
      if (!state.b) {
         throw android.support.v4.media.a_2.g(state.d, "Primary key field 'id' cannot be changed after object was created.");
      }
   }

   @Override
   public final String toString() {
      if (!g2_2.s5(this)) {
         return "Invalid object";
      } else {
         StringBuilder sb = new StringBuilder();
         // updateCount is labelled by its column name even though the value comes from
         // getRetryCount.
         sb.append("UserUpdateHistory = proxy[");
         sb.append("{id:");
         sb.append(this.getId());
         sb.append("}");
         sb.append(",");
         sb.append("{updateCount:");
         sb.append(this.getRetryCount());
         sb.append("}");
         sb.append(",");
         sb.append("{lastUpdateTime:");
         sb.append(this.getLastUpdateTime());
         sb.append("}");
         sb.append("]");
         return sb.toString();
      }
   }

   @Override
   public final void setLastUpdateTime(Date lastUpdateTime) {
      k1_2<LastUpdateRecord> state = this.proxyState;
      // With flag b set, the write is skipped when flag e is false, and otherwise goes through the
      // table at the row's N(). Null is rejected on both paths.
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         if (lastUpdateTime == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateTime' to null.");
         }

         row.f().B(this.columnInfo.lastUpdateTimeIndex, row.N(), lastUpdateTime);
      } else {
         state.d.b();
         if (lastUpdateTime == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdateTime' to null.");
         }

         this.proxyState.c.K(this.columnInfo.lastUpdateTimeIndex, lastUpdateTime);
      }
   }

   @Override
   public final void setRetryCount(int updateCount) {
      k1_2<LastUpdateRecord> state = this.proxyState;
      // No null check is needed for a primitive. On the table path E receives the int widened to
      // long.
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         row.f().E(this.columnInfo.updateCountIndex, row.N(), updateCount);
      } else {
         state.d.b();
         this.proxyState.c.p(this.columnInfo.updateCountIndex, updateCount);
      }
   }

   /**
    * The 3 given to super matches the three columns resolved here and declared in the static
    * block.
    */
   public static final class a_2 extends io.realm.internal.c_2 {
      public long idIndex;
      public long updateCountIndex;
      public long lastUpdateTimeIndex;

      public a_2(OsSchemaInfo schema) {
         super(3, true);
         OsObjectSchemaInfo objectSchema = schema.a("UserUpdateHistory");
         this.idIndex = this.a("id", "id", objectSchema);
         this.updateCountIndex = this.a("updateCount", "updateCount", objectSchema);
         this.lastUpdateTimeIndex = this.a("lastUpdateTime", "lastUpdateTime", objectSchema);
      }

      @Override
      public final void b(io.realm.internal.c_2 source, io.realm.internal.c_2 target) {
         u7_2.a_2 src = (u7_2.a_2) source;
         u7_2.a_2 dst = (u7_2.a_2) target;
         dst.idIndex = src.idIndex;
         dst.updateCountIndex = src.updateCountIndex;
         dst.lastUpdateTimeIndex = src.lastUpdateTimeIndex;
      }
   }
}
