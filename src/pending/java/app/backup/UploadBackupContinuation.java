package app.backup;

import f30.j0_2;

import java.io.File;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.p_2;
import core.q_2;

/**
 * Uploads the zip named fileName from filesDir to Drive, either updating the file fileId or
 * creating a new one.
 */
@e00.e_2(
   c = "io.teltadex.myd.ui.backup.GoogleDriverManager$upLoadBackUpFile$2",
   f = "GoogleDriverManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UploadBackupContinuation extends e00.i_2 implements Function2 {
   public final String $fileId;
   public final String $fileName;
   public final GoogleDriverManager this$0;

   public UploadBackupContinuation(GoogleDriverManager manager, String fileName, String fileId, c00.d_2<? super UploadBackupContinuation> completion) {
      super(2, (c00.d_2) completion);
      this.this$0 = manager;
      this.$fileName = fileName;
      this.$fileId = fileId;
   }

   @Override
   @NotNull
   public final c00.d_2<Unit> create(Object value, @NotNull c00.d_2<?> completion) {
      return (c00.d_2<Unit>) (c00.d_2) new UploadBackupContinuation(this.this$0, this.$fileName, this.$fileId, (c00.d_2) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((UploadBackupContinuation) (Object) create((j0_2) scope, (c00.d_2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      try {
         String fileId = this.$fileId;
         String fileName = this.$fileName;
         GoogleDriverManager manager = this.this$0;
         d00.a_2 coroutineSuspended = d00.a_2.COROUTINE_SUSPENDED;
         q_2.b(result);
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
            // File joins the child to the parent, so filesDir "/data/files" and fileName "b.zip"
            // give "/data/files/b.zip".
            String path = "/" + fileName;
            File file = new File(filesDir, path);
            nh.e_2 content = new nh.e_2("application/zip", file);
            Object existing;
            // Look up the current backup; a failed lookup counts as missing
            try {
               p_2.a_2 resultCompanion = p_2.b;
               uh.a_2.b_2 files = drive.new b_2();
               lh.c_2 getRequest = files.new b_3(fileId);
               files.this$0.getClass();
               existing = (vh.a_2) getRequest.g();
            } catch (Throwable e) {
               p_2.a_2 resultCompanion = p_2.b;
               existing = q_2.a(e);
            }
            uh.b_2 request;
            // Update the existing backup, otherwise create it in the app data folder
            if ((vh.a_2) (existing instanceof p_2.b_2 ? null : existing) != null) {
               vh.a_2 metadata = new vh.a_2();
               metadata.n(fileName);
               uh.a_2.b_2 files = drive.new b_2();
               request = files.new d_2(fileId, metadata, content);
               files.this$0.getClass();
               request.q("id,name,createdTime,modifiedTime");
            } else {
               vh.a_2 metadata = new vh.a_2();
               metadata.n(fileName);
               // The new file goes in the app's hidden Drive folder, not the user's visible files.
               metadata.o(Collections.singletonList("appDataFolder"));
               uh.a_2.b_2 files = drive.new b_2();
               request = files.new a_3(metadata, content);
               files.this$0.getClass();
               request.q("id,name,createdTime,modifiedTime");
            }
            vh.a_2 uploaded = (vh.a_2) request.g();
            // Reached only after the upload returns; any exception above leaves the local zip in
            // place. A failed delete is not reported.
            file.delete();
            // The uploaded file's metadata becomes the coroutine result.
            return uploaded;
         } catch (Exception e) {
            failure = e;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // Every throwable, checked or not, reaches the caller unchanged.
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Never returns; the return type only lets callers write "throw rethrow(e)".
      throw (T) thrown;
   }
}
