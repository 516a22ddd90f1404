/*
 * Dagger factory for the WorkManager binding. get() reads a Context from the provider on every
 * call and hands it to the static providesWorkManager, which asks AppModule.INSTANCE for the
 * instance.
 */
package jp.co.dravenex.fanicon.android.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the WorkManager of the application Context. The singleton scope is kept by the
 * component, not here.
 */
public final class AppModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvidesWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return providesWorkManager(contextProvider.get());
  }

  public static AppModule_ProvidesWorkManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesWorkManagerFactory(contextProvider);
  }

  public static WorkManager providesWorkManager(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesWorkManager(context));
  }
}
