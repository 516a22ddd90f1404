/*
 * Supplies SetFeatureOnboardingShownUseCase to Dagger by taking a
 * SetFeatureOnboardingShownUseCaseImpl from the provider passed to create() and giving it to
 * DomainModule.INSTANCE. Each get() draws an impl from that provider, then goes through the static
 * provides method, which throws rather than return null.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.domain.SetFeatureOnboardingShownUseCaseImpl;
import jp.co.dravenex.fanicon.core.domain.feature.SetFeatureOnboardingShownUseCase;

public final class DomainModule_ProvidesSetFeatureOnboardingShownUseCase$app_faniconReleaseFactory implements Factory<SetFeatureOnboardingShownUseCase> {
  private final Provider<SetFeatureOnboardingShownUseCaseImpl> implProvider;

  private DomainModule_ProvidesSetFeatureOnboardingShownUseCase$app_faniconReleaseFactory(
      Provider<SetFeatureOnboardingShownUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SetFeatureOnboardingShownUseCase get() {
    return providesSetFeatureOnboardingShownUseCase$app_faniconRelease(implProvider.get());
  }

  public static DomainModule_ProvidesSetFeatureOnboardingShownUseCase$app_faniconReleaseFactory create(
      Provider<SetFeatureOnboardingShownUseCaseImpl> implProvider) {
    return new DomainModule_ProvidesSetFeatureOnboardingShownUseCase$app_faniconReleaseFactory(implProvider);
  }

  /**
   * Public and static so code that already holds an impl can get the checked use case without a
   * Provider; the result still goes through the same null check as get().
   */
  public static SetFeatureOnboardingShownUseCase providesSetFeatureOnboardingShownUseCase$app_faniconRelease(
      SetFeatureOnboardingShownUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesSetFeatureOnboardingShownUseCase$app_faniconRelease(impl));
  }
}
