/*
 * Builds DefaultCheckFeatureAccessUseCase objects from two providers stored at construction: one
 * supplies a GetCurrentFanclubPlansUseCase and the other a GetCurrentUserPlanUseCase. Both values
 * go to the use case constructor in that order. Dagger's wiring calls create once to get this
 * factory, then calls get each time the use case is injected. newInstance skips the providers for
 * callers that already hold both dependencies.
 */
package jp.co.dravenex.fanicon.core.domain.user;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCheckFeatureAccessUseCase_Factory implements Factory<DefaultCheckFeatureAccessUseCase> {
  private final Provider<GetCurrentFanclubPlansUseCase> getCurrentFanclubPlansUseCaseProvider;

  private final Provider<GetCurrentUserPlanUseCase> getCurrentUserPlanUseCaseProvider;

  private DefaultCheckFeatureAccessUseCase_Factory(
      Provider<GetCurrentFanclubPlansUseCase> getCurrentFanclubPlansUseCaseProvider,
      Provider<GetCurrentUserPlanUseCase> getCurrentUserPlanUseCaseProvider) {
    this.getCurrentFanclubPlansUseCaseProvider = getCurrentFanclubPlansUseCaseProvider;
    this.getCurrentUserPlanUseCaseProvider = getCurrentUserPlanUseCaseProvider;
  }

  @Override
  public DefaultCheckFeatureAccessUseCase get() {
    // Each call asks both providers again and constructs a new use case. Whether the two
    // dependencies are shared between calls depends on how their own providers are scoped.
    return newInstance(getCurrentFanclubPlansUseCaseProvider.get(), getCurrentUserPlanUseCaseProvider.get());
  }

  public static DefaultCheckFeatureAccessUseCase_Factory create(
      Provider<GetCurrentFanclubPlansUseCase> getCurrentFanclubPlansUseCaseProvider,
      Provider<GetCurrentUserPlanUseCase> getCurrentUserPlanUseCaseProvider) {
    return new DefaultCheckFeatureAccessUseCase_Factory(getCurrentFanclubPlansUseCaseProvider, getCurrentUserPlanUseCaseProvider);
  }

  public static DefaultCheckFeatureAccessUseCase newInstance(
      GetCurrentFanclubPlansUseCase getCurrentFanclubPlansUseCase,
      GetCurrentUserPlanUseCase getCurrentUserPlanUseCase) {
    return new DefaultCheckFeatureAccessUseCase(getCurrentFanclubPlansUseCase, getCurrentUserPlanUseCase);
  }
}
