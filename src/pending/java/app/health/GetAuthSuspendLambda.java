package app.health;

import app.certificate.CertificateSettings;

import c00.d_2;

import e00.e_2;
import e00.i_2;

import f30.j0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.q_2;

@e_2(
        c = "io.teltadex.odmpass.legacy.mydata.dao.health.HealthDao$getAuth$2",
        f = "HealthDao.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GetAuthSuspendLambda extends i_2 implements Function2 {
  public final HealthDao dao;

  public GetAuthSuspendLambda(HealthDao healthDao, d_2<? super GetAuthSuspendLambda> completion) {
    super(2, (d_2) completion);
    this.dao = healthDao;
  }

  @Override
  public final @NotNull d_2<Unit> create(Object value, @NotNull d_2<?> completion) {
    // Returns a new instance bound to the same dao, and the value argument is ignored. This means
    // one instance is never reused across calls.
    return (d_2<Unit>) (d_2) (new GetAuthSuspendLambda(this.dao, (d_2) completion));
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // The scope is only cast, never stored. The fresh copy starts at once with Unit as its result.
    return ((GetAuthSuspendLambda) (Object) this.create((j0_2) scope, (d_2) completion))
            .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    d00.a_2 suspended = d00.a_2.COROUTINE_SUSPENDED;
    q_2.b(result);
    // There is no suspension point, so the result is returned on the first run.
    return this.dao.realm.J(CertificateSettings.class).b();
  }
}
