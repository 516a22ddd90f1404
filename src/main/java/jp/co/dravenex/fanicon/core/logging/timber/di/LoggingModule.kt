/*
 * A Dagger module that binds LogManager to a TimberLogManager built from the injected BuildInfo.
 * @Singleton makes its component reuse one instance, so the initialize guard holds within that
 * component.
 */
package jp.co.dravenex.fanicon.core.logging.timber.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.timber.TimberLogManager

@Module
object LoggingModule {

    @Singleton
    @Provides
    fun providesLogManager(buildInfo: BuildInfo): LogManager = TimberLogManager(buildInfo)
}
