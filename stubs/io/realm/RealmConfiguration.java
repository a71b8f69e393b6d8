// Stands in for Realm here: how a store file of the Java flavour is opened.
package io.realm;

import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    /** The file's path. */
    public final String canonicalPath;
    /** canonicalPath. */
    public final String c;
    private final String realmFileName;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final byte[] key;
    private final RealmProxyMediator schemaMediator;

    RealmConfiguration(Builder builder) {
        this.realmFileName = builder.name;
        this.canonicalPath = new File(builder.directory, builder.name).getAbsolutePath();
        this.c = canonicalPath;
        this.schemaVersion = builder.schemaVersion;
        this.migration = builder.migration;
        this.key = builder.key;
        this.schemaMediator = builder.mediator;
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return canonicalPath;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public byte[] getEncryptionKey() {
        return key == null ? null : key.clone();
    }

    public RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public static class Builder {
        private final File directory;
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;
        private byte[] key;
        private RealmProxyMediator mediator;

        public Builder() {
            if (l1_2.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            this.directory = l1_2.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes. Yours was: " + (key == null ? 0 : key.length));
            }
            this.key = key.clone();
            return this;
        }

        /** The module's generated mediator, io.realm.<Module>Mediator, holds its classes. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            if (additionalModules.length > 0) throw new IllegalArgumentException("One module per configuration is supported");
            String name = "io.realm." + baseModule.getClass().getSimpleName() + "Mediator";
            try {
                java.lang.reflect.Constructor<?> constructor = Class.forName(name).getDeclaredConstructor();
                constructor.setAccessible(true);
                this.mediator = (RealmProxyMediator) constructor.newInstance();
            } catch (ClassNotFoundException e) {
                // The build holds no generated mediator for this module: it is made from the module's classes.
                this.mediator = new ModuleMediator(baseModule.getClass());
            } catch (ReflectiveOperationException e) {
                throw new io.realm.exceptions.RealmException("Could not find " + name, e);
            }
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
