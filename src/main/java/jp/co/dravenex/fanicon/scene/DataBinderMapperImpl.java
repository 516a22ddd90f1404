/*
 * Maps this module's Android layout resources to their data-binding classes, so that a binding
 * object can be built for an inflated view. Each layout resource id is turned into an internal
 * number from 1 to 69 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then splits that number
 * into blocks of 50 and passes it to one of two helper methods, which check the root view's tag
 * string before constructing the matching BindingImpl. Two nested tables serve the reverse
 * lookups: InnerLayoutIdLookup turns a view tag back into a layout resource id, and InnerBrLookup
 * turns a binding property id into its name. All tables are static and filled in static
 * initializers, so instances hold no state of their own, and collectDependencies lists the other
 * modules' mappers for the caller to consult.
 */
package jp.co.dravenex.fanicon.scene;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.dravenex.fanicon.scene.databinding.CollectionActivityBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.CollectionFragmentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewActivityBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewEmptyItemBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewFragmentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.CollectionPreviewVoiceBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.HashtagDropdownListBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemImageBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemLiveBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaFooterBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemMediaHeaderBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemOgpBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemTextBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemVideoBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemVoiceBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneItemYoutubeBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneLikeUserListBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.IconSceneListItemOpenFanclubBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.LiveCollectionFragmentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.LiveCollectionItemBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.MediaCollectionFragmentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.PowertapHintDialogBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.PowertapOnboardDialogBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.PowertapThankDialogBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneDetailActivity2BindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneDetailImageCommentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneDetailTextCommentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneEmptyItemBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterIconSelectItemBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemImageBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemLiveBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemMediaHeaderBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemOgpBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemTextBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemVideoBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemVoiceBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFilterItemYoutubeBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneFragmentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneImageBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneItemImageBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneItemLiveBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaFooterBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneItemMediaHeaderBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneItemOgpBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneItemTextBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneItemVideoBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneItemVoiceBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneItemYoutubeBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneLikeShareDialog2BindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneLikeShareDialogBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneLikeUserItemBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneLikeUserLayoutBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneLikeUserListBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneListItemCommentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneListItemEventBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneListOnlyBannerEventItemBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneLiveBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneLotNotificationSnackbarBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneOgpBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.ScenePowerTapConfirmDialogBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.ScenePowerTapDialog2BindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneVideoBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.SceneVoiceBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.ShopCollectionFragmentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.ShopCollectionItemBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.ShopPreviewFragmentBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.TimelineFilterListItemBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.TimelineSearchActivityBindingImpl;
import jp.co.dravenex.fanicon.scene.databinding.TimelineTagListItemBindingImpl;

