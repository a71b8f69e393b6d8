/*
 * MedicalCheckup proxy with two scalar properties, checkupTarget and timestamp, read and written
 * through the Row in proxyState. Its three LIST properties, results, previews and references, are
 * exposed as RealmList views that each getter builds once and caches. copyOrUpdate returns
 * same-Realm proxies and cached copies as they are and otherwise inserts a new row. It then copies
 * each element of the three source lists into a row obtained from the copy's list through o().n(),
 * passing it to the m5_2, g5_2 and k5_2 classes, and rejects any element already recorded in the
 * map. Each list setter rewrites the stored list element by element when sizes match, and
 * otherwise calls J() on it and refills it. columnInfo and proxyState must be filled by
 * realm$injectObjectContext before the constructor or any accessor runs.
 */
package io.realm;

import checkup.MedicalCheckup;
import checkup.MedicalCheckupPreview;
import checkup.MedicalCheckupReference;
import checkup.MedicalCheckupResult;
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

public final class i5_2 extends MedicalCheckup implements RealmObjectProxy {

    /**
     * Built once by the static block near the end of the class; describes "MedicalCheckup" with
     * five properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public MedicalCheckupColumnInfo columnInfo;
    public ProxyState<MedicalCheckup> proxyState;
    /**
     * Each of these three caches stays null until its getter first runs, and from then on the
     * getter returns the same RealmList.
     */
    public RealmList<MedicalCheckupPreview> previewsList;
    public RealmList<MedicalCheckupReference> referencesList;
    public RealmList<MedicalCheckupResult> resultsList;

    /**
     * Resolves the five column keys of "MedicalCheckup". They are looked up in a different order
     * than the fields are declared, which has no effect since each lookup is by name.
     */
    public static final class MedicalCheckupColumnInfo extends ColumnInfo {

        public long checkupTargetIndex;
        public long previewsIndex;
        public long referencesIndex;
        public long resultsIndex;
        public long timestampIndex;

        public MedicalCheckupColumnInfo(OsSchemaInfo osschemainfo) {
            // The 5 equals the five keys resolved below and the 5 passed to the schema builder.
            super(5, true);
            OsObjectSchemaInfo osobjectschemainfo = osschemainfo.a("MedicalCheckup");
            checkupTargetIndex = a("checkupTarget", "checkupTarget", osobjectschemainfo);
            resultsIndex = a("results", "results", osobjectschemainfo);
            previewsIndex = a("previews", "previews", osobjectschemainfo);
            referencesIndex = a("references", "references", osobjectschemainfo);
            timestampIndex = a("timestamp", "timestamp", osobjectschemainfo);
        }

        @Override
        public final void b(ColumnInfo columninfo, ColumnInfo columninfo1) {
            MedicalCheckupColumnInfo medicalcheckupcolumninfo = (MedicalCheckupColumnInfo) columninfo;
            MedicalCheckupColumnInfo medicalcheckupcolumninfo1 = (MedicalCheckupColumnInfo) columninfo1;
            medicalcheckupcolumninfo1.checkupTargetIndex = medicalcheckupcolumninfo.checkupTargetIndex;
            medicalcheckupcolumninfo1.resultsIndex = medicalcheckupcolumninfo.resultsIndex;
            medicalcheckupcolumninfo1.previewsIndex = medicalcheckupcolumninfo.previewsIndex;
            medicalcheckupcolumninfo1.referencesIndex = medicalcheckupcolumninfo.referencesIndex;
            medicalcheckupcolumninfo1.timestampIndex = medicalcheckupcolumninfo.timestampIndex;
        }
    }

    /**
     * Needs proxyState set first by realm$injectObjectContext, or this call throws
     * NullPointerException.
     */
    public i5_2() {
        proxyState.b();
    }

