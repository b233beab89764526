/*
 * Wraps a no-argument callback and adds work chosen by kind. Kind 0 calls it and raises the
 * assistant request counter by one. Kind 1 calls it and adds a local "market" action. Kind 3
 * passes the callback to OnboardingUi.finishOnboarding instead of calling it here. Any other kind
 * just calls it.
 */
package app.onboarding;

import app.assistant.AssistantChat;
import app.panel.OnboardingUi;

import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
  public final int kind;

  public final Function0 action;

  public ActionRunner2(Function0 action, int kind) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = V1.p_2.a;
    Function0 action = this.action;
    switch (this.kind) {
      case 0: {
        action.invoke();
        AssistantChat assistantChat = AssistantChat.INSTANCE;
        J.n0_2 requestCount = (J.n0_2) AssistantChat.requestCount;
        // The counter is read, unboxed and written back plus one, so 4 becomes 5.
        requestCount.setValue(((Number) requestCount.getValue()).intValue() + 1);
        return unit;
      }
      case 1:
        action.invoke();
        AssistantChat.addLocalAction(AssistantChat.INSTANCE, "market");
        return unit;
      case 2:
        action.invoke();
        return unit;
      case 3:
        OnboardingUi.finishOnboarding(action);
        return unit;
      default:
        action.invoke();
        return unit;
    }
  }
}
