package realm.set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.ResultKt;

@e00.e_2(c = "io.realm.kotlin.internal.SuspendableNotifier$close$1", f = "SuspendableNotifier.kt", l = {}, m = "invokeSuspend")
public final class CloseAction extends e00.i_2 implements Function2 {
    public final NotifierHolder owner;

    public CloseAction(NotifierHolder notifierHolder, c00.d_2<? super CloseAction> continuation) {
        super(2, (c00.d_2) continuation);
        this.owner = notifierHolder;
    }

    @Override
    @NotNull
    public final c00.d_2<Unit> create(Object obj, @NotNull c00.d_2<?> continuation) {
        return (c00.d_2<Unit>) (c00.d_2) new CloseAction(this.owner, (c00.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once with Unit as input.
        return ((CloseAction) (Object) create((f30.j0_2) obj, (c00.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        d00.a_2 coroutineSingletons = d00.a_2.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work.
        ResultKt.throwOnFailure(obj);
        NotifierHolder owner = this.owner;
        // Skips closing when the notifier was never created, so closing does not bring one into
        // being.
        if (owner.lazyNotifier.isInitialized()) {
            owner.lazyNotifier.getValue().close();
        }
        return Unit.INSTANCE;
    }
}
