/*
 * Maps this module's three layouts, identified by layout id and by the tag on their root view, to
 * their binding classes, and lists the mappers it depends on. getDataBinder turns a layout id into
 * a local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * string and builds the matching binding. getLayoutId maps a tag back to a layout id, and
 * convertBrIdToString maps a property id to its name. Both of those use the nested holder tables.
 */
package jp.co.dravenex.fanicon.toppage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.toppage.databinding.FragmentTopPageBindingImpl;
import jp.co.dravenex.fanicon.toppage.databinding.ItemNotificationBindingImpl;
import jp.co.dravenex.fanicon.toppage.databinding.ItemOnlineOwnerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  private static final int LAYOUT_FRAGMENTTOPPAGE = 1;

  private static final int LAYOUT_ITEMNOTIFICATION = 2;

  private static final int LAYOUT_ITEMONLINEOWNER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.toppage.R.layout.fragment_top_page, LAYOUT_FRAGMENTTOPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.toppage.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.toppage.R.layout.item_online_owner, LAYOUT_ITEMONLINEOWNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so the call throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTOPPAGE: {
          if ("layout/fragment_top_page_0".equals(tag)) {
            return new FragmentTopPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          // The tag must match exactly. For example, item_notification maps to code 2 and is built
          // only if the tag equals layout/item_notification_0. Any other tag throws, and the
          // message includes the tag that was received.
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINEOWNER: {
          if ("layout/item_online_owner_0".equals(tag)) {
            return new ItemOnlineOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_owner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout id, only the first view's tag is checked, and an untagged first view
    // throws. Every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that has no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from throwing when the Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from InnerBrLookup, so an unknown id gives
    // null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added, and a new list of new instances is built on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.live.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.lot.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.presentbox.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.privatechat.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes each holder class on the first access to its sKeys, so a table is built
   * only once getLayoutId or convertBrIdToString reaches it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_top_page_0", jp.co.dravenex.fanicon.toppage.R.layout.fragment_top_page);
      sKeys.put("layout/item_notification_0", jp.co.dravenex.fanicon.toppage.R.layout.item_notification);
      sKeys.put("layout/item_online_owner_0", jp.co.dravenex.fanicon.toppage.R.layout.item_online_owner);
    }
  }

  private static class InnerBrLookup {
    /**
     * Covers ids 0 through 57 only. This numbering is separate from the BR class in this package,
     * where 1 is appId rather than asIcon.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(58);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "attention");
      sKeys.put(3, "badge");
      sKeys.put(4, "badgeList");
      sKeys.put(5, "card");
      sKeys.put(6, "data");
      sKeys.put(7, "description");
      sKeys.put(8, "detail");
      sKeys.put(9, "displayedAt");
      sKeys.put(10, "enablePoke");
      sKeys.put(11, "fanclub");
      sKeys.put(12, "fanclubId");
      sKeys.put(13, "fanibadge");
      sKeys.put(14, "gift");
      sKeys.put(15, "goods");
      sKeys.put(16, "heroImage");
      sKeys.put(17, "holdingItem");
      sKeys.put(18, "image");
      sKeys.put(19, "images");
      sKeys.put(20, "index");
      sKeys.put(21, "isBigIconClub");
      sKeys.put(22, "isFan");
      sKeys.put(23, "isFanistream");
      sKeys.put(24, "isOwnerOnline");
      sKeys.put(25, "isQALive");
      sKeys.put(26, "isSelected");
      sKeys.put(27, "item");
      sKeys.put(28, "itemIndex");
      sKeys.put(29, "itemListener");
      sKeys.put(30, "items");
      sKeys.put(31, "liveInputViewModel");
      sKeys.put(32, "log");
      sKeys.put(33, "longClickOwnMessageListener");
      sKeys.put(34, "lot");
      sKeys.put(35, "message");
      sKeys.put(36, "model");
      sKeys.put(37, "needGoldCover");
      sKeys.put(38, "online");
      sKeys.put(39, "page");
      sKeys.put(40, "plan");
      sKeys.put(41, "planName");
      sKeys.put(42, "point");
      sKeys.put(43, "pointPurchaeListener");
      sKeys.put(44, "product");
      sKeys.put(45, "rankItem");
      sKeys.put(46, "retryable");
      sKeys.put(47, "shareContent");
      sKeys.put(48, "showUpgradeMemberCard");
      sKeys.put(49, "sideMenu");
      sKeys.put(50, "stamps");
      sKeys.put(51, "title");
      sKeys.put(52, "unreadCounts");
      sKeys.put(53, "url");
      sKeys.put(54, "user");
      sKeys.put(55, "userId");
      sKeys.put(56, "viewModel");
      sKeys.put(57, "waitingSecond");
    }
  }
}
