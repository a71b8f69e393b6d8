/*
 * Maps rows of the RecentExercise table onto ExerciseSchedule objects. The static block declares
 * the four-column schema. The nested column-info class resolves each column name to an index, and
 * the getters and setters read or write the bound row through those indices. copyOrUpdate turns a
 * source ExerciseSchedule into a managed proxy, either by overwriting the row that already has the
 * same exerciseCode or by inserting a new one. V2 takes each proxy's binding from the thread-local
 * context in io.realm.a_2.h, and copyOrUpdate calls b on that context before constructing a proxy
 * and a after it, so construction has to stay between those two calls.
 */
package io.realm;

import app.exercise.ExerciseSchedule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class u5_2 extends ExerciseSchedule implements io.realm.internal.n_2 {
   public static final OsObjectSchemaInfo schemaInfo;
   /**
    * Assigned only in V2, so every accessor that reads an index depends on V2 having run first.
    */
   public a_2 columnInfo;
   /**
    * Null until V2 runs. V2 returns early once this is set, so an object is bound at most once.
    */
   public k1_2<ExerciseSchedule> proxyState;

   static {
      // The boolean pairs line up with the setters below. exerciseCode is the only field passed
      // true in the third slot, and it is the one setExerciseCode refuses to change. date and
      // timestamp are passed true in the fourth slot, and their setters reject null.
      OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2("", "RecentExercise", false, 4, 0);
      schemaBuilder.b("exerciseCode", RealmFieldType.STRING, true, true);
      schemaBuilder.b("date", RealmFieldType.DATE, false, true);
      schemaBuilder.b("isVisible", RealmFieldType.BOOLEAN, false, true);
      schemaBuilder.b("timestamp", RealmFieldType.DATE, false, true);
      schemaInfo = schemaBuilder.c();
   }

   public u5_2() {
      this.proxyState.b();
   }

   // Returns a managed copy of the object; with update set, an existing row with the same exerciseCode is overwritten.
   public static ExerciseSchedule copyOrUpdate(l1_2 realm, a_2 columnInfo, ExerciseSchedule object, boolean update, HashMap cache, Set flags) {
      // When the source is already a proxy bound to an instance, a different b value raises the
      // exception below. An equal path string returns the object itself, with no copy made.
      if (object instanceof io.realm.internal.n_2 && !g2_2.r5(object)) {
         io.realm.internal.n_2 proxy = (io.realm.internal.n_2) object;
         if (proxy.E4().d != null) {
            io.realm.a_2 otherRealm = proxy.E4().d;
            if (otherRealm.b != realm.b) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            if (otherRealm.c.c.equals(realm.c.c)) {
               return object;
            }
         }
      }

      ThreadLocal objectContext = io.realm.a_2.h;
      io.realm.a_2.b_2 context = (io.realm.a_2.b_2) objectContext.get();
      // The map is keyed by source object. A source passed twice with the same map gets back the
      // first proxy instead of writing again.
      io.realm.internal.n_2 cached = (io.realm.internal.n_2) cache.get(object);
      if (cached != null) {
         return (ExerciseSchedule) cached;
      }

      ExerciseSchedule realmObject = null;
      // The lookup is by exerciseCode. table.g returns -1 when no row has that code, and update is
      // then cleared so control falls through to the insert path. Example: stored codes A and B,
      // source code C, result -1, and a new row is inserted.
      if (update) {
         Table table = realm.A(ExerciseSchedule.class);
         long rowIndex = table.g(columnInfo.exerciseCodeIndex, object.getExerciseCode());
         if (rowIndex == -1L) {
            update = false;
         } else {
            // a is called in finally so it runs even when b or the proxy construction throws.
            try {
               context.b(realm, table.r(rowIndex), columnInfo, false, Collections.emptyList());
               realmObject = new u5_2();
               // Stored before any field is written, so a later lookup of the same source in this
               // map returns this proxy.
               cache.put(object, realmObject);
            } finally {
               context.a();
            }
         }
      }

      // Reached only when a row with the same exerciseCode was found. All four columns, including
      // the unchanged key, are put on the builder from the source before B() is called. The proxy
      // returned is the one built above.
      if (update) {
         Table table = realm.A(ExerciseSchedule.class);
         OsObjectBuilder builder = new OsObjectBuilder(table, flags);
         builder.t(columnInfo.exerciseCodeIndex, object.getExerciseCode());
         builder.d(columnInfo.dateIndex, object.getDate());
         long isVisibleIndex = columnInfo.isVisibleIndex;
         // isVisible goes to c value-first, unlike the index-first t and d calls around it.
         builder.c(object.isVisible(), isVisibleIndex);
         builder.d(columnInfo.timestampIndex, object.getTimestamp());
         builder.B();
      } else {
         io.realm.internal.n_2 cachedCopy = (io.realm.internal.n_2) cache.get(object);
         if (cachedCopy != null) {
            realmObject = (ExerciseSchedule) cachedCopy;
         } else {
            Table table = realm.A(ExerciseSchedule.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.t(columnInfo.exerciseCodeIndex, object.getExerciseCode());
            builder.d(columnInfo.dateIndex, object.getDate());
            long isVisibleIndex = columnInfo.isVisibleIndex;
            builder.c(object.isVisible(), isVisibleIndex);
            builder.d(columnInfo.timestampIndex, object.getTimestamp());
            // x() yields the new row. The proxy is bound to it through the same b, construct, a
            // sequence, here taking column info from realm.i.d rather than the columnInfo
            // argument.
            UncheckedRow row = builder.x();
            io.realm.a_2.b_2 rowContext = (io.realm.a_2.b_2) objectContext.get();
            rowContext.b(realm, row, realm.i.d(ExerciseSchedule.class), false, Collections.emptyList());
            realmObject = new u5_2();
            rowContext.a();
            cache.put(object, realmObject);
         }
      }

      return realmObject;
   }

   @Override
   public final k1_2<?> E4() {
      return this.proxyState;
   }

   @Override
   public final boolean isVisible() {
      // Each getter calls b on the bound instance before reading the row at the index from
      // columnInfo.
      this.proxyState.d.b();
      return this.proxyState.c.l(this.columnInfo.isVisibleIndex);
   }

   @Override
   public final void V2() {
      if (this.proxyState != null) {
         return;
      }

      // Copies the five context values into a fresh state object. It gives a correct binding only
      // while the creating code has the context set.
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
   public final Date getTimestamp() {
      this.proxyState.d.b();
      return this.proxyState.c.q(this.columnInfo.timestampIndex);
   }

   @Override
   public final String getExerciseCode() {
      this.proxyState.d.b();
      return this.proxyState.c.H(this.columnInfo.exerciseCodeIndex);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality needs the same path string, the same g() result, the same version ID, the same
      // table name and the same N() value of the row. Field contents are never compared, so two
      // rows holding identical data are unequal.
      if (this == other) {
         return true;
      }

      if (other != null) {
         Class otherClass = other.getClass();
         if (u5_2.class == otherClass) {
            u5_2 otherProxy = (u5_2) other;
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
   public final Date getDate() {
      this.proxyState.d.b();
      return this.proxyState.c.q(this.columnInfo.dateIndex);
   }

   @Override
   public final int hashCode() {
      // Only path, table name and row are mixed in, all of which equals also checks, so equal
      // proxies always hash alike. Example: null path and table with row 5 give 527*31*31 + 5 =
      // 506452. The row's high and low 32 bits are XORed, so row 4294967297 folds to 0.
      k1_2<ExerciseSchedule> state = this.proxyState;
      String path = state.d.c.c;
      String tableName = state.c.f().p();
      long rowIndex = this.proxyState.c.N();
      return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
            + (int) (rowIndex >>> 32 ^ rowIndex);
   }

   @Override
   public final void setDate(Date date) {
      // With flag b set, the write is dropped if flag e is false, and otherwise goes through the
      // row's table at N(). Without b, the instance's b is called first and the row is written
      // directly. Null is rejected on both paths.
      k1_2<ExerciseSchedule> state = this.proxyState;
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         if (date == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
         }

         row.f().B(this.columnInfo.dateIndex, row.N(), date);
      } else {
         state.d.b();
         if (date == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
         }

         this.proxyState.c.K(this.columnInfo.dateIndex, date);
      }
   }

   @Override
   public final String toString() {
      // Returns the placeholder, without reading any column, when g2_2.s5 reports false. The
      // labels use the schema and column names, not the Java class name.
      if (!g2_2.s5(this)) {
         return "Invalid object";
      } else {
         StringBuilder sb = new StringBuilder();
         sb.append("RecentExercise = proxy[");
         sb.append("{exerciseCode:");
         sb.append(this.getExerciseCode());
         sb.append("}");
         sb.append(",");
         sb.append("{date:");
         sb.append(this.getDate());
         sb.append("}");
         sb.append(",");
         sb.append("{isVisible:");
         sb.append(this.isVisible());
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
   public final void setExerciseCode(String exerciseCode) {
      k1_2<ExerciseSchedule> state = this.proxyState;
      // Without flag b this always throws. With it, the call returns without writing, so the key
      // column never changes through this setter.
      if (!state.b) {
         throw android.support.v4.media.a_2.g(state.d, "Primary key field 'exerciseCode' cannot be changed after object was created.");
      }
   }

   @Override
   public final void setVisible(boolean visible) {
      k1_2<ExerciseSchedule> state = this.proxyState;
      // Same two-path pattern as setDate, with no null check because the value is a primitive.
      if (state.b) {
         if (!state.e) {
            return;
         }

         io.realm.internal.p_2 row = state.c;
         row.f().A(this.columnInfo.isVisibleIndex, row.N(), visible);
      } else {
         state.d.b();
         this.proxyState.c.h(this.columnInfo.isVisibleIndex, visible);
      }
   }

   @Override
   public final void setTimestamp(Date timestamp) {
      // Same pattern as setDate, applied to the timestamp column.
      k1_2<ExerciseSchedule> state = this.proxyState;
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

   /**
    * The 4 given to super matches the four columns resolved here and registered in the static
    * block. All three must change together when a column is added.
    */
   public static final class a_2 extends io.realm.internal.c_2 {
      public long exerciseCodeIndex;
      public long dateIndex;
      public long isVisibleIndex;
      public long timestampIndex;

      public a_2(OsSchemaInfo schema) {
         super(4, true);
         OsObjectSchemaInfo objectSchema = schema.a("RecentExercise");
         this.exerciseCodeIndex = this.a("exerciseCode", "exerciseCode", objectSchema);
         this.dateIndex = this.a("date", "date", objectSchema);
         this.isVisibleIndex = this.a("isVisible", "isVisible", objectSchema);
         this.timestampIndex = this.a("timestamp", "timestamp", objectSchema);
      }

      @Override
      public final void b(io.realm.internal.c_2 source, io.realm.internal.c_2 target) {
         u5_2.a_2 src = (u5_2.a_2) source;
         u5_2.a_2 dst = (u5_2.a_2) target;
         dst.exerciseCodeIndex = src.exerciseCodeIndex;
         dst.dateIndex = src.dateIndex;
         dst.isVisibleIndex = src.isVisibleIndex;
         dst.timestampIndex = src.timestampIndex;
      }
   }
}
