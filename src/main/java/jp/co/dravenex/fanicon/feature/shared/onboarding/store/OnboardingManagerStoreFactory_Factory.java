/*
 * Dagger Factory that builds an OnboardingManagerStoreFactory from twelve Providers stored at
 * create time. get resolves only three of them at once: the FaniconStoreFactory, the LogManager
 * and the dispatcher. The other nine, the permission manager, the application info and seven use
 * cases, are handed over wrapped in DoubleCheck.lazy, so none of them is obtained until the built
 * store factory first calls get on its wrapper. create keeps the providers for repeated get calls,
 * while newInstance builds straight from values a caller already holds, including Lazy wrappers of
 * the caller's choosing.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding.store;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.mvikotlin.FaniconStoreFactory;
import jp.co.dravenex.fanicon.core.common.android.permission.PermissionManager;
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;
import jp.co.dravenex.fanicon.core.domain.agreement.GetAgreementNotificationsUseCase;
import jp.co.dravenex.fanicon.core.domain.agreement.SendAgreementConsentUseCase;
import jp.co.dravenex.fanicon.core.domain.fanclub.GetCurrentFanclubOwnerNameUseCase;
import jp.co.dravenex.fanicon.core.domain.feature.IsFeatureOnboardingShownUseCase;
import jp.co.dravenex.fanicon.core.domain.feature.SetFeatureOnboardingShownUseCase;
import jp.co.dravenex.fanicon.core.domain.user.IsUserAddressConfirmedUseCase;
import jp.co.dravenex.fanicon.core.domain.user.IsUserEmailConfirmedUseCase;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OnboardingManagerStoreFactory_Factory implements Factory<OnboardingManagerStoreFactory> {
  /**
   * Resolved eagerly in get and passed as the first constructor argument.
   */
  private final Provider<FaniconStoreFactory> storeFactoryProvider;

  /**
   * Also resolved eagerly, so building this store factory always builds or fetches a LogManager.
   */
  private final Provider<LogManager> logManagerProvider;

  /**
   * This provider and the next eight are never called directly by this class; get only wraps each
   * one in a DoubleCheck Lazy.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  private final Provider<IsFeatureOnboardingShownUseCase> isFeatureOnboardingShownUseCaseProvider;

  private final Provider<SetFeatureOnboardingShownUseCase> setFeatureOnboardingShownUseCaseProvider;

  private final Provider<IsUserAddressConfirmedUseCase> isUserAddressConfirmedUseCaseProvider;

  private final Provider<IsUserEmailConfirmedUseCase> isUserEmailConfirmedUseCaseProvider;

  private final Provider<GetAgreementNotificationsUseCase> getAgreementNotificationsUseCaseProvider;

  private final Provider<SendAgreementConsentUseCase> sendAgreementConsentUseCaseProvider;

  private final Provider<GetCurrentFanclubOwnerNameUseCase> getCurrentFanclubOwnerNameUseCaseProvider;

  /**
   * Third and last eager dependency, passed as the final argument under the name mainContext.
   */
  private final Provider<CoroutineDispatcher> mainContextProvider;

  /**
   * Private and only reached through create; it stores all twelve providers without calling any of
   * them.
   */
  private OnboardingManagerStoreFactory_Factory(Provider<FaniconStoreFactory> storeFactoryProvider,
      Provider<LogManager> logManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<IsFeatureOnboardingShownUseCase> isFeatureOnboardingShownUseCaseProvider,
      Provider<SetFeatureOnboardingShownUseCase> setFeatureOnboardingShownUseCaseProvider,
      Provider<IsUserAddressConfirmedUseCase> isUserAddressConfirmedUseCaseProvider,
      Provider<IsUserEmailConfirmedUseCase> isUserEmailConfirmedUseCaseProvider,
      Provider<GetAgreementNotificationsUseCase> getAgreementNotificationsUseCaseProvider,
      Provider<SendAgreementConsentUseCase> sendAgreementConsentUseCaseProvider,
      Provider<GetCurrentFanclubOwnerNameUseCase> getCurrentFanclubOwnerNameUseCaseProvider,
      Provider<CoroutineDispatcher> mainContextProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.logManagerProvider = logManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.isFeatureOnboardingShownUseCaseProvider = isFeatureOnboardingShownUseCaseProvider;
    this.setFeatureOnboardingShownUseCaseProvider = setFeatureOnboardingShownUseCaseProvider;
    this.isUserAddressConfirmedUseCaseProvider = isUserAddressConfirmedUseCaseProvider;
    this.isUserEmailConfirmedUseCaseProvider = isUserEmailConfirmedUseCaseProvider;
    this.getAgreementNotificationsUseCaseProvider = getAgreementNotificationsUseCaseProvider;
    this.sendAgreementConsentUseCaseProvider = sendAgreementConsentUseCaseProvider;
    this.getCurrentFanclubOwnerNameUseCaseProvider = getCurrentFanclubOwnerNameUseCaseProvider;
    this.mainContextProvider = mainContextProvider;
  }

  /**
   * Per call: three provider get calls, nine new Lazy wrappers, one new
   * OnboardingManagerStoreFactory. For example, if the built object only ever asks its
   * PermissionManager wrapper, permissionManagerProvider.get runs exactly once for that instance
   * and the other eight lazy providers never run; a second get call here makes fresh wrappers,
   * which fetch again.
   */
  @Override
  public OnboardingManagerStoreFactory get() {
    return newInstance(storeFactoryProvider.get(), logManagerProvider.get(), DoubleCheck.lazy(permissionManagerProvider), DoubleCheck.lazy(applicationInfoProvider), DoubleCheck.lazy(isFeatureOnboardingShownUseCaseProvider), DoubleCheck.lazy(setFeatureOnboardingShownUseCaseProvider), DoubleCheck.lazy(isUserAddressConfirmedUseCaseProvider), DoubleCheck.lazy(isUserEmailConfirmedUseCaseProvider), DoubleCheck.lazy(getAgreementNotificationsUseCaseProvider), DoubleCheck.lazy(sendAgreementConsentUseCaseProvider), DoubleCheck.lazy(getCurrentFanclubOwnerNameUseCaseProvider), mainContextProvider.get());
  }

  /**
   * Every parameter has a distinct Provider type, so swapping two arguments fails to compile
   * instead of miswiring dependencies; order matches the private constructor.
   */
  public static OnboardingManagerStoreFactory_Factory create(
      Provider<FaniconStoreFactory> storeFactoryProvider, Provider<LogManager> logManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ApplicationInfo> applicationInfoProvider,
      Provider<IsFeatureOnboardingShownUseCase> isFeatureOnboardingShownUseCaseProvider,
      Provider<SetFeatureOnboardingShownUseCase> setFeatureOnboardingShownUseCaseProvider,
      Provider<IsUserAddressConfirmedUseCase> isUserAddressConfirmedUseCaseProvider,
      Provider<IsUserEmailConfirmedUseCase> isUserEmailConfirmedUseCaseProvider,
      Provider<GetAgreementNotificationsUseCase> getAgreementNotificationsUseCaseProvider,
      Provider<SendAgreementConsentUseCase> sendAgreementConsentUseCaseProvider,
      Provider<GetCurrentFanclubOwnerNameUseCase> getCurrentFanclubOwnerNameUseCaseProvider,
      Provider<CoroutineDispatcher> mainContextProvider) {
    return new OnboardingManagerStoreFactory_Factory(storeFactoryProvider, logManagerProvider, permissionManagerProvider, applicationInfoProvider, isFeatureOnboardingShownUseCaseProvider, setFeatureOnboardingShownUseCaseProvider, isUserAddressConfirmedUseCaseProvider, isUserEmailConfirmedUseCaseProvider, getAgreementNotificationsUseCaseProvider, sendAgreementConsentUseCaseProvider, getCurrentFanclubOwnerNameUseCaseProvider, mainContextProvider);
  }

  /**
   * Bypasses the providers entirely; eager arguments arrive resolved and the nine lazy ones arrive
   * as whatever Lazy the caller passes, with no memoizing added here.
   */
  public static OnboardingManagerStoreFactory newInstance(FaniconStoreFactory storeFactory,
      LogManager logManager, Lazy<PermissionManager> permissionManager,
      Lazy<ApplicationInfo> applicationInfo,
      Lazy<IsFeatureOnboardingShownUseCase> isFeatureOnboardingShownUseCase,
      Lazy<SetFeatureOnboardingShownUseCase> setFeatureOnboardingShownUseCase,
      Lazy<IsUserAddressConfirmedUseCase> isUserAddressConfirmedUseCase,
      Lazy<IsUserEmailConfirmedUseCase> isUserEmailConfirmedUseCase,
      Lazy<GetAgreementNotificationsUseCase> getAgreementNotificationsUseCase,
      Lazy<SendAgreementConsentUseCase> sendAgreementConsentUseCase,
      Lazy<GetCurrentFanclubOwnerNameUseCase> getCurrentFanclubOwnerNameUseCase,
      CoroutineDispatcher mainContext) {
    // Passes the twelve values straight through in the same order as the parameters, so this order
    // must match the OnboardingManagerStoreFactory constructor.
    return new OnboardingManagerStoreFactory(storeFactory, logManager, permissionManager, applicationInfo, isFeatureOnboardingShownUseCase, setFeatureOnboardingShownUseCase, isUserAddressConfirmedUseCase, isUserEmailConfirmedUseCase, getAgreementNotificationsUseCase, sendAgreementConsentUseCase, getCurrentFanclubOwnerNameUseCase, mainContext);
  }
}