/**
 * Answers only for this module's 69 layouts: getDataBinder returns null and getLayoutId returns 0
 * for any layout it does not own, which lets a caller tell that the layout belongs to some other
 * mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run without gaps from 1 to 69, in the same order as the static table
   * below. 0 is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value at or below 0 as not owned here. The number also picks the
   * helper: (n - 1) / 50 gives helper 0 for 1 to 50 and helper 1 for 51 to 69.
   */
  private static final int LAYOUT_COLLECTIONACTIVITY = 1;

  private static final int LAYOUT_COLLECTIONFRAGMENT = 2;

  private static final int LAYOUT_COLLECTIONPREVIEWACTIVITY = 3;

  private static final int LAYOUT_COLLECTIONPREVIEWEMPTYITEM = 4;

  private static final int LAYOUT_COLLECTIONPREVIEWFRAGMENT = 5;

  private static final int LAYOUT_COLLECTIONPREVIEWVOICE = 6;

  private static final int LAYOUT_HASHTAGDROPDOWNLIST = 7;

  private static final int LAYOUT_ICONSCENEITEMIMAGE = 8;

  private static final int LAYOUT_ICONSCENEITEMLIVE = 9;

  private static final int LAYOUT_ICONSCENEITEMMEDIAFOOTER = 10;

  private static final int LAYOUT_ICONSCENEITEMMEDIAHEADER = 11;

  private static final int LAYOUT_ICONSCENEITEMOGP = 12;

  private static final int LAYOUT_ICONSCENEITEMTEXT = 13;

  private static final int LAYOUT_ICONSCENEITEMVIDEO = 14;

  private static final int LAYOUT_ICONSCENEITEMVOICE = 15;

  private static final int LAYOUT_ICONSCENEITEMYOUTUBE = 16;

  private static final int LAYOUT_ICONSCENELIKEUSERLIST = 17;

  private static final int LAYOUT_ICONSCENELISTITEMOPENFANCLUB = 18;

  private static final int LAYOUT_LIVECOLLECTIONFRAGMENT = 19;

  private static final int LAYOUT_LIVECOLLECTIONITEM = 20;

  private static final int LAYOUT_MEDIACOLLECTIONFRAGMENT = 21;

  private static final int LAYOUT_POWERTAPHINTDIALOG = 22;

  private static final int LAYOUT_POWERTAPONBOARDDIALOG = 23;

  private static final int LAYOUT_POWERTAPTHANKDIALOG = 24;

  private static final int LAYOUT_SCENEDETAILACTIVITY2 = 25;

  private static final int LAYOUT_SCENEDETAILIMAGECOMMENT = 26;

  private static final int LAYOUT_SCENEDETAILTEXTCOMMENT = 27;

  private static final int LAYOUT_SCENEEMPTYITEM = 28;

  private static final int LAYOUT_SCENEFILTERICONSELECTITEM = 29;

  private static final int LAYOUT_SCENEFILTERITEMIMAGE = 30;

  private static final int LAYOUT_SCENEFILTERITEMLIVE = 31;

  private static final int LAYOUT_SCENEFILTERITEMMEDIAHEADER = 32;

  private static final int LAYOUT_SCENEFILTERITEMOGP = 33;

  private static final int LAYOUT_SCENEFILTERITEMTEXT = 34;

  private static final int LAYOUT_SCENEFILTERITEMVIDEO = 35;

  private static final int LAYOUT_SCENEFILTERITEMVOICE = 36;

  private static final int LAYOUT_SCENEFILTERITEMYOUTUBE = 37;

  private static final int LAYOUT_SCENEFRAGMENT = 38;

  private static final int LAYOUT_SCENEIMAGE = 39;

  private static final int LAYOUT_SCENEITEMIMAGE = 40;

  private static final int LAYOUT_SCENEITEMLIVE = 41;

  private static final int LAYOUT_SCENEITEMMEDIAFOOTER = 42;

  private static final int LAYOUT_SCENEITEMMEDIAHEADER = 43;

  private static final int LAYOUT_SCENEITEMOGP = 44;

  private static final int LAYOUT_SCENEITEMTEXT = 45;

  private static final int LAYOUT_SCENEITEMVIDEO = 46;

  private static final int LAYOUT_SCENEITEMVOICE = 47;

  private static final int LAYOUT_SCENEITEMYOUTUBE = 48;

  private static final int LAYOUT_SCENELIKESHAREDIALOG = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0. Inserting a layout anywhere above
   * this point renumbers scene_like_share_dialog2 to 51 and moves it across the block boundary, so
   * its case must then move into the second helper as well.
   */
  private static final int LAYOUT_SCENELIKESHAREDIALOG2 = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1. This constant and every later one must
   * have its case in internalGetViewDataBinding1; a case left in the first helper would never be
   * reached.
   */
  private static final int LAYOUT_SCENELIKEUSERITEM = 51;

  private static final int LAYOUT_SCENELIKEUSERLAYOUT = 52;

  private static final int LAYOUT_SCENELIKEUSERLIST = 53;

  private static final int LAYOUT_SCENELISTITEMCOMMENT = 54;

  private static final int LAYOUT_SCENELISTITEMEVENT = 55;

  private static final int LAYOUT_SCENELISTONLYBANNEREVENTITEM = 56;

  private static final int LAYOUT_SCENELIVE = 57;

  private static final int LAYOUT_SCENELOTNOTIFICATIONSNACKBAR = 58;

  private static final int LAYOUT_SCENEOGP = 59;

  private static final int LAYOUT_SCENEPOWERTAPCONFIRMDIALOG = 60;

  private static final int LAYOUT_SCENEPOWERTAPDIALOG2 = 61;

  private static final int LAYOUT_SCENEVIDEO = 62;

  private static final int LAYOUT_SCENEVOICE = 63;

  private static final int LAYOUT_SHOPCOLLECTIONFRAGMENT = 64;

  private static final int LAYOUT_SHOPCOLLECTIONITEM = 65;

  private static final int LAYOUT_SHOPPREVIEWFRAGMENT = 66;

  private static final int LAYOUT_TIMELINEFILTERLISTITEM = 67;

  private static final int LAYOUT_TIMELINESEARCHACTIVITY = 68;

  /**
   * 69 is the highest number and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. A new layout needs a constant 70, a put in both tables and a
   * case in internalGetViewDataBinding1, which still receives it because (70 - 1) / 50 = 1.
   */
  private static final int LAYOUT_TIMELINETAGLISTITEM = 69;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * int keys unboxed and returns 0 for an absent key, and getDataBinder relies on that 0 to detect
   * layouts from other modules. A capacity of 69 gives one slot per layout, so the puts below fit
   * without growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Every
    // layout constant must appear exactly once; a layout left out makes get return 0, and
    // getDataBinder then returns null for it instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_activity, LAYOUT_COLLECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_fragment, LAYOUT_COLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_preview_activity, LAYOUT_COLLECTIONPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_preview_empty_item, LAYOUT_COLLECTIONPREVIEWEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_preview_fragment, LAYOUT_COLLECTIONPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_preview_voice, LAYOUT_COLLECTIONPREVIEWVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hashtag_dropdown_list, LAYOUT_HASHTAGDROPDOWNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_item_image, LAYOUT_ICONSCENEITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_item_live, LAYOUT_ICONSCENEITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_item_media_footer, LAYOUT_ICONSCENEITEMMEDIAFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_item_media_header, LAYOUT_ICONSCENEITEMMEDIAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_item_ogp, LAYOUT_ICONSCENEITEMOGP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_item_text, LAYOUT_ICONSCENEITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_item_video, LAYOUT_ICONSCENEITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_item_voice, LAYOUT_ICONSCENEITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_item_youtube, LAYOUT_ICONSCENEITEMYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_like_user_list, LAYOUT_ICONSCENELIKEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_scene_list_item_open_fanclub, LAYOUT_ICONSCENELISTITEMOPENFANCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_collection_fragment, LAYOUT_LIVECOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_collection_item, LAYOUT_LIVECOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_collection_fragment, LAYOUT_MEDIACOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.powertap_hint_dialog, LAYOUT_POWERTAPHINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.powertap_onboard_dialog, LAYOUT_POWERTAPONBOARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.powertap_thank_dialog, LAYOUT_POWERTAPTHANKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_detail_activity2, LAYOUT_SCENEDETAILACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_detail_image_comment, LAYOUT_SCENEDETAILIMAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_detail_text_comment, LAYOUT_SCENEDETAILTEXTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_empty_item, LAYOUT_SCENEEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_filter_icon_select_item, LAYOUT_SCENEFILTERICONSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_filter_item_image, LAYOUT_SCENEFILTERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_filter_item_live, LAYOUT_SCENEFILTERITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_filter_item_media_header, LAYOUT_SCENEFILTERITEMMEDIAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_filter_item_ogp, LAYOUT_SCENEFILTERITEMOGP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_filter_item_text, LAYOUT_SCENEFILTERITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_filter_item_video, LAYOUT_SCENEFILTERITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_filter_item_voice, LAYOUT_SCENEFILTERITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_filter_item_youtube, LAYOUT_SCENEFILTERITEMYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_fragment, LAYOUT_SCENEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_image, LAYOUT_SCENEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_image, LAYOUT_SCENEITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_live, LAYOUT_SCENEITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_media_footer, LAYOUT_SCENEITEMMEDIAFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_media_header, LAYOUT_SCENEITEMMEDIAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_ogp, LAYOUT_SCENEITEMOGP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_text, LAYOUT_SCENEITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_video, LAYOUT_SCENEITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_voice, LAYOUT_SCENEITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_item_youtube, LAYOUT_SCENEITEMYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_like_share_dialog, LAYOUT_SCENELIKESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_like_share_dialog2, LAYOUT_SCENELIKESHAREDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_like_user_item, LAYOUT_SCENELIKEUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_like_user_layout, LAYOUT_SCENELIKEUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_like_user_list, LAYOUT_SCENELIKEUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_list_item_comment, LAYOUT_SCENELISTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_list_item_event, LAYOUT_SCENELISTITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_list_only_banner_event_item, LAYOUT_SCENELISTONLYBANNEREVENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_live, LAYOUT_SCENELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_lot_notification_snackbar, LAYOUT_SCENELOTNOTIFICATIONSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_ogp, LAYOUT_SCENEOGP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_power_tap_confirm_dialog, LAYOUT_SCENEPOWERTAPCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_power_tap_dialog2, LAYOUT_SCENEPOWERTAPDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_video, LAYOUT_SCENEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scene_voice, LAYOUT_SCENEVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_collection_fragment, LAYOUT_SHOPCOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_collection_item, LAYOUT_SHOPCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_preview_fragment, LAYOUT_SHOPPREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_filter_list_item, LAYOUT_TIMELINEFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_search_activity, LAYOUT_TIMELINESEARCHACTIVITY);
    // After this last put the table holds exactly 69 keys, one per constant, and no internal
    // number is used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_tag_list_item, LAYOUT_TIMELINETAGLISTITEM);
  }

  /**
   * Returns a new list on each call, holding the base adapters library's mapper and seven other
   * modules' mappers, each freshly instantiated. A caller can use these for layouts that this
   * mapper reports as unknown.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight add calls below; adding a module means one more add and, to
    // keep the size exact, a larger capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.billing.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.core.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.fanclub.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.live.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.lot.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.presentbox.DataBinderMapperImpl());
    result.add(new jp.co.dravenex.fanicon.privatechat.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is first turned into this module's
   * internal number; ids from other modules give 0, and the method returns null without reading
   * the view. For a known layout the root view must carry a tag, and the chosen helper checks its
   * exact string. Example: R.layout.scene_live maps to 57, (57 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 compares the tag with "layout/scene_live_0" and returns a new
   * SceneLiveBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the resource id is not one of this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the values 1 to 69 are ever stored, so this test amounts to a presence check; anything
    // else falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules'
      // layouts are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here, instead of returning null, keeps a tagless view of a known layout from
        // being reported the same way as a layout this mapper does not own.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // methodIndex can only be 0 or 1, because the largest number gives (69 - 1) / 50 = 1. Worked
      // cases: 1 gives 0, 50 gives 49 / 50 = 0, and 51 gives 50 / 50 = 1. Numbers above 100 would
      // give 2, which no case handles, so they would fall through to null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any resource id that this module does not own.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. For a layout of this module it
   * requires a tag on the first view and throws if there is none, but every path then returns
   * null, so no binding is built through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since indexing an empty array
    // would throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown check as the single-view overload; layouts from other modules
    // skip the tag test entirely.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Unlike in the single-view overload, the tag is neither compared nor passed to a helper;
      // its presence is the only check.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to a layout resource id. A null tag and any unknown tag
   * both give 0. Example: "layout/scene_ogp_0" returns R.layout.scene_ogp, while
   * "layout/scene_ogp_1" returns 0 because only the _0 form is stored.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Returning early also avoids initializing InnerLayoutIdLookup when the tag is null.
      return 0;
    }
    // The first access to the nested class initializes it and fills its map; no other method of
    // this mapper reads that map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, so it is checked before unboxing; unboxing null
    // directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name through InnerBrLookup. Ids 0 to 73 are known, and
   * any other id returns null rather than throwing. Example: 60 gives "scene", and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the tag with that layout's
   * "layout/<name>_0" string; on a match it builds the binding from the view and component, and
   * otherwise it throws IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // There is a case for every value from 1 to 50, so no number that getDataBinder sends here
    // reaches the closing return null.
    switch(internalId) {
      case  LAYOUT_COLLECTIONACTIVITY: {
        // The literal is the receiver of equals, so the test accepts a tag of any type; an Integer
        // tag, or the tag of another layout, compares false and leads to the exception below.
        if ("layout/collection_activity_0".equals(tag)) {
          return new CollectionActivityBindingImpl(component, view);
        }
        // The message includes the tag that was received, so the log shows what the view actually
        // carried.
        throw new IllegalArgumentException("The tag for collection_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONFRAGMENT: {
        if ("layout/collection_fragment_0".equals(tag)) {
          return new CollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONPREVIEWACTIVITY: {
        if ("layout/collection_preview_activity_0".equals(tag)) {
          return new CollectionPreviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_preview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONPREVIEWEMPTYITEM: {
        if ("layout/collection_preview_empty_item_0".equals(tag)) {
          return new CollectionPreviewEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_preview_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONPREVIEWFRAGMENT: {
        if ("layout/collection_preview_fragment_0".equals(tag)) {
          return new CollectionPreviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_preview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONPREVIEWVOICE: {
        if ("layout/collection_preview_voice_0".equals(tag)) {
          return new CollectionPreviewVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_preview_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_HASHTAGDROPDOWNLIST: {
        if ("layout/hashtag_dropdown_list_0".equals(tag)) {
          return new HashtagDropdownListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hashtag_dropdown_list is invalid. Received: " + tag);
      }
      // Numbers 8 to 16 are the icon_scene_item_* layouts. Each is a separate layout from the
      // scene_item_* entry with the same suffix at 40 to 48, with its own tag and binding class,
      // so editing a case in one group leaves the other untouched.
      case  LAYOUT_ICONSCENEITEMIMAGE: {
        if ("layout/icon_scene_item_image_0".equals(tag)) {
          return new IconSceneItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENEITEMLIVE: {
        if ("layout/icon_scene_item_live_0".equals(tag)) {
          return new IconSceneItemLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_item_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENEITEMMEDIAFOOTER: {
        if ("layout/icon_scene_item_media_footer_0".equals(tag)) {
          return new IconSceneItemMediaFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_item_media_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENEITEMMEDIAHEADER: {
        if ("layout/icon_scene_item_media_header_0".equals(tag)) {
          return new IconSceneItemMediaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_item_media_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENEITEMOGP: {
        if ("layout/icon_scene_item_ogp_0".equals(tag)) {
          return new IconSceneItemOgpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_item_ogp is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENEITEMTEXT: {
        if ("layout/icon_scene_item_text_0".equals(tag)) {
          return new IconSceneItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENEITEMVIDEO: {
        if ("layout/icon_scene_item_video_0".equals(tag)) {
          return new IconSceneItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENEITEMVOICE: {
        if ("layout/icon_scene_item_voice_0".equals(tag)) {
          return new IconSceneItemVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_item_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENEITEMYOUTUBE: {
        if ("layout/icon_scene_item_youtube_0".equals(tag)) {
          return new IconSceneItemYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_item_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENELIKEUSERLIST: {
        if ("layout/icon_scene_like_user_list_0".equals(tag)) {
          return new IconSceneLikeUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_like_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ICONSCENELISTITEMOPENFANCLUB: {
        if ("layout/icon_scene_list_item_open_fanclub_0".equals(tag)) {
          return new IconSceneListItemOpenFanclubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for icon_scene_list_item_open_fanclub is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECOLLECTIONFRAGMENT: {
        if ("layout/live_collection_fragment_0".equals(tag)) {
          return new LiveCollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVECOLLECTIONITEM: {
        if ("layout/live_collection_item_0".equals(tag)) {
          return new LiveCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIACOLLECTIONFRAGMENT: {
        if ("layout/media_collection_fragment_0".equals(tag)) {
          return new MediaCollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_collection_fragment is invalid. Received: " + tag);
      }
      // The three powertap_* dialogs, 22 to 24, are distinct from the scene_power_tap_* layouts at
      // 60 and 61, whose names differ in their underscores and whose cases sit in the second
      // helper; their tag strings are not interchangeable.
      case  LAYOUT_POWERTAPHINTDIALOG: {
        if ("layout/powertap_hint_dialog_0".equals(tag)) {
          return new PowertapHintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for powertap_hint_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POWERTAPONBOARDDIALOG: {
        if ("layout/powertap_onboard_dialog_0".equals(tag)) {
          return new PowertapOnboardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for powertap_onboard_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POWERTAPTHANKDIALOG: {
        if ("layout/powertap_thank_dialog_0".equals(tag)) {
          return new PowertapThankDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for powertap_thank_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDETAILACTIVITY2: {
        if ("layout/scene_detail_activity2_0".equals(tag)) {
          return new SceneDetailActivity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_detail_activity2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDETAILIMAGECOMMENT: {
        if ("layout/scene_detail_image_comment_0".equals(tag)) {
          return new SceneDetailImageCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_detail_image_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEDETAILTEXTCOMMENT: {
        if ("layout/scene_detail_text_comment_0".equals(tag)) {
          return new SceneDetailTextCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_detail_text_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEEMPTYITEM: {
        if ("layout/scene_empty_item_0".equals(tag)) {
          return new SceneEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFILTERICONSELECTITEM: {
        if ("layout/scene_filter_icon_select_item_0".equals(tag)) {
          return new SceneFilterIconSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_filter_icon_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFILTERITEMIMAGE: {
        if ("layout/scene_filter_item_image_0".equals(tag)) {
          return new SceneFilterItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_filter_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFILTERITEMLIVE: {
        if ("layout/scene_filter_item_live_0".equals(tag)) {
          return new SceneFilterItemLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_filter_item_live is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFILTERITEMMEDIAHEADER: {
        if ("layout/scene_filter_item_media_header_0".equals(tag)) {
          return new SceneFilterItemMediaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_filter_item_media_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFILTERITEMOGP: {
        if ("layout/scene_filter_item_ogp_0".equals(tag)) {
          return new SceneFilterItemOgpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_filter_item_ogp is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFILTERITEMTEXT: {
        if ("layout/scene_filter_item_text_0".equals(tag)) {
          return new SceneFilterItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_filter_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFILTERITEMVIDEO: {
        if ("layout/scene_filter_item_video_0".equals(tag)) {
          return new SceneFilterItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_filter_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFILTERITEMVOICE: {
        if ("layout/scene_filter_item_voice_0".equals(tag)) {
          return new SceneFilterItemVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_filter_item_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFILTERITEMYOUTUBE: {
        if ("layout/scene_filter_item_youtube_0".equals(tag)) {
          return new SceneFilterItemYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_filter_item_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEFRAGMENT: {
        if ("layout/scene_fragment_0".equals(tag)) {
          return new SceneFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEIMAGE: {
        if ("layout/scene_image_0".equals(tag)) {
          return new SceneImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMIMAGE: {
        if ("layout/scene_item_image_0".equals(tag)) {
          return new SceneItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMLIVE: {
        if ("layout/scene_item_live_0".equals(tag)) {
          return new SceneItemLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_live is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMMEDIAFOOTER: {
        if ("layout/scene_item_media_footer_0".equals(tag)) {
          return new SceneItemMediaFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_media_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMMEDIAHEADER: {
        if ("layout/scene_item_media_header_0".equals(tag)) {
          return new SceneItemMediaHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_media_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMOGP: {
        if ("layout/scene_item_ogp_0".equals(tag)) {
          return new SceneItemOgpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_ogp is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMTEXT: {
        if ("layout/scene_item_text_0".equals(tag)) {
          return new SceneItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMVIDEO: {
        if ("layout/scene_item_video_0".equals(tag)) {
          return new SceneItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMVOICE: {
        if ("layout/scene_item_voice_0".equals(tag)) {
          return new SceneItemVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEITEMYOUTUBE: {
        if ("layout/scene_item_youtube_0".equals(tag)) {
          return new SceneItemYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_item_youtube is invalid. Received: " + tag);
      }
      // Numbers 49 and 50 are two different layouts with different tags; the second one,
      // scene_like_share_dialog2, is the last case this helper handles.
      case  LAYOUT_SCENELIKESHAREDIALOG: {
        if ("layout/scene_like_share_dialog_0".equals(tag)) {
          return new SceneLikeShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_like_share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELIKESHAREDIALOG2: {
        if ("layout/scene_like_share_dialog2_0".equals(tag)) {
          return new SceneLikeShareDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_like_share_dialog2 is invalid. Received: " + tag);
      }
    }
    // Reached only if this helper is called with a number outside 1 to 50.
    return null;
  }

  /**
   * Handles internal numbers 51 to 69, the block that getDataBinder selects when (n - 1) / 50
   * equals 1. It uses the same tag test as the first helper, and a tag mismatch throws
   * IllegalArgumentException instead of returning null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 is the first number in this block; a layout whose case sits in the wrong helper would
      // never match, and getDataBinder would return null for it.
      case  LAYOUT_SCENELIKEUSERITEM: {
        if ("layout/scene_like_user_item_0".equals(tag)) {
          return new SceneLikeUserItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_like_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELIKEUSERLAYOUT: {
        if ("layout/scene_like_user_layout_0".equals(tag)) {
          return new SceneLikeUserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_like_user_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELIKEUSERLIST: {
        if ("layout/scene_like_user_list_0".equals(tag)) {
          return new SceneLikeUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_like_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELISTITEMCOMMENT: {
        if ("layout/scene_list_item_comment_0".equals(tag)) {
          return new SceneListItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_list_item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELISTITEMEVENT: {
        if ("layout/scene_list_item_event_0".equals(tag)) {
          return new SceneListItemEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_list_item_event is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELISTONLYBANNEREVENTITEM: {
        if ("layout/scene_list_only_banner_event_item_0".equals(tag)) {
          return new SceneListOnlyBannerEventItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_list_only_banner_event_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELIVE: {
        if ("layout/scene_live_0".equals(tag)) {
          return new SceneLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_live is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENELOTNOTIFICATIONSNACKBAR: {
        if ("layout/scene_lot_notification_snackbar_0".equals(tag)) {
          return new SceneLotNotificationSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_lot_notification_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEOGP: {
        if ("layout/scene_ogp_0".equals(tag)) {
          return new SceneOgpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_ogp is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEPOWERTAPCONFIRMDIALOG: {
        if ("layout/scene_power_tap_confirm_dialog_0".equals(tag)) {
          return new ScenePowerTapConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_power_tap_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEPOWERTAPDIALOG2: {
        if ("layout/scene_power_tap_dialog2_0".equals(tag)) {
          return new ScenePowerTapDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_power_tap_dialog2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEVIDEO: {
        if ("layout/scene_video_0".equals(tag)) {
          return new SceneVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_video is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEVOICE: {
        if ("layout/scene_voice_0".equals(tag)) {
          return new SceneVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPCOLLECTIONFRAGMENT: {
        if ("layout/shop_collection_fragment_0".equals(tag)) {
          return new ShopCollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPCOLLECTIONITEM: {
        if ("layout/shop_collection_item_0".equals(tag)) {
          return new ShopCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPREVIEWFRAGMENT: {
        if ("layout/shop_preview_fragment_0".equals(tag)) {
          return new ShopPreviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_preview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMELINEFILTERLISTITEM: {
        if ("layout/timeline_filter_list_item_0".equals(tag)) {
          return new TimelineFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timeline_filter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMELINESEARCHACTIVITY: {
        if ("layout/timeline_search_activity_0".equals(tag)) {
          return new TimelineSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timeline_search_activity is invalid. Received: " + tag);
      }
      // 69 is the last layout; later numbers up to 100 would still be routed to this helper and
      // need their cases after this one.
      case  LAYOUT_TIMELINETAGLISTITEM: {
        if ("layout/timeline_tag_list_item_0".equals(tag)) {
          return new TimelineTagListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for timeline_tag_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only if this helper is called with a number outside 51 to 69.
    return null;
  }

  /**
   * Table from binding property id to property name, read only by convertBrIdToString. It holds 74
   * entries with keys 0 to 73 and no gaps, matching its initial capacity. As a nested class it is
   * initialized on first use, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(74);

    static {
      // Id 0 is the data-binding library's catch-all property id, named "_all"; each later key
      // names a single bindable property.
      sKeys.put(0, "_all");
      sKeys.put(1, "asIcon");
      sKeys.put(2, "attention");
      sKeys.put(3, "badge");
      sKeys.put(4, "badgeList");
      sKeys.put(5, "card");
      sKeys.put(6, "clickTranslate");
      sKeys.put(7, "comment");
      sKeys.put(8, "data");
      sKeys.put(9, "description");
      sKeys.put(10, "detail");
      sKeys.put(11, "displayedAt");
      sKeys.put(12, "enablePoke");
      sKeys.put(13, "event");
      sKeys.put(14, "fanclub");
      sKeys.put(15, "fanclubId");
      sKeys.put(16, "fanibadge");
      sKeys.put(17, "gift");
      sKeys.put(18, "goods");
      sKeys.put(19, "heroImage");
      sKeys.put(20, "hideAction");
      sKeys.put(21, "hideComment");
      sKeys.put(22, "hideFilterButton");
      sKeys.put(23, "holdingItem");
      sKeys.put(24, "image");
      sKeys.put(25, "images");
      sKeys.put(26, "index");
      sKeys.put(27, "isBigIconClub");
      sKeys.put(28, "isFan");
      sKeys.put(29, "isFanistream");
      sKeys.put(30, "isLogin");
      sKeys.put(31, "isOwnerOnline");
      sKeys.put(32, "isPlaying");
      sKeys.put(33, "isQALive");
      sKeys.put(34, "isSelected");
      sKeys.put(35, "isThumbnail");
      sKeys.put(36, "item");
      sKeys.put(37, "itemIndex");
      sKeys.put(38, "itemListener");
      sKeys.put(39, "items");
      sKeys.put(40, "likeCount");
      sKeys.put(41, "liveInputViewModel");
      sKeys.put(42, "log");
      sKeys.put(43, "longClickOwnMessageListener");
      sKeys.put(44, "lot");
      sKeys.put(45, "media");
      sKeys.put(46, "message");
      sKeys.put(47, "model");
      sKeys.put(48, "needGoldCover");
      sKeys.put(49, "onClickDetailListener");
      sKeys.put(50, "online");
      sKeys.put(51, "ownerName");
      sKeys.put(52, "page");
      sKeys.put(53, "plan");
      sKeys.put(54, "planName");
      sKeys.put(55, "point");
      sKeys.put(56, "pointPurchaeListener");
      sKeys.put(57, "product");
      sKeys.put(58, "rankItem");
      sKeys.put(59, "retryable");
      sKeys.put(60, "scene");
      sKeys.put(61, "shareContent");
      sKeys.put(62, "showUpgradeMemberCard");
      sKeys.put(63, "sideMenu");
      sKeys.put(64, "stamps");
      sKeys.put(65, "tag");
      sKeys.put(66, "title");
      sKeys.put(67, "type");
      sKeys.put(68, "unreadCounts");
      sKeys.put(69, "url");
      sKeys.put(70, "user");
      sKeys.put(71, "userId");
      sKeys.put(72, "viewModel");
      // 73 is the highest key, so an id of 74 or more, or any negative id, makes
      // convertBrIdToString return null.
      sKeys.put(73, "waitingSecond");
    }
  }

  /**
   * Reverse of the tag test in the two helpers: the same 69 "layout/<name>_0" strings map to their
   * R.layout ids, and only getLayoutId reads this map. HashMap(69) rounds the table up to 128
   * buckets, whose resize threshold at load factor 0.75 is 96, so the 69 puts never trigger a
   * resize.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key must equal, character for character, the literal that the matching helper case
      // compares against. A key changed here but not there would make getLayoutId and
      // getDataBinder disagree about the same view.
      sKeys.put("layout/collection_activity_0", R.layout.collection_activity);
      sKeys.put("layout/collection_fragment_0", R.layout.collection_fragment);
      sKeys.put("layout/collection_preview_activity_0", R.layout.collection_preview_activity);
      sKeys.put("layout/collection_preview_empty_item_0", R.layout.collection_preview_empty_item);
      sKeys.put("layout/collection_preview_fragment_0", R.layout.collection_preview_fragment);
      sKeys.put("layout/collection_preview_voice_0", R.layout.collection_preview_voice);
      sKeys.put("layout/hashtag_dropdown_list_0", R.layout.hashtag_dropdown_list);
      sKeys.put("layout/icon_scene_item_image_0", R.layout.icon_scene_item_image);
      sKeys.put("layout/icon_scene_item_live_0", R.layout.icon_scene_item_live);
      sKeys.put("layout/icon_scene_item_media_footer_0", R.layout.icon_scene_item_media_footer);
      sKeys.put("layout/icon_scene_item_media_header_0", R.layout.icon_scene_item_media_header);
      sKeys.put("layout/icon_scene_item_ogp_0", R.layout.icon_scene_item_ogp);
      sKeys.put("layout/icon_scene_item_text_0", R.layout.icon_scene_item_text);
      sKeys.put("layout/icon_scene_item_video_0", R.layout.icon_scene_item_video);
      sKeys.put("layout/icon_scene_item_voice_0", R.layout.icon_scene_item_voice);
      sKeys.put("layout/icon_scene_item_youtube_0", R.layout.icon_scene_item_youtube);
      sKeys.put("layout/icon_scene_like_user_list_0", R.layout.icon_scene_like_user_list);
      sKeys.put("layout/icon_scene_list_item_open_fanclub_0", R.layout.icon_scene_list_item_open_fanclub);
      sKeys.put("layout/live_collection_fragment_0", R.layout.live_collection_fragment);
      sKeys.put("layout/live_collection_item_0", R.layout.live_collection_item);
      sKeys.put("layout/media_collection_fragment_0", R.layout.media_collection_fragment);
      sKeys.put("layout/powertap_hint_dialog_0", R.layout.powertap_hint_dialog);
      sKeys.put("layout/powertap_onboard_dialog_0", R.layout.powertap_onboard_dialog);
      sKeys.put("layout/powertap_thank_dialog_0", R.layout.powertap_thank_dialog);
      sKeys.put("layout/scene_detail_activity2_0", R.layout.scene_detail_activity2);
      sKeys.put("layout/scene_detail_image_comment_0", R.layout.scene_detail_image_comment);
      sKeys.put("layout/scene_detail_text_comment_0", R.layout.scene_detail_text_comment);
      sKeys.put("layout/scene_empty_item_0", R.layout.scene_empty_item);
      sKeys.put("layout/scene_filter_icon_select_item_0", R.layout.scene_filter_icon_select_item);
      sKeys.put("layout/scene_filter_item_image_0", R.layout.scene_filter_item_image);
      sKeys.put("layout/scene_filter_item_live_0", R.layout.scene_filter_item_live);
      sKeys.put("layout/scene_filter_item_media_header_0", R.layout.scene_filter_item_media_header);
      sKeys.put("layout/scene_filter_item_ogp_0", R.layout.scene_filter_item_ogp);
      sKeys.put("layout/scene_filter_item_text_0", R.layout.scene_filter_item_text);
      sKeys.put("layout/scene_filter_item_video_0", R.layout.scene_filter_item_video);
      sKeys.put("layout/scene_filter_item_voice_0", R.layout.scene_filter_item_voice);
      sKeys.put("layout/scene_filter_item_youtube_0", R.layout.scene_filter_item_youtube);
      sKeys.put("layout/scene_fragment_0", R.layout.scene_fragment);
      sKeys.put("layout/scene_image_0", R.layout.scene_image);
      sKeys.put("layout/scene_item_image_0", R.layout.scene_item_image);
      sKeys.put("layout/scene_item_live_0", R.layout.scene_item_live);
      sKeys.put("layout/scene_item_media_footer_0", R.layout.scene_item_media_footer);
      sKeys.put("layout/scene_item_media_header_0", R.layout.scene_item_media_header);
      sKeys.put("layout/scene_item_ogp_0", R.layout.scene_item_ogp);
      sKeys.put("layout/scene_item_text_0", R.layout.scene_item_text);
      sKeys.put("layout/scene_item_video_0", R.layout.scene_item_video);
      sKeys.put("layout/scene_item_voice_0", R.layout.scene_item_voice);
      sKeys.put("layout/scene_item_youtube_0", R.layout.scene_item_youtube);
      sKeys.put("layout/scene_like_share_dialog_0", R.layout.scene_like_share_dialog);
      sKeys.put("layout/scene_like_share_dialog2_0", R.layout.scene_like_share_dialog2);
      sKeys.put("layout/scene_like_user_item_0", R.layout.scene_like_user_item);
      sKeys.put("layout/scene_like_user_layout_0", R.layout.scene_like_user_layout);
      sKeys.put("layout/scene_like_user_list_0", R.layout.scene_like_user_list);
      sKeys.put("layout/scene_list_item_comment_0", R.layout.scene_list_item_comment);
      sKeys.put("layout/scene_list_item_event_0", R.layout.scene_list_item_event);
      sKeys.put("layout/scene_list_only_banner_event_item_0", R.layout.scene_list_only_banner_event_item);
      sKeys.put("layout/scene_live_0", R.layout.scene_live);
      sKeys.put("layout/scene_lot_notification_snackbar_0", R.layout.scene_lot_notification_snackbar);
      sKeys.put("layout/scene_ogp_0", R.layout.scene_ogp);
      sKeys.put("layout/scene_power_tap_confirm_dialog_0", R.layout.scene_power_tap_confirm_dialog);
      sKeys.put("layout/scene_power_tap_dialog2_0", R.layout.scene_power_tap_dialog2);
      sKeys.put("layout/scene_video_0", R.layout.scene_video);
      sKeys.put("layout/scene_voice_0", R.layout.scene_voice);
      sKeys.put("layout/shop_collection_fragment_0", R.layout.shop_collection_fragment);
      sKeys.put("layout/shop_collection_item_0", R.layout.shop_collection_item);
      sKeys.put("layout/shop_preview_fragment_0", R.layout.shop_preview_fragment);
      sKeys.put("layout/timeline_filter_list_item_0", R.layout.timeline_filter_list_item);
      sKeys.put("layout/timeline_search_activity_0", R.layout.timeline_search_activity);
      sKeys.put("layout/timeline_tag_list_item_0", R.layout.timeline_tag_list_item);
    }
  }
}
