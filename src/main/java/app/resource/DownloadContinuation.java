/*
 * Suspension state for the byte download coroutine: it keeps the buffer, channel, step label and
 * resumed value, and on resumption calls FileDownloader.downloadBytes again, passing itself.
 */
package app.resource;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.example.app.resource.updater.FileDownloaderKt", f = "FileDownloader.kt", l = {179, 55, 57}, m = "download")
public final class DownloadContinuation extends ContinuationImpl {
    public byte[] buffer;
    public io.ktor.utils.io.ByteReadChannel channel;
    public int label;
    public Object result;

    public DownloadContinuation(Continuation<? super DownloadContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for a resumed
        // call, which is why both leading arguments can be null.
        this.label |= Integer.MIN_VALUE;
        Object downloadResult = FileDownloader.downloadBytes(null, null, this);
        // The suspension marker is returned unchanged so the caller suspends too; any other value
        // passes through core.Results.box first.
        return downloadResult == CoroutineSingletons.COROUTINE_SUSPENDED ? downloadResult : core.Results.box(downloadResult);
    }
}
