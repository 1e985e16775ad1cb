/*
 * Runs the callable and stores its result in the shared holder, then, under the lock, clears the
 * wait flag and signals the condition so that a thread blocked on it wakes and can read the
 * holder.
 */
package androidx.core.provider;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

class SelfDestructiveThread$3 implements Runnable {

   AtomicReference val$holder;
   Callable val$usedCallable;
   Condition val$waitCondition;
   ReentrantLock val$waitLock;
   AtomicBoolean val$waitState;

   @Override
   public void run() {
      try {
         this.val$holder.set(this.val$usedCallable.call());
      } catch (Exception e) {
         // a failed call leaves the holder unchanged
      }

      // ReentrantLock conditions need the lock held to signal.
      ReentrantLock lock = this.val$waitLock;
      lock.lock();

      try {
         AtomicBoolean waitState = this.val$waitState;
         boolean waiting = false;
         waitState.set(waiting);
         this.val$waitCondition.signal();
      } finally {
         lock.unlock();
      }

   }
}
