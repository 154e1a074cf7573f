/*
 * Chains work onto a finished task. When the earlier task completes, then passes the stored
 * completion source and that task to one of two Crashlytics utility helpers and returns the
 * helper's result as the continuation value.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

public final class TaskContinuation implements Continuation {
   public final int kind;
   public final TaskCompletionSource completionSource;

   /**
    * Unlike the other kind-based classes here, this constructor takes kind as its first argument.
    */
   public TaskContinuation(int kind, TaskCompletionSource completionSource) {
      this.kind = kind;
      this.completionSource = completionSource;
   }

   @Override
   public final Object then(Task task) {
      int kind = this.kind;
      TaskCompletionSource completionSource = this.completionSource;
      // Kind 0 routes to Utils.b, and every other value routes to Utils.a.
      switch(kind) {
      case 0:
         return Utils.b(completionSource, task);
      default:
         return Utils.a(completionSource, task);
      }
   }
}
