/*
 * Supplies MediaService by calling PostServiceModule.providesMediaService with a Retrofit fetched
 * from the provider each time get() runs.
 */
package jp.co.dravenex.fanicon.core.data.post.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.post.media.service.MediaService;

import retrofit2.Retrofit;

public final class PostServiceModule_ProvidesMediaServiceFactory implements Factory<MediaService> {
  /**
   * The module instance is held so its non-static provides method can be called.
   */
  private final PostServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private PostServiceModule_ProvidesMediaServiceFactory(PostServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaService get() {
    // Nothing is cached, so each call gets whatever the module returns for a fresh Retrofit
    // lookup.
    return providesMediaService(module, retrofitProvider.get());
  }

  public static PostServiceModule_ProvidesMediaServiceFactory create(PostServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PostServiceModule_ProvidesMediaServiceFactory(module, retrofitProvider);
  }

  public static MediaService providesMediaService(PostServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaService(retrofit));
  }
}
