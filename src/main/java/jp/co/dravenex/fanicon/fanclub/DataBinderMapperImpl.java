/*
 * Turns an inflated view from one of eight fanclub layouts into its binding class, and answers the
 * reverse lookups data binding needs. A resource layout id is first mapped to a small local code,
 * then the view's tag is checked against the tag expected for that layout, and only a matching tag
 * yields a binding; unknown layouts give null. getLayoutId goes from tag back to resource id,
 * convertBrIdToString from a local id to a property name, and collectDependencies lists the
 * mappers of the other modules this one relies on.
 */
package jp.co.dravenex.fanicon.fanclub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.fanclub.databinding.CategoryItemBindingImpl;
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubDetailActivityBindingImpl;
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubDetailFragmentBindingImpl;
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubFreeDetailFragmentBindingImpl;
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubListCampaignBannerItemBindingImpl;
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubListItemBindingImpl;
import jp.co.dravenex.fanicon.fanclub.databinding.FanclubTopActivityBindingImpl;
import jp.co.dravenex.fanicon.fanclub.databinding.SearchFanclubActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_CATEGORYITEM = 1;

  private static final int LAYOUT_FANCLUBDETAILACTIVITY = 2;

  private static final int LAYOUT_FANCLUBDETAILFRAGMENT = 3;

  private static final int LAYOUT_FANCLUBFREEDETAILFRAGMENT = 4;

  private static final int LAYOUT_FANCLUBLISTCAMPAIGNBANNERITEM = 5;

  private static final int LAYOUT_FANCLUBLISTITEM = 6;

  private static final int LAYOUT_FANCLUBTOPACTIVITY = 7;

  private static final int LAYOUT_SEARCHFANCLUBACTIVITY = 8;

  /**
   * Filled once in the static block below with all eight layouts; capacity 8 matches that count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fanclub.R.layout.category_item, LAYOUT_CATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_detail_activity, LAYOUT_FANCLUBDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_detail_fragment, LAYOUT_FANCLUBDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_free_detail_fragment, LAYOUT_FANCLUBFREEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_list_campaign_banner_item, LAYOUT_FANCLUBLISTCAMPAIGNBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_list_item, LAYOUT_FANCLUBLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_top_activity, LAYOUT_FANCLUBTOPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fanclub.R.layout.search_fanclub_activity, LAYOUT_SEARCHFANCLUBACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fanclub_list_item maps to 6, while an id from another module maps to 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view from another module may lack a tag
      // without error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without a tag cannot be checked, so this fails outright instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYITEM: {
          // Comparing with the literal on the left works for any tag object; a non-String tag
          // never matches and ends in the exception below.
          if ("layout/category_item_0".equals(tag)) {
            return new CategoryItemBindingImpl(component, view);
          }
          // A known layout id with an unexpected tag is an error rather than a reason to return
          // null, so the message names both the layout and the tag received.
          throw new IllegalArgumentException("The tag for category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FANCLUBDETAILACTIVITY: {
          if ("layout/fanclub_detail_activity_0".equals(tag)) {
            return new FanclubDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanclub_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FANCLUBDETAILFRAGMENT: {
          if ("layout/fanclub_detail_fragment_0".equals(tag)) {
            return new FanclubDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanclub_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FANCLUBFREEDETAILFRAGMENT: {
          if ("layout/fanclub_free_detail_fragment_0".equals(tag)) {
            return new FanclubFreeDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanclub_free_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FANCLUBLISTCAMPAIGNBANNERITEM: {
          if ("layout/fanclub_list_campaign_banner_item_0".equals(tag)) {
            return new FanclubListCampaignBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanclub_list_campaign_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FANCLUBLISTITEM: {
          if ("layout/fanclub_list_item_0".equals(tag)) {
            // Example: a view from fanclub_list_item whose tag is layout/fanclub_list_item_0 gets
            // a FanclubListItemBindingImpl built on that view.
            return new FanclubListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanclub_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FANCLUBTOPACTIVITY: {
          if ("layout/fanclub_top_activity_0".equals(tag)) {
            return new FanclubTopActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fanclub_top_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFANCLUBACTIVITY: {
          if ("layout/search_fanclub_activity_0".equals(tag)) {
            return new SearchFanclubActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fanclub_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not know the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view carries a tag still ends in
      // the null return; an untagged first view throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup.
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields a null Integer, which is turned into 0 before unboxing. Example:
    // layout/category_item_0 returns R.layout.category_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 44, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, and the list keeps them in the order they
    // are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.billing.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.live.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.login.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.mypage.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 45 entries, keys 0 through 44, each naming one bindable property; the nested class is
     * initialised on its first use in convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "badge");
      sKeys.put(3, "badgeList");
      sKeys.put(4, "card");
      sKeys.put(5, "data");
      sKeys.put(6, "description");
      sKeys.put(7, "displayedAt");
      sKeys.put(8, "enablePoke");
      sKeys.put(9, "fanclub");
      sKeys.put(10, "fanclubId");
      sKeys.put(11, "fanibadge");
      sKeys.put(12, "gift");
      sKeys.put(13, "goods");
      sKeys.put(14, "heroImage");
      sKeys.put(15, "image");
      sKeys.put(16, "images");
      sKeys.put(17, "index");
      sKeys.put(18, "isBigIconClub");
      sKeys.put(19, "isFan");
      sKeys.put(20, "isFanistream");
      sKeys.put(21, "isLogin");
      sKeys.put(22, "isQALive");
      sKeys.put(23, "isSelected");
      sKeys.put(24, "item");
      sKeys.put(25, "liveInputViewModel");
      sKeys.put(26, "log");
      sKeys.put(27, "message");
      sKeys.put(28, "model");
      sKeys.put(29, "online");
      sKeys.put(30, "page");
      sKeys.put(31, "plan");
      sKeys.put(32, "planName");
      sKeys.put(33, "point");
      sKeys.put(34, "pointPurchaeListener");
      sKeys.put(35, "product");
      sKeys.put(36, "shareContent");
      sKeys.put(37, "showUpgradeMemberCard");
      sKeys.put(38, "sideMenu");
      sKeys.put(39, "stamps");
      sKeys.put(40, "title");
      sKeys.put(41, "url");
      sKeys.put(42, "user");
      sKeys.put(43, "userId");
      sKeys.put(44, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag checks in getDataBinder: each of the eight tags maps to the resource id
     * whose local code accepts that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/category_item_0", jp.co.dravenex.fanicon.fanclub.R.layout.category_item);
      sKeys.put("layout/fanclub_detail_activity_0", jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_detail_activity);
      sKeys.put("layout/fanclub_detail_fragment_0", jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_detail_fragment);
      sKeys.put("layout/fanclub_free_detail_fragment_0", jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_free_detail_fragment);
      sKeys.put("layout/fanclub_list_campaign_banner_item_0", jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_list_campaign_banner_item);
      sKeys.put("layout/fanclub_list_item_0", jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_list_item);
      sKeys.put("layout/fanclub_top_activity_0", jp.co.dravenex.fanicon.fanclub.R.layout.fanclub_top_activity);
      sKeys.put("layout/search_fanclub_activity_0", jp.co.dravenex.fanicon.fanclub.R.layout.search_fanclub_activity);
    }
  }
}
