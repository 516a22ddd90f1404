/*
 * Binds an IconTalkDetailViewModel to the icon talk detail screen by showing the user card held in
 * its userCard LiveData: avatars, name, member number, age, blood type, demographic, prefecture,
 * badges, points and description. Setting the view model, calling invalidateAll, or a new LiveData
 * value each sets a low dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and reads the card once. It adds higher bits that decide which derived
 * values (gender colour, earnings or point strings) to compute, then writes all bound views
 * together. The LiveData is observed in local field slot 0, so its changes come back through
 * onFieldChange.
 */
package jp.co.dravenex.fanicon.talk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import jp.co.dravenex.fanicon.core.entity.FaniBadgeEntity;
import jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity;
import jp.co.dravenex.fanicon.core.entity.PrefectureEntity;
import jp.co.dravenex.fanicon.core.util.Const;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.core.util.extend.TextViewKt;
import jp.co.dravenex.fanicon.talk.BR;
import jp.co.dravenex.fanicon.talk.R;
import jp.co.dravenex.fanicon.talk.icon.detail.IconTalkDetailViewModel;

/**
 * Concrete binding for the detail activity layout; the superclass holds the public view fields,
 * and this class wires them from the mapped bindings array and fills them from the view model.
 */
public class IconTalkDetailActivityBindingImpl extends IconTalkDetailActivityBinding  {

