/*
 * Makes Dagger supply the Firebase-backed implementation wherever the crash-reporting interface is
 * injected, keeping one shared instance within the singleton-scoped component.
 */
package jp.co.dravenex.fanicon.core.crashlytics.firebase.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics
import jp.co.dravenex.fanicon.core.crashlytics.firebase.FirebaseCrashlytics

@Module
interface CrashlyticsModule {
    @Binds
    @Singleton
    fun bindsCrashlytics(firebaseCrashlytics: FirebaseCrashlytics): Crashlytics
}
