/*
 * Maps an InfantMedicalCheckup2 model object onto one stored row. Each getter checks that the
 * realm is valid and then reads a column of proxyState.row, using a column key held in
 * InfantMedicalCheckupColumnInfo. Each setter writes through the row, with a separate path while
 * the proxy is still under construction. newProxyInstance sets a per-thread object context, and
 * realm$injectObjectContext copies that context into proxyState before the constructor finishes.
 * updateEmbeddedObject copies an unmanaged checkup, including its three child lists, into an
 * existing managed one. equals and hashCode identify a proxy by the c value of its configuration,
 * its table and its object key.
 */
package io.realm;

import app.checkup.model.InfantHealthEducation2;
import app.checkup.model.InfantMedicalCheckup2;
import app.checkup.model.InfantPhysicalExamination2;
import app.checkup.model.InfantPhysicalOpinion2;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

/**
 * The schema built in the static block has 21 properties: 17 strings, 3 lists of linked objects
 * and 1 date. Every property has a getter and a setter override here, and each one goes through
 * proxyState.
 */
public final class a5_2 extends InfantMedicalCheckup2 implements RealmObjectProxy {
    /**
     * Built once by the static initializer. It describes the object schema this proxy expects
     * under the name "InfantMedicalCheckup".
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Assigned only in realm$injectObjectContext, from the context's columnInfo. Every accessor
     * reads its column key from here, so it must be set before any getter or setter runs.
     */
    public InfantMedicalCheckupColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue, excludeFields and construction flag that every
     * accessor consults. It is null until realm$injectObjectContext runs.
     */
    public ProxyState<InfantMedicalCheckup2> proxyState;
    /**
     * Lazily filled caches for the three list getters. Once set, each getter returns the same
     * RealmList instance on later calls.
     */
    public RealmList<InfantPhysicalExamination2> physicalExaminationsRealmList;
    public RealmList<InfantPhysicalOpinion2> physicalOpinionsRealmList;
    public RealmList<InfantHealthEducation2> healthEducationsRealmList;

    /**
     * Column keys for the 21 properties, one long per property. They are looked up by name from
     * the live schema, so a schema and this class must agree on every property name.
     */
    public static final class InfantMedicalCheckupColumnInfo extends ColumnInfo {
        public long documentTitleColKey;
        public long issueNumberColKey;
        public long typeColKey;
        public long checkupTargetColKey;
        public long residentIDColKey;
        public long physicalExaminationsColKey;
        public long physicalOpinionsColKey;
        public long sightQuestionnaireColKey;
        public long sightChartColKey;
        public long sightTestColKey;
        public long leftSightColKey;
        public long rightSightColKey;
        public long hearingQuestionnaireColKey;
        public long healthEducationsColKey;
        public long developmentEvaluationNameColKey;
        public long developmentEvaluationResultColKey;
        public long totalJudgementColKey;
        public long nursingSymbolColKey;
        public long doctorColKey;
        public long licenseNumberColKey;
        public long timestampColKey;

