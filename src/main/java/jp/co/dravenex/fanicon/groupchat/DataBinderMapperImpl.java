/*
 * Turns the root view of an inflated layout into its binding object, for this module's seven
 * layouts. An Android layout resource id is first mapped to a small local code. The root view's
 * tag must then match that layout's expected tag before the matching BindingImpl is built.
 * getLayoutId and convertBrIdToString answer reverse lookups from two nested tables, each filled
 * when its class is first used. collectDependencies lists the mappers of three other modules.
 */
package jp.co.dravenex.fanicon.groupchat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatFanclubLeaderWelcomeSnackbarBindingImpl;
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatFanlistActivityBindingImpl;
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatFanlistFragmentBindingImpl;
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatFanlistItemBindingImpl;
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatHighlightItemBindingImpl;
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatMemberListItemBindingImpl;
import jp.co.dravenex.fanicon.groupchat.databinding.GroupchatMessageReportDialogBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an id it does not hold, and
   * getDataBinder treats 0 as a layout outside this module.
   */
  private static final int LAYOUT_GROUPCHATFANCLUBLEADERWELCOMESNACKBAR = 1;

  private static final int LAYOUT_GROUPCHATFANLISTACTIVITY = 2;

  private static final int LAYOUT_GROUPCHATFANLISTFRAGMENT = 3;

  private static final int LAYOUT_GROUPCHATFANLISTITEM = 4;

  private static final int LAYOUT_GROUPCHATHIGHLIGHTITEM = 5;

  private static final int LAYOUT_GROUPCHATMEMBERLISTITEM = 6;

  private static final int LAYOUT_GROUPCHATMESSAGEREPORTDIALOG = 7;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of 7
   * matches the seven puts in the static block.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_fanclub_leader_welcome_snackbar, LAYOUT_GROUPCHATFANCLUBLEADERWELCOMESNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_fanlist_activity, LAYOUT_GROUPCHATFANLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_fanlist_fragment, LAYOUT_GROUPCHATFANLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_fanlist_item, LAYOUT_GROUPCHATFANLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_highlight_item, LAYOUT_GROUPCHATHIGHLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_member_list_item, LAYOUT_GROUPCHATMEMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_message_report_dialog, LAYOUT_GROUPCHATMESSAGEREPORTDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.groupchat_fanlist_item yields 4 and reaches the
    // LAYOUT_GROUPCHATFANLISTITEM case. A layout id from another module yields 0, skips the switch
    // and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked, and a null tag throws a RuntimeException before any
      // case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GROUPCHATFANCLUBLEADERWELCOMESNACKBAR: {
          // The tag must be this exact string. A view tagged for a different layout, even one in
          // this module, throws IllegalArgumentException naming the received tag instead of
          // returning null.
          if ("layout/groupchat_fanclub_leader_welcome_snackbar_0".equals(tag)) {
            return new GroupchatFanclubLeaderWelcomeSnackbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupchat_fanclub_leader_welcome_snackbar is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATFANLISTACTIVITY: {
          if ("layout/groupchat_fanlist_activity_0".equals(tag)) {
            return new GroupchatFanlistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupchat_fanlist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATFANLISTFRAGMENT: {
          if ("layout/groupchat_fanlist_fragment_0".equals(tag)) {
            return new GroupchatFanlistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupchat_fanlist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATFANLISTITEM: {
          if ("layout/groupchat_fanlist_item_0".equals(tag)) {
            return new GroupchatFanlistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupchat_fanlist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATHIGHLIGHTITEM: {
          if ("layout/groupchat_highlight_item_0".equals(tag)) {
            return new GroupchatHighlightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupchat_highlight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATMEMBERLISTITEM: {
          if ("layout/groupchat_member_list_item_0".equals(tag)) {
            return new GroupchatMemberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupchat_member_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPCHATMESSAGEREPORTDIALOG: {
          if ("layout/groupchat_message_report_dialog_0".equals(tag)) {
            return new GroupchatMessageReportDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for groupchat_message_report_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, since every local code
    // has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still falls through
      // to null; only a null tag on the first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/groupchat_highlight_item_0" gives R.layout.groupchat_highlight_item. The
    // HashMap is filled on the first call, when InnerLayoutIdLookup is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 32 and 103 are in the table, so any other id, such as 105 for viewModel in BR,
    // returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. Each call builds new mapper instances
    // rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.billing.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These three entries have to agree with BR, where 32 is highlight and 103 is user.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(32, "highlight");
      sKeys.put(103, "user");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root-view tags that getDataBinder compares against, and values are R.layout
     * ids. This table maps in the opposite direction to INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/groupchat_fanclub_leader_welcome_snackbar_0", jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_fanclub_leader_welcome_snackbar);
      sKeys.put("layout/groupchat_fanlist_activity_0", jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_fanlist_activity);
      sKeys.put("layout/groupchat_fanlist_fragment_0", jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_fanlist_fragment);
      sKeys.put("layout/groupchat_fanlist_item_0", jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_fanlist_item);
      sKeys.put("layout/groupchat_highlight_item_0", jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_highlight_item);
      sKeys.put("layout/groupchat_member_list_item_0", jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_member_list_item);
      sKeys.put("layout/groupchat_message_report_dialog_0", jp.co.dravenex.fanicon.groupchat.R.layout.groupchat_message_report_dialog);
    }
  }
}
