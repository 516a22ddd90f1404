/*
 * Supplies DefaultStringResourceProvider to Dagger, built through newInstance from an Android
 * Context taken from the stored provider on each get call.
 */
package jp.co.dravenex.fanicon.core.common.android.resources;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultStringResourceProvider_Factory implements Factory<DefaultStringResourceProvider> {
  private final Provider<Context> contextProvider;

  private DefaultStringResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultStringResourceProvider get() {
    // The Context is fetched anew on each call rather than held by the factory, so the factory
    // keeps only the provider.
    return newInstance(contextProvider.get());
  }

  public static DefaultStringResourceProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultStringResourceProvider_Factory(contextProvider);
  }

  public static DefaultStringResourceProvider newInstance(Context context) {
    return new DefaultStringResourceProvider(context);
  }
}
