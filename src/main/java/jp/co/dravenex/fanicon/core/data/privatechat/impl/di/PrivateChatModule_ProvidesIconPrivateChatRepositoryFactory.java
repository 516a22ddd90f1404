/*
 * Supplies the IconPrivateChatRepository binding for Dagger by passing a
 * DefaultIconPrivateChatRepository from its provider through the module's
 * providesIconPrivateChatRepository method. create only stores the module and provider. Each get
 * call repeats the lookup and the module call, and nothing is cached in this class, so whether
 * instances are reused depends on the provider's scope.
 */
package jp.co.dravenex.fanicon.core.data.privatechat.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.privatechat.api.IconPrivateChatRepository;
import jp.co.dravenex.fanicon.core.data.privatechat.impl.DefaultIconPrivateChatRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivateChatModule_ProvidesIconPrivateChatRepositoryFactory implements Factory<IconPrivateChatRepository> {
  private final PrivateChatModule module;

  private final Provider<DefaultIconPrivateChatRepository> repositoryProvider;

  private PrivateChatModule_ProvidesIconPrivateChatRepositoryFactory(PrivateChatModule module,
      Provider<DefaultIconPrivateChatRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IconPrivateChatRepository get() {
    return providesIconPrivateChatRepository(module, repositoryProvider.get());
  }

  public static PrivateChatModule_ProvidesIconPrivateChatRepositoryFactory create(
      PrivateChatModule module,
      Provider<DefaultIconPrivateChatRepository> repositoryProvider) {
    return new PrivateChatModule_ProvidesIconPrivateChatRepositoryFactory(module, repositoryProvider);
  }

  public static IconPrivateChatRepository providesIconPrivateChatRepository(
      PrivateChatModule instance, DefaultIconPrivateChatRepository repository) {
    // Throws a NullPointerException if the module method returns null, because the provided type
    // is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesIconPrivateChatRepository(repository));
  }
}
