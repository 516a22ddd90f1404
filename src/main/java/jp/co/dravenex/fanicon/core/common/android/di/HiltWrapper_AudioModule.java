/*
 * Dagger module whose only content is the inclusion of AudioModule.
 */
package jp.co.dravenex.fanicon.core.common.android.di;

@dagger.Module(
    includes = {
        AudioModule.class
    }
)
public final class HiltWrapper_AudioModule {
}
