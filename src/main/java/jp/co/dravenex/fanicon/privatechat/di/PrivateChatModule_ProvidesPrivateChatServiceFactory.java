/*
 * Dagger factory that supplies a PrivateChatService by calling the providing method on the
 * PrivateChatModule it was created with. create builds the factory, and get calls the static
 * providesPrivateChatService on every request without storing the result.
 */
package jp.co.dravenex.fanicon.privatechat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.privatechat.api.service.PrivateChatService;

public final class PrivateChatModule_ProvidesPrivateChatServiceFactory implements Factory<PrivateChatService> {
  private final PrivateChatModule module;

  private PrivateChatModule_ProvidesPrivateChatServiceFactory(PrivateChatModule module) {
    this.module = module;
  }

  @Override
  public PrivateChatService get() {
    return providesPrivateChatService(module);
  }

  public static PrivateChatModule_ProvidesPrivateChatServiceFactory create(
      PrivateChatModule module) {
    return new PrivateChatModule_ProvidesPrivateChatServiceFactory(module);
  }

  public static PrivateChatService providesPrivateChatService(PrivateChatModule instance) {
    // Throws NullPointerException if the module method returns null, so a caller never receives a
    // null service.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivateChatService());
  }
}
