/*
 * Maps layout resource ids to data-binding classes for two layouts of this module and lists the
 * mappers of other modules as dependencies. getDataBinder turns a layout id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before building the
 * matching binding. For a layout it doesn't register, it returns null, leaving that layout to the
 * mappers from collectDependencies. getLayoutId and convertBrIdToString work the other way, from a
 * tag string to a layout id and from a BR number to a property name, through two holder tables.
 */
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. getDataBinder
   * treats 0 as not handled here.
   */
  private static final int LAYOUT_BOTTOMNAVIGATIONITEMMYPAGEICON = 1;

  private static final int LAYOUT_ICONNAVIGATIONDRAWER = 2;

  /**
   * Capacity 2 matches the two layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.icon.R.layout.bottom_navigation_item_mypage_icon, LAYOUT_BOTTOMNAVIGATIONITEMMYPAGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.icon.R.layout.icon_navigation_drawer, LAYOUT_ICONNAVIGATIONDRAWER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.icon_navigation_drawer gives 2, while a layout of another module gives
    // 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a missing tag is an error rather than a null result, so no
      // dependency mapper gets a chance at the view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMNAVIGATIONITEMMYPAGEICON: {
          // Only this exact tag is accepted; any other value throws IllegalArgumentException
          // naming the tag received. The same strings are the keys of InnerLayoutIdLookup, so the
          // two must change together.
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
    // Reached for every layout id not registered in this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form checks only the first view's tag. When it doesn't throw, it returns null, because
    // no binding over several root views is built here.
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map, and it is turned into 0 before unboxing so no
    // NullPointerException occurs. For example, "layout/icon_navigation_drawer_0" gives
    // R.layout.icon_navigation_drawer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, such as 110 or a negative id, while
    // 63 gives "message".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added, and each call creates new mapper instances.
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
   * The JVM initializes a nested class on first use, so each table is filled only when its lookup
   * method first runs, not when the mapper loads.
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
     * Capacity 110 matches the entries 0 to 109 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(110);

    static {
      // Each entry mirrors the BR constant of the same value. A BR field added or renumbered
      // without a matching entry makes convertBrIdToString return null or the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "appId");
      sKeys.put(2, "asIcon");
      sKeys.put(3, "attention");
      sKeys.put(4, "badge");
      sKeys.put(5, "badgeList");
      sKeys.put(6, "callee");
      sKeys.put(7, "callerName");
      sKeys.put(8, "cancelStatus");
      sKeys.put(9, "card");
      sKeys.put(10, "clickTranslate");
      sKeys.put(11, "comment");
      sKeys.put(12, "correctAnswer");
      sKeys.put(13, "correctCount");
      sKeys.put(14, "count");
      sKeys.put(15, "currentQuiz");
      sKeys.put(16, "data");
      sKeys.put(17, "description");
      sKeys.put(18, "detail");
      sKeys.put(19, "displayedAt");
      sKeys.put(20, "enablePoke");
      sKeys.put(21, "event");
      sKeys.put(22, "fanclub");
      sKeys.put(23, "fanclubId");
      sKeys.put(24, "fanibadge");
      sKeys.put(25, "filter");
      sKeys.put(26, "gift");
      sKeys.put(27, "goods");
      sKeys.put(28, "heroImage");
      sKeys.put(29, "hideAction");
      sKeys.put(30, "hideComment");
      sKeys.put(31, "hideFilterButton");
      sKeys.put(32, "highlight");
      sKeys.put(33, "holdingItem");
      sKeys.put(34, "image");
      sKeys.put(35, "images");
      sKeys.put(36, "index");
      sKeys.put(37, "isBigIconClub");
      sKeys.put(38, "isFan");
      sKeys.put(39, "isFanistream");
      sKeys.put(40, "isLogin");
      sKeys.put(41, "isMulti");
      sKeys.put(42, "isOnline");
      sKeys.put(43, "isOwnerOnline");
      sKeys.put(44, "isPlaying");
      sKeys.put(45, "isQALive");
      sKeys.put(46, "isResult");
      sKeys.put(47, "isSelected");
      sKeys.put(48, "isShowBadge");
      sKeys.put(49, "isThumbnail");
      sKeys.put(50, "item");
      sKeys.put(51, "itemIndex");
      sKeys.put(52, "itemListener");
      sKeys.put(53, "items");
      sKeys.put(54, "likeCount");
      sKeys.put(55, "liveInputViewModel");
      sKeys.put(56, "locale");
      sKeys.put(57, "log");
      sKeys.put(58, "longClickMessageListener");
      sKeys.put(59, "longClickOwnMessageListener");
      sKeys.put(60, "lot");
      sKeys.put(61, "maxRank");
      sKeys.put(62, "media");
      sKeys.put(63, "message");
      sKeys.put(64, "model");
      sKeys.put(65, "needGoldCover");
      sKeys.put(66, "onClickDetailListener");
      sKeys.put(67, "onClickQuizCorrectPeople");
      sKeys.put(68, "onClickQuizCorrectUsers");
      sKeys.put(69, "onClickQuizStart");
      sKeys.put(70, "onClickSelectionListener");
      sKeys.put(71, "onClickTopicImage");
      sKeys.put(72, "online");
      sKeys.put(73, "owner");
      sKeys.put(74, "ownerName");
      sKeys.put(75, "page");
      sKeys.put(76, "plan");
      sKeys.put(77, "planName");
      sKeys.put(78, "point");
      sKeys.put(79, "pointPurchaeListener");
      sKeys.put(80, "product");
      sKeys.put(81, "quiz");
      sKeys.put(82, "quizCount");
      sKeys.put(83, "rank");
      sKeys.put(84, "rankItem");
      sKeys.put(85, "retryable");
      sKeys.put(86, "scene");
      sKeys.put(87, "scoreLength");
      sKeys.put(88, "selections");
      sKeys.put(89, "shareContent");
      sKeys.put(90, "showUpgradeMemberCard");
      sKeys.put(91, "sideMenu");
      sKeys.put(92, "sort");
      sKeys.put(93, "stamps");
      sKeys.put(94, "tag");
      sKeys.put(95, "thumbnailUrl");
      sKeys.put(96, "timeFraction");
      sKeys.put(97, "timeInt");
      sKeys.put(98, "title");
      sKeys.put(99, "topic");
      sKeys.put(100, "type");
      sKeys.put(101, "unreadCounts");
      sKeys.put(102, "url");
      sKeys.put(103, "user");
      sKeys.put(104, "userId");
      sKeys.put(105, "viewModel");
      sKeys.put(106, "waitingSecond");
      sKeys.put(107, "wrongAnswer1");
      sKeys.put(108, "wrongAnswer2");
      sKeys.put(109, "wrongAnswer3");
    }
  }
}
