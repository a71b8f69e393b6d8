/*
 * Declares one accessor that must return a non-null SupportSQLiteOpenHelper.
 */
package androidx.room;

import org.jetbrains.annotations.NotNull;

public interface e_2 {
   @NotNull
   androidx.sqlite.db.SupportSQLiteOpenHelper a();
}
