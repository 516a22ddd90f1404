/*
 * Binds the timeline feature's abstractions to app-side implementations, each built as a fresh
 * anonymous object. None of the provider methods carries a scope annotation, so Dagger builds a
 * new object for every injection. The blocked-user repository reads the Room DAO through App.room.
 * The two video contracts adapt this feature's inputs and outputs to the app's core contracts by
 * copying fields across.
 */
package jp.co.dravenex.fanicon.android.di

import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.view.OpenSimpleVideoPlayerContract
import jp.co.dravenex.fanicon.core.view.twitter.IconTwitterSettingActivity
import jp.co.dravenex.fanicon.core.view.videocrop.VideoCropContract
import jp.co.dravenex.fanicon.feature.timeline.common.postcomments.di.BlockUserRepository
import jp.co.dravenex.fanicon.feature.timeline.contract.OpenIconTwitterSettingsContract
import jp.co.dravenex.fanicon.feature.timeline.contract.OpenVideoPlayerContract
import jp.co.dravenex.fanicon.feature.timeline.contract.VideoThumbnailCropContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

/**
 * タイムライン機能が必要とするアプリ側の画面・データを提供します。
 */
@Module
@InstallIn(SingletonComponent::class)
class TimelineModule {

    @Provides
    fun providesBlockUserRepository(): BlockUserRepository =
        object : BlockUserRepository {
            // The DAO's reactive stream becomes a Flow, and each emitted list of blocked users is
            // reduced to their ids. The first use of App.room builds the database, which needs
            // App.shared to be set already.
            override fun observeBlockedUserIds(): Flow<List<Int>> =
                App.room.blockUserDao().all().asFlow().map { users -> users.map { it.id } }
        }

    @Provides
    fun providesOpenIconTwitterSettingsContract(): OpenIconTwitterSettingsContract =
        object : OpenIconTwitterSettingsContract() {
            // The input is Unit, so the intent only names the settings screen and adds nothing
            // else.
            override fun createIntent(context: Context, input: Unit): Intent =
                Intent(context, IconTwitterSettingActivity::class.java)
        }

    @Provides
    fun providesOpenVideoPlayerContract(): OpenVideoPlayerContract =
        object : OpenVideoPlayerContract() {
            // Each provided object holds its own core contract, and both createIntent and
            // parseResult go through it.
            private val player = OpenSimpleVideoPlayerContract()

            override fun createIntent(context: Context, input: Input): Intent =
                player.createIntent(context, OpenSimpleVideoPlayerContract.Input(input.videoUrl, input.autoPlay))

            // The core contract's result is passed back unchanged as Any?.
            override fun parseResult(resultCode: Int, intent: Intent?): Any? = player.parseResult(resultCode, intent)
        }

    @Provides
    fun providesVideoThumbnailCropContract(): VideoThumbnailCropContract =
        object : VideoThumbnailCropContract() {
            private val crop = VideoCropContract()

            override fun createIntent(context: Context, input: Input): Intent =
                crop.createIntent(context, VideoCropContract.Input(input.videoUri, input.autoPlay))

            // A null from the core contract stays null. Otherwise its thumbnailUri and durationSec
            // are copied into this feature's Output.
            override fun parseResult(resultCode: Int, intent: Intent?): Output? =
                crop.parseResult(resultCode, intent)?.let { Output(it.thumbnailUri, it.durationSec) }
        }
}