        /**
         * Resolves each column key by property name against the "InfantMedicalCheckup" object
         * schema. The Java-side and stored names passed to addColumnDetails are identical for
         * every property here.
         */
        public InfantMedicalCheckupColumnInfo(OsSchemaInfo osSchemaInfo) {
            // 21 is the number of columns this info holds, and it matches the count of
            // addColumnDetails calls below and the property count in the static schema builder.
            super(21, true);
            // Every lookup below uses this single object schema, so it must exist in osSchemaInfo
            // under exactly this name.
            OsObjectSchemaInfo objectSchemaInfoInfant = osSchemaInfo.getObjectSchemaInfo("InfantMedicalCheckup");
            this.documentTitleColKey = addColumnDetails("documentTitle", "documentTitle", objectSchemaInfoInfant);
            this.issueNumberColKey = addColumnDetails("issueNumber", "issueNumber", objectSchemaInfoInfant);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfoInfant);
            this.checkupTargetColKey = addColumnDetails("checkupTarget", "checkupTarget", objectSchemaInfoInfant);
            this.residentIDColKey = addColumnDetails("residentID", "residentID", objectSchemaInfoInfant);
            this.physicalExaminationsColKey = addColumnDetails("physicalExaminations", "physicalExaminations", objectSchemaInfoInfant);
            this.physicalOpinionsColKey = addColumnDetails("physicalOpinions", "physicalOpinions", objectSchemaInfoInfant);
            this.sightQuestionnaireColKey = addColumnDetails("sightQuestionnaire", "sightQuestionnaire", objectSchemaInfoInfant);
            this.sightChartColKey = addColumnDetails("sightChart", "sightChart", objectSchemaInfoInfant);
            this.sightTestColKey = addColumnDetails("sightTest", "sightTest", objectSchemaInfoInfant);
            this.leftSightColKey = addColumnDetails("leftSight", "leftSight", objectSchemaInfoInfant);
            this.rightSightColKey = addColumnDetails("rightSight", "rightSight", objectSchemaInfoInfant);
            this.hearingQuestionnaireColKey = addColumnDetails("hearingQuestionnaire", "hearingQuestionnaire", objectSchemaInfoInfant);
            this.healthEducationsColKey = addColumnDetails("healthEducations", "healthEducations", objectSchemaInfoInfant);
            this.developmentEvaluationNameColKey = addColumnDetails("developmentEvaluationName", "developmentEvaluationName", objectSchemaInfoInfant);
            this.developmentEvaluationResultColKey = addColumnDetails("developmentEvaluationResult", "developmentEvaluationResult", objectSchemaInfoInfant);
            this.totalJudgementColKey = addColumnDetails("totalJudgement", "totalJudgement", objectSchemaInfoInfant);
            this.nursingSymbolColKey = addColumnDetails("nursingSymbol", "nursingSymbol", objectSchemaInfoInfant);
            this.doctorColKey = addColumnDetails("doctor", "doctor", objectSchemaInfoInfant);
            this.licenseNumberColKey = addColumnDetails("licenseNumber", "licenseNumber", objectSchemaInfoInfant);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfoInfant);
        }

        /**
         * Overwrites all 21 keys of the second argument with those of the first. The source is not
         * changed.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            // Both arguments are cast to this class, so passing any other ColumnInfo subclass
            // throws ClassCastException before any key is copied.
            InfantMedicalCheckupColumnInfo infantMedicalCheckupColumnInfo = (InfantMedicalCheckupColumnInfo) columnInfo;
            InfantMedicalCheckupColumnInfo infantMedicalCheckupColumnInfo2 = (InfantMedicalCheckupColumnInfo) columnInfo2;
            infantMedicalCheckupColumnInfo2.documentTitleColKey = infantMedicalCheckupColumnInfo.documentTitleColKey;
            infantMedicalCheckupColumnInfo2.issueNumberColKey = infantMedicalCheckupColumnInfo.issueNumberColKey;
            infantMedicalCheckupColumnInfo2.typeColKey = infantMedicalCheckupColumnInfo.typeColKey;
            infantMedicalCheckupColumnInfo2.checkupTargetColKey = infantMedicalCheckupColumnInfo.checkupTargetColKey;
            infantMedicalCheckupColumnInfo2.residentIDColKey = infantMedicalCheckupColumnInfo.residentIDColKey;
            infantMedicalCheckupColumnInfo2.physicalExaminationsColKey = infantMedicalCheckupColumnInfo.physicalExaminationsColKey;
            infantMedicalCheckupColumnInfo2.physicalOpinionsColKey = infantMedicalCheckupColumnInfo.physicalOpinionsColKey;
            infantMedicalCheckupColumnInfo2.sightQuestionnaireColKey = infantMedicalCheckupColumnInfo.sightQuestionnaireColKey;
            infantMedicalCheckupColumnInfo2.sightChartColKey = infantMedicalCheckupColumnInfo.sightChartColKey;
            infantMedicalCheckupColumnInfo2.sightTestColKey = infantMedicalCheckupColumnInfo.sightTestColKey;
            infantMedicalCheckupColumnInfo2.leftSightColKey = infantMedicalCheckupColumnInfo.leftSightColKey;
            infantMedicalCheckupColumnInfo2.rightSightColKey = infantMedicalCheckupColumnInfo.rightSightColKey;
            infantMedicalCheckupColumnInfo2.hearingQuestionnaireColKey = infantMedicalCheckupColumnInfo.hearingQuestionnaireColKey;
            infantMedicalCheckupColumnInfo2.healthEducationsColKey = infantMedicalCheckupColumnInfo.healthEducationsColKey;
            infantMedicalCheckupColumnInfo2.developmentEvaluationNameColKey = infantMedicalCheckupColumnInfo.developmentEvaluationNameColKey;
            infantMedicalCheckupColumnInfo2.developmentEvaluationResultColKey = infantMedicalCheckupColumnInfo.developmentEvaluationResultColKey;
            infantMedicalCheckupColumnInfo2.totalJudgementColKey = infantMedicalCheckupColumnInfo.totalJudgementColKey;
            infantMedicalCheckupColumnInfo2.nursingSymbolColKey = infantMedicalCheckupColumnInfo.nursingSymbolColKey;
            infantMedicalCheckupColumnInfo2.doctorColKey = infantMedicalCheckupColumnInfo.doctorColKey;
            infantMedicalCheckupColumnInfo2.licenseNumberColKey = infantMedicalCheckupColumnInfo.licenseNumberColKey;
            infantMedicalCheckupColumnInfo2.timestampColKey = infantMedicalCheckupColumnInfo.timestampColKey;
        }
    }

    static {
        // The class name and the count of 21 here must match the 21 property registrations that
        // follow and the count given to InfantMedicalCheckupColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InfantMedicalCheckup", true, 21, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // One STRING type value is reused for all 17 string properties. Only timestamp, near the
        // end, is registered with DATE.
        builder.b("documentTitle", realmFieldType, false, true);
        builder.b("issueNumber", realmFieldType, false, true);
        builder.b("type", realmFieldType, false, true);
        builder.b("checkupTarget", realmFieldType, false, true);
        builder.b("residentID", realmFieldType, false, true);

        // LIST properties name their target class as the third argument:
        // "InfantPhysicalExamination", "InfantPhysicalOpinion" and "InfantHealthEducation".
        RealmFieldType realmFieldType2 = RealmFieldType.LIST;
        builder.a("physicalExaminations", realmFieldType2, "InfantPhysicalExamination");
        builder.a("physicalOpinions", realmFieldType2, "InfantPhysicalOpinion");

        builder.b("sightQuestionnaire", realmFieldType, false, true);
        builder.b("sightChart", realmFieldType, false, true);
        builder.b("sightTest", realmFieldType, false, true);

        builder.b("leftSight", realmFieldType, false, true);
        builder.b("rightSight", realmFieldType, false, true);
        builder.b("hearingQuestionnaire", realmFieldType, false, true);
        builder.a("healthEducations", realmFieldType2, "InfantHealthEducation");

        builder.b("developmentEvaluationName", realmFieldType, false, true);
        builder.b("developmentEvaluationResult", realmFieldType, false, true);
        builder.b("totalJudgement", realmFieldType, false, true);
        builder.b("nursingSymbol", realmFieldType, false, true);
        builder.b("doctor", realmFieldType, false, true);
        builder.b("licenseNumber", realmFieldType, false, true);
        // timestamp is the only property registered with RealmFieldType.DATE. Its accessors
        // therefore use getDate and setDate instead of the string calls.
        builder.b("timestamp", RealmFieldType.DATE, false, true);
        // The result is kept in the static final field, so the schema description is built once
        // per class load.
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * The body needs proxyState to be non-null already, or setConstructionFinished throws
     * NullPointerException. realm$injectObjectContext is the method here that sets it, reading the
     * context that newProxyInstance prepares.
     */
    public a5_2() {
        // Clears the under-construction state. After this, setters take the checked path that
        // calls realm.checkIfValid and writes through the row.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a proxy bound to an existing row. It works by staging the realm, row and column info
     * in the per-thread context just before construction.
     */
    public static a5_2 newProxyInstance(BaseRealm baseRealm, UncheckedRow uncheckedRow) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so any setter called while this proxy is under
        // construction returns at once without writing. The empty excludeFields list means the
        // list setters skip no property by name.
        objectContext.set(baseRealm, uncheckedRow, baseRealm.getSchema().getColumnInfo(InfantMedicalCheckup2.class), false, Collections.emptyList());
        a5_2 infantMedicalCheckupRealmProxy = new a5_2();
        // Clearing the context after construction keeps this row and realm from being picked up by
        // the next proxy built on the same thread.
        objectContext.clear();
        return infantMedicalCheckupRealmProxy;
    }

    /**
     * Copies field values from the unmanaged source (first checkup) into the managed target
     * (second checkup). hashMap is shared across the whole copy, so the same child cannot be
     * copied twice. set is handed to the OsObjectBuilder.
     */
    public static void updateEmbeddedObject(Realm realm, InfantMedicalCheckup2 infantMedicalCheckup2, InfantMedicalCheckup2 infantMedicalCheckup22, HashMap hashMap, Set set) {
        InfantMedicalCheckupColumnInfo infantMedicalCheckupColumnInfo = (InfantMedicalCheckupColumnInfo) realm.schema.getColumnInfo(InfantMedicalCheckup2.class);
        // Scalar values are collected in this builder and are written to the target's row only by
        // updateExistingEmbeddedObject at the end of the method.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(InfantMedicalCheckup2.class), set);
        // The getters are read from the source object. A null returned here is passed on to the
        // builder as it is.
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.documentTitleColKey, infantMedicalCheckup2.getDocumentTitle());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.issueNumberColKey, infantMedicalCheckup2.getIssueNumber());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.typeColKey, infantMedicalCheckup2.getType());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.checkupTargetColKey, infantMedicalCheckup2.getCheckupTarget());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.residentIDColKey, infantMedicalCheckup2.getResidentID());


        // physicalExaminations
        RealmList<InfantPhysicalExamination2> physicalExaminations = infantMedicalCheckup2.getPhysicalExaminations();
        // A null source list takes the else branch. A non-null list, even an empty one, rebuilds
        // the target's list from the source.
        if (physicalExaminations != null) {
            RealmList<InfantPhysicalExamination2> realmList2 = new RealmList<>();
            // The target's list is reached through its own getter, so the target must be a managed
            // proxy whose getPhysicalExaminations returns a live list.
            OsList physicalExaminations2 = infantMedicalCheckup22.getPhysicalExaminations().o();
            physicalExaminations2.q();
            for (int i = 0; i < physicalExaminations.size(); i++) {
                InfantPhysicalExamination2 infantPhysicalExamination2 = physicalExaminations.get(i);
                // A hit in the shared cache means this child was already copied during this
                // update, for example when the same instance occurs twice in the list. Example:
                // with the list [x, x], the first pass stores x and the second pass finds it and
                // throws.
                InfantPhysicalExamination2 infantPhysicalExamination22 = (InfantPhysicalExamination2) hashMap.get(infantPhysicalExamination2);
                if (infantPhysicalExamination22 != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachephysicalExaminations.toString()");
                }
                // The new child proxy is bound to a row taken from the InfantPhysicalExamination2
                // table, using a value obtained from the target's list.
                c5_2 proxyObject = c5_2.newProxyInstance(realm, realm.getTable(InfantPhysicalExamination2.class).r(physicalExaminations2.n()));
                // The cache entry is recorded before the recursive copy. Any later occurrence of
                // the same source child then triggers the exception above.
                hashMap.put(infantPhysicalExamination2, proxyObject);
                realmList2.add(proxyObject);
                new HashMap<>();
                // Copies the source child's own fields into the new proxy. It passes an empty flag
                // set, not the set this method received.
                c5_2.updateEmbeddedObject(realm, infantPhysicalExamination2, proxyObject, Collections.EMPTY_SET);
            }
        } else {
            // Reached only when the source's physicalExaminations is null.
            k0_2.h(osObjectBuilder, infantMedicalCheckupColumnInfo.physicalExaminationsColKey);
        }


        // physicalOpinions
        RealmList<InfantPhysicalOpinion2> physicalOpinions = infantMedicalCheckup2.getPhysicalOpinions();
        // Same rebuild as physicalExaminations, but for physicalOpinions, which uses e5_2 proxies
        // and the InfantPhysicalOpinion2 table.
        if (physicalOpinions != null) {
            RealmList<InfantPhysicalOpinion2> realmList = new RealmList<>();
            OsList physicalOpinions3 = infantMedicalCheckup22.getPhysicalOpinions().o();
            physicalOpinions3.q();
            for (int i = 0; i < physicalOpinions.size(); i++) {
                InfantPhysicalOpinion2 infantPhysicalOpinion2 = physicalOpinions.get(i);
                InfantPhysicalOpinion2 infantPhysicalOpinion22 = (InfantPhysicalOpinion2) hashMap.get(infantPhysicalOpinion2);
                // The same cache is shared across all three lists. An object already cached as a
                // child of another list would also be rejected here.
                if (infantPhysicalOpinion22 != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachephysicalOpinions.toString()");
                }
                // The row comes from the InfantPhysicalOpinion2 table, and the proxy type e5_2
                // goes into a RealmList<InfantPhysicalOpinion2>.
                e5_2 proxyObject = e5_2.newProxyInstance(realm, realm.getTable(InfantPhysicalOpinion2.class).r(physicalOpinions3.n()));
                hashMap.put(infantPhysicalOpinion2, proxyObject);
                realmList.add(proxyObject);
                new HashMap<>();
                e5_2.updateEmbeddedObject(realm, infantPhysicalOpinion2, proxyObject, Collections.EMPTY_SET);
            }
        } else {
            k0_2.h(osObjectBuilder, infantMedicalCheckupColumnInfo.physicalOpinionsColKey);
        }

        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.sightQuestionnaireColKey, infantMedicalCheckup2.getSightQuestionnaire());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.sightChartColKey, infantMedicalCheckup2.getSightChart());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.sightTestColKey, infantMedicalCheckup2.getSightTest());

        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.leftSightColKey, infantMedicalCheckup2.getLeftSight());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.rightSightColKey, infantMedicalCheckup2.getRightSight());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.hearingQuestionnaireColKey, infantMedicalCheckup2.getHearingQuestionnaire());


        // healthEducations
        RealmList<InfantHealthEducation2> healthEducations = infantMedicalCheckup2.getHealthEducations();
        // The third and last list rebuild, for healthEducations, built from y4_2 proxies over rows
        // of the InfantHealthEducation2 table.
        if (healthEducations != null) {
            RealmList<InfantHealthEducation2> realmList3 = new RealmList<>();
            OsList healthEducations4 = infantMedicalCheckup22.getHealthEducations().o();
            healthEducations4.q();
            for (int i = 0; i < healthEducations.size(); i++) {
                InfantHealthEducation2 infantHealthEducation2 = healthEducations.get(i);
                InfantHealthEducation2 infantHealthEducation22 = (InfantHealthEducation2) hashMap.get(infantHealthEducation2);
                // As with the other two lists, a health education object found in the cache makes
                // the whole update throw. Values already added to the builder are then never
                // applied by updateExistingEmbeddedObject.
                if (infantHealthEducation22 != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachehealthEducations.toString()");
                }
                // Binds a y4_2 proxy to a row of the InfantHealthEducation2 table, reached through
                // the target's healthEducations list.
                y4_2 proxyObject = y4_2.newProxyInstance(realm, realm.getTable(InfantHealthEducation2.class).r(healthEducations4.n()));
                hashMap.put(infantHealthEducation2, proxyObject);
                realmList3.add(proxyObject);
                new HashMap<>();
                y4_2.updateEmbeddedObject(realm, infantHealthEducation2, proxyObject, Collections.EMPTY_SET);
            }
        } else {
            k0_2.h(osObjectBuilder, infantMedicalCheckupColumnInfo.healthEducationsColKey);
        }

        // The remaining scalar values are added after all three lists, so an exception in a list
        // loop leaves them unread.
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.developmentEvaluationNameColKey, infantMedicalCheckup2.getDevelopmentEvaluationName());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.developmentEvaluationResultColKey, infantMedicalCheckup2.getDevelopmentEvaluationResult());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.totalJudgementColKey, infantMedicalCheckup2.getTotalJudgement());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.nursingSymbolColKey, infantMedicalCheckup2.getNursingSymbol());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.doctorColKey, infantMedicalCheckup2.getDoctor());
        osObjectBuilder.addString(infantMedicalCheckupColumnInfo.licenseNumberColKey, infantMedicalCheckup2.getLicenseNumber());
        // The date goes through addDate rather than addString, matching the DATE type registered
        // for timestamp.
        osObjectBuilder.addDate(infantMedicalCheckupColumnInfo.timestampColKey, infantMedicalCheckup2.getTimestamp());
        // Applies everything collected in the builder to the target's existing row. The target is
        // cast to RealmObjectProxy, so it must be a proxy instance.
        osObjectBuilder.updateExistingEmbeddedObject((RealmObjectProxy) infantMedicalCheckup22);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early if proxyState is already set. Repeated calls therefore keep the first
        // realm and row instead of taking whatever the current context holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance filled just before construction. It
        // is meaningful only between that set call and the clear call.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (InfantMedicalCheckupColumnInfo) objectContext.columnInfo;
        ProxyState<InfantMedicalCheckup2> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        // The realm and row stored here are what every getter and setter in this class later reads
        // and writes.
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        // Copying acceptDefaultValue and excludeFields decides whether setters called during
        // construction write their values or return early.
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    // documentTitle
    @Override
    public final String getDocumentTitle() {
        // Validity is checked before the read, so a getter called on a closed or invalid realm
        // fails before it touches the row.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.documentTitleColKey);
    }

    @Override
    public final void setDocumentTitle(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // While under construction the realm validity check is skipped. The value goes through the
        // row's table with the column key and the row's object key instead of through
        // row.setString.
        if (proxyState.underConstruction) {
            // When the context did not accept default values, as with newProxyInstance, the
            // assignment is ignored silently rather than written.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            // documentTitle is non-nullable, so null is rejected in both the construction path and
            // the normal path with the same message.
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.documentTitleColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'documentTitle' to null.");
            }
        }
        // The normal path after construction: check that the realm is valid, then write the string
        // into this proxy's row.
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.documentTitleColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'documentTitle' to null.");
        }
    }

    // issueNumber
    @Override
    public final String getIssueNumber() {
        this.proxyState.realm.checkIfValid();
        // The key comes from columnInfo, which realm$injectObjectContext set. The read goes to
        // this proxy's own row.
        return this.proxyState.row.getString(this.columnInfo.issueNumberColKey);
    }

    @Override
    public final void setIssueNumber(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // Follows the same two paths as setDocumentTitle: the table write during construction, and
        // the checked row.setString afterwards.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.issueNumberColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                // The message names the field. For example, setIssueNumber(null) throws "Trying to
                // set non-nullable field 'issueNumber' to null."
                throw new IllegalArgumentException("Trying to set non-nullable field 'issueNumber' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.issueNumberColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'issueNumber' to null.");
        }
    }

    // type
    @Override
    public final String getType() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.typeColKey);
    }

    @Override
    public final void setType(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // Unlike the list setters, the string setters do not consult excludeFields during
        // construction. Only acceptDefaultValue decides whether the value is written.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.typeColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
        }
        // For a proxy that has finished construction, a null type throws only after checkIfValid
        // has passed.
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.typeColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
    }

    // checkupTarget
    @Override
    public final String getCheckupTarget() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.checkupTargetColKey);
    }

    @Override
    public final void setCheckupTarget(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // checkupTarget follows the same construction and post-construction rules as the other
        // string properties.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.checkupTargetColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checkupTarget' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.checkupTargetColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'checkupTarget' to null.");
        }
    }

    // residentID
    @Override
    public final String getResidentID() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.residentIDColKey);
    }

    @Override
    public final void setResidentID(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // residentID is non-nullable too. A null argument throws whether or not the proxy is under
        // construction, unless acceptDefaultValue is false, in which case the method returns
        // before the null check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.residentIDColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'residentID' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.residentIDColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'residentID' to null.");
        }
    }

    // physicalExaminations
    @Override
    public final RealmList<InfantPhysicalExamination2> getPhysicalExaminations() {
        // checkIfValid runs on every call, including calls that return the cached list.
        this.proxyState.realm.checkIfValid();
        RealmList<InfantPhysicalExamination2> physicalExaminations = this.physicalExaminationsRealmList;
        // The first call wraps the row's model list in a RealmList and caches it. Later calls
        // return that same object.
        if (physicalExaminations != null) {
            return physicalExaminations;
        }
        // The column key must belong to a LIST property, here linked to InfantPhysicalExamination
        // as declared in the static schema.
        OsList list = this.proxyState.row.getModelList(this.columnInfo.physicalExaminationsColKey);
        RealmList<InfantPhysicalExamination2> realmList = new RealmList<>(this.proxyState.realm, list, InfantPhysicalExamination2.class);
        this.physicalExaminationsRealmList = realmList;
        return realmList;
    }

    @Override
    public final void setPhysicalExaminations(RealmList<InfantPhysicalExamination2> payloadList) {
        // Two phases: during construction the payload may be filtered or copied into the realm,
        // and then the row's list is compared with the payload and updated.
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        boolean underConstruction = proxyState.underConstruction;
        if (underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // Only the list setters honour excludeFields. A property named there keeps whatever
            // the row already holds.
            if (proxyState.excludeFields.contains("physicalExaminations")) {
                return;
            }
            // An unmanaged payload is rebuilt into a new RealmList so that its elements can be
            // replaced by managed copies. A managed payload is used as it is.
            if (payloadList != null && !payloadList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<InfantPhysicalExamination2> list2 = new RealmList<>();
                for (InfantPhysicalExamination2 list2Item : payloadList) {
                    // Elements that are already proxies, and null elements, are kept as they are.
                    // Only plain model objects are passed to copyToRealm.
                    if (list2Item != null && !(list2Item instanceof RealmObjectProxy)) {
                        list2Item = realm.copyToRealm(list2Item);
                    }
                    list2.add(list2Item);
                }
                payloadList = list2;
            }
        }
        // From here on, the construction and normal paths share the same code, and both start with
        // the realm validity check.
        proxyState.realm.checkIfValid();
        OsList list = this.proxyState.row.getModelList(this.columnInfo.physicalExaminationsColKey);
        // A null payload fails this test and falls through to list.J(). A non-null payload whose
        // size equals list.X() takes the first loop instead.
        if (payloadList != null && payloadList.size() == list.X()) {
            int size = payloadList.size();
            InfantPhysicalExamination2 item;
            // checkValidObject runs on each item before the update expression. The update
            // expression casts the item to RealmObjectProxy and takes its next index from the
            // returned value.
            for (int i = 0; i < size; i = android.support.v4.media.i_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, list, i, i, 1)) {
                item = payloadList.get(i);
                this.proxyState.checkValidObject(item);
            }
            return;
        }
        // Runs when the payload is null or its size differs from list.X(). A null payload stops
        // after this call.
        list.J();
        if (payloadList != null) {
            int size2 = payloadList.size();
            InfantPhysicalExamination2 item;
            // The same cast applies, so every payload item reaching this loop must be a
            // RealmObjectProxy. The index again advances by the helper's return value.
            for (int i2 = 0; i2 < size2; i2 = android.support.v4.media.b_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, list, i2, 1)) {
                item = payloadList.get(i2);
                this.proxyState.checkValidObject(item);
            }
        }
    }

    // physicalOpinions
    @Override
    public final RealmList<InfantPhysicalOpinion2> getPhysicalOpinions() {
        // Mirrors getPhysicalExaminations, with its own cache field, so each of the three lists is
        // wrapped once per proxy.
        this.proxyState.realm.checkIfValid();
        RealmList<InfantPhysicalOpinion2> physicalOpinions = this.physicalOpinionsRealmList;
        if (physicalOpinions != null) {
            return physicalOpinions;
        }
        OsList list = this.proxyState.row.getModelList(this.columnInfo.physicalOpinionsColKey);
        // The RealmList is tied to this proxy's realm and to the InfantPhysicalOpinion2 element
        // class.
        RealmList<InfantPhysicalOpinion2> realmList = new RealmList<>(this.proxyState.realm, list, InfantPhysicalOpinion2.class);
        this.physicalOpinionsRealmList = realmList;
        return realmList;
    }

    @Override
    public final void setPhysicalOpinions(RealmList<InfantPhysicalOpinion2> payloadList) {
        // Follows the same phases as setPhysicalExaminations, but the excludeFields check uses the
        // name "physicalOpinions".
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        boolean underConstruction = proxyState.underConstruction;
        if (underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("physicalOpinions")) {
                return;
            }
            if (payloadList != null && !payloadList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<InfantPhysicalOpinion2> list2 = new RealmList<>();
                for (InfantPhysicalOpinion2 list2Item : payloadList) {
                    // copyToRealm turns a plain InfantPhysicalOpinion2 into a managed one, so the
                    // later cast to RealmObjectProxy succeeds for it.
                    if (list2Item != null && !(list2Item instanceof RealmObjectProxy)) {
                        list2Item = realm.copyToRealm(list2Item);
                    }
                    list2.add(list2Item);
                }
                payloadList = list2;
            }
        }
        proxyState.realm.checkIfValid();
        OsList list = this.proxyState.row.getModelList(this.columnInfo.physicalOpinionsColKey);
        // Compares the payload size with list.X() to choose between the two loops, as in the other
        // list setters.
        if (payloadList != null && payloadList.size() == list.X()) {
            int size = payloadList.size();
            InfantPhysicalOpinion2 item;
            for (int i = 0; i < size; i = android.support.v4.media.i_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, list, i, i, 1)) {
                item = payloadList.get(i);
                this.proxyState.checkValidObject(item);
            }
            return;
        }
        // A size mismatch or a null payload leads here before any item of the payload is
        // processed.
        list.J();
        if (payloadList != null) {
            int size2 = payloadList.size();
            InfantPhysicalOpinion2 item;
            for (int i2 = 0; i2 < size2; i2 = android.support.v4.media.b_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, list, i2, 1)) {
                item = payloadList.get(i2);
                this.proxyState.checkValidObject(item);
            }
        }
    }

    // sightQuestionnaire
    @Override
    public final String getSightQuestionnaire() {
        // sightQuestionnaire is read as a string from its own column key, after the realm validity
        // check.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.sightQuestionnaireColKey);
    }

    @Override
    public final void setSightQuestionnaire(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // The construction path skips checkIfValid and, when default values are accepted, writes
        // through the table.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.sightQuestionnaireColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sightQuestionnaire' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.sightQuestionnaireColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sightQuestionnaire' to null.");
        }
    }

    // sightChart
    @Override
    public final String getSightChart() {
        // A plain validated read: checkIfValid, then the row string at sightChartColKey.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.sightChartColKey);
    }

    @Override
    public final void setSightChart(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.sightChartColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sightChart' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        // The same non-null rule as the other string setters, with the test written as str !=
        // null.
        if (str != null) {
            this.proxyState.row.setString(this.columnInfo.sightChartColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sightChart' to null.");
        }
    }

    // sightTest
    @Override
    public final String getSightTest() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.sightTestColKey);
    }

    @Override
    public final void setSightTest(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // sightTest uses the construction-time table write and the post-construction
        // row.setString, with the same null rejection in both.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.sightTestColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sightTest' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.sightTestColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'sightTest' to null.");
        }
    }

    // leftSight
    @Override
    public final String getLeftSight() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.leftSightColKey);
    }

    @Override
    public final void setLeftSight(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // leftSight and rightSight are independent string columns. Each has its own key and its
        // own null check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.leftSightColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'leftSight' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.leftSightColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'leftSight' to null.");
        }
    }

    // rightSight
    @Override
    public final String getRightSight() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.rightSightColKey);
    }

    @Override
    public final void setRightSight(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // rightSight returns early during construction when default values are not accepted, as
        // with every scalar setter here.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.rightSightColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rightSight' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.rightSightColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'rightSight' to null.");
        }
    }

    // hearingQuestionnaire
    @Override
    public final String getHearingQuestionnaire() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.hearingQuestionnaireColKey);
    }

    @Override
    public final void setHearingQuestionnaire(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // hearingQuestionnaire rejects null in both phases with a message that names the field.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.hearingQuestionnaireColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hearingQuestionnaire' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.hearingQuestionnaireColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'hearingQuestionnaire' to null.");
        }
    }

    // healthEducations
    @Override
    public final RealmList<InfantHealthEducation2> getHealthEducations() {
        // The third cached list getter. Its cache field is healthEducationsRealmList, separate
        // from the other two.
        this.proxyState.realm.checkIfValid();
        RealmList<InfantHealthEducation2> healthEducations = this.healthEducationsRealmList;
        if (healthEducations != null) {
            return healthEducations;
        }
        OsList list = this.proxyState.row.getModelList(this.columnInfo.healthEducationsColKey);
        RealmList<InfantHealthEducation2> realmList = new RealmList<>(this.proxyState.realm, list, InfantHealthEducation2.class);
        this.healthEducationsRealmList = realmList;
        return realmList;
    }

    @Override
    public final void setHealthEducations(RealmList<InfantHealthEducation2> payloadList) {
        // Same phases as the other two list setters. The excludeFields entry checked is
        // "healthEducations".
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        boolean underConstruction = proxyState.underConstruction;
        if (underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("healthEducations")) {
                return;
            }
            if (payloadList != null && !payloadList.isManaged()) {
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<InfantHealthEducation2> list2 = new RealmList<>();
                for (InfantHealthEducation2 list2Item : payloadList) {
                    // Non-proxy health education items are copied into the realm through the Realm
                    // instance cast from proxyState.realm.
                    if (list2Item != null && !(list2Item instanceof RealmObjectProxy)) {
                        list2Item = realm.copyToRealm(list2Item);
                    }
                    list2.add(list2Item);
                }
                payloadList = list2;
            }
        }
        proxyState.realm.checkIfValid();
        OsList list = this.proxyState.row.getModelList(this.columnInfo.healthEducationsColKey);
        // The size comparison with list.X() picks the first loop when the sizes match. Otherwise
        // J() runs and the second loop follows.
        if (payloadList != null && payloadList.size() == list.X()) {
            int size = payloadList.size();
            InfantHealthEducation2 item;
            for (int i = 0; i < size; i = android.support.v4.media.i_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, list, i, i, 1)) {
                item = payloadList.get(i);
                this.proxyState.checkValidObject(item);
            }
            return;
        }
        // As in the other list setters, a null payload ends after this call.
        list.J();
        if (payloadList != null) {
            int size2 = payloadList.size();
            InfantHealthEducation2 item;
            for (int i2 = 0; i2 < size2; i2 = android.support.v4.media.b_2.b(((RealmObjectProxy) item).realmGet$proxyState().row, list, i2, 1)) {
                item = payloadList.get(i2);
                this.proxyState.checkValidObject(item);
            }
        }
    }

    // developmentEvaluationName
    @Override
    public final String getDevelopmentEvaluationName() {
        // developmentEvaluationName is read through its own column key after the validity check.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.developmentEvaluationNameColKey);
    }

    @Override
    public final void setDevelopmentEvaluationName(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.developmentEvaluationNameColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'developmentEvaluationName' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.developmentEvaluationNameColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'developmentEvaluationName' to null.");
        }
    }

    // developmentEvaluationResult
    @Override
    public final String getDevelopmentEvaluationResult() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.developmentEvaluationResultColKey);
    }

    @Override
    public final void setDevelopmentEvaluationResult(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // The setter for developmentEvaluationResult keeps the same two-path structure as the
        // other string setters.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.developmentEvaluationResultColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'developmentEvaluationResult' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.developmentEvaluationResultColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'developmentEvaluationResult' to null.");
        }
    }

    // totalJudgement
    @Override
    public final String getTotalJudgement() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.totalJudgementColKey);
    }

    @Override
    public final void setTotalJudgement(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // totalJudgement is non-nullable. Null fails in whichever phase the proxy is in, once
        // acceptDefaultValue permits a write.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.totalJudgementColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalJudgement' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.totalJudgementColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'totalJudgement' to null.");
        }
    }

    // nursingSymbol
    @Override
    public final String getNursingSymbol() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nursingSymbolColKey);
    }

    @Override
    public final void setNursingSymbol(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // nursingSymbol follows the shared string-setter rules: an early return, a table write
        // during construction, and a checked row write afterwards.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.nursingSymbolColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nursingSymbol' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.nursingSymbolColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'nursingSymbol' to null.");
        }
    }

    // doctor
    @Override
    public final String getDoctor() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.doctorColKey);
    }

    @Override
    public final void setDoctor(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // For example, setDoctor("x") on a constructed proxy checks the realm and then writes "x"
        // at doctorColKey. setDoctor(null) throws instead.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.doctorColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doctor' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.doctorColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'doctor' to null.");
        }
    }

    // licenseNumber
    @Override
    public final String getLicenseNumber() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.licenseNumberColKey);
    }

    @Override
    public final void setLicenseNumber(String str) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // licenseNumber is the last string property in schema order, and its setter follows the
        // same pattern.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(str == null)) {
                currentRow.getTable().G(this.columnInfo.licenseNumberColKey, currentRow.getObjectKey(), str);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'licenseNumber' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        if (!(str == null)) {
            this.proxyState.row.setString(this.columnInfo.licenseNumberColKey, str);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'licenseNumber' to null.");
        }
    }

    // timestamp
    @Override
    public final Date getTimestamp() {
        this.proxyState.realm.checkIfValid();
        // Reads the value with getDate, matching the DATE type in the schema.
        return this.proxyState.row.getDate(this.columnInfo.timestampColKey);
    }

    @Override
    public final void setTimestamp(Date date) {
        ProxyState<InfantMedicalCheckup2> proxyState = this.proxyState;
        // During construction the date is written through the table with the column key and the
        // object key, as the string setters do with their values.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row currentRow = proxyState.row;
            if (!(date == null)) {
                currentRow.getTable().B(this.columnInfo.timestampColKey, currentRow.getObjectKey(), date);
                return;
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
        }
        this.proxyState.realm.checkIfValid();
        // timestamp is non-nullable, so setTimestamp(null) throws IllegalArgumentException after
        // the validity check.
        if (!(date == null)) {
            this.proxyState.row.setDate(this.columnInfo.timestampColKey, date);
        } else {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Equality by identity short-circuits all of the realm and row comparisons below.
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class<?> clazz = o.getClass();
            // Requires the exact class a5_2, so a subclass or another proxy class never compares
            // equal.
            if (a5_2.class == clazz) {
                a5_2 medicalCheckupRealmProxy = (a5_2) o;
                String path = this.proxyState.realm.configuration.c;
                String otherPath = medicalCheckupRealmProxy.proxyState.realm.configuration.c;
                // Compares the configuration's c values of the two realms, treating two nulls as
                // equal.
                if (path == null ? otherPath == null : path.equals(otherPath)) {
                    // A frozen proxy and a live proxy over the same row are not equal, even at the
                    // same version.
                    if (this.proxyState.realm.isFrozen() == medicalCheckupRealmProxy.proxyState.realm.isFrozen()) {
                        // Both realms must also report equal version IDs, so proxies read at
                        // different versions differ.
                        if (this.proxyState.realm.sharedRealm.getVersionID().equals(medicalCheckupRealmProxy.proxyState.realm.sharedRealm.getVersionID())) {
                            String tableName = this.proxyState.row.getTable().p();
                            String otherTableName = medicalCheckupRealmProxy.proxyState.row.getTable().p();
                            // The p() values of both rows' tables must match, with null matching
                            // null, before object keys are compared.
                            if (tableName == null ? otherTableName == null : tableName.equals(otherTableName)) {
                                // The final test is the row's object key. Two proxies on the same
                                // table and version with different keys are unequal.
                                return this.proxyState.row.getObjectKey() == medicalCheckupRealmProxy.proxyState.row.getObjectKey();
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only values that equals also compares: the c value, the table's p() and the object
        // key. Proxies that are equal therefore always hash alike.
        String path = this.proxyState.realm.configuration.c;
        String tableName = this.proxyState.row.getTable().p();
        long objectKey = this.proxyState.row.getObjectKey();
        // 527 is 17 times 31. Example: with null c and null p() and object key 5, (5 >>> 32) ^ 5
        // is 5, so the hash is ((527 * 31) * 31) + 5 = 506452.
        return ((((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey))));
    }
}
