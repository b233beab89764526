/*
 * Marks isBusy, gets a checkout or top-up URL by intent kind, or sends an assistant act, then
 * stores the URL, or null, in statusMsg and clears isBusy.
 */
package app.onboarding

import android.content.Context
import app.assistant.AssistantChat
import app.assistant.ChatAction
import app.ui.screens.ComposeHelpers
import J.g0_2

suspend fun purchaseLink(
                        intent: ChatAction,
                        context: Context,
                        coins: Int,
                        starAmount: Int,
                        isBusy: g0_2<Boolean>,
                        statusMsg: g0_2<String?>
                    ) {
                        isBusy.value = true
                        // For example kind topup with value 5 requests a top-up of 5L; any kind
                        // other than buy_plan or topup gives null.
                        val url = if (intent.kind == "buy_plan") {
                            ComposeHelpers.requestCheckout(context, intent.id)
                        } else if (intent.kind == "topup") {
                            ComposeHelpers.requestTopUp(context, intent.value.toLong())
                        } else {
                            AssistantChat.sendAssistantAct(coins, starAmount)
                            null
                        }
                        statusMsg.value = url
                        isBusy.value = false
                    }
