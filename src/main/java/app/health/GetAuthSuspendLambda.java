/*
 * Runs a coroutine block that reads CertificateSettings through the DAO's realm. invoke first
 * builds a fresh instance bound to the same DAO through create, then runs invokeSuspend on it with
 * Unit. That step rethrows a failed resume result and otherwise returns whatever the realm's J
 * call for CertificateSettings followed by b yields. The block has no suspension point, so it
 * finishes in one step.
 */
package app.health;

import app.certificate.CertificateSettings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
        c = "io.teltadex.odmpass.legacy.mydata.dao.health.HealthDao$getAuth$2",
        f = "HealthDao.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetAuthSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final HealthDao dao;

  public GetAuthSuspendLambda(HealthDao healthDao, Continuation<? super GetAuthSuspendLambda> completion) {
    // Arity 2 matches the scope and completion pair that invoke receives.
    super(2, (Continuation) completion);
    this.dao = healthDao;
  }

  @Override
  public final @NotNull Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) (new GetAuthSuspendLambda(this.dao, (Continuation) completion));
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Because create makes a new instance on each call, every run gets its own continuation
    // instead of sharing this one.
    return ((GetAuthSuspendLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
            .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A resume result that carries a failure is thrown here, before the realm is touched.
    ResultKt.throwOnFailure(result);
    return this.dao.realm.J(CertificateSettings.class).b();
  }
}
