/*
 * Suspending two-argument lambda that closes the notifier held by a NotifierHolder, but only when
 * that lazy notifier has already been initialized. invoke builds a fresh instance bound to the
 * same owner through create and runs it at once with Unit, so each call works on its own state.
 * The body never suspends and always ends with Unit.
 */
package realm.set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "io.realm.kotlin.internal.SuspendableNotifier$close$1", f = "SuspendableNotifier.kt", l = {}, m = "invokeSuspend")
public final class CloseAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotifierHolder owner;

    public CloseAction(NotifierHolder notifierHolder, Continuation<? super CloseAction> continuation) {
        // Arity 2 matches the Function2 shape: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.owner = notifierHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CloseAction(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException.
        return ((CloseAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, so the close logic only runs on
        // success.
        ResultKt.throwOnFailure(obj);
        NotifierHolder owner = this.owner;
        // Checked first so getValue is only called on a value already initialized.
        if (owner.lazyNotifier.isInitialized()) {
            owner.lazyNotifier.getValue().close();
        }
        return Unit.INSTANCE;
    }
}
