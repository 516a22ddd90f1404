/*
 * Hands out MessageService objects on request by calling providesMessageService on the stored
 * TalkModule, with no caching, so each get call reaches the module again.
 */
package jp.co.dravenex.fanicon.talk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.talk.api.service.MessageService;

public final class TalkModule_ProvidesMessageServiceFactory implements Factory<MessageService> {
  private final TalkModule module;

  private TalkModule_ProvidesMessageServiceFactory(TalkModule module) {
    this.module = module;
  }

  @Override
  public MessageService get() {
    return providesMessageService(module);
  }

  public static TalkModule_ProvidesMessageServiceFactory create(TalkModule module) {
    return new TalkModule_ProvidesMessageServiceFactory(module);
  }

  public static MessageService providesMessageService(TalkModule instance) {
    // Throws NullPointerException if the module returns null, so get never yields null to its
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesMessageService());
  }
}
