/*
 * Binds the variant of the empty-preview item layout that has no data binding. It has the same
 * root, icons and captions as the data-bound version and also exposes the three caption groups as
 * fields. inflate creates the view tree and hands it to bind. bind looks up each required child by
 * id and builds the binding only when all nine are found; otherwise it throws a
 * NullPointerException naming the first missing id. Nothing here sets visibility or text size, so
 * that is left to the caller.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.dravenex.fanicon.scene.R;

public final class CollectionPreviewEmptyItemNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collectionPreviewEmpty;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final Group emptyImageGroup;

  @NonNull
  public final TextView emptyImageText;

  @NonNull
  public final ImageView emptyVideo;

  @NonNull
  public final Group emptyVideoGroup;

  @NonNull
  public final TextView emptyVideoText;

  @NonNull
  public final ImageView emptyVoice;

  @NonNull
  public final Group emptyVoiceGroup;

  @NonNull
  public final TextView emptyVoiceText;

  private CollectionPreviewEmptyItemNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectionPreviewEmpty, @NonNull ImageView emptyImage,
      @NonNull Group emptyImageGroup, @NonNull TextView emptyImageText,
      @NonNull ImageView emptyVideo, @NonNull Group emptyVideoGroup,
      @NonNull TextView emptyVideoText, @NonNull ImageView emptyVoice,
      @NonNull Group emptyVoiceGroup, @NonNull TextView emptyVoiceText) {
    this.rootView = rootView;
    this.collectionPreviewEmpty = collectionPreviewEmpty;
    this.emptyImage = emptyImage;
    this.emptyImageGroup = emptyImageGroup;
    this.emptyImageText = emptyImageText;
    this.emptyVideo = emptyVideo;
    this.emptyVideoGroup = emptyVideoGroup;
    this.emptyVideoText = emptyVideoText;
    this.emptyVoice = emptyVoice;
    this.emptyVoiceGroup = emptyVoiceGroup;
    this.emptyVoiceText = emptyVoiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionPreviewEmptyItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root takes no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionPreviewEmptyItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent can still supply layout params, then adds the view
    // itself only when asked.
    View root = inflater.inflate(R.layout.collection_preview_empty_item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionPreviewEmptyItemNoDataBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves the block, id therefore
    // names the view that was missing, and the lookups run in a fixed order, so it is the first
    // absent one.
    missingId: {
      // The root itself serves as the collectionPreviewEmpty container. A root of any other type
      // makes this cast throw ClassCastException.
      ConstraintLayout collectionPreviewEmpty = (ConstraintLayout) rootView;

      id = R.id.empty_image;
      // Searches the root's descendants for the id and returns null when none matches.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_image_group;
      Group emptyImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageGroup == null) {
        break missingId;
      }

      id = R.id.empty_image_text;
      TextView emptyImageText = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageText == null) {
        break missingId;
      }

      id = R.id.empty_video;
      ImageView emptyVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideo == null) {
        break missingId;
      }

      id = R.id.empty_video_group;
      Group emptyVideoGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideoGroup == null) {
        break missingId;
      }

      id = R.id.empty_video_text;
      TextView emptyVideoText = ViewBindings.findChildViewById(rootView, id);
      if (emptyVideoText == null) {
        break missingId;
      }

      id = R.id.empty_voice;
      ImageView emptyVoice = ViewBindings.findChildViewById(rootView, id);
      if (emptyVoice == null) {
        break missingId;
      }

      id = R.id.empty_voice_group;
      Group emptyVoiceGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyVoiceGroup == null) {
        break missingId;
      }

      id = R.id.empty_voice_text;
      TextView emptyVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (emptyVoiceText == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded.
      return new CollectionPreviewEmptyItemNoDataBinding((ConstraintLayout) rootView,
          collectionPreviewEmpty, emptyImage, emptyImageGroup, emptyImageText, emptyVideo,
          emptyVideoGroup, emptyVideoText, emptyVoice, emptyVoiceGroup, emptyVoiceText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
