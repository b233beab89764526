/*
 * Picks where onboarding starts, after queuing its prompts for speech prefetch. It refreshes the
 * assistant session for up to five seconds and takes the assistant's name from the session or from
 * saved prefs. A usable boss name from the session is copied into state and prefs. Then it does
 * one of three things: corrects the choice named by intro, skips naming when a name already
 * exists, or starts name entry through IntroName.
 */
package app.onboarding

import androidx.compose.runtime.MutableState
import app.assistant.AppAnalytics
import app.assistant.AssistantChat
import app.assistant.TtsPlayer
import app.assistant.UpdateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

private const val INTRO_GREETING = "سلام! به نرخ‌سنج خوش آمدید. من دستیار صوتی شما هستم. اول برایم یک اسم انتخاب کنید: دکمهٔ میکروفون را بزنید و اسمم را بگویید، مثلاً «مایا» یا «سارا»."
private const val NAME_PROMPT = "از آشنایی خوشحالم! شما را چه صدا کنم؟ دکمه را بزنید و اسم خودتان را بگویید."

internal const val INTRO_LOGIN =
    "آخرین قدم: با شمارهٔ موبایل وارد شوید تا کیف پول، کالاها و حافظهٔ من مال خودتان بماند."

private const val INTRO_NAMING_READY =
    "عالی! از این به بعد هر وقت اسمم را صدا بزنید، می‌شنوم."

private const val INTRO_PERMISSION_READY =
    "باشه؛ هر وقت خواستید از تنظیمات روشنش کنید."

internal const val INTRO_LOGIN_READY =
    "خیلی خوش آمدید! حالا هر چه خواستید بپرسید."

internal suspend fun OnboardingFlow(
    intro: Triple<String, String?, String>?,
    bossName: MutableState<String>,
    introGender: MutableState<String?>,
    botName: MutableState<String>,
    scope: CoroutineScope,
    introStep: MutableState<FormStep>,
    introVoiceStarted: MutableState<Boolean>,
    introInput: MutableState<String>,
    introMessage: MutableState<String>,
    assistantName: MutableState<String?>,
) {
    // The fixed prompts plus NameSuggester's messages built with an empty name, with the entries
    // at positions 0 and 7 of that list left out.
    val prefetchHints = listOf(INTRO_GREETING, NAME_PROMPT) +
        NameSuggester.introMessages("").filterIndexed { i, _ -> i != 0 && i != 7 } +
        listOf(
            "می‌خواهید همیشه گوش بدهم تا هر وقت اسمم را گفتید جواب بدهم؟ برای این کار اجازهٔ میکروفون و اعلان لازم است.",
            INTRO_LOGIN,
            "این اسم قبلاً انتخاب شده؛ یک اسم دیگر بگویید.",
            "این اسم من است! لطفاً اسم خودتان را بگویید.",
            "صدایی نشنیدم. دوباره دکمه را بزنید و اسمم را بگویید.",
            "صدایی نشنیدم. دوباره دکمه را بزنید و اسم خودتان را بگویید.",
            "متوجه نشدم. فقط اسمم را بگویید، مثلاً «مایا».",
            "متوجه نشدم. فقط اسم خودتان را بگویید.",
            "اسمم را همین پایین بنویسید.",
            "اسم خودتان را همین پایین بنویسید.",
            INTRO_NAMING_READY,
            INTRO_PERMISSION_READY,
            INTRO_LOGIN_READY,
        )
    TtsPlayer.startPrefetch(prefetchHints)

    // Wait at most five seconds before reading the saved session.
    withTimeoutOrNull(5000L) { AssistantChat.refreshSession() }

    val saved = AssistantChat.getSession()
    // A session name counts only if the session is marked named and the name is not blank.
    // Otherwise savedName falls back to a non-blank assistant_name preference, and it stays null
    // if neither exists.
    val servedName = saved?.let { s -> s.name.takeIf { s.named }?.takeIf { it.isNotBlank() } }
    val savedName = servedName ?: UpdateManager.getPrefs().getString("assistant_name", null)?.takeIf { it.isNotBlank() }

    val fixingBoss = intro?.first == "boss"
    if (!fixingBoss && saved != null) {
        // This is skipped while the boss is being corrected. A non-blank boss is also ignored when
        // NameSuggester.isSameNormalized finds it equal to the assistant's own name; a null
        // savedName is compared as an empty string.
        val b = saved.boss.takeIf { it.isNotBlank() && !NameSuggester.isSameNormalized(it, savedName ?: "") }
        if (b != null) {
            bossName.value = b
            UpdateManager.getPrefs().edit().putString("boss_name", b).apply()
        }
    }
    // A non-null intro means a correction. Its first value names what is being fixed, its second
    // is an optional message for renaming, and its third is the gender to restore.
    if (intro != null) {
        AppAnalytics.recordUsage("onboard:fix_${ intro.first }")
        introGender.value = intro.third
        // Fixing the boss needs a known assistant name; without one, control falls through to
        // renaming the assistant.
        if (intro.first == "boss" && savedName != null) {
            botName.value = savedName
            TtsPlayer.startPrefetch(NameSuggester.buildMessages(savedName, ""))
            introStep.value = FormStep.Boss
            introVoiceStarted.value = false
            introInput.value = ""
            // Launched in scope so that OnboardingFlow returns without waiting for the prompt.
            scope.launch { setOnboardingStep(introMessage, NAME_PROMPT) }
            return
        }
        IntroName(scope, introStep, introVoiceStarted, introInput, introMessage, intro.second ?: "این اسم قبلاً انتخاب شده؛ یک اسم دیگر بگویید.")
        return
    }
    // The assistant is already named, so no form step is set. Only the messages for the known
    // names are prefetched, and assistantName is published.
    if (savedName != null) {
        AppAnalytics.recordUsage("onboard:tour_only")
        TtsPlayer.startPrefetch(NameSuggester.buildMessages(savedName, bossName.value))
        assistantName.value = savedName
        return
    }
    AppAnalytics.recordUsage("onboard:start")
    IntroName(scope, introStep, introVoiceStarted, introInput, introMessage, "سلام! به نرخ‌سنج خوش آمدید. من دستیار صوتی شما هستم. اول برایم یک اسم انتخاب کنید: دکمهٔ میکروفون را بزنید و اسمم را بگویید، مثلاً «مایا» یا «سارا».")
}
