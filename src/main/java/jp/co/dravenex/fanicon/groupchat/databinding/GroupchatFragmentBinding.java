/*
 * Holds typed references to the four required children of the group chat fragment layout, which
 * has a CoordinatorLayout root. inflate builds the view tree and hands it to bind. bind finds each
 * child by id in a fixed order and either returns a binding holding all four or throws an error
 * naming the first id it could not find.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.dravenex.fanicon.groupchat.R;
import jp.co.dravenex.fanicon.groupchat.view.GroupChatHighlightListView;

public final class GroupchatFragmentBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot as the layout's outermost view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FragmentContainerView groupchatContent;

  @NonNull
  public final GroupChatHighlightListView groupchatHighlightList;

  @NonNull
  public final View separator;

  private GroupchatFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FragmentContainerView groupchatContent,
      @NonNull GroupChatHighlightListView groupchatHighlightList, @NonNull View separator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.groupchatContent = groupchatContent;
    this.groupchatHighlightList = groupchatHighlightList;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. The
    // view is then added by hand, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.groupchat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it looked for, so
    // the code after the block knows which view to report.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.groupchat_content;
      FragmentContainerView groupchatContent = ViewBindings.findChildViewById(rootView, id);
      if (groupchatContent == null) {
        break missingId;
      }

      id = R.id.groupchat_highlight_list;
      GroupChatHighlightListView groupchatHighlightList = ViewBindings.findChildViewById(rootView, id);
      if (groupchatHighlightList == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException.
      return new GroupchatFragmentBinding((CoordinatorLayout) rootView, appbar, groupchatContent,
          groupchatHighlightList, separator);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing separator is reported by the separator id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
