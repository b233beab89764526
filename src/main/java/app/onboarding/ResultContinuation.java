/*
 * Holds the state of a suspended file import. On resumption, g stores the result, sets the sign
 * bit of stateBits and re-enters AssistantScreensKt.importPickedFile with itself.
 */
package app.onboarding;

import android.content.Context;
import android.net.Uri;

public final class ResultContinuation extends b2.c_2 {
  public Context context;

  public Uri uri;

  public Object result;

  public int stateBits;

  public ResultContinuation(Z1.d_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object g(Object result) {
    this.result = result;
    this.stateBits |= Integer.MIN_VALUE;
    return AssistantScreensKt.importPickedFile(null, null, this);
  }
}
