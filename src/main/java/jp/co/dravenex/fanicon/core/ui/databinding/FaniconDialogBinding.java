/*
 * Inflates the fanicon_dialog layout and binds its title, message, image and two ViewStub
 * placeholders, with the root serving as the container. inflate produces the tree and hands it to
 * bind, which checks each child id in turn and either returns the holder or throws for the first
 * id it cannot find. The stubs are bound as stubs, so whatever later replaces them is not
 * referenced here.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import jp.co.dravenex.fanicon.core.ui.R;

public final class FaniconDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A placeholder, not the buttons themselves. After ViewStub.inflate the stub leaves the
   * hierarchy, and this field keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub buttonsContainerStub;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView message;

  /**
   * Despite its name, this is also a ViewStub placeholder, found under the subcontent_container
   * id.
   */
  @NonNull
  public final ViewStub subcontentContainer;

  @NonNull
  public final MaterialTextView title;

  private FaniconDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub buttonsContainerStub, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView image, @NonNull MaterialTextView message,
      @NonNull ViewStub subcontentContainer, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonsContainerStub = buttonsContainerStub;
    this.container = container;
    this.image = image;
    this.message = message;
    this.subcontentContainer = subcontentContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaniconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout params; the root is attached by addView, and only
   * when asked. attachToParent true with a null parent throws in addView.
   */
  @NonNull
  public static FaniconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fanicon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binding has to run while both stubs are still in the tree. Once either has been inflated, its
   * id no longer resolves, and a second bind on the same tree throws at that lookup.
   */
  @NonNull
  public static FaniconDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.buttons_container_stub;
      ViewStub buttonsContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerStub == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subcontent_container;
      ViewStub subcontentContainer = ViewBindings.findChildViewById(rootView, id);
      if (subcontentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FaniconDialogBinding((ConstraintLayout) rootView, buttonsContainerStub, container,
          image, message, subcontentContainer, title);
    }
    // Because id is overwritten before each lookup, it holds the id that failed. For example, if
    // message is absent, buttons_container_stub and image pass, and the text ends with message's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
