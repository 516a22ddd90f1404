/*
 * Dagger members injector for SalesFragment: create captures three providers, and injectMembers
 * resolves each once and passes the result to a static setter that assigns the matching fragment
 * field. Component code can also call the static setters on their own, without an injector
 * instance. The setters write the fields directly, so those fields must stay visible from this
 * package.
 */
package jp.co.dravenex.fanicon.icon.view;

import dagger.MembersInjector;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.web.FaniconUrlManager;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo;

public final class SalesFragment_MembersInjector implements MembersInjector<SalesFragment> {
  private final Provider<FaniconUrlManager> faniconUrlManagerProvider;

  private final Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider;

  private final Provider<BuildInfo> buildInfoProvider;

  /**
   * Private, so instances come only from create.
   */
  private SalesFragment_MembersInjector(Provider<FaniconUrlManager> faniconUrlManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.faniconUrlManagerProvider = faniconUrlManagerProvider;
    this.faniconWebContentHandlerProvider = faniconWebContentHandlerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public void injectMembers(SalesFragment instance) {
    // Fields are set in a fixed order: URL manager, web content handler, then build info; a
    // provider that throws leaves the later fields unset while earlier ones keep their values.
    injectFaniconUrlManager(instance, faniconUrlManagerProvider.get());
    injectFaniconWebContentHandler(instance, faniconWebContentHandlerProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
  }

  /**
   * Returns a new injector on each call; the providers are only stored here and are not resolved
   * until injectMembers runs.
   */
  public static MembersInjector<SalesFragment> create(
      Provider<FaniconUrlManager> faniconUrlManagerProvider,
      Provider<FaniconWebContentHandler> faniconWebContentHandlerProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new SalesFragment_MembersInjector(faniconUrlManagerProvider, faniconWebContentHandlerProvider, buildInfoProvider);
  }

  public static void injectFaniconUrlManager(SalesFragment instance,
      FaniconUrlManager faniconUrlManager) {
    instance.faniconUrlManager = faniconUrlManager;
  }

  public static void injectFaniconWebContentHandler(SalesFragment instance,
      FaniconWebContentHandler faniconWebContentHandler) {
    instance.faniconWebContentHandler = faniconWebContentHandler;
  }

  public static void injectBuildInfo(SalesFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }
}
