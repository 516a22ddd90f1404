/*
 * Binds the views of the scene_counted_like_button layout without data binding. It finds three
 * required child views by id and fails immediately when any of them is absent. inflate adds the
 * layout to the given parent and then binds with the parent itself as the root, so getRoot returns
 * that parent, not a new view.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.dravenex.fanicon.core.view.general.RoundTextView;
import jp.co.dravenex.fanicon.core.view.like.LikeButton;
import jp.co.dravenex.fanicon.scene.R;

/**
 * @noinspection ALL
 */
public final class SceneCountedLikeButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LikeButton coreLikeButton;

  @NonNull
  public final RoundTextView coreLikeCountText;

  @NonNull
  public final ImageView coreLikeCountTextBalloon;

  private SceneCountedLikeButtonBinding(@NonNull View rootView, @NonNull LikeButton coreLikeButton,
      @NonNull RoundTextView coreLikeCountText,
      @NonNull ImageView coreLikeCountTextBalloon) {
    this.rootView = rootView;
    this.coreLikeButton = coreLikeButton;
    this.coreLikeCountText = coreLikeCountText;
    this.coreLikeCountTextBalloon = coreLikeCountTextBalloon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneCountedLikeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check throws a NullPointerException naming parent before anything is inflated, even
    // though the parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This LayoutInflater.inflate overload attaches the new views to parent, which is why bind
    // then searches parent.
    inflater.inflate(R.layout.scene_counted_like_button, parent);
    return bind(parent);
  }

  @NonNull
  public static SceneCountedLikeButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves the block it still holds the id
    // that was not found.
    missingId: {
      id = R.id.core_like_button;
      LikeButton coreLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (coreLikeButton == null) {
        break missingId;
      }

      id = R.id.core_like_count_text;
      RoundTextView coreLikeCountText = ViewBindings.findChildViewById(rootView, id);
      if (coreLikeCountText == null) {
        break missingId;
      }

      id = R.id.core_like_count_text_balloon;
      ImageView coreLikeCountTextBalloon = ViewBindings.findChildViewById(rootView, id);
      if (coreLikeCountTextBalloon == null) {
        break missingId;
      }

      return new SceneCountedLikeButtonBinding(rootView, coreLikeButton, coreLikeCountText,
          coreLikeCountTextBalloon);
    }
    // For example, if the count text is missing, id is R.id.core_like_count_text and the message
    // carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
