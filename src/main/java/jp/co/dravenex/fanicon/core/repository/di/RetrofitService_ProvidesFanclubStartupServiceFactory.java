/*
 * Supplies FanclubStartupService from RetrofitService.INSTANCE with no dependencies. get()
 * delegates to the static method on every call, and that method throws a NullPointerException when
 * RetrofitService returns null.
 */
package jp.co.dravenex.fanicon.core.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.repository.fanclubstartup.service.FanclubStartupService;

public final class RetrofitService_ProvidesFanclubStartupServiceFactory implements Factory<FanclubStartupService> {
  @Override
  public FanclubStartupService get() {
    return providesFanclubStartupService();
  }

  public static RetrofitService_ProvidesFanclubStartupServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FanclubStartupService providesFanclubStartupService() {
    return Preconditions.checkNotNullFromProvides(RetrofitService.INSTANCE.providesFanclubStartupService());
  }

  private static final class InstanceHolder {
    /**
     * Built once, lazily, when create first touches the holder class.
     */
    static final RetrofitService_ProvidesFanclubStartupServiceFactory INSTANCE = new RetrofitService_ProvidesFanclubStartupServiceFactory();
  }
}
