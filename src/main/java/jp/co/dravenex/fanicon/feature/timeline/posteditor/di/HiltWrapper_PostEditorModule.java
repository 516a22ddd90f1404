/*
 * Dagger module whose only role is to include PostEditorModule's bindings.
 */
package jp.co.dravenex.fanicon.feature.timeline.posteditor.di;

@dagger.Module(
    includes = {
        PostEditorModule.class
    }
)
public final class HiltWrapper_PostEditorModule {
}
