// Stands in for Realm here: the shared state of an open file: its version.
package io.realm;

import io.realm.internal.RealmFile;

public class OsSharedRealm {
    private final RealmFile file;

    public OsSharedRealm(RealmFile file) {
        this.file = file;
    }

    public RealmFile getFile() {
        return file;
    }

    public VersionID getVersionID() {
        return new VersionID(file.getCommits().getValue());
    }

    public static final class VersionID {
        private final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }
}
