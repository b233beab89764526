/*
 * When flag is set, refreshes the session and the synced assistant name, falling back to a fresh
 * suggestion, then stores a newly seen name fix in preferences, logs it and bumps
 * NameSuggester.defaultOption. A pending failed question is then resent once; a false flag returns
 * at once and skips all of this.
 */
package app.onboarding

suspend fun nameFix(
                flag: Boolean
            ) {
                if (!flag) return
                app.assistant.AssistantChat.fetchSession()
                var refreshed = app.assistant.AssistantChat.syncAssistantName(false)
                // Fall back to a fresh suggestion when the synced result carries no name
                if (refreshed == null || refreshed.field == null) {
                    refreshed = app.assistant.AssistantChat.fetchNameSuggestion()
                }
                val fieldName = refreshed?.field
                if (refreshed != null && fieldName != null) {
                    // seen.add returns false for a name already handled, so each field name is
                    // written and logged only once while the set holds it.
                    if (app.onboarding.NameSuggester.seen.add(fieldName)) {
                        val editor = app.assistant.UpdateManager.getPrefs().edit().putString("name_fix", fieldName)
                        // A null error removes any older name_fix_msg instead of leaving a stale
                        // one; the suggestion below follows the same rule.
                        if (refreshed.error == null || editor.putString("name_fix_msg", refreshed.error) == null) {
                            editor.remove("name_fix_msg")
                        }
                        if (refreshed.suggestion == null || editor.putString("name_fix_sug", refreshed.suggestion) == null) {
                            editor.remove("name_fix_sug")
                        }
                        val alsoBoss = refreshed.alsoBoss
                        // boss_name is dropped when the fix targets boss itself or the result
                        // flags alsoBoss.
                        if (fieldName == "boss" || alsoBoss) {
                            editor.remove("boss_name")
                        }
                        editor.apply()
                        app.logging.Analytics.logEvent("name_fix", fieldName, mapOf(
                            "also_boss" to alsoBoss
                        ))
                        // Increments defaultOption, for example 3 becomes 4, so each stored fix
                        // changes its value.
                        app.onboarding.NameSuggester.defaultOption.value = app.onboarding.NameSuggester.defaultOption.value + 1
                    }
                }
                // Retry the question that failed before the name was fixed
                val question = app.assistant.AssistantChat.lastFailedQuestion.value
                if (question != null) {
                    // Cleared before sendQuestion, so a new failure during the resend can set it
                    // again instead of being overwritten afterwards.
                    app.assistant.AssistantChat.lastFailedQuestion.value = null
                    app.assistant.AssistantChat.sendQuestion(question, false)
                }
            }
