/*
 * Builds DefaultTranslateRepository instances for Dagger from three providers: the translate
 * service, the coroutine dispatcher injected as the IO dispatcher, and the language helper. create
 * just keeps the providers. get pulls one value from each and passes them to newInstance, which
 * calls the constructor directly. Every get therefore yields a new repository, while its
 * dependencies follow their own providers' scope.
 */
package jp.co.dravenex.fanicon.core.data.translate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper;
import jp.co.dravenex.fanicon.core.data.translate.retrofit.TranslateService;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultTranslateRepository_Factory implements Factory<DefaultTranslateRepository> {
  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private DefaultTranslateRepository_Factory(Provider<TranslateService> translateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.translateServiceProvider = translateServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public DefaultTranslateRepository get() {
    return newInstance(translateServiceProvider.get(), ioDispatcherProvider.get(), languageHelperProvider.get());
  }

  public static DefaultTranslateRepository_Factory create(
      Provider<TranslateService> translateServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new DefaultTranslateRepository_Factory(translateServiceProvider, ioDispatcherProvider, languageHelperProvider);
  }

  public static DefaultTranslateRepository newInstance(TranslateService translateService,
      CoroutineDispatcher ioDispatcher, LanguageHelper languageHelper) {
    // Callable without providers when the three dependencies are already at hand; it adds no
    // checks, so null arguments reach the constructor unchanged.
    return new DefaultTranslateRepository(translateService, ioDispatcher, languageHelper);
  }
}
