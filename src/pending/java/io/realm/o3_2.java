/*
 * Maps a CreditCard onto rows of the FPCardAccount table. The nested column-info class resolves a
 * key for each of the 17 columns, the static block declares the schema the proxy expects, and the
 * realmGet$/realmSet$ overrides read and write the bound row through those keys rather than Java
 * fields. A proxy gets its realm, row and column info in realm$injectObjectContext, which reads
 * the context that copyOrUpdate fills just before each new o3_2() and releases just after.
 * copyOrUpdate either overwrites the row whose id matches or creates a new one, copying both
 * transaction lists through their own proxies and sharing one cache, so a source object already in
 * the cache is reused rather than copied again. hashCode and equals identify a proxy by realm
 * path, table name and row key.
 */
package io.realm;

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

import app.model.payment.ApprovedPayment;
import app.model.payment.ApprovedTransaction;
import app.model.payment.CreditCard;

// Managed proxy of CreditCard, backed by the "FPCardAccount" table.
public final class o3_2 extends CreditCard
    implements RealmObjectProxy {

  /**
   * Holds one resolved column key per persisted field of FPCardAccount; the getters, setters and
   * copyOrUpdate all look columns up through these keys, so a column added to the class needs a
   * field here, a line in the constructor, a line in b and a schema entry below.
   */
  public static final class FPCardAccountColumnInfo extends ColumnInfo {
    /**
     * Each key is resolved from the live schema in the constructor and may differ between files,
     * so it must be read from this object and never hard-coded.
     */
    public long idColKey;
    public long companyCodeColKey;
    public long companyNameColKey;
    public long cardIdColKey;
    public long cardNumberColKey;
    public long cardNameColKey;
    public long cardTypeColKey;
    public long isTrafficColKey;
    public long isStoreNumberAgreedColKey;
    public long isCashCardColKey;
    public long cardBrandColKey;
    public long annualFeeColKey;
    public long issueDateColKey;
    public long searchDateColKey;
    public long domesticTransactionsColKey;
    public long foreignTransactionsColKey;
    public long timestampColKey;

    /**
     * Looks up the FPCardAccount object schema once and resolves every column by name; the same
     * string is passed as both the Java name and the stored name because no field is renamed.
     */
    public FPCardAccountColumnInfo(OsSchemaInfo schemaInfo) {
      // 17 matches the number of key fields resolved below: fourteen scalar columns, two lists and
      // timestamp.
      super(17, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FPCardAccount");
      this.idColKey = a("id", "id", objectSchemaInfo);
      this.companyCodeColKey = a("companyCode", "companyCode", objectSchemaInfo);
      this.companyNameColKey = a("companyName", "companyName", objectSchemaInfo);
      this.cardIdColKey = a("cardId", "cardId", objectSchemaInfo);
      this.cardNumberColKey = a("cardNumber", "cardNumber", objectSchemaInfo);
      this.cardNameColKey = a("cardName", "cardName", objectSchemaInfo);
      this.cardTypeColKey = a("cardType", "cardType", objectSchemaInfo);
      this.isTrafficColKey = a("isTraffic", "isTraffic", objectSchemaInfo);
      this.isStoreNumberAgreedColKey = a("isStoreNumberAgreed", "isStoreNumberAgreed", objectSchemaInfo);
      this.isCashCardColKey = a("isCashCard", "isCashCard", objectSchemaInfo);
      this.cardBrandColKey = a("cardBrand", "cardBrand", objectSchemaInfo);
      this.annualFeeColKey = a("annualFee", "annualFee", objectSchemaInfo);
      this.issueDateColKey = a("issueDate", "issueDate", objectSchemaInfo);
      this.searchDateColKey = a("searchDate", "searchDate", objectSchemaInfo);
      this.domesticTransactionsColKey = a("domesticTransactions", "domesticTransactions", objectSchemaInfo);
      this.foreignTransactionsColKey = a("foreignTransactions", "foreignTransactions", objectSchemaInfo);
      this.timestampColKey = a("timestamp", "timestamp", objectSchemaInfo);
    }

    /**
     * Copies every key from src into dst field by field; both arguments are cast to this class, so
     * passing column info of another table fails with a ClassCastException.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final FPCardAccountColumnInfo src = (FPCardAccountColumnInfo) rawSrc;
      final FPCardAccountColumnInfo dst = (FPCardAccountColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.companyCodeColKey = src.companyCodeColKey;
      dst.companyNameColKey = src.companyNameColKey;
      dst.cardIdColKey = src.cardIdColKey;
      dst.cardNumberColKey = src.cardNumberColKey;
      dst.cardNameColKey = src.cardNameColKey;
      dst.cardTypeColKey = src.cardTypeColKey;
      dst.isTrafficColKey = src.isTrafficColKey;
      dst.isStoreNumberAgreedColKey = src.isStoreNumberAgreedColKey;
      dst.isCashCardColKey = src.isCashCardColKey;
      dst.cardBrandColKey = src.cardBrandColKey;
      dst.annualFeeColKey = src.annualFeeColKey;
      dst.issueDateColKey = src.issueDateColKey;
      dst.searchDateColKey = src.searchDateColKey;
      dst.domesticTransactionsColKey = src.domesticTransactionsColKey;
      dst.foreignTransactionsColKey = src.foreignTransactionsColKey;
      dst.timestampColKey = src.timestampColKey;
    }
  }

  /**
   * Built once in the static block and read-only afterwards; it describes the 17 properties this
   * proxy expects to find in the FPCardAccount table.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The count 17 equals the fifteen b calls plus the two a calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FPCardAccount", false, 17, 0);
    // id differs from every other column only in its third argument being true, and it is the one
    // field whose setter refuses changes.
    builder.b("id", RealmFieldType.STRING, true, true);
    // Every scalar column passes true as its last argument, and every String or Date setter in
    // this class rejects null to match.
    builder.b("companyCode", RealmFieldType.STRING, false, true);
    builder.b("companyName", RealmFieldType.STRING, false, true);
    builder.b("cardId", RealmFieldType.STRING, false, true);
    builder.b("cardNumber", RealmFieldType.STRING, false, true);
    builder.b("cardName", RealmFieldType.STRING, false, true);
    builder.b("cardType", RealmFieldType.STRING, false, true);
    builder.b("isTraffic", RealmFieldType.BOOLEAN, false, true);
    builder.b("isStoreNumberAgreed", RealmFieldType.BOOLEAN, false, true);
    builder.b("isCashCard", RealmFieldType.BOOLEAN, false, true);
    builder.b("cardBrand", RealmFieldType.STRING, false, true);
    builder.b("annualFee", RealmFieldType.DOUBLE, false, true);
    builder.b("issueDate", RealmFieldType.DATE, false, true);
    builder.b("searchDate", RealmFieldType.DATE, false, true);
    // The Java list holds ApprovedTransaction, but its rows live in the FPCardDomesticTransaction
    // table; likewise ApprovedPayment maps to FPCardForeignTransaction on the next line.
    builder.a("domesticTransactions", RealmFieldType.LIST, "FPCardDomesticTransaction");
    builder.a("foreignTransactions", RealmFieldType.LIST, "FPCardForeignTransaction");
    builder.b("timestamp", RealmFieldType.DATE, false, true);
    expectedObjectSchemaInfo = builder.c();
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$id() {
    // Every getter follows this shape: call b() on the proxy's realm, then read the column from
    // the bound row using the key held in columnInfo.
    proxyState.d.b();
    return (java.lang.String) proxyState.c.getString(columnInfo.idColKey);
  }

  @Override
  public final void realmSet$id(String value) {
    // When the flag proxyState.b is set the incoming id is dropped silently; in every other case
    // the call ends in an exception, so a stored id can never be rewritten through this setter.
    if (proxyState.b) {
      // default value of the primary key is always ignored.
      return;
    }
    // The exception is whatever the helper g returns for this realm and message; it is thrown
    // here, not inside the helper.
    throw android.support.v4.media.a_2.g(proxyState.d, "Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$companyCode() {
    proxyState.d.b();
    return (java.lang.String) proxyState.c.getString(columnInfo.companyCodeColKey);
  }

  @Override
  public final void realmSet$companyCode(String value) {
    // Shared by every String and Date setter: the branch for proxyState.b writes through the row's
    // table with the row's object key, while the other branch writes through the row itself.
    if (proxyState.b) {
      // With proxyState.e clear the value is discarded without error and the row keeps its old
      // content.
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      // The null check is repeated in both branches so a null never reaches the table, whichever
      // path is taken.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
      }
      row.getTable().G(columnInfo.companyCodeColKey, row.getObjectKey(), value);
      return;
    }

    // Called before the row write just as the getters call it before each read.
    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'companyCode' to null.");
    }
    proxyState.c.setString(columnInfo.companyCodeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$companyName() {
    proxyState.d.b();
    return (java.lang.String) proxyState.c.getString(columnInfo.companyNameColKey);
  }

  @Override
  public final void realmSet$companyName(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
      }
      row.getTable().G(columnInfo.companyNameColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'companyName' to null.");
    }
    proxyState.c.setString(columnInfo.companyNameColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$cardId() {
    proxyState.d.b();
    return (java.lang.String) proxyState.c.getString(columnInfo.cardIdColKey);
  }

  @Override
  public final void realmSet$cardId(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cardId' to null.");
      }
      row.getTable().G(columnInfo.cardIdColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cardId' to null.");
    }
    proxyState.c.setString(columnInfo.cardIdColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$cardNumber() {
    proxyState.d.b();
    return (java.lang.String) proxyState.c.getString(columnInfo.cardNumberColKey);
  }

  @Override
  public final void realmSet$cardNumber(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cardNumber' to null.");
      }
      row.getTable().G(columnInfo.cardNumberColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cardNumber' to null.");
    }
    proxyState.c.setString(columnInfo.cardNumberColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$cardName() {
    proxyState.d.b();
    return (java.lang.String) proxyState.c.getString(columnInfo.cardNameColKey);
  }

  @Override
  public final void realmSet$cardName(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cardName' to null.");
      }
      row.getTable().G(columnInfo.cardNameColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cardName' to null.");
    }
    proxyState.c.setString(columnInfo.cardNameColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$cardType() {
    proxyState.d.b();
    return (java.lang.String) proxyState.c.getString(columnInfo.cardTypeColKey);
  }

  @Override
  public final void realmSet$cardType(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cardType' to null.");
      }
      row.getTable().G(columnInfo.cardTypeColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cardType' to null.");
    }
    proxyState.c.setString(columnInfo.cardTypeColKey, value);
  }

  @Override
  public final boolean realmGet$isTraffic() {
    proxyState.d.b();
    return (boolean) proxyState.c.getBoolean(columnInfo.isTrafficColKey);
  }

  /**
   * Boolean and double setters follow the String pattern but skip the null check, since a
   * primitive cannot be null.
   */
  @Override
  public final void realmSet$isTraffic(boolean value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      row.getTable().A(columnInfo.isTrafficColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    proxyState.c.setBoolean(columnInfo.isTrafficColKey, value);
  }

  @Override
  public final boolean realmGet$isStoreNumberAgreed() {
    proxyState.d.b();
    return (boolean) proxyState.c.getBoolean(columnInfo.isStoreNumberAgreedColKey);
  }

  @Override
  public final void realmSet$isStoreNumberAgreed(boolean value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      row.getTable().A(columnInfo.isStoreNumberAgreedColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    proxyState.c.setBoolean(columnInfo.isStoreNumberAgreedColKey, value);
  }

  @Override
  public final boolean realmGet$isCashCard() {
    proxyState.d.b();
    return (boolean) proxyState.c.getBoolean(columnInfo.isCashCardColKey);
  }

  @Override
  public final void realmSet$isCashCard(boolean value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      row.getTable().A(columnInfo.isCashCardColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    proxyState.c.setBoolean(columnInfo.isCashCardColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final String realmGet$cardBrand() {
    proxyState.d.b();
    return (java.lang.String) proxyState.c.getString(columnInfo.cardBrandColKey);
  }

  @Override
  public final void realmSet$cardBrand(String value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cardBrand' to null.");
      }
      row.getTable().G(columnInfo.cardBrandColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cardBrand' to null.");
    }
    proxyState.c.setString(columnInfo.cardBrandColKey, value);
  }

  @Override
  public final double realmGet$annualFee() {
    proxyState.d.b();
    return proxyState.c.getDouble(columnInfo.annualFeeColKey);
  }

  @Override
  public final void realmSet$annualFee(double value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      // The double goes through the table's C call in the first branch and the row's setDouble in
      // the second, mirroring how A and G serve booleans and strings.
      row.getTable().C(columnInfo.annualFeeColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    proxyState.c.setDouble(columnInfo.annualFeeColKey, value);
  }

  @Override
  public final Date realmGet$issueDate() {
    proxyState.d.b();
    return (Date) proxyState.c.getDate(columnInfo.issueDateColKey);
  }

  @Override
  public final void realmSet$issueDate(Date value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
      }
      // Dates use the table's B call in the first branch; the same shape serves searchDate and
      // timestamp below.
      row.getTable().B(columnInfo.issueDateColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'issueDate' to null.");
    }
    proxyState.c.setDate(columnInfo.issueDateColKey, value);
  }

  @Override
  public final Date realmGet$searchDate() {
    proxyState.d.b();
    return (Date) proxyState.c.getDate(columnInfo.searchDateColKey);
  }

  @Override
  public final void realmSet$searchDate(Date value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
      }
      row.getTable().B(columnInfo.searchDateColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'searchDate' to null.");
    }
    proxyState.c.setDate(columnInfo.searchDateColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final RealmList<ApprovedTransaction> realmGet$domesticTransactions() {
    proxyState.d.b();
    // use the cached value if available
    if (domesticTransactionsRealmList != null) {
      return domesticTransactionsRealmList;
    } else {
      // The RealmList is built once over the row's model list and kept in
      // domesticTransactionsRealmList, so later calls return the same instance.
      OsList osList = proxyState.c.getModelList(columnInfo.domesticTransactionsColKey);
      domesticTransactionsRealmList = new RealmList<ApprovedTransaction>(proxyState.d, osList, ApprovedTransaction.class);
      return domesticTransactionsRealmList;
    }
  }

  /**
   * Replaces the row's list of linked transactions with the contents of value; an existing row
   * list is reused rather than replaced.
   */
  @Override
  public final void realmSet$domesticTransactions(RealmList<ApprovedTransaction> value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      // A field whose name appears in proxyState.f is left untouched when proxyState.b is set.
      if (proxyState.f.contains("domesticTransactions")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.J()) {
        Realm realm = (Realm) proxyState.d;
        RealmList<ApprovedTransaction> original = value;
        // A fresh list is built so the caller's list is not altered; null entries and existing
        // proxies are kept as is, and each remaining item is replaced by what realm.q returns for
        // it.
        value = new RealmList<ApprovedTransaction>();
        for (ApprovedTransaction item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.q(item));
          }
        }
      }
    }

    proxyState.d.b();
    OsList links = proxyState.c.getModelList(columnInfo.domesticTransactionsColKey);
    // Example: for a value of 3 items, if links.X() also gives 3, slots 0 to 2 are overwritten
    // with setRow; if it gives 5, links.J() is called and the 3 keys are appended with addRow.
    if (value != null && value.size() == links.X()) {
      // lists of equal length are updated element by element
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ApprovedTransaction linkedObject = value.get(i);
        // Each element is passed to proxyState.a and then cast to RealmObjectProxy, because only a
        // proxy exposes the row key that links stores.
        proxyState.a(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.getObjectKey());
      }
    } else {
      links.J();
      // A null value still reaches the J() call above and then returns without appending anything.
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ApprovedTransaction linkedObject = value.get(i);
        proxyState.a(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.getObjectKey());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public final RealmList<ApprovedPayment> realmGet$foreignTransactions() {
    proxyState.d.b();
    // use the cached value if available
    if (foreignTransactionsRealmList != null) {
      return foreignTransactionsRealmList;
    } else {
      // Cached in foreignTransactionsRealmList exactly as the domestic list is cached above.
      OsList osList = proxyState.c.getModelList(columnInfo.foreignTransactionsColKey);
      foreignTransactionsRealmList = new RealmList<ApprovedPayment>(proxyState.d, osList, ApprovedPayment.class);
      return foreignTransactionsRealmList;
    }
  }

  /**
   * Same flow as realmSet$domesticTransactions, applied to the ApprovedPayment list and its own
   * column key.
   */
  @Override
  public final void realmSet$foreignTransactions(RealmList<ApprovedPayment> value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      if (proxyState.f.contains("foreignTransactions")) {
        return;
      }
      // if the list contains unmanaged RealmObjects, convert them to managed.
      if (value != null && !value.J()) {
        Realm realm = (Realm) proxyState.d;
        RealmList<ApprovedPayment> original = value;
        value = new RealmList<ApprovedPayment>();
        for (ApprovedPayment item : original) {
          if (item == null || item instanceof RealmObjectProxy) {
            value.add(item);
          } else {
            value.add(realm.q(item));
          }
        }
      }
    }

    proxyState.d.b();
    OsList links = proxyState.c.getModelList(columnInfo.foreignTransactionsColKey);
    // Equal sizes mean overwrite in place with setRow; otherwise J() then addRow for each element,
    // as in the domestic setter.
    if (value != null && value.size() == links.X()) {
      // lists of equal length are updated element by element
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ApprovedPayment linkedObject = value.get(i);
        proxyState.a(linkedObject);
        links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().c.getObjectKey());
      }
    } else {
      links.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        ApprovedPayment linkedObject = value.get(i);
        proxyState.a(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().c.getObjectKey());
      }
    }
  }

  @Override
  public final Date realmGet$timestamp() {
    proxyState.d.b();
    return (Date) proxyState.c.getDate(columnInfo.timestampColKey);
  }

  /**
   * timestamp is written like the other Date columns, and null is rejected in either branch.
   */
  @Override
  public final void realmSet$timestamp(Date value) {
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }

      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
      }
      row.getTable().B(columnInfo.timestampColKey, row.getObjectKey(), value);
      return;
    }

    proxyState.d.b();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
    }
    proxyState.c.setDate(columnInfo.timestampColKey, value);
  }

  /**
   * Set from the object context in realm$injectObjectContext and used for every column lookup; the
   * getters assume it is already set.
   */
  public FPCardAccountColumnInfo columnInfo;
  /**
   * Carries the realm (d), the bound row (c) and the flags read by the setters; equals and
   * hashCode also read it directly.
   */
  public ProxyState<CreditCard> proxyState;
  /**
   * Lazily filled by realmGet$domesticTransactions; null means the wrapper has not been built yet.
   */
  public RealmList<ApprovedTransaction> domesticTransactionsRealmList;
  public RealmList<ApprovedPayment> foreignTransactionsRealmList;

  public o3_2() {
    proxyState.b();
  }

  @Override
  public final void realm$injectObjectContext() {
    // Returns early once proxyState is set, so the context is read at most once per instance and
    // later contexts cannot rebind it.
    if (proxyState != null) {
      return;
    }
    // The context read here is the one copyOrUpdate fills with b(...) right before new o3_2() and
    // releases with a() right after; creating a proxy outside that window would read whatever the
    // context then holds.
    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    this.columnInfo = (FPCardAccountColumnInfo) context.c;
    this.proxyState = new ProxyState<CreditCard>(this);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;
  }

  /**
   * Returns a proxy for object in realm; update selects whether a row with the same id is
   * overwritten, and cache maps each source object to its proxy for the whole copy, including
   * nested transactions.
   */
  @SuppressWarnings("cast")
  public static CreditCard copyOrUpdate(Realm realm, FPCardAccountColumnInfo columnInfo,
      CreditCard object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A proxy whose realm matches is returned unchanged so it is never copied onto itself.
    if (object instanceof RealmObjectProxy && !RealmObject.r5(object)) {
      final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().d != null) {
        final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().d;
        // Realms are compared by their b fields before the paths are checked, so an object from
        // another thread is rejected even when the paths agree.
        if (otherRealm.b != realm.b) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // c.c is the string that equals() treats as the realm path; a proxy from another path
        // falls through and is copied like a plain object.
        if (otherRealm.c.c.equals(realm.c.c)) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
    // A source object already copied earlier in this call tree gets its existing proxy, which also
    // stops cycles between linked objects from recursing forever.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CreditCard) cachedRealmObject;
    }

    o3_2 realmObject = null;
    // canUpdate starts as the caller's flag and is cleared when no row matches, so an update
    // request for an unknown id creates a new row instead.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.A(CreditCard.class);
      long pkColumnIndex = columnInfo.idColKey;
      String value = object.realmGet$id();
      // The id read from object is passed to the table's g call and the result is compared with
      // Table.NO_MATCH.
      long rowIndex = table.g(pkColumnIndex, value);
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The context is filled with the found row and this class's column info just long enough
          // for the constructor to bind the new proxy to it.
          objectContext.b(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new o3_2();
          // The proxy is cached before any list is copied, so a nested transaction that refers
          // back to this card resolves to it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          // The finally block releases the context even if the constructor throws, so a failed
          // proxy does not leave it filled for the next one.
          objectContext.a();
        }
      }
    }

    if (canUpdate) {
      // overwrite the existing row, including both lists
      Table table = realm.A(CreditCard.class);
      // In the update branch all scalar columns and both lists are handed to one builder, so the
      // found row is written from a single builder.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.idColKey, object.realmGet$id());
      builder.t(columnInfo.companyCodeColKey, object.realmGet$companyCode());
      builder.t(columnInfo.companyNameColKey, object.realmGet$companyName());
      builder.t(columnInfo.cardIdColKey, object.realmGet$cardId());
      builder.t(columnInfo.cardNumberColKey, object.realmGet$cardNumber());
      builder.t(columnInfo.cardNameColKey, object.realmGet$cardName());
      builder.t(columnInfo.cardTypeColKey, object.realmGet$cardType());
      builder.c(object.realmGet$isTraffic(), columnInfo.isTrafficColKey);
      builder.c(object.realmGet$isStoreNumberAgreed(), columnInfo.isStoreNumberAgreedColKey);
      builder.c(object.realmGet$isCashCard(), columnInfo.isCashCardColKey);
      builder.t(columnInfo.cardBrandColKey, object.realmGet$cardBrand());
      builder.e(columnInfo.annualFeeColKey, object.realmGet$annualFee());
      builder.d(columnInfo.issueDateColKey, object.realmGet$issueDate());
      builder.d(columnInfo.searchDateColKey, object.realmGet$searchDate());

      RealmList<ApprovedTransaction> domesticTransactionsList = object.realmGet$domesticTransactions();
      if (domesticTransactionsList != null) {
        RealmList<ApprovedTransaction> domesticTransactionsManagedCopy = new RealmList<ApprovedTransaction>();
        for (int i = 0; i < domesticTransactionsList.size(); i++) {
          ApprovedTransaction domesticTransactionsItem = domesticTransactionsList.get(i);
          // Each list item is taken from the cache if already copied; otherwise it is copied
          // through its own proxy class with update set to true, which here equals the caller's
          // flag since this branch needs it.
          ApprovedTransaction cacheitem = (ApprovedTransaction) cache.get(domesticTransactionsItem);
          if (cacheitem != null) {
            domesticTransactionsManagedCopy.add(cacheitem);
          } else {
            domesticTransactionsManagedCopy.add(u3_2.copyOrUpdate(realm, (io.realm.FPCardDomesticTransactionColumnInfo) realm.i.d(ApprovedTransaction.class), domesticTransactionsItem, true, cache, flags));
          }
        }
        builder.q(columnInfo.domesticTransactionsColKey, domesticTransactionsManagedCopy);
      } else {
        // A null source list is handed to k0_2.h with the list's column key instead of being
        // skipped.
        k0_2.h(builder, columnInfo.domesticTransactionsColKey);
      }

      RealmList<ApprovedPayment> foreignTransactionsList = object.realmGet$foreignTransactions();
      if (foreignTransactionsList != null) {
        RealmList<ApprovedPayment> foreignTransactionsManagedCopy = new RealmList<ApprovedPayment>();
        for (int i = 0; i < foreignTransactionsList.size(); i++) {
          ApprovedPayment foreignTransactionsItem = foreignTransactionsList.get(i);
          ApprovedPayment cacheitem = (ApprovedPayment) cache.get(foreignTransactionsItem);
          if (cacheitem != null) {
            foreignTransactionsManagedCopy.add(cacheitem);
          } else {
            foreignTransactionsManagedCopy.add(w3_2.copyOrUpdate(realm, (io.realm.FPCardForeignTransactionColumnInfo) realm.i.d(ApprovedPayment.class), foreignTransactionsItem, true, cache, flags));
          }
        }
        builder.q(columnInfo.foreignTransactionsColKey, foreignTransactionsManagedCopy);
      } else {
        k0_2.h(builder, columnInfo.foreignTransactionsColKey);
      }
      builder.d(columnInfo.timestampColKey, object.realmGet$timestamp());
      // B is called only after every column, timestamp included, has been given to the builder.
      builder.B();
      // The proxy bound in the lookup above is returned; it was created before the write and reads
      // the row directly.
      return realmObject;
    } else {
      // Nothing was cached for object on the path to this branch, so this check normally finds
      // nothing and a new row follows.
      RealmObjectProxy parentProxy = cache.get(object);
      if (parentProxy != null) {
        return (CreditCard) parentProxy;
      }
      // create a new row, then fill the lists through the new proxy
      Table table = realm.A(CreditCard.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.t(columnInfo.idColKey, object.realmGet$id());
      builder.t(columnInfo.companyCodeColKey, object.realmGet$companyCode());
      builder.t(columnInfo.companyNameColKey, object.realmGet$companyName());
      builder.t(columnInfo.cardIdColKey, object.realmGet$cardId());
      builder.t(columnInfo.cardNumberColKey, object.realmGet$cardNumber());
      builder.t(columnInfo.cardNameColKey, object.realmGet$cardName());
      builder.t(columnInfo.cardTypeColKey, object.realmGet$cardType());
      builder.c(object.realmGet$isTraffic(), columnInfo.isTrafficColKey);
      builder.c(object.realmGet$isStoreNumberAgreed(), columnInfo.isStoreNumberAgreedColKey);
      builder.c(object.realmGet$isCashCard(), columnInfo.isCashCardColKey);
      builder.t(columnInfo.cardBrandColKey, object.realmGet$cardBrand());
      builder.e(columnInfo.annualFeeColKey, object.realmGet$annualFee());
      builder.d(columnInfo.issueDateColKey, object.realmGet$issueDate());
      builder.d(columnInfo.searchDateColKey, object.realmGet$searchDate());
      builder.d(columnInfo.timestampColKey, object.realmGet$timestamp());
      // Only scalar columns go into the builder here; x() returns the new row, and the lists are
      // filled afterwards through the proxy.
      UncheckedRow row = builder.x();

      final BaseRealm.RealmObjectContext newObjectContext = BaseRealm.h.get();
      // The column info passed here comes from realm.i for CreditCard, not from the columnInfo
      // argument.
      newObjectContext.b(realm, row, realm.i.d(CreditCard.class), false, Collections.<String> emptyList());
      o3_2 managedCopy = new o3_2();
      newObjectContext.a();
      // Cached before the lists are copied so that nested copies referring back to this card reuse
      // the proxy instead of creating a second row.
      cache.put(object, managedCopy);

      RealmList<ApprovedTransaction> domesticTransactionsList = object.realmGet$domesticTransactions();
      if (domesticTransactionsList != null) {
        // The managed list comes from the new proxy's getter and is cleared before items are
        // added, so it ends with exactly the source items in order.
        RealmList<ApprovedTransaction> domesticTransactionsManagedList = managedCopy.realmGet$domesticTransactions();
        domesticTransactionsManagedList.clear();
        for (int i = 0; i < domesticTransactionsList.size(); i++) {
          ApprovedTransaction domesticTransactionsItem = domesticTransactionsList.get(i);
          ApprovedTransaction cacheitem = (ApprovedTransaction) cache.get(domesticTransactionsItem);
          if (cacheitem != null) {
            domesticTransactionsManagedList.add(cacheitem);
          } else {
            // Unlike the update branch, items here are copied with the caller's update flag, so
            // nested transactions are overwritten only when the card copy was asked to update.
            domesticTransactionsManagedList.add(u3_2.copyOrUpdate(realm, (io.realm.FPCardDomesticTransactionColumnInfo) realm.i.d(ApprovedTransaction.class), domesticTransactionsItem, update, cache, flags));
          }
        }
      }

      RealmList<ApprovedPayment> foreignTransactionsList = object.realmGet$foreignTransactions();
      if (foreignTransactionsList != null) {
        RealmList<ApprovedPayment> foreignTransactionsManagedList = managedCopy.realmGet$foreignTransactions();
        foreignTransactionsManagedList.clear();
        for (int i = 0; i < foreignTransactionsList.size(); i++) {
          ApprovedPayment foreignTransactionsItem = foreignTransactionsList.get(i);
          ApprovedPayment cacheitem = (ApprovedPayment) cache.get(foreignTransactionsItem);
          if (cacheitem != null) {
            foreignTransactionsManagedList.add(cacheitem);
          } else {
            foreignTransactionsManagedList.add(w3_2.copyOrUpdate(realm, (io.realm.FPCardForeignTransactionColumnInfo) realm.i.d(ApprovedPayment.class), foreignTransactionsItem, update, cache, flags));
          }
        }
      }
      // For a null source list, the new row's list is left as created.
      return managedCopy;
    }
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Builds a one-line dump of every column; lists are shown only as their element count, for
   * example {domesticTransactions:RealmList<FPCardDomesticTransaction>[3]}.
   */
  @Override
  public final String toString() {
    // The "Invalid object" text is returned when RealmObject.s5 reports false, and then no column
    // is read.
    if (!RealmObject.s5(this)) {
      return "Invalid object";
    }
    return "FPCardAccount = proxy[{id:" + realmGet$id() + "},{companyCode:" + realmGet$companyCode()
        + "},{companyName:" + realmGet$companyName() + "},{cardId:" + realmGet$cardId()
        + "},{cardNumber:" + realmGet$cardNumber() + "},{cardName:" + realmGet$cardName()
        + "},{cardType:" + realmGet$cardType() + "},{isTraffic:" + realmGet$isTraffic()
        + "},{isStoreNumberAgreed:" + realmGet$isStoreNumberAgreed() + "},{isCashCard:" + realmGet$isCashCard()
        + "},{cardBrand:" + realmGet$cardBrand() + "},{annualFee:" + realmGet$annualFee()
        + "},{issueDate:" + realmGet$issueDate() + "},{searchDate:" + realmGet$searchDate()
        + "},{domesticTransactions:RealmList<FPCardDomesticTransaction>[" + realmGet$domesticTransactions().size()
        + "]},{foreignTransactions:RealmList<FPCardForeignTransaction>[" + realmGet$foreignTransactions().size()
        + "]},{timestamp:" + realmGet$timestamp() + "}]";
  }

  /**
   * Combines realm path, table name and object key; these are all inputs equals compares except
   * the g() result and the version, so objects equal under equals always share a hash.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.d.c.c;
    String tableName = proxyState.c.getTable().p();
    long rowIndex = proxyState.c.getObjectKey();

    // Standard 17/31 mixing: result becomes 31*17 + hash(path) = 527 + hash(path), then that times
    // 31 plus hash(table), and so on; a null name contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int by XOR-ing its high half into its low half; for a key of 5
    // the high half is 0, so 5 is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share class, realm path, g() result, version ID, table
   * name and object key.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // getClass is compared rather than instanceof, so a CreditCard that is not this proxy class is
    // never equal to it.
    if (getClass() != o.getClass()) return false;

    o3_2 aFPCardAccount = (o3_2) o;

    BaseRealm realm = proxyState.d;
    BaseRealm otherRealm = aFPCardAccount.proxyState.d;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.g() != otherRealm.g()) return false;
    // Proxies of the same row read at different versions compare unequal, even though their hash
    // codes match.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

    String tableName = proxyState.c.getTable().p();
    String otherTableName = aFPCardAccount.proxyState.c.getTable().p();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // The object key is compared last, after path, version and table agree, so equal keys in
    // different tables or realms do not count as equal.
    if (proxyState.c.getObjectKey() != aFPCardAccount.proxyState.c.getObjectKey()) return false;

    return true;
  }
}
