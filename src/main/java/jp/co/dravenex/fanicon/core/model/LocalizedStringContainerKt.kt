/*
 * Resolves a localized string for a language, falling back to other languages and then to the
 * container's default.
 */
@file:JvmName("LocalizedStringContainerKt")

package jp.co.dravenex.fanicon.core.model

fun LocalizedStringContainer.getOrDefault(
    language: SupportedLanguage
): String = valuesMap[language] ?: default

fun LocalizedStringContainer.getWithPrecedence(
    language: SupportedLanguage,
    vararg precedence: SupportedLanguage
): String {
    if (precedence.isEmpty()) {
        return getOrDefault(language)
    }
    // Lookup order is the requested language, then the first precedence entry that has a value,
    // then the default.
    return valuesMap[language]
        ?: precedence.firstOrNull { valuesMap[it] != null }?.let { valuesMap[it] }
        ?: default
}
