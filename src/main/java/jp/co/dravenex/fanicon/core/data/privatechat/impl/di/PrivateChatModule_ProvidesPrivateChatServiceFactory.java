/*
 * Supplies the PrivateChatService binding for Dagger by passing the Retrofit instance from its
 * provider to the module's providesPrivateChatService method. create only stores its two
 * arguments. Each get call fetches Retrofit again and calls the module method anew, and this class
 * keeps no result of its own.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.privatechat.impl.retrofit.PrivateChatService;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateChatModule_ProvidesPrivateChatServiceFactory implements Factory<PrivateChatService> {
  private final PrivateChatModule module;

  private final Provider<Retrofit> retrofitProvider;

  private PrivateChatModule_ProvidesPrivateChatServiceFactory(PrivateChatModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivateChatService get() {
    return providesPrivateChatService(module, retrofitProvider.get());
  }

  public static PrivateChatModule_ProvidesPrivateChatServiceFactory create(PrivateChatModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PrivateChatModule_ProvidesPrivateChatServiceFactory(module, retrofitProvider);
  }

  public static PrivateChatService providesPrivateChatService(PrivateChatModule instance,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here, so dependents
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivateChatService(retrofit));
  }
}
