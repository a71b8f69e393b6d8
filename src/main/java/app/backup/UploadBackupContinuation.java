/*
 * Uploads a zip file from the manager's files directory as a backup and returns the resulting
 * metadata object. Each invoke copies the captured manager, file name and file id into a fresh
 * instance and runs invokeSuspend once, which never suspends. The body first looks up the file id;
 * a lookup that throws is held as a Result failure. Depending on that outcome it builds either an
 * update request for the id or a create request placed in the app data folder, runs it, deletes
 * the local file and returns what the request gave back. Any exception leaves the method unchanged
 * through rethrow.
 */
package app.backup;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "io.teltadex.myd.ui.backup.GoogleDriverManager$upLoadBackUpFile$2",
   f = "GoogleDriverManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UploadBackupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $fileId;
   public final String $fileName;
   public final GoogleDriverManager this$0;

   public UploadBackupContinuation(GoogleDriverManager manager, String fileName, String fileId, Continuation<? super UploadBackupContinuation> completion) {
      super(2, (Continuation) completion);
      this.this$0 = manager;
      this.$fileName = fileName;
      this.$fileId = fileId;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(Object value, @NotNull Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new UploadBackupContinuation(this.this$0, this.$fileName, this.$fileId, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope value is only cast here and not passed on to the new instance.
      return ((UploadBackupContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      try {
         String fileId = this.$fileId;
         String fileName = this.$fileName;
         GoogleDriverManager manager = this.this$0;
         CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         String filesDir;
         Exception failure;
         try {
            filesDir = manager.filesDir;
         } catch (Exception e) {
            failure = e;
            throw failure;
         }
         uh.a_2 drive = manager.drive;
         try {
            // File joins the leading slash as a separator, so a files directory of /data/app and a
            // name of backup.zip resolve to /data/app/backup.zip.
            String path = "/" + fileName;
            File file = new File(filesDir, path);
            nh.e_2 content = new nh.e_2("application/zip", file);
            Object existing;
            // Look up the current backup; a failed lookup counts as missing
            try {
               Result.Companion resultCompanion = Result.Companion;
               uh.a_2.b_2 files = drive.new b_2();
               lh.c_2 getRequest = files.new b_3(fileId);
               files.this$0.getClass();
               // A lookup that returns null also counts as missing below, just like a caught
               // failure.
               existing = (vh.a_2) getRequest.g();
            } catch (Throwable e) {
               Result.Companion resultCompanion = Result.Companion;
               existing = ResultKt.createFailure(e);
            }
            uh.b_2 request;
            // Update the existing backup, otherwise create it in the app data folder
            if ((vh.a_2) (existing instanceof Result.Failure ? null : existing) != null) {
               vh.a_2 metadata = new vh.a_2();
               metadata.n(fileName);
               uh.a_2.b_2 files = drive.new b_2();
               request = files.new d_2(fileId, metadata, content);
               files.this$0.getClass();
               request.q("id,name,createdTime,modifiedTime");
            } else {
               vh.a_2 metadata = new vh.a_2();
               metadata.n(fileName);
               // Only a newly created entry gets a parent list; the update branch sends metadata
               // with the name alone.
               metadata.o(Collections.singletonList("appDataFolder"));
               uh.a_2.b_2 files = drive.new b_2();
               request = files.new a_3(metadata, content);
               files.this$0.getClass();
               request.q("id,name,createdTime,modifiedTime");
            }
            // If this call throws, the catch below rethrows the exception and the delete on the
            // next line is skipped, so the local zip stays in place.
            vh.a_2 uploaded = (vh.a_2) request.g();
            // The local copy is removed only after the request has returned, and the boolean
            // result of delete is ignored.
            file.delete();
            return uploaded;
         } catch (Exception e) {
            failure = e;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable goes out unwrapped with
      // its own type, and the RuntimeException return type exists only so callers can write throw
      // rethrow(e).
      throw (T) thrown;
   }
}
