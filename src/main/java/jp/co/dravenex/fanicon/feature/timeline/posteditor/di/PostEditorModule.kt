/*
 * Binds each post editor Factory interface to its Default implementation, so a request for the
 * interface is served by that class. The module is an interface of abstract @Binds methods, which
 * build no objects themselves, so each Default factory must be obtainable from the same Dagger
 * graph. It makes six bindings: root, editor, edit confirmation, media selector, voice recorder
 * and schedule.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.di

import dagger.Binds
import dagger.Module
import jp.co.dravenex.fanicon.feature.timeline.posteditor.DefaultPostEditRootComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.posteditor.PostEditorRootComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.DefaultMediaSelectorComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.MediaSelectorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.DefaultVoiceRecordComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.common.mediaselector.voicerecorder.VoiceRecordComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.DefaultPostEditorComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.PostEditorComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation.DefaultPostEditConfirmationComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.editor.confirmation.PostEditConfirmationComponent
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.DefaultScheduleComponentFactory
import jp.co.dravenex.fanicon.feature.timeline.posteditor.presentation.schedule.ScheduleComponent

/**
 * Declared internal, so it is visible only inside its own Kotlin module.
 */
@Module
internal interface PostEditorModule {
    /**
     * Dagger keys the binding by the return type, which is what other classes inject.
     */
    @Binds
    fun bindsPostEditRootComponentFactory(factory: DefaultPostEditRootComponentFactory): PostEditorRootComponent.Factory
    @Binds
    fun bindsPostEditorComponentFactory(factory: DefaultPostEditorComponentFactory): PostEditorComponent.Factory
    @Binds
    fun bindsPostEditConfirmationComponentFactory(factory: DefaultPostEditConfirmationComponentFactory): PostEditConfirmationComponent.Factory
    @Binds
    fun bindsMediaSelectorComponentFactory(factory: DefaultMediaSelectorComponentFactory): MediaSelectorComponent.Factory
    /**
     * The voice recorder sits under the media selector package but gets its own factory binding
     * here.
     */
    @Binds
    fun bindsVoiceRecordComponentFactory(factory: DefaultVoiceRecordComponentFactory): VoiceRecordComponent.Factory
    /**
     * The method name says SchedulePost, but Dagger ignores method names, so this binds
     * ScheduleComponent.Factory.
     */
    @Binds
    fun bindsSchedulePostComponentFactory(factory: DefaultScheduleComponentFactory): ScheduleComponent.Factory
}
