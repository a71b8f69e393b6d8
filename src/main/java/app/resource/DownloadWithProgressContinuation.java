/*
 * Suspension state for the download-to-file coroutine, keeping the source, destination, an okio
 * sink, the step label and the resumed value; on resumption it calls FileDownloader.downloadToFile
 * again, passing itself.
 */
package app.resource;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.example.app.resource.updater.FileDownloaderKt", f = "FileDownloader.kt", l = {179, 88, 92}, m = "download")
public final class DownloadWithProgressContinuation extends ContinuationImpl {
    public Object destination;
    public okio.BufferedSink progress;
    public Object result;
    public int label;
    public Object source;

    public DownloadWithProgressContinuation(Continuation<? super DownloadWithProgressContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumed call by Kotlin coroutine convention, so the three
        // leading arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        Object downloadResult = FileDownloader.downloadToFile(null, null, null, this);
        // The suspension marker goes back as is so the caller also suspends; any other result
        // passes through core.Results.box.
        return downloadResult == CoroutineSingletons.COROUTINE_SUSPENDED ? downloadResult : core.Results.box(downloadResult);
    }
}
