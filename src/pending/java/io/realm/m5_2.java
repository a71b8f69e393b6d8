/*
 * Maps MedicalCheckupResult2 onto a row of the MedicalCheckupResult table, so that each getter and
 * setter reads or writes a column of the row held in proxyState. The column keys come from the
 * nested a_2 column info. An instance gets its realm, row and column info from the thread-local
 * object context when realm$injectObjectContext runs, and createFromRow fills and clears that
 * context around construction. Scalar properties go straight to the row, and the two list
 * properties are exposed as cached RealmList views. updateUsingSource rebuilds an existing
 * embedded target from a source object, and the static block declares the ten-property schema that
 * a_2 resolves by name.
 */
package io.realm;

import app.checkup.model.InfantDentalCheckup2;
import app.checkup.model.InfantMedicalCheckup2;
import app.checkup.model.MedicalCheckupResult2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

public final class m5_2 extends MedicalCheckupResult2 implements RealmObjectProxy {
   /**
    * Holds the realm, row and flags copied in by realm$injectObjectContext; it is null until that
    * method runs, and every accessor dereferences it.
    */
   public ProxyState<MedicalCheckupResult2> proxyState;
   /**
    * A RealmList view over the infantMedicalCheckups column, built on the first getter call and
    * reused after that; the setter changes the underlying OsList, not this field.
    */
   public RealmList<InfantMedicalCheckup2> infantMedicalCheckupsList;
   /**
    * The same cached view for the infantDentalCheckups column.
    */
   public RealmList<InfantDentalCheckup2> infantDentalCheckupsList;
   /**
    * Column keys for this table, taken from the object context; every accessor indexes the row
    * through them.
    */
   public m5_2.a_2 columnInfo;
   public static final OsObjectSchemaInfo SCHEMA_INFO;

   public m5_2() {
      // The body uses proxyState, so the context must already have been injected when it runs;
      // createFromRow sets the thread-local context before calling this constructor.
      this.proxyState.setConstructionFinished();
   }

   public void realm$injectObjectContext() {
      // Injecting only while proxyState is null makes repeat calls no-ops, so a second call cannot
      // swap the row or realm of a live object.
      if (this.proxyState == null) {
         // Reads the per-thread context that createFromRow fills just before construction and
         // clears just after.
         BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
         this.columnInfo = (a_2)context.c;
         this.proxyState = new ProxyState<>(this);
         // Copies the context values into proxyState (a to d, b to c, d to e, e to f); later code
         // uses d as the realm and c as the row.
         this.proxyState.d = context.a;
         this.proxyState.c = context.b;
         this.proxyState.e = context.d;
         this.proxyState.f = context.e;
      }

   }

   public String getType() {
      // Checks the realm before reading; the string comes back as stored, with no null test, since
      // the setter never stores null.
      this.proxyState.d.checkIfValid();
      return this.proxyState.c.getString(this.columnInfo.typeIndex);
   }

   public void setType(String value) {
      // When proxyState.b is set, the write is skipped unless proxyState.e is also set, and
      // otherwise it goes through the row's Table by object key; when it is not set, the realm is
      // checked first and the row setter is used.
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         Row row = this.proxyState.c;
         // Null is rejected before any write in both branches, so a failed call leaves the column
         // unchanged.
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
         }

         // This branch writes through the Table with the row's object key and does not call
         // checkIfValid.
         row.getTable().G(this.columnInfo.typeIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.d.checkIfValid();
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
         }

