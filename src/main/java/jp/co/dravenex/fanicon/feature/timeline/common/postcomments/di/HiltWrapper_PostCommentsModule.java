/*
 * A Dagger module with no bindings of its own; it only pulls in PostCommentsModule.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.di;

import dagger.Module;

@Module(
    includes = {
        PostCommentsModule.class
    }
)
public final class HiltWrapper_PostCommentsModule {
}
