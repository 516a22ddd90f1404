/*
 * Dagger module with no bindings of its own; it only brings LeakCanaryModule into the graph
 * through includes.
 */
package jp.co.dravenex.fanicon.android.leakcanary;

@dagger.Module(
    includes = LeakCanaryModule.class
)
public final class HiltWrapper_LeakCanaryModule {
}
