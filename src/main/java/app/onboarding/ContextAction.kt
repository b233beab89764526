// The app's missing app.onboarding.ContextAction (CreditSummaryContent, CommonUtils as app.ui.ContextAction):
// the context-bound navigation action, which NavigationAction holds.
package app.onboarding

import android.content.Context

class ContextAction(context: Context, action: Int) : () -> Any? {
    private val navigation = NavigationAction(context, action)

    override fun invoke(): Any? = navigation.invoke()
}
