/*
 * Supplies the networking Json for injection: get() and the static providesNetworkJson() both call
 * the module's provider and fail on a null result, and create() returns one shared factory.
 */
package jp.co.dravenex.fanicon.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

/**
 * Stateless; the component caches the singleton Json, each get() here asks the module again.
 */
public final class NetworkModule_ProvidesNetworkJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesNetworkJson();
  }

  public static NetworkModule_ProvidesNetworkJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesNetworkJson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesNetworkJson());
  }

  /**
   * The holder defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();
  }
}
