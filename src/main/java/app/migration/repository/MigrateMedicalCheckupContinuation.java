/*
 * Continuation for MyDataMigrationRepository.migrateMedicalCheckup. Its annotation lists three
 * suspension lines, so one run can suspend and resume here more than once. Each resumption writes
 * the delivered value to value, sets the label's sign bit and calls the method again with two
 * nulls and itself.
 */
package app.migration.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.dto.auth.BelreVelDto;

@DebugMetadata(c = "io.teltadex.odmpass.mydata.repository.migration.MyDataMigrationRepository", f = "MyDataMigrationRepository.kt", l = {64, 67, 72}, m = "migrateMedicalCheckup")
public final class MigrateMedicalCheckupContinuation extends ContinuationImpl {
    public final MyDataMigrationRepository repository;
    public int label;

    public Object value;

    // Object slot kept alongside belreVel and items so they outlive a suspension.
    public Object savedState;

    // Holds a BelreVelDto between resumptions.
    public BelreVelDto belreVel;

    // Raw List; its element type is unchecked.
    public List items;

    public MigrateMedicalCheckupContinuation(MyDataMigrationRepository repository, Continuation<? super MigrateMedicalCheckupContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.value = result;
        // The sign bit is OR-ed in, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.repository.migrateMedicalCheckup(null, null, this);
    }
}
