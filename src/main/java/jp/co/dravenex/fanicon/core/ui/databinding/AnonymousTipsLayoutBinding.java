/*
 * Inflates the anonymous tips layout and holds typed references to its views. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. The fields are final, so a
 * holder always refers to the tree it was bound to, and callers reach the top of that tree through
 * getRoot.
 */
package jp.co.dravenex.fanicon.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.co.dravenex.fanicon.core.ui.R;

public final class AnonymousTipsLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; the public container field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anonymousDescription;

  @NonNull
  public final AppCompatImageView anonymousFaq;

  @NonNull
  public final TextView anonymousTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  private AnonymousTipsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anonymousDescription, @NonNull AppCompatImageView anonymousFaq,
      @NonNull TextView anonymousTitle, @NonNull ConstraintLayout container,
      @NonNull LinearLayout titleContainer, @NonNull SwitchMaterial toggleSwitch) {
    this.rootView = rootView;
    this.anonymousDescription = anonymousDescription;
    this.anonymousFaq = anonymousFaq;
    this.anonymousTitle = anonymousTitle;
    this.container = container;
    this.titleContainer = titleContainer;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without a parent's layout params and stays detached.
   */
  @NonNull
  public static AnonymousTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params can be resolved against
   * it; attaching is done separately through addView. With attachToParent true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static AnonymousTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anonymous_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of anonymous_tips_layout, or a view with the same child ids.
   * ViewBindings.findChildViewById searches only below the root, never the root itself.
   */
  @NonNull
  public static AnonymousTipsLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.anonymous_description;
      TextView anonymousDescription = ViewBindings.findChildViewById(rootView, id);
      if (anonymousDescription == null) {
        break missingId;
      }

      id = R.id.anonymous_faq;
      AppCompatImageView anonymousFaq = ViewBindings.findChildViewById(rootView, id);
      if (anonymousFaq == null) {
        break missingId;
      }

      id = R.id.anonymous_title;
      TextView anonymousTitle = ViewBindings.findChildViewById(rootView, id);
      if (anonymousTitle == null) {
        break missingId;
      }

      // The container is the root cast to its type rather than a child lookup, so it can never be
      // missing. A root of any other type throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // By this point all six references are non-null, as the @NonNull fields require.
      return new AnonymousTipsLayoutBinding((ConstraintLayout) rootView, anonymousDescription,
          anonymousFaq, anonymousTitle, container, titleContainer, toggleSwitch);
    }
    // id still holds the last id tried, so the message names the first missing view in check
    // order. For example, if anonymous_title is absent, the two earlier lookups pass and the text
    // ends with that id's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
