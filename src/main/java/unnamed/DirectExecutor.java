/*
 * Executes each runnable at once on the calling thread, so execute blocks until the task returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   public final int kind;

   public DirectExecutor(int kind) {
      this.kind = kind;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.kind) {
      case 0:
         runnable.run();
         return;
      default:
         runnable.run();
      }
   }
}
