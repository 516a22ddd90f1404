/*
 * Maps ten data-binding layouts to their binding classes for the androidx data binding runtime. A
 * layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching BindingImpl is built. getLayoutId goes the other way, from tag string to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name
 * through InnerBrLookup. collectDependencies lists the mappers of other modules, and a null result
 * from this mapper means the layout is not one of its own.
 */
package jp.co.dravenex.fanicon.fan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.fan.databinding.BottomNavigationItemMypageBindingImpl;
import jp.co.dravenex.fanicon.fan.databinding.BottomNavigationItemOtherBindingImpl;
import jp.co.dravenex.fanicon.fan.databinding.BottomNavigationItemSceneBadgeBindingImpl;
import jp.co.dravenex.fanicon.fan.databinding.BottomNavigationItemTopicBadgeBindingImpl;
import jp.co.dravenex.fanicon.fan.databinding.BottomNavigationItemYapplyMypageBindingImpl;
import jp.co.dravenex.fanicon.fan.databinding.CancelSubscriptionDialogBindingImpl;
import jp.co.dravenex.fanicon.fan.databinding.DummyFragmentBindingImpl;
import jp.co.dravenex.fanicon.fan.databinding.FanTabContainerActivityBindingImpl;
import jp.co.dravenex.fanicon.fan.databinding.MainActivityBindingImpl;
import jp.co.dravenex.fanicon.fan.databinding.NewBadgeDialogBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 10 and none is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_BOTTOMNAVIGATIONITEMMYPAGE = 1;

  private static final int LAYOUT_BOTTOMNAVIGATIONITEMOTHER = 2;

  private static final int LAYOUT_BOTTOMNAVIGATIONITEMSCENEBADGE = 3;

  private static final int LAYOUT_BOTTOMNAVIGATIONITEMTOPICBADGE = 4;

  private static final int LAYOUT_BOTTOMNAVIGATIONITEMYAPPLYMYPAGE = 5;

  private static final int LAYOUT_CANCELSUBSCRIPTIONDIALOG = 6;

  private static final int LAYOUT_DUMMYFRAGMENT = 7;

  private static final int LAYOUT_FANTABCONTAINERACTIVITY = 8;

  private static final int LAYOUT_MAINACTIVITY = 9;

  private static final int LAYOUT_NEWBADGEDIALOG = 10;

  /**
   * Translates an R.layout id into one of the LAYOUT_ constants above, which the switch in
   * getDataBinder uses as case labels. The capacity of 10 matches the ten entries put in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_mypage, LAYOUT_BOTTOMNAVIGATIONITEMMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_other, LAYOUT_BOTTOMNAVIGATIONITEMOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_scene_badge, LAYOUT_BOTTOMNAVIGATIONITEMSCENEBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_topic_badge, LAYOUT_BOTTOMNAVIGATIONITEMTOPICBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_yapply_mypage, LAYOUT_BOTTOMNAVIGATIONITEMYAPPLYMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.cancel_subscription_dialog, LAYOUT_CANCELSUBSCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.dummy_fragment, LAYOUT_DUMMYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.fan_tab_container_activity, LAYOUT_FANTABCONTAINERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.dravenex.fanicon.fan.R.layout.new_badge_dialog, LAYOUT_NEWBADGEDIALOG);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not one of the
   * ten layouts here, throws when the view has no tag or a tag for another layout, and otherwise
   * constructs the matching BindingImpl around the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, so layout ids from other modules skip the whole block and reach the
    // null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a missing tag is treated as an error rather than a miss, so it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMNAVIGATIONITEMMYPAGE: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the IllegalArgumentException, which includes the received tag in its
          // message.
          if ("layout/bottom_navigation_item_mypage_0".equals(tag)) {
            return new BottomNavigationItemMypageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_item_mypage is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATIONITEMOTHER: {
          if ("layout/bottom_navigation_item_other_0".equals(tag)) {
            return new BottomNavigationItemOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_item_other is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATIONITEMSCENEBADGE: {
          if ("layout/bottom_navigation_item_scene_badge_0".equals(tag)) {
            return new BottomNavigationItemSceneBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_item_scene_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATIONITEMTOPICBADGE: {
          if ("layout/bottom_navigation_item_topic_badge_0".equals(tag)) {
            return new BottomNavigationItemTopicBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_item_topic_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATIONITEMYAPPLYMYPAGE: {
          if ("layout/bottom_navigation_item_yapply_mypage_0".equals(tag)) {
            return new BottomNavigationItemYapplyMypageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_item_yapply_mypage is invalid. Received: " + tag);
        }
        case  LAYOUT_CANCELSUBSCRIPTIONDIALOG: {
          if ("layout/cancel_subscription_dialog_0".equals(tag)) {
            return new CancelSubscriptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cancel_subscription_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DUMMYFRAGMENT: {
          if ("layout/dummy_fragment_0".equals(tag)) {
            return new DummyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dummy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FANTABCONTAINERACTIVITY: {
          if ("layout/fan_tab_container_activity_0".equals(tag)) {
            return new FanTabContainerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fan_tab_container_activity is invalid. Received: " + tag);
        }
        // Worked case: R.layout.main_activity looks up to 9, this branch runs, and a tag of
        // "layout/main_activity_0" yields a MainActivityBindingImpl. Any other tag throws.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWBADGEDIALOG: {
          if ("layout/new_badge_dialog_0".equals(tag)) {
            return new NewBadgeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_badge_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no entry in INTERNAL_LAYOUT_ID_LOOKUP. null tells the
    // caller this mapper does not handle the layout.
    return null;
  }

  /**
   * Multi-root variant. No branch here constructs a binding, so every path returns null, except
   * the one that throws when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the others are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a "layout/<name>_0" tag to its R.layout id. 0 means no match, whether the
   * tag is null or simply unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null test, since unboxing a null Integer would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup, or null when the SparseArray has no
   * entry for it. For example, 4 gives "badge".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding twelve mappers: the library's base adapters plus eleven
   * feature modules. The initial capacity of 12 equals that count, so the list never has to grow.
   * Layouts and variable ids that belong to those modules are resolved by their own mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.call.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.groupchat.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.live.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.lot.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.mypage.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.presentbox.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.privatechat.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.scene.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.topic.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.toppage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that, by Java's class-initialization rules, the names are inserted
   * only when sKeys is first read through convertBrIdToString, not when DataBinderMapperImpl
   * itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(108);

    static {
      // Keys run from 0 to 107 with no gaps and one string each, which is 108 entries, the same as
      // the initial capacity.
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
      sKeys.put(42, "isOwnerOnline");
      sKeys.put(43, "isPlaying");
      sKeys.put(44, "isQALive");
      sKeys.put(45, "isResult");
      sKeys.put(46, "isSelected");
      sKeys.put(47, "isShowBadge");
      sKeys.put(48, "isThumbnail");
      sKeys.put(49, "item");
      sKeys.put(50, "itemIndex");
      sKeys.put(51, "itemListener");
      sKeys.put(52, "items");
      sKeys.put(53, "likeCount");
      sKeys.put(54, "liveInputViewModel");
      sKeys.put(55, "locale");
      sKeys.put(56, "log");
      sKeys.put(57, "longClickMessageListener");
      sKeys.put(58, "longClickOwnMessageListener");
      sKeys.put(59, "lot");
      sKeys.put(60, "maxRank");
      sKeys.put(61, "media");
      sKeys.put(62, "message");
      sKeys.put(63, "model");
      sKeys.put(64, "needGoldCover");
      sKeys.put(65, "onClickDetailListener");
      sKeys.put(66, "onClickQuizCorrectPeople");
      sKeys.put(67, "onClickQuizCorrectUsers");
      sKeys.put(68, "onClickQuizStart");
      sKeys.put(69, "onClickSelectionListener");
      sKeys.put(70, "onClickTopicImage");
      sKeys.put(71, "online");
      sKeys.put(72, "ownerName");
      sKeys.put(73, "page");
      sKeys.put(74, "plan");
      sKeys.put(75, "planName");
      sKeys.put(76, "point");
      sKeys.put(77, "pointPurchaeListener");
      sKeys.put(78, "product");
      sKeys.put(79, "quiz");
      sKeys.put(80, "quizCount");
      sKeys.put(81, "rank");
      sKeys.put(82, "rankItem");
      sKeys.put(83, "retryable");
      sKeys.put(84, "scene");
      sKeys.put(85, "scoreLength");
      sKeys.put(86, "selections");
      sKeys.put(87, "shareContent");
      sKeys.put(88, "showUpgradeMemberCard");
      sKeys.put(89, "sideMenu");
      sKeys.put(90, "sort");
      sKeys.put(91, "stamps");
      sKeys.put(92, "tag");
      sKeys.put(93, "thumbnailUrl");
      sKeys.put(94, "timeFraction");
      sKeys.put(95, "timeInt");
      sKeys.put(96, "title");
      sKeys.put(97, "topic");
      sKeys.put(98, "type");
      sKeys.put(99, "unreadCounts");
      sKeys.put(100, "url");
      sKeys.put(101, "user");
      sKeys.put(102, "userId");
      sKeys.put(103, "viewModel");
      sKeys.put(104, "waitingSecond");
      sKeys.put(105, "wrongAnswer1");
      sKeys.put(106, "wrongAnswer2");
      sKeys.put(107, "wrongAnswer3");
    }
  }

  /**
   * Loaded lazily on the first getLayoutId call, in the same way as InnerBrLookup. Its keys are
   * exactly the tag strings that getDataBinder compares against. For example,
   * "layout/new_badge_dialog_0" gives R.layout.new_badge_dialog, which maps to local code 10, and
   * a view carrying that tag then gets a NewBadgeDialogBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/bottom_navigation_item_mypage_0", jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_mypage);
      sKeys.put("layout/bottom_navigation_item_other_0", jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_other);
      sKeys.put("layout/bottom_navigation_item_scene_badge_0", jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_scene_badge);
      sKeys.put("layout/bottom_navigation_item_topic_badge_0", jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_topic_badge);
      sKeys.put("layout/bottom_navigation_item_yapply_mypage_0", jp.co.dravenex.fanicon.fan.R.layout.bottom_navigation_item_yapply_mypage);
      sKeys.put("layout/cancel_subscription_dialog_0", jp.co.dravenex.fanicon.fan.R.layout.cancel_subscription_dialog);
      sKeys.put("layout/dummy_fragment_0", jp.co.dravenex.fanicon.fan.R.layout.dummy_fragment);
      sKeys.put("layout/fan_tab_container_activity_0", jp.co.dravenex.fanicon.fan.R.layout.fan_tab_container_activity);
      sKeys.put("layout/main_activity_0", jp.co.dravenex.fanicon.fan.R.layout.main_activity);
      sKeys.put("layout/new_badge_dialog_0", jp.co.dravenex.fanicon.fan.R.layout.new_badge_dialog);
    }
  }
}
