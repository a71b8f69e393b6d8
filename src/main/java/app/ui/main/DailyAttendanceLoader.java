/*
 * Coroutine body that fills a HomeViewModel's homeData with the list from its
 * homeUsecase.getAllProposals() and writes that list to the debug log. A run goes invoke, then
 * create for a fresh instance bound to the same view model, then invokeSuspend, which does all the
 * work in one pass and never suspends.
 */
package app.ui.main;

import com.google.android.gms.internal.measurement.AppLogger;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.teltadex.myd.ui.MainDailyAttendanceViewModel$getDailyAttendance$1", f = "MainDailyAttendanceViewModel.kt", l = {}, m = "invokeSuspend")
public final class DailyAttendanceLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model that invokeSuspend reads and writes, shared by every copy that create makes.
    public final HomeViewModel viewModel;

    public DailyAttendanceLoader(HomeViewModel viewModel, Continuation<? super DailyAttendanceLoader> continuation) {
        // Arity 2 matches the scope-and-continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DailyAttendanceLoader(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast and never used; Unit is passed as the starting result,
        // so throwOnFailure has nothing to rethrow.
        return ((DailyAttendanceLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so the load is skipped on
        // failure.
        ResultKt.throwOnFailure(obj);
        HomeViewModel mainViewModel = this.viewModel;
        mainViewModel.homeData = mainViewModel.homeUsecase.getAllProposals();
        AppLogger.debug("MainDailyAttendanceViewModel, getDailyAttendance() : " + mainViewModel.homeData);
        return Unit.INSTANCE;
    }
}
