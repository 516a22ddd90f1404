/*
 * Wraps a bottom-sheet layout whose root is a LinearLayout holding four actions named copy,
 * delete, edit and fix, each exposed as a RelativeLayout plus an ImageView and a TextView. Both
 * inflate overloads end in bind, which resolves all twelve views by id in a fixed order and only
 * then calls the private constructor, so a returned binding never holds a null view field. A
 * missing id aborts bind with a NullPointerException naming that id's resource. The binding keeps
 * no state beyond the final view references.
 */
package jp.co.dravenex.fanicon.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.dravenex.fanicon.scene.R;

public final class IconSceneActionBottomSheetDialogBinding implements ViewBinding {
  /**
   * Handed out through getRoot; bind fills it by casting the view it was given, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three fields per action are looked up independently by id under the root, so how they nest
   * in the view tree is decided by the layout file, not by this class.
   */
  @NonNull
  public final RelativeLayout iconSceneListActionCopy;

  @NonNull
  public final ImageView iconSceneListActionCopyImage;

  @NonNull
  public final TextView iconSceneListActionCopyText;

  @NonNull
  public final RelativeLayout iconSceneListActionDelete;

  @NonNull
  public final ImageView iconSceneListActionDeleteImage;

  @NonNull
  public final TextView iconSceneListActionDeleteText;

  @NonNull
  public final RelativeLayout iconSceneListActionEdit;

  @NonNull
  public final ImageView iconSceneListActionEditImage;

  @NonNull
  public final TextView iconSceneListActionEditText;

  @NonNull
  public final RelativeLayout iconSceneListActionFix;

  @NonNull
  public final ImageView iconSceneListActionFixImage;

  @NonNull
  public final TextView iconSceneListActionFixText;

  /**
   * Private so that bind is the only way in; by the time it runs, every argument has passed a null
   * check.
   */
  private IconSceneActionBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout iconSceneListActionCopy, @NonNull ImageView iconSceneListActionCopyImage,
      @NonNull TextView iconSceneListActionCopyText, @NonNull RelativeLayout iconSceneListActionDelete,
      @NonNull ImageView iconSceneListActionDeleteImage, @NonNull TextView iconSceneListActionDeleteText,
      @NonNull RelativeLayout iconSceneListActionEdit, @NonNull ImageView iconSceneListActionEditImage,
      @NonNull TextView iconSceneListActionEditText, @NonNull RelativeLayout iconSceneListActionFix,
      @NonNull ImageView iconSceneListActionFixImage, @NonNull TextView iconSceneListActionFixText) {
    this.rootView = rootView;
    this.iconSceneListActionCopy = iconSceneListActionCopy;
    this.iconSceneListActionCopyImage = iconSceneListActionCopyImage;
    this.iconSceneListActionCopyText = iconSceneListActionCopyText;
    this.iconSceneListActionDelete = iconSceneListActionDelete;
    this.iconSceneListActionDeleteImage = iconSceneListActionDeleteImage;
    this.iconSceneListActionDeleteText = iconSceneListActionDeleteText;
    this.iconSceneListActionEdit = iconSceneListActionEdit;
    this.iconSceneListActionEditImage = iconSceneListActionEditImage;
    this.iconSceneListActionEditText = iconSceneListActionEditText;
    this.iconSceneListActionFix = iconSceneListActionFix;
    this.iconSceneListActionFixImage = iconSceneListActionFixImage;
    this.iconSceneListActionFixText = iconSceneListActionFixText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconSceneActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout is inflated detached and its root's layout_ attributes
    // have no parent to be interpreted against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconSceneActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, because inflating with
    // attachment would return the parent instead of the layout's own root, which bind needs; a
    // caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.icon_scene_action_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconSceneActionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failing id can be reported below.
    int id;
    // Every break leaves this labelled block and falls through to the exception below; the return
    // at its end is reached only when all twelve lookups found a view.
    missingId: {
      // Lookups run copy, delete, edit, fix, each as container, image, text, so when several ids
      // are missing the first in this order is the one reported.
      id = R.id.icon_scene_list_action_copy;
      RelativeLayout iconSceneListActionCopy = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionCopy == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_copy_image;
      ImageView iconSceneListActionCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionCopyImage == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_copy_text;
      TextView iconSceneListActionCopyText = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionCopyText == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_delete;
      RelativeLayout iconSceneListActionDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionDelete == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_delete_image;
      ImageView iconSceneListActionDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionDeleteImage == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_delete_text;
      TextView iconSceneListActionDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionDeleteText == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_edit;
      RelativeLayout iconSceneListActionEdit = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionEdit == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_edit_image;
      ImageView iconSceneListActionEditImage = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionEditImage == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_edit_text;
      TextView iconSceneListActionEditText = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionEditText == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_fix;
      RelativeLayout iconSceneListActionFix = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionFix == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_fix_image;
      ImageView iconSceneListActionFixImage = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionFixImage == null) {
        break missingId;
      }

      id = R.id.icon_scene_list_action_fix_text;
      TextView iconSceneListActionFixText = ViewBindings.findChildViewById(rootView, id);
      if (iconSceneListActionFixText == null) {
        break missingId;
      }

      return new IconSceneActionBottomSheetDialogBinding((LinearLayout) rootView,
          iconSceneListActionCopy, iconSceneListActionCopyImage, iconSceneListActionCopyText,
          iconSceneListActionDelete, iconSceneListActionDeleteImage, iconSceneListActionDeleteText,
          iconSceneListActionEdit, iconSceneListActionEditImage, iconSceneListActionEditText,
          iconSceneListActionFix, iconSceneListActionFixImage, iconSceneListActionFixText);
    }
    // Turns the id held by the last assignment into its full resource name; for example, if only
    // the delete text view is absent, id still holds R.id.icon_scene_list_action_delete_text when
    // the break fires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
