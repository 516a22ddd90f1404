/*
 * This Dagger module declares no bindings of its own; it only pulls in NetworkModule through
 * includes.
 */
package jp.co.dravenex.fanicon.core.network.di;

@dagger.Module(
    includes = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
