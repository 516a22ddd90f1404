/*
 * Binds the InformationRepository interface by asking
 * InformationModule.providesInformationRepository to expose a DefaultInformationRepository. The
 * concrete repository comes from its own provider, so it is built with its dependencies before the
 * module method sees it. A null return is turned into a NullPointerException.
 */
package jp.co.dravenex.fanicon.core.data.information.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.information.api.InformationRepository;
import jp.co.dravenex.fanicon.core.data.information.impl.DefaultInformationRepository;

public final class InformationModule_ProvidesInformationRepositoryFactory implements Factory<InformationRepository> {
  private final InformationModule module;

  /**
   * Source of the concrete repository, resolved on each get() rather than at construction.
   */
  private final Provider<DefaultInformationRepository> repositoryProvider;

  private InformationModule_ProvidesInformationRepositoryFactory(InformationModule module,
      Provider<DefaultInformationRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InformationRepository get() {
    return providesInformationRepository(module, repositoryProvider.get());
  }

  public static InformationModule_ProvidesInformationRepositoryFactory create(
      InformationModule module,
      Provider<DefaultInformationRepository> repositoryProvider) {
    return new InformationModule_ProvidesInformationRepositoryFactory(module, repositoryProvider);
  }

  public static InformationRepository providesInformationRepository(InformationModule instance,
      DefaultInformationRepository repository) {
    // Returns what the module method gives back, typed as the interface; the check rejects null.
    return Preconditions.checkNotNullFromProvides(instance.providesInformationRepository(repository));
  }
}
