/*
 * Builds DefaultVoiceRecordComponent instances for dependency injection, passing the caller's
 * context and callbacks through unchanged. Its dependencies are held as dagger.Lazy, so none is
 * created until create first calls get().
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder

import com.arkivanov.decompose.ComponentContext
import java.io.File
import javax.inject.Inject
import jp.co.dravenex.fanicon.core.common.android.dispatcher.Dispatcher
import jp.co.dravenex.fanicon.core.common.android.dispatcher.FaniconDispatchers
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.store.VoiceRecordStoreFactory
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Factory creating [DefaultVoiceRecordComponent] instances.
 */
class DefaultVoiceRecordComponentFactory @Inject constructor(
    private val storeFactory: dagger.Lazy<VoiceRecordStoreFactory>,
    private val logManager: dagger.Lazy<LogManager>,
    @Dispatcher(FaniconDispatchers.Main) private val mainDispatcher: dagger.Lazy<CoroutineDispatcher>,
) : VoiceRecordComponent.Factory {

    /**
     * Each call builds a fresh component. dagger.Lazy returns the same store factory, log manager
     * and main dispatcher on every later call, so all components from this factory share them.
     */
    override fun create(
        componentContext: ComponentContext,
        onVoiceRecorded: (output: File) -> Unit,
        onCanceled: () -> Unit,
        onFailed: () -> Unit,
    ): VoiceRecordComponent = DefaultVoiceRecordComponent(
        componentContext = componentContext,
        logManager = logManager.get(),
        storeFactory = storeFactory.get(),
        mainDispatcher = mainDispatcher.get(),
        _onVoiceRecorded = onVoiceRecorded,
        _onCanceled = onCanceled,
        _onFailed = onFailed,
    )
}
