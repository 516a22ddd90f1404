/*
 * Dagger bindings that map the audio interfaces to their default classes. Dagger builds each
 * implementation through its own injectable constructor.
 */
package jp.co.dravenex.fanicon.core.common.android.di

import dagger.Binds
import dagger.Module
import jp.co.dravenex.fanicon.core.common.android.audio.AudioPlayer
import jp.co.dravenex.fanicon.core.common.android.audio.AudioRecorder
import jp.co.dravenex.fanicon.core.common.android.audio.DefaultAudioPlayer
import jp.co.dravenex.fanicon.core.common.android.audio.DefaultAudioRecorder

@Module
interface AudioModule {

    /**
     * No scope is set here, so each injection gets a new instance unless DefaultAudioPlayer
     * declares a scope.
     */
    @Binds
    fun bindsAudioPlayer(
        imp: DefaultAudioPlayer
    ): AudioPlayer

    @Binds
    fun bindsAudioRecorder(
        imp: DefaultAudioRecorder
    ): AudioRecorder
}
