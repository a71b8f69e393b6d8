package app.statistics2;

import c00.d_2;

import e00.c_2;
import e00.e_2;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import core.p_2;

@e_2(
        c = "io.teltadex.odmpass.feature.datasource.api.v2.statistics.StatisticsApiV2",
        f = "StatisticsApiV2.kt",
        l = {144},
        m = "sendUserInfo-0E7RQCE"
)
public final class SendUserInfoContinuation extends c_2 {
  public Object result;
  public int label;
  public en.a_2 request;
  public final StatisticsApi api;

  public SendUserInfoContinuation(StatisticsApi statisticsApi,
          d_2<? super SendUserInfoContinuation> completion) {
    super((d_2) completion);
    this.api = statisticsApi;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Setting the sign bit marks this call as a resume, not a fresh start.
    this.label |= Integer.MIN_VALUE;
    Serializable result1 = api.sendUserInfo3(null, null, this);
    // The suspension marker passes through as is. Every other result is wrapped in p_2.
    return result1 == d00.a_2.COROUTINE_SUSPENDED
            ? result1
            : new p_2<>(result1);
  }
}