    /**
     * Null because the layout has no included layouts that need separate binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to slots in the bindings array for views that have an ID but no bound
     * expression; mapBindings uses it to put those views at the right index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 13 hold views found by their binding tags, so the ID-only views start at 14
        // and run to 34, which makes 35 slots in all.
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.icon_talk_detail_title_user_member_period, 17);
        sViewsWithIds.put(R.id.icon_talk_detail_sub_header, 18);
        sViewsWithIds.put(R.id.lyLeft, 19);
        sViewsWithIds.put(R.id.icon_talk_detail_title_user_image, 20);
        sViewsWithIds.put(R.id.spaceLeftImg, 21);
        sViewsWithIds.put(R.id.icon_talk_detail_title_user_this_month_point_title, 22);
        sViewsWithIds.put(R.id.icon_talk_detail_title_user_total_point_title, 23);
        sViewsWithIds.put(R.id.scroll_view, 24);
        sViewsWithIds.put(R.id.icon_talk_message_list, 25);
        sViewsWithIds.put(R.id.lyPreview, 26);
        sViewsWithIds.put(R.id.stamp_preview, 27);
        sViewsWithIds.put(R.id.btnPreViewClose, 28);
        sViewsWithIds.put(R.id.image_preview_layout, 29);
        sViewsWithIds.put(R.id.image_preview, 30);
        sViewsWithIds.put(R.id.image_preview_cancel, 31);
        sViewsWithIds.put(R.id.input, 32);
        sViewsWithIds.put(R.id.input_barrier, 33);
        sViewsWithIds.put(R.id.input_divider, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;

    public IconTalkDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 35 slots, one per tagged or ID-only view, and lets mapBindings walk the view
        // tree once to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private IconTalkDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the userCard LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[18]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (jp.co.dravenex.fanicon.talk.icon.detail.IconTalkDetailFanibadgeListView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[30]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[14]
            , (jp.co.dravenex.fanicon.core.view.input2.FaniconInputView) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.Space) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // Clears the layout tags by which mapBindings found each bound view, so those tags are
        // free once the views are wired.
        this.avatar.setTag(null);
        this.avatar2.setTag(null);
        this.iconTalkDetailTitleForIconImage.setTag(null);
        this.iconTalkDetailTitleUserAge.setTag(null);
        this.iconTalkDetailTitleUserBadges.setTag(null);
        this.iconTalkDetailTitleUserBlood.setTag(null);
        this.iconTalkDetailTitleUserDemographic.setTag(null);
        this.iconTalkDetailTitleUserMemberNo.setTag(null);
        this.iconTalkDetailTitleUserName.setTag(null);
        this.iconTalkDetailTitleUserPrefecture.setTag(null);
        this.iconTalkDetailTitleUserThisMonthPoint.setTag(null);
        this.iconTalkDetailTitleUserTotalPoint.setTag(null);
        // The root and slot 13 have no public field in the superclass, so they are cast and stored
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every 0x7 test in executeBindings, so a full invalidation
                // re-reads the whole card; assigning rather than OR-ing drops no needed work
                // because 0x4 covers all of it.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including only 0x1 or 0x2, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is the only variable in this layout; any other ID returns false so the
        // caller knows this layout does not take it.
        if (BR.viewModel == variableId) {
            setViewModel((IconTalkDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IconTalkDetailViewModel ViewModel) {
        // The field is only read when executeBindings runs, so setting it here and binding later
        // stays consistent.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 records a view model change, which makes executeBindings re-read
            // viewModel.getUserCard() and re-register the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the userCard LiveData, is observed; any other slot reports no change and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserCard((androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserCard(androidx.lifecycle.LiveData<jp.co.dravenex.fanicon.core.entity.IconMemberCardUserEntity> ViewModelUserCard, int fieldId) {
        // LiveData changes arrive with BR._all; only then is 0x1 set and true returned so the
        // framework requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them inside the lock, so a setter that runs after
        // this point sets fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same view model even if setViewModel
        // runs meanwhile.
        IconTalkDetailViewModel viewModel = mViewModel;
        LiveData<IconMemberCardUserEntity> viewModelUserCard = null;
        IconMemberCardUserEntity viewModelUserCardValue = null;
        Const.Gender viewModelUserCardSex = null;
        String viewModelUserCardFanclubMembershipNo = null;
        Const.BloodType viewModelUserCardBloodType = null;
        String viewModelUserCardName = null;
        String viewModelUserCardSmallAvatarUrl = null;
        String viewModelUserCardDemographic = null;
        String viewModelUserCardAvatarImageForIconUrl = null;
        List<FaniBadgeEntity> viewModelUserCardBadges = null;
        PrefectureEntity viewModelUserCardPrefecture = null;
        String viewModelUserCardDescription = null;
        Boolean viewModelUserCardIsAmountShown = null;
        boolean viewModelUserCardSexNull = false;
        boolean viewModelUserCardBloodTypeNull = false;
        boolean viewModelUserCardAvatarImageForIconUrlNull = false;
        boolean viewModelUserCardPrefectureNull = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelUserCardIsAmountShown = false;
        String viewModelUserCardBloodTypeToString = null;
        String viewModelUserCardPrefectureName = null;
        String iconTalkDetailTitleUserMemberNoAndroidStringMemberNoViewModelUserCardFanclubMembershipNo = null;
        String iconTalkDetailTitleUserBloodAndroidStringCommonBloodtypeViewModelUserCardBloodTypeToString = null;
        int viewModelUserCardBloodTypeNullInt8Int0 = 0;
        int viewModelUserCardAvatarImageForIconUrlNullInt8Int0 = 0;
        int viewModelUserCardPrefectureNullInt8Int0 = 0;
        int viewModelUserCardSexGetColorGetRootGetContext = 0;
        IconMemberCardUserEntity.PointEntity viewModelUserCardPoint = null;
        IconMemberCardUserEntity.PointInfoEntity viewModelUserCardPointThisMonth = null;
        IconMemberCardUserEntity.PointInfoEntity viewModelUserCardPointTotal = null;
        int viewModelUserCardPointThisMonthEarnings = 0;
        int viewModelUserCardPointThisMonthTotalPoint = 0;
        int viewModelUserCardPointTotalTotalPoint = 0;
        int viewModelUserCardPointTotalEarnings = 0;
        String androidStringPriceViewModelUserCardPointThisMonthEarnings = null;
        String androidStringPointViewModelUserCardPointThisMonthTotalPoint = null;
        String androidStringPointViewModelUserCardPointTotalTotalPoint = null;
        String androidStringPriceViewModelUserCardPointTotalEarnings = null;
        String viewModelUserCardIsAmountShownThisMonthPriceThisMonthPoint = null;
        String viewModelUserCardIsAmountShownTotalPriceTotalPoint = null;
        int iconTalkDetailTitleUserAgeTextColor = 0;
        int iconTalkDetailTitleUserBloodTextColor = 0;
        int iconTalkDetailTitleUserDemographicTextColor = 0;
        int iconTalkDetailTitleUserPrefectureTextColor = 0;

        // 0x7 means the LiveData value changed (0x1), the view model changed (0x2) or everything
        // is invalid (0x4); the higher bits are only added inside this block, so the later blocks
        // can run only after it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.userCard
                viewModelUserCard = viewModel.getUserCard();
            }
            // Registers the current LiveData in slot 0, replacing any earlier one; with a null
            // view model this passes null and the old LiveData stops being observed.
            updateLiveDataRegistration(0, viewModelUserCard);

            if (viewModelUserCard != null) {
                // read viewModel.userCard.getValue()
                viewModelUserCardValue = viewModelUserCard.getValue();
            }

            // With no view model, no LiveData or a null value, every field below stays null, so
            // the views are cleared rather than left with old data.
            if (viewModelUserCardValue != null) {
                // read viewModel.userCard.value.sex
                viewModelUserCardSex = viewModelUserCardValue.getSex();
                // read viewModel.userCard.value.fanclubMembershipNo
                viewModelUserCardFanclubMembershipNo = viewModelUserCardValue.getFanclubMembershipNo();
                // read viewModel.userCard.value.bloodType
                viewModelUserCardBloodType = viewModelUserCardValue.getBloodType();
                // read viewModel.userCard.value.name
                viewModelUserCardName = viewModelUserCardValue.getName();
                // read viewModel.userCard.value.smallAvatarUrl
                viewModelUserCardSmallAvatarUrl = viewModelUserCardValue.getSmallAvatarUrl();
                // read viewModel.userCard.value.demographic
                viewModelUserCardDemographic = viewModelUserCardValue.getDemographic();
                // read viewModel.userCard.value.avatarImageForIconUrl
                viewModelUserCardAvatarImageForIconUrl = viewModelUserCardValue.getAvatarImageForIconUrl();
                // read viewModel.userCard.value.badges
                viewModelUserCardBadges = viewModelUserCardValue.getBadges();
                // read viewModel.userCard.value.prefecture
                viewModelUserCardPrefecture = viewModelUserCardValue.getPrefecture();
                // read viewModel.userCard.value.description
                viewModelUserCardDescription = viewModelUserCardValue.getDescription();
                // read viewModel.userCard.value.isAmountShown()
                viewModelUserCardIsAmountShown = viewModelUserCardValue.isAmountShown();
            }

            // read viewModel.userCard.value.sex == null
            viewModelUserCardSexNull = (viewModelUserCardSex) == (null);
            // Formatted even when the membership number is null, since the member number text view
            // is always set in the final block.
            iconTalkDetailTitleUserMemberNoAndroidStringMemberNoViewModelUserCardFanclubMembershipNo = String.format(this.iconTalkDetailTitleUserMemberNo.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.member_no), viewModelUserCardFanclubMembershipNo);
            // read viewModel.userCard.value.bloodType == null
            viewModelUserCardBloodTypeNull = (viewModelUserCardBloodType) == (null);
            // read viewModel.userCard.value.avatarImageForIconUrl == null
            viewModelUserCardAvatarImageForIconUrlNull = (viewModelUserCardAvatarImageForIconUrl) == (null);
            // read viewModel.userCard.value.prefecture == null
            viewModelUserCardPrefectureNull = (viewModelUserCardPrefecture) == (null);
            // safeUnbox turns a null isAmountShown, including the case of no card, into false, so
            // point strings are shown by default.
            androidDatabindingViewDataBindingSafeUnboxViewModelUserCardIsAmountShown = ViewDataBinding.safeUnbox(viewModelUserCardIsAmountShown);

            if ((dirtyFlags & 0x7L) != 0) {
                // sex == null selects the default text colors, otherwise the gender color is needed
                dirtyFlags |= ((viewModelUserCardSexNull) ? (0x105040L) : (0x82820L));
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // The blood type choice is recorded in the flags, but the visibility below is
                // computed from the boolean directly.
                dirtyFlags |= ((viewModelUserCardBloodTypeNull) ? (0x400L) : (0x200L));
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // The null test on the icon avatar URL controls whether the icon image container
                // is shown below.
                dirtyFlags |= ((viewModelUserCardAvatarImageForIconUrlNull) ? (0x100L) : (0x80L));
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // The null test on the prefecture controls the prefecture view's visibility and
                // the text it gets.
                dirtyFlags |= ((viewModelUserCardPrefectureNull) ? (0x10L) : (0x8L));
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // amount shown: earnings texts are needed, otherwise point texts
                dirtyFlags |= ((androidDatabindingViewDataBindingSafeUnboxViewModelUserCardIsAmountShown) ? (0x50000L) : (0x28000L));
            }

            // Blood type text is the enum's toString result and stays null when the card has no
            // blood type.
            if (viewModelUserCardBloodType != null) {
                // read viewModel.userCard.value.bloodType.toString()
                viewModelUserCardBloodTypeToString = viewModelUserCardBloodType.toString();
            }
            // A null prefecture leaves the name null; the view is also hidden in that case.
            if (viewModelUserCardPrefecture != null) {
                // read viewModel.userCard.value.prefecture.name
                viewModelUserCardPrefectureName = viewModelUserCardPrefecture.getName();
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so a null blood type removes the blood type
            // view from the layout instead of showing an empty label.
            viewModelUserCardBloodTypeNullInt8Int0 = ((viewModelUserCardBloodTypeNull) ? (8) : (0));
            viewModelUserCardAvatarImageForIconUrlNullInt8Int0 = ((viewModelUserCardAvatarImageForIconUrlNull) ? (8) : (0));
            viewModelUserCardPrefectureNullInt8Int0 = ((viewModelUserCardPrefectureNull) ? (8) : (0));
            // Formatted even with a null blood type, but the view is hidden then, so that text is
            // never visible.
            iconTalkDetailTitleUserBloodAndroidStringCommonBloodtypeViewModelUserCardBloodTypeToString = String.format(this.iconTalkDetailTitleUserBlood.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.common_bloodtype), viewModelUserCardBloodTypeToString);
        }
        // 0x82820 is only added when sex is non-null, so the gender colour is looked up only when
        // it will be used; it takes the root view's context.
        if ((dirtyFlags & 0x82820L) != 0) {
            if (viewModelUserCardSex != null) {
                // read viewModel.userCard.value.sex.getColor(context)
                viewModelUserCardSexGetColorGetRootGetContext = viewModelUserCardSex.getColor(getRoot().getContext());
            }
        }
        // 0x78000 covers the four point strings; isAmountShown adds either 0x50000 (both earnings
        // strings) or 0x28000 (both point-total strings), so only the two that will be shown are
        // built.
        if ((dirtyFlags & 0x78000L) != 0) {
            if (viewModelUserCardValue != null) {
                // read viewModel.userCard.value.point
                viewModelUserCardPoint = viewModelUserCardValue.getPoint();
            }
            // 0x18000 means one of the this-month strings is needed, either earnings (0x10000) or
            // point total (0x8000).
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModelUserCardPoint != null) {
                    // read viewModel.userCard.value.point.getThisMonth()
                    viewModelUserCardPointThisMonth = viewModelUserCardPoint.getThisMonth();
                }
                // Example: isAmountShown true sets 0x50000, which includes 0x10000, so this-month
                // earnings are formatted with the price resource; a missing thisMonth entry
                // formats 0.
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (viewModelUserCardPointThisMonth != null) {
                        viewModelUserCardPointThisMonthEarnings = viewModelUserCardPointThisMonth.getEarnings();
                    }
                    androidStringPriceViewModelUserCardPointThisMonthEarnings = String.format(this.iconTalkDetailTitleUserThisMonthPoint.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.price), viewModelUserCardPointThisMonthEarnings);
                }
                // Reached when isAmountShown is false (0x28000 includes 0x8000); this-month
                // totalPoint is formatted with the point resource, or 0 when there is no entry.
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (viewModelUserCardPointThisMonth != null) {
                        viewModelUserCardPointThisMonthTotalPoint = viewModelUserCardPointThisMonth.totalPoint();
                    }
                    androidStringPointViewModelUserCardPointThisMonthTotalPoint = String.format(this.iconTalkDetailTitleUserThisMonthPoint.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.point), viewModelUserCardPointThisMonthTotalPoint);
                }
            }
            // 0x60000 means one of the total-period strings is needed; getTotal is read only then.
            if ((dirtyFlags & 0x60000L) != 0) {
                if (viewModelUserCardPoint != null) {
                    // read viewModel.userCard.value.point.getTotal()
                    viewModelUserCardPointTotal = viewModelUserCardPoint.getTotal();
                }
                // 0x20000 comes from 0x28000, the points case; a missing total entry formats 0
                // points.
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (viewModelUserCardPointTotal != null) {
                        viewModelUserCardPointTotalTotalPoint = viewModelUserCardPointTotal.totalPoint();
                    }
                    androidStringPointViewModelUserCardPointTotalTotalPoint = String.format(this.iconTalkDetailTitleUserTotalPoint.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.point), viewModelUserCardPointTotalTotalPoint);
                }
                // 0x40000 comes from 0x50000, the amount case; a missing total entry formats a
                // price of 0.
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (viewModelUserCardPointTotal != null) {
                        viewModelUserCardPointTotalEarnings = viewModelUserCardPointTotal.getEarnings();
                    }
                    androidStringPriceViewModelUserCardPointTotalEarnings = String.format(this.iconTalkDetailTitleUserTotalPoint.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.price), viewModelUserCardPointTotalEarnings);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null sex, including the case of no card, uses the default on-surface colour from
            // resources; otherwise the gender colour computed above is used. The same rule is
            // applied to each of the four profile text views.
            iconTalkDetailTitleUserDemographicTextColor = ((viewModelUserCardSexNull) ? (getColorFromResource(this.iconTalkDetailTitleUserDemographic, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)) : (viewModelUserCardSexGetColorGetRootGetContext));
            iconTalkDetailTitleUserBloodTextColor = ((viewModelUserCardSexNull) ? (getColorFromResource(this.iconTalkDetailTitleUserBlood, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)) : (viewModelUserCardSexGetColorGetRootGetContext));
            iconTalkDetailTitleUserAgeTextColor = ((viewModelUserCardSexNull) ? (getColorFromResource(this.iconTalkDetailTitleUserAge, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)) : (viewModelUserCardSexGetColorGetRootGetContext));
            // Only one of each pair was built, so the string not chosen is still null here and is
            // never read.
            viewModelUserCardIsAmountShownThisMonthPriceThisMonthPoint = ((androidDatabindingViewDataBindingSafeUnboxViewModelUserCardIsAmountShown) ? (androidStringPriceViewModelUserCardPointThisMonthEarnings) : (androidStringPointViewModelUserCardPointThisMonthTotalPoint));
            viewModelUserCardIsAmountShownTotalPriceTotalPoint = ((androidDatabindingViewDataBindingSafeUnboxViewModelUserCardIsAmountShown) ? (androidStringPriceViewModelUserCardPointTotalEarnings) : (androidStringPointViewModelUserCardPointTotalTotalPoint));
            iconTalkDetailTitleUserPrefectureTextColor = ((viewModelUserCardSexNull) ? (getColorFromResource(this.iconTalkDetailTitleUserPrefecture, jp.co.dravenex.fanicon.core.designsystem.R.color.texticons_color_default_onsurface_primary)) : (viewModelUserCardSexGetColorGetRootGetContext));
        }
        // All bound views are written together whenever any of the three low bits was set; there
        // is no finer split per field.
        if ((dirtyFlags & 0x7L) != 0) {
            // The small avatar goes to one image view and the icon-specific avatar to another;
            // null URLs are passed on to the loader unchanged.
            ImageViewKt.loadCircleImage(this.avatar, viewModelUserCardSmallAvatarUrl);
            ImageViewKt.loadCircleImage(this.avatar2, viewModelUserCardAvatarImageForIconUrl);
            // The icon avatar container is hidden when avatarImageForIconUrl is null, so an empty
            // icon image is never shown.
            this.iconTalkDetailTitleForIconImage.setVisibility(viewModelUserCardAvatarImageForIconUrlNullInt8Int0);
            this.iconTalkDetailTitleUserAge.setTextColor(iconTalkDetailTitleUserAgeTextColor);
            // Receives the whole card rather than an age field, and gets null when there is no
            // card.
            TextViewKt.setBracedAge(this.iconTalkDetailTitleUserAge, viewModelUserCardValue);
            // The badge list is null when the card or its badges are absent; the list view's
            // setBadges decides how that is shown.
            this.iconTalkDetailTitleUserBadges.setBadges(viewModelUserCardBadges);
            TextViewBindingAdapter.setText(this.iconTalkDetailTitleUserBlood, iconTalkDetailTitleUserBloodAndroidStringCommonBloodtypeViewModelUserCardBloodTypeToString);
            this.iconTalkDetailTitleUserBlood.setTextColor(iconTalkDetailTitleUserBloodTextColor);
            this.iconTalkDetailTitleUserBlood.setVisibility(viewModelUserCardBloodTypeNullInt8Int0);
            TextViewBindingAdapter.setText(this.iconTalkDetailTitleUserDemographic, viewModelUserCardDemographic);
            this.iconTalkDetailTitleUserDemographic.setTextColor(iconTalkDetailTitleUserDemographicTextColor);
            TextViewBindingAdapter.setText(this.iconTalkDetailTitleUserMemberNo, iconTalkDetailTitleUserMemberNoAndroidStringMemberNoViewModelUserCardFanclubMembershipNo);
            TextViewBindingAdapter.setText(this.iconTalkDetailTitleUserName, viewModelUserCardName);
            TextViewBindingAdapter.setText(this.iconTalkDetailTitleUserPrefecture, viewModelUserCardPrefectureName);
            this.iconTalkDetailTitleUserPrefecture.setTextColor(iconTalkDetailTitleUserPrefectureTextColor);
            this.iconTalkDetailTitleUserPrefecture.setVisibility(viewModelUserCardPrefectureNullInt8Int0);
            TextViewBindingAdapter.setText(this.iconTalkDetailTitleUserThisMonthPoint, viewModelUserCardIsAmountShownThisMonthPriceThisMonthPoint);
            TextViewBindingAdapter.setText(this.iconTalkDetailTitleUserTotalPoint, viewModelUserCardIsAmountShownTotalPriceTotalPoint);
            // The description goes to the untagged slot-13 text view held in mboundView13.
            TextViewBindingAdapter.setText(this.mboundView13, viewModelUserCardDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