         this.proxyState.c.setString(this.columnInfo.typeIndex, value);
      }

   }

   public String getCheckupType() {
      this.proxyState.d.checkIfValid();
      return this.proxyState.c.getString(this.columnInfo.checkupTypeIndex);
   }

   /**
    * Same two-branch pattern as setType, applied to the checkupType column.
    */
   public void setCheckupType(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         Row row = this.proxyState.c;
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'checkupType' to null.");
         }

         row.getTable().G(this.columnInfo.checkupTypeIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.d.checkIfValid();
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'checkupType' to null.");
         }

         this.proxyState.c.setString(this.columnInfo.checkupTypeIndex, value);
      }

   }

   public Date getCheckupDate() {
      this.proxyState.d.checkIfValid();
      // checkupDate is the only scalar column here that may hold null, so the getter tests isNull
      // first and returns null for an empty cell instead of reading a date.
      return this.proxyState.c.isNull(this.columnInfo.checkupDateIndex) ? null : this.proxyState.c.getDate(this.columnInfo.checkupDateIndex);
   }

   public void setCheckupDate(Date value) {
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         Row row = this.proxyState.c;
         // Here null clears the cell instead of throwing, which matches the null that
         // getCheckupDate can return.
         if (value == null) {
            row.getTable().F(this.columnInfo.checkupDateIndex, row.getObjectKey());
         } else {
            row.getTable().B(this.columnInfo.checkupDateIndex, row.getObjectKey(), value);
         }
      } else {
         this.proxyState.d.checkIfValid();
         if (value == null) {
            this.proxyState.c.setNull(this.columnInfo.checkupDateIndex);
         } else {
            this.proxyState.c.setDate(this.columnInfo.checkupDateIndex, value);
         }
      }

   }

   public String getOrganization() {
      this.proxyState.d.checkIfValid();
      return this.proxyState.c.getString(this.columnInfo.organizationIndex);
   }

   /**
    * Same pattern as setType; null is rejected for organization too.
    */
   public void setOrganization(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         Row row = this.proxyState.c;
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'organization' to null.");
         }

         row.getTable().G(this.columnInfo.organizationIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.d.checkIfValid();
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'organization' to null.");
         }

         this.proxyState.c.setString(this.columnInfo.organizationIndex, value);
      }

   }

   public String getOpinion() {
      this.proxyState.d.checkIfValid();
      return this.proxyState.c.getString(this.columnInfo.opinionIndex);
   }

   /**
    * Same pattern as setType, applied to the opinion column.
    */
   public void setOpinion(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         Row row = this.proxyState.c;
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'opinion' to null.");
         }

         row.getTable().G(this.columnInfo.opinionIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.d.checkIfValid();
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'opinion' to null.");
         }

         this.proxyState.c.setString(this.columnInfo.opinionIndex, value);
      }

   }

   public String getOriginalData() {
      this.proxyState.d.checkIfValid();
      return this.proxyState.c.getString(this.columnInfo.originalDataIndex);
   }

   /**
    * Same pattern as setType, applied to the originalData column.
    */
   public void setOriginalData(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         Row row = this.proxyState.c;
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'originalData' to null.");
         }

         row.getTable().G(this.columnInfo.originalDataIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.d.checkIfValid();
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'originalData' to null.");
         }

         this.proxyState.c.setString(this.columnInfo.originalDataIndex, value);
      }

   }

   public String getQuestionInfo() {
      this.proxyState.d.checkIfValid();
      return this.proxyState.c.getString(this.columnInfo.questionInfoIndex);
   }

   /**
    * Same pattern as setType, applied to the questionInfo column.
    */
   public void setQuestionInfo(String value) {
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         Row row = this.proxyState.c;
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'questionInfo' to null.");
         }

         row.getTable().G(this.columnInfo.questionInfoIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.d.checkIfValid();
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'questionInfo' to null.");
         }

         this.proxyState.c.setString(this.columnInfo.questionInfoIndex, value);
      }

   }

   public RealmList<InfantMedicalCheckup2> getInfantMedicalCheckups() {
      this.proxyState.d.checkIfValid();
      // Returns the cached view, so repeated calls hand back the same RealmList bound to this
      // row's OsList.
      if (this.infantMedicalCheckupsList != null) {
         return this.infantMedicalCheckupsList;
      } else {
         OsList osList = this.proxyState.c.getModelList(this.columnInfo.infantMedicalCheckupsIndex);
         this.infantMedicalCheckupsList = new RealmList<>(this.proxyState.d, osList, InfantMedicalCheckup2.class);
         return this.infantMedicalCheckupsList;
      }
   }

   public void setInfantMedicalCheckups(RealmList<InfantMedicalCheckup2> value) {
      // In the proxyState.b path the call does nothing unless proxyState.e is set and the property
      // name is absent from proxyState.f; if it goes on, control falls through to the shared write
      // code below.
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         if (this.proxyState.f.contains("infantMedicalCheckups")) {
            return;
         }

         // An unmanaged input list is rebuilt into a fresh RealmList, and each non-null item that
         // is not yet a proxy is passed through realm.l; managed lists, null lists and null items
         // pass through as they are.
         if (value != null && !value.isManaged()) {
            Realm realm = (Realm)this.proxyState.d;
            RealmList<InfantMedicalCheckup2> original = value;
            value = new RealmList<>();

            for (InfantMedicalCheckup2 item : original) {
               if (item != null && !(item instanceof RealmObjectProxy)) {
                  item = realm.l(item);
               }

               value.add(item);
            }
         }
      }

      this.proxyState.d.checkIfValid();
      OsList osList = this.proxyState.c.getModelList(this.columnInfo.infantMedicalCheckupsIndex);
      int objects;
      InfantMedicalCheckup2 linkedObject;
      // If the new list has the same length as the stored one, the OsList is not cleared and the
      // loop walks it index by index. Otherwise the OsList is emptied first, and a null value
      // leaves it empty. For example, stored 3 and new 3 take this branch; stored 3 and new 2
      // clear the list and refill it with 2.
      if (value != null && value.size() == osList.size()) {
         objects = value.size();

         // The body runs checkValidObject on each element before the step expression, which passes
         // that element's row, the OsList and the index twice to a helper whose result becomes the
         // next index.
         for(int i = 0; i < objects; i = android.support.v4.media.i_2.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
            linkedObject = value.get(i);
            this.proxyState.checkValidObject(linkedObject);
         }
      } else {
         osList.removeAll();
         if (value == null) {
            return;
         }

         objects = value.size();

         // Same loop shape after clearing, but the step uses a different helper that takes the
         // index once.
         for(int i = 0; i < objects; i = android.support.v4.media.b_2.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().c, osList, i, 1)) {
            linkedObject = value.get(i);
            this.proxyState.checkValidObject(linkedObject);
         }
      }
   }

   /**
    * Same lazy, cached view as getInfantMedicalCheckups, over the dental list column.
    */
   public RealmList<InfantDentalCheckup2> getInfantDentalCheckups() {
      this.proxyState.d.checkIfValid();
      if (this.infantDentalCheckupsList != null) {
         return this.infantDentalCheckupsList;
      } else {
         OsList osList = this.proxyState.c.getModelList(this.columnInfo.infantDentalCheckupsIndex);
         this.infantDentalCheckupsList = new RealmList<>(this.proxyState.d, osList, InfantDentalCheckup2.class);
         return this.infantDentalCheckupsList;
      }
   }

   /**
    * Mirrors setInfantMedicalCheckups for the dental list, including the early return when the
    * name is in proxyState.f and the same-length and cleared-list branches.
    */
   public void setInfantDentalCheckups(RealmList<InfantDentalCheckup2> value) {
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         if (this.proxyState.f.contains("infantDentalCheckups")) {
            return;
         }

         if (value != null && !value.isManaged()) {
            Realm realm = (Realm)this.proxyState.d;
            RealmList<InfantDentalCheckup2> original = value;
            value = new RealmList<>();

            for (InfantDentalCheckup2 item : original) {
               if (item != null && !(item instanceof RealmObjectProxy)) {
                  item = realm.l(item);
               }

               value.add(item);
            }
         }
      }

      this.proxyState.d.checkIfValid();
      OsList osList = this.proxyState.c.getModelList(this.columnInfo.infantDentalCheckupsIndex);
      int objects;
      InfantDentalCheckup2 linkedObject;
      if (value != null && value.size() == osList.size()) {
         objects = value.size();

         for(int i = 0; i < objects; i = android.support.v4.media.i_2.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().c, osList, i, i, 1)) {
            linkedObject = value.get(i);
            this.proxyState.checkValidObject(linkedObject);
         }
      } else {
         osList.removeAll();
         if (value == null) {
            return;
         }

         objects = value.size();

         for(int i = 0; i < objects; i = android.support.v4.media.b_2.b(((RealmObjectProxy)linkedObject).realmGet$proxyState().c, osList, i, 1)) {
            linkedObject = value.get(i);
            this.proxyState.checkValidObject(linkedObject);
         }
      }
   }

   public Date getTimestamp() {
      this.proxyState.d.checkIfValid();
      // Reads the date with no isNull test; the setter rejects null for this column.
      return this.proxyState.c.getDate(this.columnInfo.timestampIndex);
   }

   /**
    * Same two-branch pattern as setType, using the date writers; null is rejected for timestamp.
    */
   public void setTimestamp(Date value) {
      if (this.proxyState.b) {
         if (!this.proxyState.e) {
            return;
         }

         Row row = this.proxyState.c;
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
         }

         row.getTable().B(this.columnInfo.timestampIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.d.checkIfValid();
         if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
         }

         this.proxyState.c.setDate(this.columnInfo.timestampIndex, value);
      }

   }

   public ProxyState<?> realmGet$proxyState() {
      return this.proxyState;
   }

   /**
    * Combines the realm path, table name and object key in the usual 17/31 scheme, so proxies for
    * the same row in the same file hash alike. The key is folded to 32 bits by XOR with its upper
    * half: key 5 gives 5, and key 4294967296 gives 1.
    */
   public int hashCode() {
      String realmName = this.proxyState.d.configuration.c;
      String tableName = this.proxyState.c.getTable().getName();
      long rowIndex = this.proxyState.c.getObjectKey();
      int result = 17;
      // A null path or table name contributes 0 instead of throwing.
      result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
      result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
      result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
      return result;
   }

   /**
    * Equality here is row identity: same concrete class, same realm path (both null also matches),
    * same frozen state, same version ID, same table name and same object key. hashCode ignores
    * frozen state and version, so equal objects still hash alike.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && m5_2.class == o.getClass()) {
         m5_2 aMedicalCheckupResult = (m5_2)o;
         BaseRealm realm = this.proxyState.d;
         BaseRealm otherRealm = aMedicalCheckupResult.proxyState.d;
         String path = realm.configuration.c;
         String otherPath = otherRealm.configuration.c;
         if (path != null) {
            if (!path.equals(otherPath)) {
               return false;
            }
         } else if (otherPath != null) {
            return false;
         }

         // A frozen proxy and a live proxy of the same row compare unequal.
         if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
         }

         // Proxies from realms at different version IDs compare unequal even when they point at
         // the same row.
         if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
         }

         String tableName = this.proxyState.c.getTable().getName();
         String otherTableName = aMedicalCheckupResult.proxyState.c.getTable().getName();
         if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
               return false;
            }
         } else if (otherTableName != null) {
            return false;
         }

         return this.proxyState.c.getObjectKey() == aMedicalCheckupResult.proxyState.c.getObjectKey();
      } else {
         return false;
      }
   }

   public static m5_2 createFromRow(BaseRealm realm, UncheckedRow row) {
      BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
      // Fills the thread-local context with the realm, the row and this class's column info, with
      // false and an empty list as the last two values, so that construction can inject them.
      objectContext.set(realm, row, realm.getSchema().getColumnInfo(MedicalCheckupResult2.class), false, Collections.emptyList());
      m5_2 obj = new m5_2();
      // Clears the context right after construction so that a later construction on this thread
      // cannot pick up this row.
      objectContext.clear();
      return obj;
   }

   // Copies the fields of source into the existing embedded object target.
   public static void updateUsingSource(Realm realm, MedicalCheckupResult2 source, MedicalCheckupResult2 target, HashMap cache, Set flags) {
      // Scalar fields go into an OsObjectBuilder on the MedicalCheckupResult2 table in schema
      // order, and the builder is applied to target only at the end, after both lists are handled.
      a_2 columnInfo = (a_2)realm.i.getColumnInfo(MedicalCheckupResult2.class);

      Table table = realm.A(MedicalCheckupResult2.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.typeIndex, source.getType());
      builder.addString(columnInfo.checkupTypeIndex, source.getCheckupType());
      builder.addDate(columnInfo.checkupDateIndex, source.getCheckupDate());
      builder.addString(columnInfo.organizationIndex, source.getOrganization());
      builder.addString(columnInfo.opinionIndex, source.getOpinion());
      builder.addString(columnInfo.originalDataIndex, source.getOriginalData());
      builder.addString(columnInfo.questionInfoIndex, source.getQuestionInfo());

      RealmList infantMedicalCheckups = source.getInfantMedicalCheckups();
      RealmList copiedList;
      int i;
      // For a non-null source list, each source item gets a row whose key comes from the target
      // list's objectList.n(); that row is wrapped by a5_2.createFromRow and filled by
      // a5_2.updateUsingSource.
      if (infantMedicalCheckups != null) {
         copiedList = new RealmList<>();
         OsList objectList = target.getInfantMedicalCheckups().getOsList();
         objectList.q();

         for(i = 0; i < infantMedicalCheckups.size(); ++i) {
            InfantMedicalCheckup2 item = (InfantMedicalCheckup2)infantMedicalCheckups.get(i);
            // The cache maps each source item to its copy. An item that is already mapped has a
            // second parent, which embedded objects do not allow, so the copy stops; the same item
            // listed twice throws on its second occurrence.
            if (cache.get(item) != null) {
               throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinfantMedicalCheckups.toString()");
            }

            long objectKey = objectList.n();
            UncheckedRow linkedRow = realm.A(InfantMedicalCheckup2.class).getUncheckedRow(objectKey);
            a5_2 linkedObject = a5_2.createFromRow(realm, linkedRow);
            cache.put(item, linkedObject);
            copiedList.add(linkedObject);
            // Each child gets its own empty HashMap and an empty flag set, so its nested duplicate
            // checks start fresh rather than sharing this cache.
            a5_2.updateUsingSource(realm, item, linkedObject, new HashMap<>(), Collections.EMPTY_SET);
         }
      } else {
         // A null source list passes only the column key to k0_2.h, and the target's list is left
         // alone.
         k0_2.h(builder, columnInfo.infantMedicalCheckupsIndex);
      }

      RealmList infantDentalCheckups = source.getInfantDentalCheckups();
      // Same procedure for the dental list, using u4_2 in place of a5_2 and the same one-parent
      // check.
      if (infantDentalCheckups != null) {
         copiedList = new RealmList<>();
         OsList objectList = target.getInfantDentalCheckups().getOsList();
         objectList.q();

         for(i = 0; i < infantDentalCheckups.size(); ++i) {
            InfantDentalCheckup2 item = (InfantDentalCheckup2)infantDentalCheckups.get(i);
            if (cache.get(item) != null) {
               throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheinfantDentalCheckups.toString()");
            }

            long objectKey = objectList.n();
            UncheckedRow linkedRow = realm.A(InfantDentalCheckup2.class).getUncheckedRow(objectKey);
            u4_2 linkedObject = u4_2.createFromRow(realm, linkedRow);
            cache.put(item, linkedObject);
            copiedList.add(linkedObject);
            u4_2.updateUsingSource(realm, item, linkedObject, new HashMap<>(), Collections.EMPTY_SET);
         }
      } else {
         k0_2.h(builder, columnInfo.infantDentalCheckupsIndex);
      }

      builder.addDate(columnInfo.timestampIndex, source.getTimestamp());
      // Timestamp is added last, and then updateExistingEmbeddedObject writes the collected values
      // into target.
      builder.updateExistingEmbeddedObject((RealmObjectProxy)target);
   }

   static {
      // Declares the MedicalCheckupResult schema with ten properties, a count that matches the ten
      // addColumnDetails calls in a_2 and its super(10, true).
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MedicalCheckupResult", true, 10, 0);
      RealmFieldType fieldType = RealmFieldType.STRING;
      builder.b("type", fieldType, false, true);
      builder.b("checkupType", fieldType, false, true);
      fieldType = RealmFieldType.DATE;
      // checkupDate is the only property whose last flag differs from the others; it is also the
      // only column whose setter accepts null, so keep the two in step when changing nullability.
      builder.b("checkupDate", fieldType, false, false);
      fieldType = RealmFieldType.STRING;
      builder.b("organization", fieldType, false, true);
      builder.b("opinion", fieldType, false, true);
      builder.b("originalData", fieldType, false, true);
      builder.b("questionInfo", fieldType, false, true);
      fieldType = RealmFieldType.LIST;
      // The two list properties name their target tables, InfantMedicalCheckup and
      // InfantDentalCheckup, as strings, so those names must match the linked schemas.
      builder.a("infantMedicalCheckups", fieldType, "InfantMedicalCheckup");
      builder.a("infantDentalCheckups", fieldType, "InfantDentalCheckup");
      builder.b("timestamp", RealmFieldType.DATE, false, true);
      SCHEMA_INFO = builder.build();
   }

   /**
    * Resolves each property's column key from the MedicalCheckupResult object schema by name;
    * accessors use only these keys at runtime, never the names.
    */
   public static final class a_2 extends ColumnInfo {
      public long typeIndex;
      public long checkupTypeIndex;
      public long checkupDateIndex;
      public long organizationIndex;
      public long opinionIndex;
      public long originalDataIndex;
      public long questionInfoIndex;
      public long infantMedicalCheckupsIndex;
      public long infantDentalCheckupsIndex;
      public long timestampIndex;

      public a_2(OsSchemaInfo schemaInfo) {
         super(10, true);
         OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedicalCheckupResult");
         this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
         this.checkupTypeIndex = this.addColumnDetails("checkupType", "checkupType", objectSchemaInfo);
         this.checkupDateIndex = this.addColumnDetails("checkupDate", "checkupDate", objectSchemaInfo);
         this.organizationIndex = this.addColumnDetails("organization", "organization", objectSchemaInfo);
         this.opinionIndex = this.addColumnDetails("opinion", "opinion", objectSchemaInfo);
         this.originalDataIndex = this.addColumnDetails("originalData", "originalData", objectSchemaInfo);
         this.questionInfoIndex = this.addColumnDetails("questionInfo", "questionInfo", objectSchemaInfo);
         this.infantMedicalCheckupsIndex = this.addColumnDetails("infantMedicalCheckups", "infantMedicalCheckups", objectSchemaInfo);
         this.infantDentalCheckupsIndex = this.addColumnDetails("infantDentalCheckups", "infantDentalCheckups", objectSchemaInfo);
         this.timestampIndex = this.addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
      }

      /**
       * Copies all ten keys from src to dst. Both must be a_2, or the casts throw
       * ClassCastException, and any new column field must be copied here too, or dst keeps a stale
       * key.
       */
      public final void copy(ColumnInfo src, ColumnInfo dst) {
         a_2 srcInfo = (a_2)src;
         a_2 dstInfo = (a_2)dst;
         dstInfo.typeIndex = srcInfo.typeIndex;
         dstInfo.checkupTypeIndex = srcInfo.checkupTypeIndex;
         dstInfo.checkupDateIndex = srcInfo.checkupDateIndex;
         dstInfo.organizationIndex = srcInfo.organizationIndex;
         dstInfo.opinionIndex = srcInfo.opinionIndex;
         dstInfo.originalDataIndex = srcInfo.originalDataIndex;
         dstInfo.questionInfoIndex = srcInfo.questionInfoIndex;
         dstInfo.infantMedicalCheckupsIndex = srcInfo.infantMedicalCheckupsIndex;
         dstInfo.infantDentalCheckupsIndex = srcInfo.infantDentalCheckupsIndex;
         dstInfo.timestampIndex = srcInfo.timestampIndex;
      }
   }
}
