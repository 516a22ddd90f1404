/*
 * View holder for the scene_youtube layout with no data variables. It holds the close icon, the
 * OGP image, the mark icon, the mark text and the title. inflate adds the layout's contents to the
 * given parent and then binds the parent itself, so the parent becomes rootView, as a merge-rooted
 * layout requires. bind looks up each required child by id in a fixed order and throws on the
 * first one it cannot find.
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

public final class SceneYoutubeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView sceneYoutubeClose;

  @NonNull
  public final RoundImageView sceneYoutubeOgpImage;

  @NonNull
  public final ImageView sceneYoutubeOgpMark;

  @NonNull
  public final TextView sceneYoutubeOgpMarkText;

  @NonNull
  public final TextView sceneYoutubeOgpTitle;

  private SceneYoutubeBinding(@NonNull View rootView, @NonNull ImageView sceneYoutubeClose,
      @NonNull RoundImageView sceneYoutubeOgpImage, @NonNull ImageView sceneYoutubeOgpMark,
      @NonNull TextView sceneYoutubeOgpMarkText, @NonNull TextView sceneYoutubeOgpTitle) {
    this.rootView = rootView;
    this.sceneYoutubeClose = sceneYoutubeClose;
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
  public static SceneYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the layout is attached to it and it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the result to a non-null parent, so nothing
    // is returned for later use.
    inflater.inflate(R.layout.scene_youtube, parent);
    return bind(parent);
  }

  @NonNull
  public static SceneYoutubeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for. A break therefore leaves id
    // naming the first missing view.
    missingId: {
      id = R.id.scene_youtube_close;
      // findChildViewById searches rootView's descendants for the id.
      ImageView sceneYoutubeClose = ViewBindings.findChildViewById(rootView, id);
      if (sceneYoutubeClose == null) {
        break missingId;
      }

      id = R.id.scene_youtube_ogp_image;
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

      // Reached only when all five views were found.
      return new SceneYoutubeBinding(rootView, sceneYoutubeClose, sceneYoutubeOgpImage,
          sceneYoutubeOgpMark, sceneYoutubeOgpMarkText, sceneYoutubeOgpTitle);
    }
    // Example: if only scene_youtube_ogp_mark is absent, id still holds that id and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
