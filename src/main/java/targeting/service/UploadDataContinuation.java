/*
 * Continuation object for the suspend uploadData in DataMarketService. No locals are kept besides
 * the resumed value and label. invokeSuspend re-enters uploadData with this object.
 */
package targeting.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "io.teltadex.odmpass.targeting.service.DataMarketService", f = "DataMarketService.kt", l = 346, m = "uploadData")
public final class UploadDataContinuation extends ContinuationImpl {
  public final DataMarketService outerService;
  public Object result;
  public int label;

  public UploadDataContinuation(final DataMarketService outerService, final Continuation<? super UploadDataContinuation> continuation) {
    super((Continuation)continuation);
    this.outerService = outerService;
  }

  @Override
  public final Object invokeSuspend(@NotNull final Object result) {
    this.result = result;
    // The sign bit signals a resume from the saved label rather than a fresh call.
    this.label |= Integer.MIN_VALUE;
    final DataMarketService service = this.outerService;
    int initialFlag = DataMarketService.INITIAL_FLAG;
    // All five arguments are null because the method resumes from its saved state, not from the
    // parameters.
    return service.uploadData(null, null, null, null, null, this);
  }
}
