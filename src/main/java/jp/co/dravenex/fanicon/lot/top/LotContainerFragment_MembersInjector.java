/*
 * Assigns an ApplicationInfo to a LotContainerFragment's applicationInfo field. The provider
 * passed to create is kept and queried once per injectMembers call. The result goes through the
 * static injectApplicationInfo, which can also be called directly to set the field without a
 * provider.
 */
package jp.co.dravenex.fanicon.lot.top;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LotContainerFragment_MembersInjector implements MembersInjector<LotContainerFragment> {
  private final Provider<ApplicationInfo> applicationInfoProvider;

  private LotContainerFragment_MembersInjector(
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public void injectMembers(LotContainerFragment instance) {
    // The provider is read here rather than in the constructor, so each injected fragment gets
    // whatever the provider yields at that moment.
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }

  public static MembersInjector<LotContainerFragment> create(
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new LotContainerFragment_MembersInjector(applicationInfoProvider);
  }

  public static void injectApplicationInfo(LotContainerFragment instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}
