/*
 * Dagger module with no bindings of its own; it only includes DomainModule.
 */
package jp.co.dravenex.fanicon.core.domain.di;

@dagger.Module(
    includes = DomainModule.class
)
public final class HiltWrapper_DomainModule {
}
