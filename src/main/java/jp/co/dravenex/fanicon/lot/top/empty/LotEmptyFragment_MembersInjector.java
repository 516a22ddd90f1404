/*
 * Gives a LotEmptyFragment its appInfoRepository from an AppInfoRepository provider. create stores
 * the provider. injectMembers asks it for a repository each time it runs and hands the result to
 * the static injectAppInfoRepository, which performs the field write.
 */
package jp.co.dravenex.fanicon.lot.top.empty;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotEmptyFragment_MembersInjector implements MembersInjector<LotEmptyFragment> {
  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private LotEmptyFragment_MembersInjector(
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(LotEmptyFragment instance) {
    // Each call queries the provider anew, so repeated injection may replace the fragment's
    // repository with a different instance, depending on the provider.
    injectAppInfoRepository(instance, appInfoRepositoryProvider.get());
  }

  public static MembersInjector<LotEmptyFragment> create(
      Provider<AppInfoRepository> appInfoRepositoryProvider) {
    return new LotEmptyFragment_MembersInjector(appInfoRepositoryProvider);
  }

  public static void injectAppInfoRepository(LotEmptyFragment instance,
      AppInfoRepository appInfoRepository) {
    instance.appInfoRepository = appInfoRepository;
  }
}
