/*
 * Builds DefaultUnsentComponentFactory objects for Dagger from three providers: the reserved-list
 * component factory, the draft-list component factory and the post repository. create only stores
 * the providers. Each get() asks every provider for a value and hands the three to newInstance,
 * which calls the constructor with them in that order. Code that already holds the three values
 * can call newInstance directly and skip the providers.
 */
package jp.co.dravenex.fanicon.feature.timeline.unsent.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.api.PostRepository;
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.draft.DraftListComponent;
import jp.co.dravenex.fanicon.feature.timeline.unsent.presentation.reserved.ReservedListComponent;

public final class DefaultUnsentComponentFactory_Factory implements Factory<DefaultUnsentComponentFactory> {
  private final Provider<ReservedListComponent.Factory> reservedListComponentFactoryProvider;

  private final Provider<DraftListComponent.Factory> draftListComponentFactoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private DefaultUnsentComponentFactory_Factory(
      Provider<ReservedListComponent.Factory> reservedListComponentFactoryProvider,
      Provider<DraftListComponent.Factory> draftListComponentFactoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    this.reservedListComponentFactoryProvider = reservedListComponentFactoryProvider;
    this.draftListComponentFactoryProvider = draftListComponentFactoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public DefaultUnsentComponentFactory get() {
    // Nothing is cached here, so each get() builds a new DefaultUnsentComponentFactory. Whether
    // the dependencies inside it are shared depends on how their providers are scoped.
    return newInstance(reservedListComponentFactoryProvider.get(), draftListComponentFactoryProvider.get(), postRepositoryProvider.get());
  }

  public static DefaultUnsentComponentFactory_Factory create(
      Provider<ReservedListComponent.Factory> reservedListComponentFactoryProvider,
      Provider<DraftListComponent.Factory> draftListComponentFactoryProvider,
      Provider<PostRepository> postRepositoryProvider) {
    return new DefaultUnsentComponentFactory_Factory(reservedListComponentFactoryProvider, draftListComponentFactoryProvider, postRepositoryProvider);
  }

  /**
   * Arguments are passed by position, so their order must match the DefaultUnsentComponentFactory
   * constructor: reserved factory, draft factory, repository.
   */
  public static DefaultUnsentComponentFactory newInstance(
      ReservedListComponent.Factory reservedListComponentFactory,
      DraftListComponent.Factory draftListComponentFactory, PostRepository postRepository) {
    return new DefaultUnsentComponentFactory(reservedListComponentFactory, draftListComponentFactory, postRepository);
  }
}
