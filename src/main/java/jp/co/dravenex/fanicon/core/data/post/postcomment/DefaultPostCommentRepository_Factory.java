/*
 * Assembles DefaultPostCommentRepository for Dagger from six providers: an Android Context,
 * PostService, PostCommentService, LogManager, LanguageHelper and a CoroutineDispatcher. create
 * stores the providers through the private constructor. get resolves every one of them and passes
 * the values to newInstance, and only newInstance calls the repository constructor. The six values
 * travel in one fixed order through the fields, create, get and newInstance, matching the
 * constructor's parameter list.
 */
package jp.co.dravenex.fanicon.core.data.post.postcomment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.common.android.language.LanguageHelper;
import jp.co.dravenex.fanicon.core.data.post.post.service.PostService;
import jp.co.dravenex.fanicon.core.data.post.postcomment.service.PostCommentService;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultPostCommentRepository_Factory implements Factory<DefaultPostCommentRepository> {
  /**
   * Context comes through a provider like the other dependencies. Which Context the repository
   * receives is therefore decided by the binding behind this provider, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PostService> postServiceProvider;

  private final Provider<PostCommentService> postCommentServiceProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultPostCommentRepository_Factory(Provider<Context> contextProvider,
      Provider<PostService> postServiceProvider,
      Provider<PostCommentService> postCommentServiceProvider,
      Provider<LogManager> logManagerProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.postServiceProvider = postServiceProvider;
    this.postCommentServiceProvider = postCommentServiceProvider;
    this.logManagerProvider = logManagerProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultPostCommentRepository get() {
    // All six providers are asked on each call, left to right, and a new repository is returned
    // every time; nothing is kept between calls.
    return newInstance(contextProvider.get(), postServiceProvider.get(), postCommentServiceProvider.get(), logManagerProvider.get(), languageHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultPostCommentRepository_Factory create(Provider<Context> contextProvider,
      Provider<PostService> postServiceProvider,
      Provider<PostCommentService> postCommentServiceProvider,
      Provider<LogManager> logManagerProvider, Provider<LanguageHelper> languageHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultPostCommentRepository_Factory(contextProvider, postServiceProvider, postCommentServiceProvider, logManagerProvider, languageHelperProvider, ioDispatcherProvider);
  }

  /**
   * Builds the repository directly from values the caller already holds, with no providers
   * involved.
   */
  public static DefaultPostCommentRepository newInstance(Context context, PostService postService,
      PostCommentService postCommentService, LogManager logManager,
      LanguageHelper languageHelper, CoroutineDispatcher ioDispatcher) {
    return new DefaultPostCommentRepository(context, postService, postCommentService, logManager, languageHelper, ioDispatcher);
  }
}
