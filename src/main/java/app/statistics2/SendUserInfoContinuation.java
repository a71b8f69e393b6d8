/*
 * Carries the paused state of a user-info request so that it can continue later. When it resumes,
 * invokeSuspend saves the incoming result and sets the sign bit of label. It then calls
 * StatisticsApiCalls.sendUserInfo again with this continuation and null for the two leading
 * arguments.
 */
package app.statistics2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(
        c = "io.teltadex.odmpass.feature.datasource.api.v2.statistics.StatisticsApiV2",
        f = "StatisticsApiV2.kt",
        l = {144},
        m = "sendUserInfo-0E7RQCE"
)
public final class SendUserInfoContinuation extends ContinuationImpl {
  // Holds the value most recently passed to invokeSuspend.
  public Object result;
  public int label;
  public io.ktor.client.HttpClient request;
  public final StatisticsApi api;

  public SendUserInfoContinuation(StatisticsApi statisticsApi,
          Continuation<? super SendUserInfoContinuation> completion) {
    super((Continuation) completion);
    this.api = statisticsApi;
  }

  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // OR-ing Integer.MIN_VALUE sets only the sign bit. For example, a label of 1 becomes
    // Integer.MIN_VALUE | 1, and its low bits still read 1.
    this.label |= Integer.MIN_VALUE;
    Object result1 = StatisticsApiCalls.sendUserInfo(api, null, null, this);
    // The suspension marker passes through as is. Every other result is wrapped in Result.
    return result1 == CoroutineSingletons.COROUTINE_SUSPENDED
            ? result1
            : core.Results.box(result1);
  }
}
