/*
 * Turns a topic and a click listener into the contents of a topic row. Each setter stores its
 * value, sets a dirty bit (0x1 topic, 0x2 listener, 0x4 full refresh) and asks for a rebind.
 * executeBindings later takes and clears those bits under a lock. It then derives text,
 * visibility, padding and which image to show, and writes them to the views. All view updates
 * happen in executeBindings, so setters can be called many times before a single pass applies
 * them.
 */
package jp.co.dravenex.fanicon.topic.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import jp.co.dravenex.fanicon.core.R;
import jp.co.dravenex.fanicon.core.util.binding.ImageViewKt;
import jp.co.dravenex.fanicon.topic.BR;
import jp.co.dravenex.fanicon.topic.entity.QuizEntity;
import jp.co.dravenex.fanicon.topic.entity.TopicEntity;

public class TopicDetailItemTopicBindingImpl extends TopicDetailItemTopicBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings fills a seven-slot array with the views of the inflated root, slot 0 being the
   * root itself.
   */
  public TopicDetailItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TopicDetailItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from the parameter order: slots 3, 5, 2, 6, 4 and 1 go to the divider,
    // description, translated description, image, title and translated title.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (jp.co.dravenex.fanicon.core.view.general.RoundImageView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Once the views are held in fields, the tags mapBindings used to find them are cleared.
    this.mboundView0.setTag(null);
    this.splitTranslated.setTag(null);
    this.topicDescription.setTag(null);
    this.topicDescriptionTranslate.setTag(null);
    this.topicImage.setTag(null);
    this.topicTitle.setTag(null);
    this.topicTitleTranslate.setTag(null);
    // setRootTag lets later bind calls on this root find this binding; invalidateAll then queues
    // the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // No setter uses 0x4, so it stands for a full refresh; both masks in executeBindings (0x5
      // and 0x6) include it.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.topic == variableId) {
      setTopic((jp.co.dravenex.fanicon.topic.entity.TopicEntity) variable);
    }
    else if (BR.onClickTopicImage == variableId) {
      setOnClickTopicImage((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTopic(@Nullable jp.co.dravenex.fanicon.topic.entity.TopicEntity Topic) {
    this.mTopic = Topic;
    synchronized(this) {
      // After the bit is set, property listeners are told and a rebind is requested; the views
      // change only in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.topic);
    super.requestRebind();
  }
  public void setOnClickTopicImage(@Nullable android.view.View.OnClickListener OnClickTopicImage) {
    this.mOnClickTopicImage = OnClickTopicImage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onClickTopicImage);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits inside one lock means a setter that runs during this pass sets
    // fresh bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopicEntity topic = mTopic;
    String topicTitleByTranslated = null;
    Spanned bodyHTMLByTranslated = null;
    Boolean topicTranslated = null;
    String topicBody = null;
    QuizEntity topicQuiz = null;
    String topicTitleText = null;
    boolean isTranslated = false;
    boolean hasQuiz = false;
    int topicBodyLength = 0;
    boolean isBodyEmpty = false;
    int translatedContentVisibility = 0;
    int contentSplitVisibility = 0;
    int topicDescriptionVisibility = 0;
    float paddingBottomTranslate = 0f;
    float paddingStartTopicTitle = 0f;
    float paddingStartTopicDescription = 0f;
    String quizImageUrl = null;
    int quizImageVisibility = 0;
    String topicImageUrl = null;
    int topicImageVisibility = 0;
    String imageUrl = null;
    int imageVisibility = 0;

    // 0x5 is true when the topic changed (0x1) or a full refresh was asked (0x4); a null topic
    // leaves every read value null.
    if ((dirtyFlags & 0x5L) != 0) {
      if (topic != null) {
        // read topic.titleByTranslated
        topicTitleByTranslated = topic.getTitleByTranslated();
        // read topic.bodyHTMLByTranslated
        bodyHTMLByTranslated = topic.getBodyHTMLByTranslated();
        // read topic.isTranslated
        topicTranslated = topic.isTranslated();
        // read topic.body
        topicBody = topic.getBody();
        // read topic.quiz
        topicQuiz = topic.getQuiz();
        // read topic.title
        topicTitleText = topic.getTitle();
      }

      // safeUnbox turns a null Boolean, as with a null topic, into false.
      isTranslated = ViewDataBinding.safeUnbox(topicTranslated);
      hasQuiz = topicQuiz != null;
      // Only one of the two image branches below is enabled: 0x40 brings in the quiz image URL,
      // 0x20 the topic image URL.
      if (hasQuiz) {
          dirtyFlags |= 0x40040L;
      }
      else {
          dirtyFlags |= 0x20020L;
      }
      // A null body counts as length 0, so both null and empty bodies hide the description.
      if (topicBody != null) {
          topicBodyLength = topicBody.length();
      }
      isBodyEmpty = topicBodyLength == 0;
      if (isTranslated) {
          dirtyFlags |= 0x15410L;
      }
      else {
          dirtyFlags |= 0xaa08L;
      }
      if (isBodyEmpty) {
          dirtyFlags |= 0x100L;
      }
      else {
          dirtyFlags |= 0x80L;
      }
      // Example: when untranslated, both translated text views are GONE, the divider is INVISIBLE
      // so it keeps its space, and the three paddings use space_zero. When translated, all of them
      // are VISIBLE and the paddings use space_nano.
      translatedContentVisibility = ((isTranslated) ? (View.VISIBLE) : (View.GONE));
      paddingBottomTranslate = topicDescriptionTranslate.getResources().getDimension((isTranslated) ? (R.dimen.space_nano) : (R.dimen.space_zero));
      contentSplitVisibility = ((isTranslated) ? (View.VISIBLE) : (View.INVISIBLE));
      paddingStartTopicTitle = topicTitle.getResources().getDimension((isTranslated) ? (R.dimen.space_nano) : (R.dimen.space_zero));
      paddingStartTopicDescription = topicDescription.getResources().getDimension((isTranslated) ? (R.dimen.space_nano) : (R.dimen.space_zero));
      topicDescriptionVisibility = ((isBodyEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x40040L) != 0) {
        if (topicQuiz != null) {
          // read quiz.imageUrl
          quizImageUrl = topicQuiz.getImageUrl();
        }
        // Visibility is derived only when the quiz branch was chosen; a quiz with no image URL
        // hides the image.
        if ((dirtyFlags & 0x40L) != 0) {
          if (quizImageUrl == null) {
              dirtyFlags |= 0x400000L;
          }
          else {
              dirtyFlags |= 0x200000L;
          }
          // read (quiz.imageUrl) == (null) ? View.GONE : View.VISIBLE
          quizImageVisibility = ((quizImageUrl == null) ? (View.GONE) : (View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0x20020L) != 0) {
        if (topic != null) {
          // read topic.imageUrl
          topicImageUrl = topic.getImageUrl();
        }
        // Same rule for the topic's own image: a null URL gives GONE.
        if ((dirtyFlags & 0x20L) != 0) {
          if (topicImageUrl == null) {
              dirtyFlags |= 0x100000L;
          }
          else {
              dirtyFlags |= 0x80000L;
          }
          // read (topic.imageUrl) == (null) ? View.GONE : View.VISIBLE
          topicImageVisibility = ((topicImageUrl == null) ? (View.GONE) : (View.VISIBLE));
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // a topic with a quiz shows the quiz image instead of its own
        imageVisibility = ((hasQuiz) ? (quizImageVisibility) : (topicImageVisibility));
        // Example: a topic with a quiz whose imageUrl is null gets GONE and a null URL even if
        // topic.getImageUrl() is set, since that branch never ran.
        imageUrl = ((hasQuiz) ? (quizImageUrl) : (topicImageUrl));
    }

    // All topic-driven views are set from the single mTopic read at the top, even when only a full
    // refresh was asked.
    if ((dirtyFlags & 0x5L) != 0) {
        this.splitTranslated.setVisibility(contentSplitVisibility);
        TextViewBindingAdapter.setText(this.topicDescription, topicBody);
        ViewBindingAdapter.setPaddingStart(this.topicDescription, paddingStartTopicDescription);
        this.topicDescription.setVisibility(topicDescriptionVisibility);
        TextViewBindingAdapter.setText(this.topicDescriptionTranslate, bodyHTMLByTranslated);
        ViewBindingAdapter.setPaddingBottom(this.topicDescriptionTranslate, paddingBottomTranslate);
        this.topicDescriptionTranslate.setVisibility(translatedContentVisibility);
        this.topicImage.setVisibility(imageVisibility);
        ImageViewKt.loadCenterCropImageSmallThumbnail(this.topicImage, imageUrl);
        TextViewBindingAdapter.setText(this.topicTitle, topicTitleText);
        ViewBindingAdapter.setPaddingStart(this.topicTitle, paddingStartTopicTitle);
        TextViewBindingAdapter.setText(this.topicTitleTranslate, topicTitleByTranslated);
        this.topicTitleTranslate.setVisibility(translatedContentVisibility);
    }
    // 0x6: the listener is reapplied on its own change or on a full refresh, not when only the
    // topic changes.
    if ((dirtyFlags & 0x6L) != 0) {
        this.topicImage.setOnClickListener(mOnClickTopicImage);
    }
}
/**
 * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before the
 * first pass.
 */
private  long mDirtyFlags = 0xffffffffffffffffL;
}
