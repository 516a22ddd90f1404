/*
 * Binds the FaniconWebContentHandler interface: get() obtains a FaniconWebContentHandlerImp from
 * its provider and passes it through the module's provision method, which yields the
 * interface-typed handler. The returned value is checked for null before it is handed out.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.web.FaniconWebContentHandlerImp;
import jp.co.dravenex.fanicon.core.common.android.web.FaniconWebContentHandler;

public final class AppModule_ProvidesFaniconWebContentHandlerFactory implements Factory<FaniconWebContentHandler> {
  private final Provider<FaniconWebContentHandlerImp> impProvider;

  private AppModule_ProvidesFaniconWebContentHandlerFactory(
      Provider<FaniconWebContentHandlerImp> impProvider) {
    this.impProvider = impProvider;
  }

  @Override
  public FaniconWebContentHandler get() {
    // The implementation is requested on every call, so whether callers share one handler depends
    // on how the implementation's provider is scoped.
    return providesFaniconWebContentHandler(impProvider.get());
  }

  public static AppModule_ProvidesFaniconWebContentHandlerFactory create(
      Provider<FaniconWebContentHandlerImp> impProvider) {
    return new AppModule_ProvidesFaniconWebContentHandlerFactory(impProvider);
  }

  public static FaniconWebContentHandler providesFaniconWebContentHandler(
      FaniconWebContentHandlerImp imp) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesFaniconWebContentHandler(imp));
  }
}
