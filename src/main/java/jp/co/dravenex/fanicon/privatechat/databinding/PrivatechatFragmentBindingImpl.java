/*
 * Implements the private chat screen binding by tracking what changed in a bit set (mDirtyFlags)
 * and applying only the matching view updates. setViewModel and the four LiveData change callbacks
 * set bits and ask the base class to rebind; executeBindings later takes a snapshot of the bits,
 * reads the view model's owner, forceScroll, planName and messages sources, re-registers an
 * observer on each one it reads, and updates the message list, the plan button text and the title
 * text. Bits 0x1, 0x2, 0x4 and 0x8 stand for those four sources, 0x40 for the view model itself
 * and 0x80 for invalidateAll. The lock on this instance guards mDirtyFlags between the setters and
 * the binding pass.
 */
package jp.co.dravenex.fanicon.privatechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.dravenex.fanicon.privatechat.BR;
import jp.co.dravenex.fanicon.privatechat.R;

public class PrivatechatFragmentBindingImpl extends PrivatechatFragmentBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed here
     * because they go to the root and to the three views that have binding expressions, which
     * mapBindings finds another way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 4 to 26, so together with slots 0 to 3 the array needs the 27 entries
        // requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.header_toolbar, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.open_menu, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.right_button_layout, 10);
        sViewsWithIds.put(R.id.help_media_button, 11);
        sViewsWithIds.put(R.id.btnTalkList, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.separator2, 14);
        sViewsWithIds.put(R.id.image_preview_layout, 15);
        sViewsWithIds.put(R.id.image_preview, 16);
        sViewsWithIds.put(R.id.image_preview_cancel, 17);
        sViewsWithIds.put(R.id.lyPreview, 18);
        sViewsWithIds.put(R.id.stamp_preview, 19);
        sViewsWithIds.put(R.id.btnPreViewClose, 20);
        sViewsWithIds.put(R.id.priatechat_input, 21);
        sViewsWithIds.put(R.id.input_barrier, 22);
        sViewsWithIds.put(R.id.input_divider, 23);
        sViewsWithIds.put(R.id.lyPlan, 24);
        sViewsWithIds.put(R.id.privatechat_restriction_view, 25);
        sViewsWithIds.put(R.id.privatechat_plan_view, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PrivatechatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once to fill a 27-slot array of views. The private constructor then picks
        // out each view by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private PrivatechatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData sources tracked, which matches local field ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[16]
            , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (jp.co.dravenex.fanicon.privatechat.view.PrivateChatMessageListView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (jp.co.dravenex.fanicon.core.view.input2.FaniconInputView) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the three expression-driven views after they have
        // been mapped.
        this.mboundView0.setTag(null);
        this.messageList.setTag(null);
        this.pranBottomButton.setTag(null);
        this.privatechatTitleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills in every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it in. Every mask in executeBindings contains
                // 0x80, so all update groups run, and any bits set earlier are covered anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is still owed. This includes bits that setIsOwnerOnline
            // and setFanclub never set, since those two only store their values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. It returns false for an id this
     * layout does not declare, so the caller can tell the variable was ignored; a wrongly typed
     * value fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isOwnerOnline == variableId) {
            setIsOwnerOnline((java.lang.Boolean) variable);
        }
        else if (BR.fanclub == variableId) {
            setFanclub((jp.co.dravenex.fanicon.core.entity.FanclubEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    public void setIsOwnerOnline(@Nullable java.lang.Boolean IsOwnerOnline) {
        this.mIsOwnerOnline = IsOwnerOnline;
    }
    @Override
    public void setFanclub(@Nullable jp.co.dravenex.fanicon.core.entity.FanclubEntity Fanclub) {
        this.mFanclub = Fanclub;
    }
    @Override
    public void setViewModel(@Nullable jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every data mask (0xc1, 0xc2, 0xc4, 0xc8, 0xc0), so a new view model
            // causes all four sources to be read again and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of the viewModel property first, then asks the base class to schedule
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 owner, 1 forceScroll, 2
        // planName, 3 messages. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwner((androidx.lifecycle.MutableLiveData<jp.co.dravenex.fanicon.core.entity.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelForceScroll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPlanName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMessages((androidx.lifecycle.MutableLiveData<java.util.List<jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOwner(androidx.lifecycle.MutableLiveData<jp.co.dravenex.fanicon.core.entity.UserEntity> ViewModelOwner, int fieldId) {
        // A LiveData emission arrives as BR._all. Any other field id is ignored and returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForceScroll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelForceScroll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the forceScroll group. A later pass then calls setNeedForceScroll
                    // and nothing else, unless other bits are also set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlanName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPlanName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the plan button text for refresh.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.lifecycle.MutableLiveData<java.util.List<jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity>> ViewModelMessages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks only the message list contents. For example, dirty 0x8 matches 0xcf
                    // and then only 0xc8, so setMessages is the single view call made.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared while holding the lock. A change that arrives during
        // this pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel.planName
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPlanName = null;
        // read viewModel.owner
        androidx.lifecycle.MutableLiveData<jp.co.dravenex.fanicon.core.entity.UserEntity> viewModelOwner = null;
        // read viewModel.planName.getValue()
        java.lang.String viewModelPlanNameGetValue = null;
        // read viewModel.messages
        androidx.lifecycle.MutableLiveData<java.util.List<jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity>> viewModelMessages = null;
        // read viewModel
        jp.co.dravenex.fanicon.privatechat.PrivateChatViewModel viewModel = mViewModel;
        // read ViewModelForceScroll.getValue()
        boolean viewModelForceScrollGetValue = false;
        // read pranBottomButton.getResources()
        android.content.res.Resources pranBottomButtonResources = null;
        // read viewModel.messages.getValue()
        java.util.List<jp.co.dravenex.fanicon.privatechat.entity.PrivateChatMessageEntity> viewModelMessagesGetValue = null;
        // read ViewModelForceScroll
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelForceScroll = null;
        // read pranBottomButton.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.plan_exclusiveforplan, viewModel.planName.getValue())
        java.lang.String pranBottomButtonResourcesGetStringJpCoDravenexFaniconCoreresRStringPlan_ExclusiveforplanViewModelPlanName = null;
        // read viewModel.owner.getName()
        java.lang.String viewModelOwnerGetName = null;
        // read viewModel.owner.getValue()
        jp.co.dravenex.fanicon.core.entity.UserEntity viewModelOwnerGetValue = null;
        // read ViewModelForceScroll != null ? ViewModelForceScroll.getValue() : null
        java.lang.Boolean viewModelForceScrollJavaLangObjectNullViewModelForceScrollGetValueNull = null;

        // 0xcf covers all four source bits plus 0x40 and 0x80. If none are set, no view model
        // reads happen and the view updates below see no matching bits either.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // The LiveData is fetched from the current view model every time, so switching
                    // models moves the observer to the new model's source.
                    if (viewModel != null) {
                        // read viewModel.owner
                        viewModelOwner = viewModel.getOwner();
                    }
                    // Registers under slot 0 even when the source is null, which clears any
                    // observer left on an earlier source.
                    updateLiveDataRegistration(0, viewModelOwner);

                    if (viewModelOwner != null) {
                        // read viewModel.owner.getValue()
                        viewModelOwnerGetValue = viewModelOwner.getValue();
                    }

                // With no view model, no owner or no owner value, the name stays null and the
                // title text is set to null.
                if (viewModelOwnerGetValue != null) {
                    // read viewModel.owner.getName()
                    viewModelOwnerGetName = viewModelOwnerGetValue.getName();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModelForceScroll
                        viewModelForceScroll = viewModel.getForceScroll();
                    }
                    updateLiveDataRegistration(1, viewModelForceScroll);

                    if (viewModelForceScroll != null) {
                        viewModelForceScrollJavaLangObjectNullViewModelForceScrollGetValueNull = viewModelForceScroll.getValue();
                    }
                    // read ViewModelForceScroll.getValue()
                    viewModelForceScrollGetValue = ViewDataBinding.safeUnbox(viewModelForceScrollJavaLangObjectNullViewModelForceScrollGetValueNull);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planName
                        viewModelPlanName = viewModel.getPlanName();
                    }
                    updateLiveDataRegistration(2, viewModelPlanName);

                    if (viewModelPlanName != null) {
                        // read viewModel.planName.getValue()
                        viewModelPlanNameGetValue = viewModelPlanName.getValue();
                    }

                    // read pranBottomButton.getResources()
                    pranBottomButtonResources = pranBottomButton.getResources();

                    // read pranBottomButton.getResources().getString(jp.co.dravenex.fanicon.coreres.R.string.plan_exclusiveforplan, viewModel.planName.getValue())
                    pranBottomButtonResourcesGetStringJpCoDravenexFaniconCoreresRStringPlan_ExclusiveforplanViewModelPlanName = pranBottomButtonResources.getString(jp.co.dravenex.fanicon.coreres.R.string.plan_exclusiveforplan, viewModelPlanNameGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messages
                        viewModelMessages = viewModel.getMessages();
                    }
                    // Slot 3 is registered like the others, so a later emission of messages calls
                    // back into onChangeViewModelMessages.
                    updateLiveDataRegistration(3, viewModelMessages);

                    if (viewModelMessages != null) {
                        // read viewModel.messages.getValue()
                        viewModelMessagesGetValue = viewModelMessages.getValue();
                    }


            }
        }
        // The view calls below come after all reads, so each one uses the values read in this same
        // pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.messageList.setMessages(viewModelMessagesGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.messageList.setNeedForceScroll(viewModelForceScrollGetValue);
        }
        // 0xc0 means the view model was replaced or everything was invalidated. The list gets the
        // new model even when it is null.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.messageList.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText is used rather than a direct setText call, as with
            // the title below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pranBottomButton, pranBottomButtonResourcesGetStringJpCoDravenexFaniconCoreresRStringPlan_ExclusiveforplanViewModelPlanName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privatechatTitleText, viewModelOwnerGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
