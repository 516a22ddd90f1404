package jp.co.dravenex.fanicon.icon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.icon.databinding.BottomNavigationItemMypageIconBindingImpl;
import jp.co.dravenex.fanicon.icon.databinding.IconNavigationDrawerBindingImpl;

/**
 * Maps layout resource ids and view tags to binding classes for the two layouts listed here. Other
 * modules' layouts are handled by the mappers from collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must mean
   * "not one of ours".
   */
  private static final int LAYOUT_BOTTOMNAVIGATIONITEMMYPAGEICON = 1;

  private static final int LAYOUT_ICONNAVIGATIONDRAWER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.icon.R.layout.bottom_navigation_item_mypage_icon, LAYOUT_BOTTOMNAVIGATIONITEMMYPAGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.icon.R.layout.icon_navigation_drawer, LAYOUT_ICONNAVIGATIONDRAWER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any layoutId not registered above, which skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names both the layout and its variant. An untagged root is rejected
      // outright, and a wrong tag is rejected per layout below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMNAVIGATIONITEMMYPAGEICON: {
          // The _0 suffix must match the key registered in InnerLayoutIdLookup.
          if ("layout/bottom_navigation_item_mypage_icon_0".equals(tag)) {
            return new BottomNavigationItemMypageIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_item_mypage_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ICONNAVIGATIONDRAWER: {
          if ("layout/icon_navigation_drawer_0".equals(tag)) {
            return new IconNavigationDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for icon_navigation_drawer is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Empty or null input gives null. A registered layout still requires a tag on views[0], but null
   * is returned in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // 0 is the "unknown" result, returned for a null tag and for any tag not in
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id yields null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.groupchat.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.live.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.mypage.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.scene.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.statistic.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.talk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds tag-to-layout pairs. The keys must equal the tag strings checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bottom_navigation_item_mypage_icon_0", jp.co.dravenex.fanicon.icon.R.layout.bottom_navigation_item_mypage_icon);
      sKeys.put("layout/icon_navigation_drawer_0", jp.co.dravenex.fanicon.icon.R.layout.icon_navigation_drawer);
    }
  }

  private static class InnerBrLookup {
    /**
     * Capacity 107 matches the entries 0 to 106 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(107);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "attention");
      sKeys.put(3, "badge");
      sKeys.put(4, "badgeList");
      sKeys.put(5, "callee");
      sKeys.put(6, "callerName");
      sKeys.put(7, "card");
      sKeys.put(8, "clickTranslate");
      sKeys.put(9, "comment");
      sKeys.put(10, "correctAnswer");
      sKeys.put(11, "correctCount");
      sKeys.put(12, "count");
      sKeys.put(13, "currentQuiz");
      sKeys.put(14, "data");
      sKeys.put(15, "description");
      sKeys.put(16, "detail");
      sKeys.put(17, "displayedAt");
      sKeys.put(18, "enablePoke");
      sKeys.put(19, "event");
      sKeys.put(20, "fanclub");
      sKeys.put(21, "fanclubId");
      sKeys.put(22, "fanibadge");
      sKeys.put(23, "filter");
      sKeys.put(24, "gift");
      sKeys.put(25, "goods");
      sKeys.put(26, "heroImage");
      sKeys.put(27, "hideAction");
      sKeys.put(28, "hideComment");
      sKeys.put(29, "hideFilterButton");
      sKeys.put(30, "highlight");
      sKeys.put(31, "holdingItem");
      sKeys.put(32, "image");
      sKeys.put(33, "images");
      sKeys.put(34, "index");
      sKeys.put(35, "isBigIconClub");
      sKeys.put(36, "isFan");
      sKeys.put(37, "isFanistream");
      sKeys.put(38, "isLogin");
      sKeys.put(39, "isMulti");
      sKeys.put(40, "isOnline");
      sKeys.put(41, "isOwnerOnline");
      sKeys.put(42, "isPlaying");
      sKeys.put(43, "isQALive");
      sKeys.put(44, "isResult");
      sKeys.put(45, "isSelected");
      sKeys.put(46, "isThumbnail");
      sKeys.put(47, "item");
      sKeys.put(48, "itemIndex");
      sKeys.put(49, "itemListener");
      sKeys.put(50, "items");
      sKeys.put(51, "likeCount");
      sKeys.put(52, "liveInputViewModel");
      sKeys.put(53, "locale");
      sKeys.put(54, "log");
      sKeys.put(55, "longClickMessageListener");
      sKeys.put(56, "longClickOwnMessageListener");
      sKeys.put(57, "lot");
      sKeys.put(58, "maxRank");
      sKeys.put(59, "media");
      sKeys.put(60, "message");
      sKeys.put(61, "model");
      sKeys.put(62, "needGoldCover");
      sKeys.put(63, "onClickDetailListener");
      sKeys.put(64, "onClickQuizCorrectPeople");
      sKeys.put(65, "onClickQuizCorrectUsers");
      sKeys.put(66, "onClickQuizStart");
      sKeys.put(67, "onClickSelectionListener");
      sKeys.put(68, "onClickTopicImage");
      sKeys.put(69, "online");
      sKeys.put(70, "owner");
      sKeys.put(71, "ownerName");
      sKeys.put(72, "page");
      sKeys.put(73, "plan");
      sKeys.put(74, "planName");
      sKeys.put(75, "point");
      sKeys.put(76, "pointPurchaeListener");
      sKeys.put(77, "product");
      sKeys.put(78, "quiz");
      sKeys.put(79, "quizCount");
      sKeys.put(80, "rank");
      sKeys.put(81, "rankItem");
      sKeys.put(82, "retryable");
      sKeys.put(83, "scene");
      sKeys.put(84, "scoreLength");
      sKeys.put(85, "selections");
      sKeys.put(86, "shareContent");
      sKeys.put(87, "showUpgradeMemberCard");
      sKeys.put(88, "sideMenu");
      sKeys.put(89, "sort");
      sKeys.put(90, "stamps");
      sKeys.put(91, "tag");
      sKeys.put(92, "thumbnailUrl");
      sKeys.put(93, "timeFraction");
      sKeys.put(94, "timeInt");
      sKeys.put(95, "title");
      sKeys.put(96, "topic");
      sKeys.put(97, "type");
      sKeys.put(98, "unreadCounts");
      sKeys.put(99, "url");
      sKeys.put(100, "user");
      sKeys.put(101, "userId");
      sKeys.put(102, "viewModel");
      sKeys.put(103, "waitingSecond");
      sKeys.put(104, "wrongAnswer1");
      sKeys.put(105, "wrongAnswer2");
      sKeys.put(106, "wrongAnswer3");
    }
  }
}
