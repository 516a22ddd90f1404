/*
 * Dagger module that adds no bindings itself but includes AnalyticsModule.
 */
package jp.co.dravenex.fanicon.core.analytics.firebase.di;

@dagger.Module(includes = AnalyticsModule.class)
public final class HiltWrapper_AnalyticsModule {
}
