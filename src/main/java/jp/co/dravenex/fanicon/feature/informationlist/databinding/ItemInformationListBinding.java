/*
 * Gives typed access to the views of one information list row, with a card as its root. inflate
 * builds the row from its layout, and bind looks up nine required children by ID: four shaped
 * images, one plain image and four texts. bind keeps them in final fields next to the root. The
 * first missing child makes bind throw a NullPointerException naming its ID, so a layout change
 * that removes one of these views fails as soon as a row is bound. The root must be a
 * MaterialCardView, or the cast fails.
 */
package jp.co.dravenex.fanicon.feature.informationlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.feature.informationlist.R;

public final class ItemInformationListBinding implements ViewBinding {
  /**
   * The card is kept private and returned by getRoot with its own type, so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView ivAdminIcon;

  @NonNull
  public final ShapeableImageView ivInformation;

  /**
   * The only image field typed AppCompatImageView instead of ShapeableImageView; the layout view
   * for this ID must match that type.
   */
  @NonNull
  public final AppCompatImageView ivInformationIcon;

  @NonNull
  public final ShapeableImageView ivPresentAvatar;

  @NonNull
  public final ShapeableImageView ivUnreadIndication;

  @NonNull
  public final MaterialTextView tvInformationBody;

  @NonNull
  public final MaterialTextView tvInformationDate;

  @NonNull
  public final MaterialTextView tvInformationStatus;

  @NonNull
  public final MaterialTextView tvInformationTitle;

  private ItemInformationListBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivAdminIcon, @NonNull ShapeableImageView ivInformation,
      @NonNull AppCompatImageView ivInformationIcon,
      @NonNull ShapeableImageView ivPresentAvatar, @NonNull ShapeableImageView ivUnreadIndication,
      @NonNull MaterialTextView tvInformationBody, @NonNull MaterialTextView tvInformationDate,
      @NonNull MaterialTextView tvInformationStatus,
      @NonNull MaterialTextView tvInformationTitle) {
    this.rootView = rootView;
    this.ivAdminIcon = ivAdminIcon;
    this.ivInformation = ivInformation;
    this.ivInformationIcon = ivInformationIcon;
    this.ivPresentAvatar = ivPresentAvatar;
    this.ivUnreadIndication = ivUnreadIndication;
    this.tvInformationBody = tvInformationBody;
    this.tvInformationDate = tvInformationDate;
    this.tvInformationStatus = tvInformationStatus;
    this.tvInformationTitle = tvInformationTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the row comes back detached, and the list container attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned root is the card itself and not the parent it
    // may be added to.
    View root = inflater.inflate(R.layout.item_information_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out with id set to the missing view's ID, and
    // success returns from inside.
    missingId: {
      id = R.id.iv_admin_icon;
      // Results are cast on assignment, so a view of the wrong class throws ClassCastException
      // instead of the missing-view error.
      ShapeableImageView ivAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminIcon == null) {
        break missingId;
      }

      id = R.id.iv_information;
      ShapeableImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.iv_information_icon;
      // This lookup expects an AppCompatImageView; a ShapeableImageView would also pass the cast,
      // because it extends that class.
      AppCompatImageView ivInformationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInformationIcon == null) {
        break missingId;
      }

      id = R.id.iv_present_avatar;
      ShapeableImageView ivPresentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPresentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_unread_indication;
      ShapeableImageView ivUnreadIndication = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadIndication == null) {
        break missingId;
      }

      // Image views are checked before text views, in ID-name order, so with several views missing
      // the error names the earliest ID.
      id = R.id.tv_information_body;
      MaterialTextView tvInformationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBody == null) {
        break missingId;
      }

      id = R.id.tv_information_date;
      MaterialTextView tvInformationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationDate == null) {
        break missingId;
      }

      id = R.id.tv_information_status;
      MaterialTextView tvInformationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationStatus == null) {
        break missingId;
      }

      // Last check: reaching the constructor means all nine children were found.
      id = R.id.tv_information_title;
      MaterialTextView tvInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationTitle == null) {
        break missingId;
      }

      // Assumes the row's root is a MaterialCardView; any other root type throws
      // ClassCastException.
      return new ItemInformationListBinding((MaterialCardView) rootView, ivAdminIcon, ivInformation,
          ivInformationIcon, ivPresentAvatar, ivUnreadIndication, tvInformationBody,
          tvInformationDate, tvInformationStatus, tvInformationTitle);
    }
    // Example: if only iv_present_avatar is missing, the first three lookups pass, id holds
    // R.id.iv_present_avatar, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
