// Stands in for Realm here: an open store file of the Java flavour.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmFile;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public abstract class BaseRealm extends a_2 implements Closeable {
    public static final ThreadLocal<RealmObjectContext> objectContext = h;

    public final long threadId;
    public final RealmConfiguration configuration;
    public final OsSharedRealm sharedRealm;
    public final RealmSchema schema;
    protected final RealmFile file;
    private boolean closed;
    private boolean inTransaction;

    /**
     * Opens the configured file. A file at an older schema version is handed to the migration
     * first; then every class of the schema gets its table and columns.
     */
    BaseRealm(RealmConfiguration configuration, boolean dynamic) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        this.file = RealmFile.open(configuration.canonicalPath, configuration.getEncryptionKey(), configuration.getSchemaVersion(), (f, oldVersion) -> {
            RealmMigration migration = configuration.getMigration();
            if (migration == null) {
                throw new IllegalStateException("Migration is required due to the following errors: schema version " + oldVersion
                    + " is older than " + configuration.getSchemaVersion() + " and no migration is set");
            }
            DynamicRealm old = DynamicRealm.over(configuration, f);
            migration.migrate(old, oldVersion, configuration.getSchemaVersion());
            return Unit.INSTANCE;
        });
        this.sharedRealm = new OsSharedRealm(file);
        RealmProxyMediator mediator = dynamic ? null : configuration.getSchemaMediator();
        if (mediator != null) {
            file.locked(() -> {
                alignTables(mediator);
                return Unit.INSTANCE;
            });
        }
        this.schema = new RealmSchema(this, file, mediator);
        this.b = threadId;
        this.c = configuration;
        this.e = sharedRealm;
        this.i = schema;
    }

    /** Over a file that is already open, as a migration sees it. */
    BaseRealm(RealmConfiguration configuration, RealmFile file) {
        this.configuration = configuration;
        this.threadId = Thread.currentThread().getId();
        this.file = file;
        this.sharedRealm = new OsSharedRealm(file);
        this.schema = new RealmSchema(this, file, null);
        this.b = threadId;
        this.c = configuration;
        this.e = sharedRealm;
        this.i = schema;
    }

    @SuppressWarnings("unchecked")
    private void alignTables(RealmProxyMediator mediator) {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infos = mediator.getExpectedObjectSchemaInfoMap();
        for (OsObjectSchemaInfo info : infos.values()) {
            Table table = file.javaTable(info.getClassName());
            table.embedded = info.embedded;
            for (OsObjectSchemaInfo.Property p : info.properties) {
                long key = table.getColumnKey(p.name);
                if (key == Table.NO_MATCH) {
                    table.addColumn(p.type, p.name, p.linkTarget, p.primaryKey, p.indexed, !p.required);
                } else {
                    Table.Column column = table.columns.get((int) key);
                    column.primaryKey = p.primaryKey;
                }
            }
        }
    }

    public RealmFile getFile() {
        return file;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public long getVersion() {
        return file.getSchemaVersion();
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** getSchema(). */
    public RealmSchema f() {
        return schema;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }

    public void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    @Override
    public void b() {
        checkIfValid();
    }

    public boolean isFrozen() {
        return false;
    }

    @Override
    public boolean g() {
        return isFrozen();
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return schema.getTable(clazz);
    }

    @Override
    public Table A(Class<? extends RealmModel> clazz) {
        return getTable(clazz);
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void beginTransaction() {
        checkIfValid();
        file.getLock().lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
        file.commit();
        file.getLock().unlock();
    }

    /** Ends the write without keeping a new version; what it changed stays (the store keeps no undo). */
    public void cancelTransaction() {
        inTransaction = false;
        file.getLock().unlock();
    }

    void checkIfInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    /** The values a proxy is made with. */
    public static final class RealmObjectContext extends a_2.b_2 {
        public BaseRealm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            b(realm, row, columnInfo, acceptDefaultValue, excludeFields);
        }

        @Override
        public void b(a_2 realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            super.b(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            this.realm = (BaseRealm) realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void clear() {
            a();
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }
    }
}
