package jp.co.dravenex.fanicon.core.preferences.datastore.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Identifies Preferences datastore towards which a binding is provided.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class FaniconPreferences(val preference: Preference)
