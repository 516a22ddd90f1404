/*
 * Supplies the project's ClipboardManager type, which the module builds from a Context. The
 * Context is obtained through the stored provider each time get() is called, not when the factory
 * is created.
 */
package jp.co.dravenex.fanicon.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.util.android.util.ClipboardManager;

public final class AppModule_ProvidesClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvidesClipboardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return providesClipboardManager(contextProvider.get());
  }

  public static AppModule_ProvidesClipboardManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesClipboardManagerFactory(contextProvider);
  }

  public static ClipboardManager providesClipboardManager(Context context) {
    // The module's return value is checked here, and a null result throws NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesClipboardManager(context));
  }
}
