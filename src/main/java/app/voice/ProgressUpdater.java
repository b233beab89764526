/*
 * Coroutine body that turns a download counter into a value for WakeManager.setProgress; invoke
 * builds a copy through e that shares the same counter and runs its g at once.
 */
package app.voice;

import V1.Unit;
import b2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ProgressUpdater extends SuspendLambda implements Function2 {
   public final j2.v_2 progress;

   public ProgressUpdater(j2.v_2 progress, Continuation completion) {
      super(2, completion);
      this.progress = progress;
   }

   @Override
   public final Object g(Object result) {
      H1.f_2.p0(result);
      // Field d is divided by the fixed 56999434 as a float and passed to l2.a_2.G with the bounds
      // 0 and 0.99. For example, d of 28499717 gives 0.5.
      WakeManager.setProgress(l2.a_2.G((float) this.progress.d / 56999434L, 0.0F, 0.99F));
      return Unit.a;
   }

   @Override
   public final Continuation e(Continuation completion, Object value) {
      return new ProgressUpdater(this.progress, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      ProgressUpdater updater = (ProgressUpdater) this.e((Continuation) p2, scope);
      kotlin.Unit unit = Unit.a;
      updater.g(unit);
      return unit;
   }
}