    /**
     * There is no update flag. A checkup that is neither returned as-is nor found in hashmap is
     * always inserted as a new row. The builder writes only checkupTarget and timestamp, and the
     * three lists are filled afterwards.
     */
    public static MedicalCheckup copyOrUpdate(Realm realm, MedicalCheckupColumnInfo medicalcheckupcolumninfo, MedicalCheckup medicalcheckup, HashMap hashmap, Set set) {
        // Same-Realm proxies are returned unchanged and proxies from a Realm with a different b
        // value throw, by the same checks as the Medication copy.
        if (medicalcheckup instanceof RealmObjectProxy && !RealmObject.r5(medicalcheckup)) {
            RealmObjectProxy existingProxy = (RealmObjectProxy) medicalcheckup;
            if (existingProxy.realmGet$proxyState().d != null) {
                BaseRealm otherRealm = existingProxy.realmGet$proxyState().d;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return medicalcheckup;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.h;
        BaseRealm.RealmObjectContext unusedContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // A checkup copied earlier in this operation returns its cached proxy, so a source reached
        // twice maps to one row.
        RealmObjectProxy obj = (RealmObjectProxy) hashmap.get(medicalcheckup);
        if (obj != null) {
            return (MedicalCheckup) obj;
        }
        RealmObjectProxy cachedProxy = (RealmObjectProxy) hashmap.get(medicalcheckup);
        MedicalCheckup copy;
        if (cachedProxy != null) {
            copy = (MedicalCheckup) cachedProxy;
        } else {
            Table table = realm.A(MedicalCheckup.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);
            builder.t(medicalcheckupcolumninfo.checkupTargetIndex, medicalcheckup.getCheckupTarget());
            builder.d(medicalcheckupcolumninfo.timestampIndex, medicalcheckup.getTimestamp());
            // x() creates the row. The proxy is constructed between the context's b(...) and a()
            // calls, using column info from realm.i.d rather than the argument.
            UncheckedRow row = builder.x();
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
            objectContext.b(realm, row, realm.i.d(MedicalCheckup.class), false, Collections.emptyList());
            i5_2 newProxy = new i5_2();
            copy = newProxy;
            objectContext.a();
            // The checkup is recorded in hashmap before any of its lists are copied.
            hashmap.put(medicalcheckup, copy);

            // Embedded list elements are recreated as new embedded objects owned by the copy.
            RealmList<MedicalCheckupResult> results = medicalcheckup.getResults();
            // A null source list is skipped and leaves the copy's list as created. Otherwise the
            // copy's list is cleared, so it holds only the elements handled in this loop, in
            // source order.
            if (results != null) {
                RealmList<MedicalCheckupResult> copiedResults = newProxy.getResults();
                copiedResults.clear();
                for (int i = 0; i < results.size(); i++) {
                    MedicalCheckupResult result = results.get(i);
                    // Any element already in hashmap makes the copy fail, whether it was copied
                    // earlier in this loop or elsewhere in the same operation. For a list [r1,
                    // r1], the second r1 throws after the first was copied.
                    if ((MedicalCheckupResult) hashmap.get(result) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheresults.toString()");
                    }
                    // o().n() on the copy's list yields an object key. That key selects the row of
                    // the MedicalCheckupResult table, which is passed with realm to m5_2.D5 to get
                    // the element's proxy.
                    long objectKey = copiedResults.o().n();
                    m5_2 resultProxy = m5_2.D5(realm, realm.A(MedicalCheckupResult.class).r(objectKey));
                    // The element is recorded before E5 runs. E5 receives a new empty HashMap and
                    // an empty set, not the caller's hashmap and set.
                    hashmap.put(result, resultProxy);
                    m5_2.E5(realm, result, resultProxy, new HashMap<>(), Collections.EMPTY_SET);
                }
            }
            RealmList<MedicalCheckupPreview> previews = medicalcheckup.getPreviews();
            if (previews != null) {
                RealmList<MedicalCheckupPreview> copiedPreviews = newProxy.getPreviews();
                copiedPreviews.clear();
                for (int j = 0; j < previews.size(); j++) {
                    MedicalCheckupPreview preview = previews.get(j);
                    if ((MedicalCheckupPreview) hashmap.get(preview) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachepreviews.toString()");
                    }
                    // Previews follow the same steps as results: g5_2.W5 builds the proxy, and
                    // g5_2.X5 receives only realm, source, proxy and an empty set.
                    long objectKey = copiedPreviews.o().n();
                    g5_2 previewProxy = g5_2.W5(realm, realm.A(MedicalCheckupPreview.class).r(objectKey));
                    hashmap.put(preview, previewProxy);
                    new HashMap<>();
                    g5_2.X5(realm, preview, previewProxy, Collections.EMPTY_SET);
                }
            }
            RealmList<MedicalCheckupReference> references = medicalcheckup.getReferences();
            if (references != null) {
                RealmList<MedicalCheckupReference> copiedReferences = newProxy.getReferences();
                copiedReferences.clear();
                for (int k = 0; k < references.size(); k++) {
                    MedicalCheckupReference reference = references.get(k);
                    if ((MedicalCheckupReference) hashmap.get(reference) != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachereferences.toString()");
                    }
                    // References repeat the pattern through k5_2.R5 and k5_2.S5, again with an
                    // empty set and no map.
                    long objectKey = copiedReferences.o().n();
                    k5_2 referenceProxy = k5_2.R5(realm, realm.A(MedicalCheckupReference.class).r(objectKey));
                    hashmap.put(reference, referenceProxy);
                    new HashMap<>();
                    k5_2.S5(realm, reference, referenceProxy, Collections.EMPTY_SET);
                }
            }
        }
        return copy;
    }

    static {
        // The 5 equals the number of properties added below. results, previews and references are
        // LIST properties naming their element classes. checkupTarget and timestamp are added with
        // the same trailing flags as Medication's name and timestamp.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MedicalCheckup", false, 5, 0);
        builder.b("checkupTarget", RealmFieldType.STRING, false, true);
        RealmFieldType realmfieldtype = RealmFieldType.LIST;
        builder.a("results", realmfieldtype, "MedicalCheckupResult");
        builder.a("previews", realmfieldtype, "MedicalCheckupPreview");
        builder.a("references", realmfieldtype, "MedicalCheckupReference");
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        schemaInfo = builder.c();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final RealmList<MedicalCheckupPreview> getPreviews() {
        // The first call builds a RealmList over the OsList from o(previewsIndex) and caches it in
        // previewsList. Later calls still run the realm's b() check but return the same instance.
        proxyState.d.b();
        RealmList<MedicalCheckupPreview> realmlist = previewsList;
        if (realmlist != null) {
            return realmlist;
        }
        OsList oslist = proxyState.c.o(columnInfo.previewsIndex);
        previewsList = new RealmList<MedicalCheckupPreview>(proxyState.d, oslist, MedicalCheckupPreview.class);
        return previewsList;
    }

    @Override
    public final RealmList<MedicalCheckupReference> getReferences() {
        // Same caching as getPreviews, over the referencesIndex column and the referencesList
        // field.
        proxyState.d.b();
        RealmList<MedicalCheckupReference> realmlist = referencesList;
        if (realmlist != null) {
            return realmlist;
        }
        OsList oslist = proxyState.c.o(columnInfo.referencesIndex);
        referencesList = new RealmList<MedicalCheckupReference>(proxyState.d, oslist, MedicalCheckupReference.class);
        return referencesList;
    }

    @Override
    public final RealmList<MedicalCheckupResult> getResults() {
        // Same caching as getPreviews, over the resultsIndex column and the resultsList field.
        proxyState.d.b();
        RealmList<MedicalCheckupResult> realmlist = resultsList;
        if (realmlist != null) {
            return realmlist;
        }
        OsList oslist = proxyState.c.o(columnInfo.resultsIndex);
        resultsList = new RealmList<MedicalCheckupResult>(proxyState.d, oslist, MedicalCheckupResult.class);
        return resultsList;
    }

    @Override
    public final Date getTimestamp() {
        proxyState.d.b();
        return proxyState.c.q(columnInfo.timestampIndex);
    }

    @Override
    public final String getCheckupTarget() {
        proxyState.d.b();
        return proxyState.c.H(columnInfo.checkupTargetIndex);
    }

    /**
     * Follows the same path, g(), version ID, table name and row key comparison as the Medication
     * proxy.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || i5_2.class != o.getClass()) {
            return false;
        }
        i5_2 other = (i5_2) o;
        BaseRealm realm = proxyState.d;
        BaseRealm otherRealm = other.proxyState.d;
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
        String tableName = proxyState.c.f().p();
        String otherTableName = other.proxyState.c.f().p();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.c.N() == other.proxyState.c.N();
    }

    @Override
    public final int hashCode() {
        String path = proxyState.d.c.c;
        String tableName = proxyState.c.f().p();
        long rowIndex = proxyState.c.N();
        int i = 0;
        // With a null path and table name and row key 4294967297 (2^32 + 1), the fold gives
        // 4294967297 ^ 1 = 4294967296. That casts to int 0, so the hash is 506447.
        int hashCode = (527 + ((path != null) ? path.hashCode() : 0)) * 31;
        if (tableName != null)
            i = tableName.hashCode();
        return (hashCode + i) * 31 + (int) (rowIndex ^ rowIndex >>> 32);
    }

    @Override
    public final void realm$injectObjectContext() {
        // Fills proxyState only once; the three list caches are not touched here.
        if (proxyState != null)
            return;
        BaseRealm.RealmObjectContext realmthreadcontext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (MedicalCheckupColumnInfo) realmthreadcontext.c;
        ProxyState<MedicalCheckup> proxystate = new ProxyState(this);
        proxyState = proxystate;
        proxyState.d = realmthreadcontext.a;
        proxyState.c = realmthreadcontext.b;
        proxyState.e = realmthreadcontext.d;
        proxyState.f = realmthreadcontext.e;
    }

    @Override
    public final void setCheckupTarget(String s) {
        // Same two-mode write as the other scalar setters; null throws in both modes since
        // checkupTarget is non-nullable.
        if (!proxyState.b) {
            proxyState.d.b();
            if (s == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkupTarget' to null.");
            else
                proxyState.c.e(columnInfo.checkupTargetIndex, s);
            return;
        }
        if (proxyState.e) {
            Row row = proxyState.c;
            if (s == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkupTarget' to null.");
            else
                row.f().G(columnInfo.checkupTargetIndex, row.N(), s);
        }
    }

    /**
     * When proxyState.b is true, nothing is written unless proxyState.e is set and proxyState.f
     * lacks "previews". If realmlist.J() is false, the list is then rebuilt so that each element
     * that is not a proxy is replaced by the result of realm.l. Nulls and existing proxies are
     * kept as they are.
     */
    @Override
    public final void setPreviews(RealmList<MedicalCheckupPreview> realmlist) {
        if (proxyState.b) {
            if (!proxyState.e)
                return;
            if (proxyState.f.contains("previews"))
                return;
            // Unmanaged elements are copied into the Realm before being linked.
            if (realmlist != null && !realmlist.J()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<MedicalCheckupPreview> managedList = new RealmList<MedicalCheckupPreview>();
                for (MedicalCheckupPreview medicalcheckuppreview : realmlist) {
                    if (medicalcheckuppreview != null && !(medicalcheckuppreview instanceof RealmObjectProxy))
                        medicalcheckuppreview = realm.l(medicalcheckuppreview);
                    managedList.add(medicalcheckuppreview);
                }
                realmlist = managedList;
            }
        }
        // From here on both modes run the same steps, after the realm's b() check.
        proxyState.d.b();
        OsList oslist = proxyState.c.o(columnInfo.previewsIndex);
        // When the new list's size equals X() of the stored OsList, J() is not called. Each
        // element goes to proxyState.a, and the index advances by the value i_2.b returns for the
        // element's row, the OsList and the index. For example, 2 stored and 2 new previews take
        // this path, while 3 stored and 2 new take the other one.
        if (realmlist != null && realmlist.size() == oslist.X()) {
            int size = realmlist.size();
            MedicalCheckupPreview medicalcheckuppreview;
            // The update expression casts each element to RealmObjectProxy and reads its row, so
            // every element must be a proxy by this point.
            for (int i = 0; i < size; i = android.support.v4.media.i_2.b(((RealmObjectProxy) medicalcheckuppreview).realmGet$proxyState().c, oslist, i, i, 1)) {
                medicalcheckuppreview = realmlist.get(i);
                proxyState.a(medicalcheckuppreview);
            }
        } else {
            // Otherwise J() is called on the OsList first. A null argument returns right after it,
            // and a non-null list is walked with b_2.b advancing the index.
            oslist.J();
            if (realmlist == null)
                return;
            int size = realmlist.size();
            MedicalCheckupPreview medicalcheckuppreview;
            for (int i = 0; i < size; i = android.support.v4.media.b_2.b(((RealmObjectProxy) medicalcheckuppreview).realmGet$proxyState().c, oslist, i, 1)) {
                medicalcheckuppreview = realmlist.get(i);
                proxyState.a(medicalcheckuppreview);
            }
        }
    }

    /**
     * Same steps as setPreviews, with "references" checked in proxyState.f and referencesIndex as
     * the column.
     */
    @Override
    public final void setReferences(RealmList<MedicalCheckupReference> realmlist) {
        if (proxyState.b) {
            if (!proxyState.e)
                return;
            if (proxyState.f.contains("references"))
                return;
            // Unmanaged elements are copied into the Realm before being linked.
            if (realmlist != null && !realmlist.J()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<MedicalCheckupReference> managedList = new RealmList<MedicalCheckupReference>();
                for (MedicalCheckupReference medicalcheckupreference : realmlist) {
                    if (medicalcheckupreference != null && !(medicalcheckupreference instanceof RealmObjectProxy))
                        medicalcheckupreference = realm.l(medicalcheckupreference);
                    managedList.add(medicalcheckupreference);
                }
                realmlist = managedList;
            }
        }
        proxyState.d.b();
        OsList oslist = proxyState.c.o(columnInfo.referencesIndex);
        if (realmlist != null && realmlist.size() == oslist.X()) {
            int size = realmlist.size();
            MedicalCheckupReference medicalcheckupreference;
            for (int i = 0; i < size; i = android.support.v4.media.i_2.b(((RealmObjectProxy) medicalcheckupreference).realmGet$proxyState().c, oslist, i, i, 1)) {
                medicalcheckupreference = realmlist.get(i);
                proxyState.a(medicalcheckupreference);
            }
        } else {
            oslist.J();
            if (realmlist == null)
                return;
            int size = realmlist.size();
            MedicalCheckupReference medicalcheckupreference;
            for (int i = 0; i < size; i = android.support.v4.media.b_2.b(((RealmObjectProxy) medicalcheckupreference).realmGet$proxyState().c, oslist, i, 1)) {
                medicalcheckupreference = realmlist.get(i);
                proxyState.a(medicalcheckupreference);
            }
        }
    }

    /**
     * Same steps as setPreviews, with "results" checked in proxyState.f and resultsIndex as the
     * column.
     */
    @Override
    public final void setResults(RealmList<MedicalCheckupResult> realmlist) {
        if (proxyState.b) {
            if (!proxyState.e)
                return;
            if (proxyState.f.contains("results"))
                return;
            // Unmanaged elements are copied into the Realm before being linked.
            if (realmlist != null && !realmlist.J()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<MedicalCheckupResult> managedList = new RealmList<MedicalCheckupResult>();
                for (MedicalCheckupResult medicalcheckupresult : realmlist) {
                    if (medicalcheckupresult != null && !(medicalcheckupresult instanceof RealmObjectProxy))
                        medicalcheckupresult = realm.l(medicalcheckupresult);
                    managedList.add(medicalcheckupresult);
                }
                realmlist = managedList;
            }
        }
        proxyState.d.b();
        OsList oslist = proxyState.c.o(columnInfo.resultsIndex);
        if (realmlist != null && realmlist.size() == oslist.X()) {
            int size = realmlist.size();
            MedicalCheckupResult medicalcheckupresult;
            for (int i = 0; i < size; i = android.support.v4.media.i_2.b(((RealmObjectProxy) medicalcheckupresult).realmGet$proxyState().c, oslist, i, i, 1)) {
                medicalcheckupresult = realmlist.get(i);
                proxyState.a(medicalcheckupresult);
            }
        } else {
            oslist.J();
            if (realmlist == null)
                return;
            int size = realmlist.size();
            MedicalCheckupResult medicalcheckupresult;
            for (int i = 0; i < size; i = android.support.v4.media.b_2.b(((RealmObjectProxy) medicalcheckupresult).realmGet$proxyState().c, oslist, i, 1)) {
                medicalcheckupresult = realmlist.get(i);
                proxyState.a(medicalcheckupresult);
            }
        }
    }

    /**
     * Same two-mode write as setCheckupTarget; null throws in both modes since timestamp is
     * non-nullable.
     */
    @Override
    public final void setTimestamp(Date date) {
        if (!proxyState.b) {
            proxyState.d.b();
            if (date == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            else
                proxyState.c.K(columnInfo.timestampIndex, date);
            return;
        }
        if (proxyState.e) {
            Row row = proxyState.c;
            if (date == null)
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            else
                row.f().B(columnInfo.timestampIndex, row.N(), date);
        }
    }

}
