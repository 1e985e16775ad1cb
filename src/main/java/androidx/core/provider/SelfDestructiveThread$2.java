/*
 * Runs the callable on the calling thread, then posts its result to the handler so the reply
 * callback runs on that handler's thread; any exception from the call gives a null reply.
 */
package androidx.core.provider;

import android.os.Handler;

import java.util.concurrent.Callable;

class SelfDestructiveThread$2 implements Runnable {

   Callable val$callable;
   Handler val$handler;
   SelfDestructiveThread.ReplyCallback val$replyCallback;

   @Override
   public void run() {
      Object result = null;

      try {
         result = this.val$callable.call();
      } catch (Exception e) {
         // a failed call replies with null
      }

      Handler handler = this.val$handler;
      // Copied into a final local so the posted runnable can capture it.
      final Object reply = result;
      handler.post(new Runnable() {
         @Override
         public void run() {
            SelfDestructiveThread$2.this.val$replyCallback.onReply(reply);
         }
      });
   }
}
