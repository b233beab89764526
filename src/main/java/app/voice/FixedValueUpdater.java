/*
 * Coroutine body that sets WakeManager's progress to 2.0 when run; invoke builds a fresh copy
 * through e and runs its g at once, returning Unit.
 */
package app.voice;

import V1.Unit;
import b2.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class FixedValueUpdater extends SuspendLambda implements Function2 {
   public FixedValueUpdater(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object g(Object result) {
      H1.f_2.p0(result);
      // 2.0 lies outside the 0 to 0.99 range that ProgressUpdater passes, so it cannot be mistaken
      // for a partial value.
      WakeManager.setProgress(2.0F);
      return Unit.a;
   }

   @Override
   public final Continuation e(Continuation completion, Object value) {
      return new FixedValueUpdater(2, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      FixedValueUpdater updater = (FixedValueUpdater) this.e((Continuation) p2, scope);
      kotlin.Unit unit = Unit.a;
      updater.g(unit);
      return unit;
   }
}
