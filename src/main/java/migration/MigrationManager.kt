/*
 * Holds the two migration repositories as public constructor properties and defines no behaviour
 * of its own.
 */
package migration

import app.migration.LegacyMigrator
import app.migration.repository.MyDataMigrationRepository

public class MigrationManager(
    public val myDataMigrationRepository: MyDataMigrationRepository,
    public val featureMigrationRepository: LegacyMigrator
) {
}
