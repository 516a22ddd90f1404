package jp.co.dravenex.fanicon.live.viewing.di;

/**
 * Pulls LiveViewingModule's bindings into the Hilt graph. It declares no bindings of its own.
 */
@dagger.Module(
  includes = {
    LiveViewingModule.class
  }
)
public final class HiltWrapper_LiveViewingModule {
}
