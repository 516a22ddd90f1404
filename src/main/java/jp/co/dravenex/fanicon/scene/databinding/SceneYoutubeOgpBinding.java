/*
 * View holder for the scene_youtube_ogp layout with no data variables. It holds the OGP image, the
 * mark icon, the mark text and the title. inflate adds the layout to the given parent and binds
 * that parent, so the parent serves as rootView. bind resolves the four children by id in a fixed
 * order and throws if any one of them is missing.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.dravenex.fanicon.core.view.general.RoundImageView;
import jp.co.dravenex.fanicon.scene.R;

public final class SceneYoutubeOgpBinding implements ViewBinding {
  /**
   * The view passed to bind, which is the inflate parent when inflate is used.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundImageView sceneYoutubeOgpImage;

  @NonNull
  public final ImageView sceneYoutubeOgpMark;

  @NonNull
  public final TextView sceneYoutubeOgpMarkText;

  @NonNull
  public final TextView sceneYoutubeOgpTitle;

  private SceneYoutubeOgpBinding(@NonNull View rootView,
      @NonNull RoundImageView sceneYoutubeOgpImage, @NonNull ImageView sceneYoutubeOgpMark,
      @NonNull TextView sceneYoutubeOgpMarkText, @NonNull TextView sceneYoutubeOgpTitle) {
    this.rootView = rootView;
    this.sceneYoutubeOgpImage = sceneYoutubeOgpImage;
    this.sceneYoutubeOgpMark = sceneYoutubeOgpMark;
    this.sceneYoutubeOgpMarkText = sceneYoutubeOgpMarkText;
    this.sceneYoutubeOgpTitle = sceneYoutubeOgpTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneYoutubeOgpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null because the layout is attached to it and then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated contents directly to it.
    inflater.inflate(R.layout.scene_youtube_ogp, parent);
    return bind(parent);
  }

  @NonNull
  public static SceneYoutubeOgpBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so breaking out leaves the id of the view that was
    // not found.
    missingId: {
      id = R.id.scene_youtube_ogp_image;
      // Searches the descendants of rootView for the given id.
      RoundImageView sceneYoutubeOgpImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneYoutubeOgpImage == null) {
        break missingId;
      }

      id = R.id.scene_youtube_ogp_mark;
      ImageView sceneYoutubeOgpMark = ViewBindings.findChildViewById(rootView, id);
      if (sceneYoutubeOgpMark == null) {
        break missingId;
      }

      id = R.id.scene_youtube_ogp_mark_text;
      TextView sceneYoutubeOgpMarkText = ViewBindings.findChildViewById(rootView, id);
      if (sceneYoutubeOgpMarkText == null) {
        break missingId;
      }

      id = R.id.scene_youtube_ogp_title;
      TextView sceneYoutubeOgpTitle = ViewBindings.findChildViewById(rootView, id);
      if (sceneYoutubeOgpTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded.
      return new SceneYoutubeOgpBinding(rootView, sceneYoutubeOgpImage, sceneYoutubeOgpMark,
          sceneYoutubeOgpMarkText, sceneYoutubeOgpTitle);
    }
    // Example: if the title is missing, id equals scene_youtube_ogp_title, and its resource name
    // ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
