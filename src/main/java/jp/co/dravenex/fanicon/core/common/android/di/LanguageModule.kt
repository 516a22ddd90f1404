/*
 * Supplies the LanguageHelper. It is unscoped, so every injection builds a new
 * FaniconLanguageHelper.
 */
package jp.co.dravenex.fanicon.core.common.android.di

import dagger.Module
import dagger.Provides
import jp.co.dravenex.fanicon.core.common.android.language.FaniconLanguageHelper
import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper

@Module
object LanguageModule {

    @Provides
    fun providesLanguageProvider(): LanguageHelper = FaniconLanguageHelper()
}
