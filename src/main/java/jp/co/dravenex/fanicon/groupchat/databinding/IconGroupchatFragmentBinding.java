/*
 * Wraps the inflated group-chat screen layout and gives typed access to seven children: an app
 * bar, a fan-list button, highlight and member list views, a pager, a tab strip and a separator.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. A wrapper
 * is built only if every child is present, so callers can use every public field without null
 * checks. Any missing child stops construction with a NullPointerException that names the
 * resource.
 */
package jp.co.dravenex.fanicon.groupchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.dravenex.fanicon.groupchat.R;
import jp.co.dravenex.fanicon.groupchat.view.GroupChatHighlightListView;
import jp.co.dravenex.fanicon.groupchat.view.GroupChatMemberListView;

public final class IconGroupchatFragmentBinding implements ViewBinding {
  /**
   * Root of the screen, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView groupchatFanlistButton;

  @NonNull
  public final GroupChatHighlightListView groupchatHighlightList;

  @NonNull
  public final GroupChatMemberListView groupchatMemberList;

  @NonNull
  public final ViewPager2 iconGroupchatPager;

  @NonNull
  public final TabLayout iconGroupchatTab;

  @NonNull
  public final View separator;

  private IconGroupchatFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView groupchatFanlistButton,
      @NonNull GroupChatHighlightListView groupchatHighlightList,
      @NonNull GroupChatMemberListView groupchatMemberList, @NonNull ViewPager2 iconGroupchatPager,
      @NonNull TabLayout iconGroupchatTab, @NonNull View separator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.groupchatFanlistButton = groupchatFanlistButton;
    this.groupchatHighlightList = groupchatHighlightList;
    this.groupchatMemberList = groupchatMemberList;
    this.iconGroupchatPager = iconGroupchatPager;
    this.iconGroupchatTab = iconGroupchatTab;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconGroupchatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconGroupchatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout's own root comes back for bind, not the
    // parent. When attachToParent is true, the root is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.icon_groupchat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconGroupchatFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the child being looked up so a missing one can be reported.
    int id;
    // Lookups run in field order, from appbar to separator; later children are not searched once
    // one is missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.groupchat_fanlist_button;
      ImageView groupchatFanlistButton = ViewBindings.findChildViewById(rootView, id);
      if (groupchatFanlistButton == null) {
        break missingId;
      }

      id = R.id.groupchat_highlight_list;
      // findChildViewById is generic and typed by the variable it is assigned to. A view with this
      // id but of another class fails with ClassCastException rather than returning null.
      GroupChatHighlightListView groupchatHighlightList = ViewBindings.findChildViewById(rootView, id);
      if (groupchatHighlightList == null) {
        break missingId;
      }

      id = R.id.groupchat_member_list;
      GroupChatMemberListView groupchatMemberList = ViewBindings.findChildViewById(rootView, id);
      if (groupchatMemberList == null) {
        break missingId;
      }

      id = R.id.icon_groupchat_pager;
      ViewPager2 iconGroupchatPager = ViewBindings.findChildViewById(rootView, id);
      if (iconGroupchatPager == null) {
        break missingId;
      }

      id = R.id.icon_groupchat_tab;
      TabLayout iconGroupchatTab = ViewBindings.findChildViewById(rootView, id);
      if (iconGroupchatTab == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all seven children
      // have been found.
      return new IconGroupchatFragmentBinding((LinearLayout) rootView, appbar, groupchatFanlistButton,
          groupchatHighlightList, groupchatMemberList, iconGroupchatPager, iconGroupchatTab,
          separator);
    }
    // id still holds the lookup that failed. For example, with appbar found but no fan-list
    // button, the message ends in the resource name of groupchat_fanlist_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
