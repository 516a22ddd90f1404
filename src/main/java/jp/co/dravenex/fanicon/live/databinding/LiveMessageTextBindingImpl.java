/*
 * Maps the message text layout's views and keeps them in step with three variables. enablePoke
 * drives the poke animation, isQALive drives the background panel, and message drives the text,
 * the avatar and the user name. Each setter sets its own dirty bit (0x1, 0x2 or 0x4) and requests
 * a rebind, while invalidateAll sets 0x8, which every check also includes. executeBindings
 * snapshots and clears the bits under the object lock, then recomputes and writes only the groups
 * whose own bit or the full-refresh bit is set. Changing one variable therefore leaves the other
 * views untouched.
 */
package jp.co.dravenex.fanicon.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.dravenex.fanicon.live.BR;
import jp.co.dravenex.fanicon.live.R;

public class LiveMessageTextBindingImpl extends LiveMessageTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views that have ids but no expressions take slots 6 to 8. The root is slot 0, and
        // the five bound views, found by their tags, fill slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyText, 6);
        sViewsWithIds.put(R.id.live_message_text_space, 7);
        sViewsWithIds.put(R.id.live_message_guide, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveMessageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots in total. The indices cast in the private constructor must match
        // this mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveMessageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.dravenex.fanicon.core.view.general.RoundConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate the five bound views.
        this.background.setTag(null);
        this.liveMessageSuperCommentPoke.setTag(null);
        this.liveMessageText.setTag(null);
        this.liveMessageUserImage.setTag(null);
        this.liveMessageUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root and forces the first full pass. As a result, the
        // views show defaults before any variable is set; for example, the poke animation is
        // hidden because a null enablePoke counts as false.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, since every mask below (0x9, 0xa and 0xc) includes it.
                mDirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id. Unknown ids return false, and a value of the wrong type fails the
        // cast.
        if (BR.enablePoke == variableId) {
            setEnablePoke((java.lang.Boolean) variable);
        }
        else if (BR.isQALive == variableId) {
            setIsQALive((java.lang.Boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((jp.co.dravenex.fanicon.live.entity.LiveMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnablePoke(@Nullable java.lang.Boolean EnablePoke) {
        this.mEnablePoke = EnablePoke;
        // Set under the lock shared with executeBindings, so the bit is not lost while a pass is
        // clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.enablePoke);
        super.requestRebind();
    }
    @Override
    public void setIsQALive(@Nullable java.lang.Boolean IsQALive) {
        this.mIsQALive = IsQALive;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(BR.isQALive);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable jp.co.dravenex.fanicon.live.entity.LiveMessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags together. Any setter that runs after this point sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enablePoke = mEnablePoke;
        java.lang.Boolean isQALive = mIsQALive;
        jp.co.dravenex.fanicon.live.entity.LiveMessageEntity message = mMessage;
        int enablePokeViewVISIBLEViewGONE = 0;
        java.lang.String messageUserName = null;
        boolean isQALiveJavaLangBooleanTrue = false;
        java.lang.String messageUserSmallAvatarUrl = null;
        boolean enablePokeJavaLangBooleanTrue = false;
        java.lang.String messageBody = null;
        int isQALiveViewGONEViewVISIBLE = 0;

        // 0x9 is enablePoke's bit or the full-refresh bit. safeUnbox turns null into false, so
        // null or false gives View.GONE and only true shows the animation.
        if ((dirtyFlags & 0x9l) != 0) {

                    // read enablePoke
                    enablePokeJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(enablePoke);
                if((dirtyFlags & 0x9l) != 0) {
                    if(enablePokeJavaLangBooleanTrue) {
                            dirtyFlags |= 0x20l;
                    }
                    else {
                            dirtyFlags |= 0x10l;
                    }
                }

                // read enablePoke ? View.VISIBLE : View.GONE
                enablePokeViewVISIBLEViewGONE = ((enablePokeJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa is isQALive's bit or the full-refresh bit. The mapping is inverted: true gives GONE
        // for the background, and null or false gives VISIBLE.
        if ((dirtyFlags & 0xal) != 0) {

                    // read isQALive
                    isQALiveJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(isQALive);
                if((dirtyFlags & 0xal) != 0) {
                    if(isQALiveJavaLangBooleanTrue) {
                            dirtyFlags |= 0x80l;
                    }
                    else {
                            dirtyFlags |= 0x40l;
                    }
                }

                // read isQALive ? View.GONE : View.VISIBLE
                isQALiveViewGONEViewVISIBLE = ((isQALiveJavaLangBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xc is message's bit or the full-refresh bit. The body is read only when the message
        // exists, and the name and avatar URL only when its user exists. So a message without a
        // user still shows its body, but its name is cleared.
        if ((dirtyFlags & 0xcl) != 0) {
                jp.co.dravenex.fanicon.live.entity.LiveUserEntity messageUser = null;

                if (message != null) {
                    // read message.body
                    messageBody = message.getBody();
                    // read message.user
                    messageUser = message.getUser();
                }

                if (messageUser != null) {
                    // read message.user.smallAvatarUrl
                    messageUserSmallAvatarUrl = messageUser.getSmallAvatarUrl();
                    // read message.user.name
                    messageUserName = messageUser.getName();
                }
        }
        // Each group of views is written only under its own mask. For example, a setEnablePoke
        // call (bit 0x1) touches only the poke animation and leaves the background and the texts
        // as they are.
        if ((dirtyFlags & 0xal) != 0) {
            this.background.setVisibility(isQALiveViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9l) != 0) {
            this.liveMessageSuperCommentPoke.setVisibility(enablePokeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcl) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveMessageText, messageBody);
            // Receives a null URL when the message or its user is missing.
            jp.co.dravenex.fanicon.core.util.binding.ImageViewKt.loadCircleImage(this.liveMessageUserImage, messageUserSmallAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveMessageUserName, messageUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enablePoke
        flag 1 (0x2L): isQALive
        flag 2 (0x4L): message
        flag 3 (0x8L): null
        flag 4 (0x10L): enablePoke false
        flag 5 (0x20L): enablePoke true
        flag 6 (0x40L): isQALive false
        flag 7 (0x80L): isQALive true
    flag mapping end*/
}
