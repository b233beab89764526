/*
 * Suspends on NameSuggester.checkNameAvailability for the given name and returns its result.
 */
package app.onboarding

suspend fun checkName(newName: String) = app.onboarding.NameSuggester.checkNameAvailability(newName)
