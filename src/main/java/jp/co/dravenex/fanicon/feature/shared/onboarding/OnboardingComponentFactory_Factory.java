/*
 * Dagger Factory that builds an OnboardingComponentFactory from four Providers stored at create
 * time. Each get call resolves the repository and the dispatcher at once, but hands the two user
 * use cases over wrapped in DoubleCheck.lazy, so those use cases are not obtained until the built
 * object first asks for them. create keeps providers for later get calls, while newInstance builds
 * straight from values a caller already has.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository;
import jp.co.dravenex.fanicon.core.domain.user.IsUserAddressConfirmedUseCase;
import jp.co.dravenex.fanicon.core.domain.user.IsUserEmailConfirmedUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OnboardingComponentFactory_Factory implements Factory<OnboardingComponentFactory> {
  private final Provider<AppInfoRepository> appInfoRepositoryProvider;

  private final Provider<IsUserAddressConfirmedUseCase> isUserAddressConfirmedUseCaseProvider;

  private final Provider<IsUserEmailConfirmedUseCase> isUserEmailConfirmedUseCaseProvider;

  /**
   * Supplies the dispatcher that is passed on under the name mainContext.
   */
  private final Provider<CoroutineDispatcher> mainContextProvider;

  private OnboardingComponentFactory_Factory(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<IsUserAddressConfirmedUseCase> isUserAddressConfirmedUseCaseProvider,
      Provider<IsUserEmailConfirmedUseCase> isUserEmailConfirmedUseCaseProvider,
      Provider<CoroutineDispatcher> mainContextProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
    this.isUserAddressConfirmedUseCaseProvider = isUserAddressConfirmedUseCaseProvider;
    this.isUserEmailConfirmedUseCaseProvider = isUserEmailConfirmedUseCaseProvider;
    this.mainContextProvider = mainContextProvider;
  }

  /**
   * Each call builds a new OnboardingComponentFactory with new Lazy wrappers; a DoubleCheck
   * wrapper calls its provider at most once and then returns that same value, so one built
   * instance fetches each use case at most once.
   */
  @Override
  public OnboardingComponentFactory get() {
    return newInstance(appInfoRepositoryProvider.get(), DoubleCheck.lazy(isUserAddressConfirmedUseCaseProvider), DoubleCheck.lazy(isUserEmailConfirmedUseCaseProvider), mainContextProvider.get());
  }

  /**
   * All four parameter types differ, so passing providers in the wrong order fails to compile
   * rather than swapping dependencies.
   */
  public static OnboardingComponentFactory_Factory create(
      Provider<AppInfoRepository> appInfoRepositoryProvider,
      Provider<IsUserAddressConfirmedUseCase> isUserAddressConfirmedUseCaseProvider,
      Provider<IsUserEmailConfirmedUseCase> isUserEmailConfirmedUseCaseProvider,
      Provider<CoroutineDispatcher> mainContextProvider) {
    return new OnboardingComponentFactory_Factory(appInfoRepositoryProvider, isUserAddressConfirmedUseCaseProvider, isUserEmailConfirmedUseCaseProvider, mainContextProvider);
  }

  /**
   * Takes Lazy values directly, so a caller may pass any Lazy, not only DoubleCheck wrappers.
   */
  public static OnboardingComponentFactory newInstance(AppInfoRepository appInfoRepository,
      Lazy<IsUserAddressConfirmedUseCase> isUserAddressConfirmedUseCase,
      Lazy<IsUserEmailConfirmedUseCase> isUserEmailConfirmedUseCase,
      CoroutineDispatcher mainContext) {
    return new OnboardingComponentFactory(appInfoRepository, isUserAddressConfirmedUseCase, isUserEmailConfirmedUseCase, mainContext);
  }
}
