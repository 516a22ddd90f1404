/*
 * Fills the applicationInfo field of a LotContainerActivity with a value from an ApplicationInfo
 * provider. create only wraps the provider. Each injectMembers call asks the provider for a value
 * and passes it to the static injectApplicationInfo, which callers can also use directly with a
 * value they already hold.
 */
package jp.co.dravenex.fanicon.lot.top;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotContainerActivity_MembersInjector implements MembersInjector<LotContainerActivity> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private LotContainerActivity_MembersInjector(Provider<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public void injectMembers(LotContainerActivity instance) {
    // get() runs on every injection, so whether several activities share one ApplicationInfo
    // depends on the provider's scope.
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }

  public static MembersInjector<LotContainerActivity> create(
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new LotContainerActivity_MembersInjector(applicationInfoProvider);
  }

  public static void injectApplicationInfo(LotContainerActivity instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}
