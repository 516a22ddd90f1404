/*
 * Dagger module whose only role is to include CommonModule's bindings.
 */
package jp.co.dravenex.fanicon.feature.timeline.di;

@dagger.Module(
    includes = {
        CommonModule.class
    }
)
public final class HiltWrapper_CommonModule {
}
