/*
 * Backs the TaggedItem model with a row of the 'KeywordEngine' table. The static schema declares
 * seven columns, including a list of 'Keyword' links, and a_2 resolves each index by column name.
 * After realm$injectObjectContext copies the context into proxyState and columnInfo, each getter
 * reads the row. Each setter either writes through the table or writes the row directly, depending
 * on proxyState.b. The keywords list is wrapped once and kept in keywordsRealmList, while
 * setKeywords copies unmanaged items into the Realm before linking them.
 */
package io.realm;

import app.model2.ItemRecord;
import app.model2.TaggedItem;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Date;

public final class s6_2 extends TaggedItem
  implements RealmObjectProxy {
  /**
   * Each index field maps to the column named in its a(...) call, and several Java names differ
   * from the column names. rankIndex is 'priority', pinnedIndex is 'isConnected' and archivedIndex
   * is 'isAuthenticated', so follow the strings when adding or renaming columns.
   */
  public static final class a_2 extends ColumnInfo {
    public long typeIndex;
    public long nameIndex;
    public long rankIndex;
    public long pinnedIndex;
    public long archivedIndex;
    public long keywordsIndex;
    public long timestampIndex;

    public a_2(OsSchemaInfo schemaInfo) {
      super(7, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("KeywordEngine");
      this.typeIndex = a("keywordType", "keywordType", objectSchemaInfo);
      this.nameIndex = a("name", "name", objectSchemaInfo);
      this.rankIndex = a("priority", "priority", objectSchemaInfo);
      this.pinnedIndex = a("isConnected", "isConnected", objectSchemaInfo);
      this.archivedIndex = a("isAuthenticated", "isAuthenticated", objectSchemaInfo);
      this.keywordsIndex = a("keywords", "keywords", objectSchemaInfo);
      this.timestampIndex = a("timestamp", "timestamp", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 scr = (a_2) src;
      final a_2 dest = (a_2) dst;
      dest.typeIndex = scr.typeIndex;
      dest.nameIndex = scr.nameIndex;
      dest.rankIndex = scr.rankIndex;
      dest.pinnedIndex = scr.pinnedIndex;
      dest.archivedIndex = scr.archivedIndex;
      dest.keywordsIndex = scr.keywordsIndex;
      dest.timestampIndex = scr.timestampIndex;
    }
  }

  public static final OsObjectSchemaInfo schemaInfo;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "KeywordEngine", false, 7, 0);

    // keywordType and priority share INTEGER; only keywordType gets true in the third argument,
    // and it is the column named in setRank's message.
    RealmFieldType integerType = RealmFieldType.INTEGER;
    builder.b("keywordType", integerType, true, true);
    builder.b("name", RealmFieldType.STRING, false, true);
    builder.b("priority", integerType, false, true);
    builder.b("isConnected", RealmFieldType.BOOLEAN, false, true);
    builder.b("isAuthenticated", RealmFieldType.BOOLEAN, false, true);
    // keywords is added through builder.a rather than b, as a LIST column that links to the
    // 'Keyword' class.
    builder.a("keywords", RealmFieldType.LIST, "Keyword");
    builder.b("timestamp", RealmFieldType.DATE, false, true);

    schemaInfo = builder.c();
  }

  /**
   * Stays null until realm$injectObjectContext copies it from the context.
   */
  public a_2 columnInfo;

  /**
   * Null until realm$injectObjectContext; the null check there keeps the setup to one run per
   * instance.
   */
  public ProxyState<TaggedItem> proxyState;

  /**
   * Filled lazily by getKeywords and returned on every later call; setKeywords never replaces it.
   */
  public RealmList<ItemRecord> keywordsRealmList;

  public s6_2() {
    proxyState.b();
  }

  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
    columnInfo = (a_2) context.c;

    proxyState = new ProxyState<TaggedItem>(this);
    proxyState.d = context.a;
    proxyState.c = context.b;
    proxyState.e = context.d;
    proxyState.f = context.e;
  }

  @Override
  public int getKeywordType() {
    proxyState.d.b();
    return (int) proxyState.c.n(columnInfo.typeIndex);
  }

  @Override
  public void setRank(int value) {
    // The primary key may only be set while the object is still under construction.
    ProxyState<TaggedItem> proxyState = this.proxyState;
    if (!proxyState.b) {
      throw android.support.v4.media.a_2.g(proxyState.d,
          "Primary key field 'keywordType' cannot be changed after object was created.");
    }
  }

  @Override
  public String getName() {
    proxyState.d.b();
    return proxyState.c.H(columnInfo.nameIndex);
  }

  @Override
  public void setName(String value) {
    ProxyState<TaggedItem> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      row.f().G(columnInfo.nameIndex, row.N(), value);
    } else {
      proxyState.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      proxyState.c.e(columnInfo.nameIndex, value);
    }
  }

  @Override
  public int getPriority() {
    proxyState.d.b();
    return (int) proxyState.c.n(columnInfo.rankIndex);
  }

  @Override
  public void setLevel(int value) {
    ProxyState<TaggedItem> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      row.f().E(columnInfo.rankIndex, row.N(), value);
    } else {
      proxyState.d.b();
      proxyState.c.p(columnInfo.rankIndex, value);
    }
  }

  @Override
  public boolean isConnected() {
    proxyState.d.b();
    return proxyState.c.l(columnInfo.pinnedIndex);
  }

  @Override
  public void setPinned(boolean value) {
    ProxyState<TaggedItem> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      row.f().A(columnInfo.pinnedIndex, row.N(), value);
    } else {
      proxyState.d.b();
      proxyState.c.h(columnInfo.pinnedIndex, value);
    }
  }

  @Override
  public boolean isAuthenticated() {
    proxyState.d.b();
    return proxyState.c.l(columnInfo.archivedIndex);
  }

  @Override
  public void setArchived(boolean value) {
    ProxyState<TaggedItem> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      row.f().A(columnInfo.archivedIndex, row.N(), value);
    } else {
      proxyState.d.b();
      proxyState.c.h(columnInfo.archivedIndex, value);
    }
  }

  @Override
  public RealmList<ItemRecord> getKeywords() {
    proxyState.d.b();
    if (keywordsRealmList != null) {
      return keywordsRealmList;
    }
    OsList osList = proxyState.c.o(columnInfo.keywordsIndex);
    keywordsRealmList = new RealmList<ItemRecord>(proxyState.d, osList, ItemRecord.class);
    return keywordsRealmList;
  }

  @Override
  public void setKeywords(RealmList<ItemRecord> value) {
    ProxyState<TaggedItem> proxyState = this.proxyState;
    int objIndex;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      if (proxyState.f.contains("keywords")) {
        return;
      }
      if (value != null && !value.J()) {
        // Copy unmanaged elements into the Realm before linking them.
        final Realm realm = (Realm) this.proxyState.d;
        final RealmList<ItemRecord> original = value;
        value = new RealmList<ItemRecord>();
        // Keeps the caller's order. Each non-null item that is not yet a proxy is replaced by
        // realm.l(item); nulls and existing proxies are added unchanged.
        for (ItemRecord item : original) {
          if (item != null && !(item instanceof RealmObjectProxy)) {
            item = realm.l(item);
          }
          value.add(item);
        }
      }
    }
    proxyState.d.b();
    OsList osList = proxyState.c.o(columnInfo.keywordsIndex);
    // Equal sizes take the position-by-position branch; any other size, or null, clears the stored
    // list first. For example, 2 items given for a stored list of 5 clears it, then the loop
    // starts at index 0. Every element is passed to proxyState.a and cast to RealmObjectProxy, so
    // each must be a proxy at this point.
    if (value != null && value.size() == osList.X()) {
      objIndex = 0;
      for (int newSize = value.size(); objIndex < newSize; ) {
        ItemRecord linkedObject = value.get(objIndex);
        proxyState.a(linkedObject);
        objIndex = android.support.v4.media.i_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList,
            objIndex, objIndex, 1);
      }
    } else {
      osList.J();
      // A null value returns right after the clear, so passing null leaves the keywords list
      // empty.
      if (value == null) {
        return;
      }
      for (objIndex = 0; objIndex < value.size(); ) {
        ItemRecord linkedObject = value.get(objIndex);
        proxyState.a(linkedObject);
        objIndex = android.support.v4.media.b_2.b(((RealmObjectProxy) linkedObject).realmGet$proxyState().c, osList,
            objIndex, 1);
      }
    }
  }

  @Override
  public Date getTimestamp() {
    proxyState.d.b();
    return proxyState.c.q(columnInfo.timestampIndex);
  }

  @Override
  public void setTimestamp(Date value) {
    ProxyState<TaggedItem> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.e) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
      }
      row.f().B(columnInfo.timestampIndex, row.N(), value);
    } else {
      proxyState.d.b();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
      }
      proxyState.c.K(columnInfo.timestampIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String toString() {
    if (!g2_2.s5(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("KeywordEngine = proxy[");
    stringBuilder.append("{keywordType:");
    stringBuilder.append(getKeywordType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priority:");
    stringBuilder.append(getPriority());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isConnected:");
    stringBuilder.append(isConnected());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isAuthenticated:");
    stringBuilder.append(isAuthenticated());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{keywords:");
    stringBuilder.append("RealmList<Keyword>[").append(getKeywords().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestamp:");
    stringBuilder.append(getTimestamp());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.d.c.c;
    String tableName = proxyState.c.f().p();
    long rowIndex = proxyState.c.N();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (this.getClass() != o.getClass()) return false;

    s6_2 aKeywordEngine = (s6_2)o;

    BaseRealm realm = this.proxyState.d;
    BaseRealm otherRealm = aKeywordEngine.proxyState.d;
    String path = realm.c.c;
    String otherPath = otherRealm.c.c;
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    if (realm.g() != otherRealm.g()) {
      return false;
    }
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = this.proxyState.c.f().p();
    String otherTableName = aKeywordEngine.proxyState.c.f().p();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (this.proxyState.c.N() != aKeywordEngine.proxyState.c.N()) return false;

    return true;
  }
}
