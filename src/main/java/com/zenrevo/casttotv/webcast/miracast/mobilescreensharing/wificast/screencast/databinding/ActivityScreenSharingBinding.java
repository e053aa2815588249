/*
 * Binds the views of the activity_screen_sharing layout into typed, final fields so callers can
 * reach them without their own findViewById calls. The two inflate methods build the view tree and
 * hand its root to bind. bind looks up each required id below that root in a fixed order and calls
 * the private constructor only once every lookup has succeeded. The toolbar entry is bound through
 * ToolbarNextBinding, so that field holds a nested binding instead of a View. An instance cannot
 * be changed after construction and holds nothing beyond these view references.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ActivityScreenSharingBinding implements ViewBinding {
  /**
   * Root of the bound tree: bind casts whatever view it receives to ConstraintLayout, and getRoot
   * hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat audioSwitch;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CardView codeCard;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentHowToUse;

  @NonNull
  public final ConstraintLayout contentSharing;

  @NonNull
  public final ConstraintLayout copyConstraint;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final TextView currentTimeForWaiting;

  /**
   * One of four EditText fields bound from et_char_1 through et_char_4; each is located by its own
   * search from the root, so the four are found wherever they sit in the tree.
   */
  @NonNull
  public final EditText etChar1;

  @NonNull
  public final EditText etChar2;

  @NonNull
  public final EditText etChar3;

  @NonNull
  public final EditText etChar4;

  @NonNull
  public final LinearLayout linearLayoutCenter;

  @NonNull
  public final LinearLayout linearLayoutCode;

  /**
   * The binding only stores this reference and sets no animation or playback state; the same holds
   * for every other field here.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView4;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ConstraintLayout pleaseWaitConstraint;

  @NonNull
  public final ScrollView scrollView;

  /**
   * ShimmerFrameLayout from the Facebook Shimmer library; nothing in this class starts or stops
   * the effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tagLine;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Nested binding created by ToolbarNextBinding.bind from the view with id toolbar, so the
   * toolbar's children are reached through this object rather than through a View reference.
   */
  @NonNull
  public final ToolbarNextBinding toolbar;

  @NonNull
  public final TextView waitText;

  private ActivityScreenSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat audioSwitch, @NonNull FrameLayout bannerFrame,
      @NonNull ConstraintLayout cardView, @NonNull CardView codeCard,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout contentHowToUse, @NonNull ConstraintLayout contentSharing,
      @NonNull ConstraintLayout copyConstraint, @NonNull ImageView copyImage,
      @NonNull TextView currentTimeForWaiting, @NonNull EditText etChar1, @NonNull EditText etChar2,
      @NonNull EditText etChar3, @NonNull EditText etChar4, @NonNull LinearLayout linearLayoutCenter,
      @NonNull LinearLayout linearLayoutCode, @NonNull LottieAnimationView lottieAnimationView4,
      @NonNull CardView nativeAdCard, @NonNull FrameLayout nativeAdFrame,
      @NonNull ConstraintLayout pleaseWaitConstraint, @NonNull ScrollView scrollView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tagLine, @NonNull TextView textView1,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView16, @NonNull TextView textView18, @NonNull TextView textView2,
      @NonNull TextView textView32, @NonNull TextView textView33, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull ToolbarNextBinding toolbar, @NonNull TextView waitText) {
    this.rootView = rootView;
    this.audioSwitch = audioSwitch;
    this.bannerFrame = bannerFrame;
    this.cardView = cardView;
    this.codeCard = codeCard;
    this.constraintLayout = constraintLayout;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout6 = constraintLayout6;
    this.content = content;
    this.contentHowToUse = contentHowToUse;
    this.contentSharing = contentSharing;
    this.copyConstraint = copyConstraint;
    this.copyImage = copyImage;
    this.currentTimeForWaiting = currentTimeForWaiting;
    this.etChar1 = etChar1;
    this.etChar2 = etChar2;
    this.etChar3 = etChar3;
    this.etChar4 = etChar4;
    this.linearLayoutCenter = linearLayoutCenter;
    this.linearLayoutCode = linearLayoutCode;
    this.lottieAnimationView4 = lottieAnimationView4;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.pleaseWaitConstraint = pleaseWaitConstraint;
    this.scrollView = scrollView;
    this.shimmer = shimmer;
    this.tagLine = tagLine;
    this.textView1 = textView1;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.waitText = waitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; for callers of inflate this is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityScreenSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere;
    // the caller must place getRoot() in the hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false gives the root correct layout params without
   * attaching it, which is what a Fragment's onCreateView expects.
   */
  @NonNull
  public static ActivityScreenSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the returned view is the inflated layout
    // root rather than the parent; attaching is done by hand below. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_screen_sharing, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id throws with the root already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScreenSharingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, control leaves the labeled block with
    // this still set to the failing id, which the error after the block reports.
    int id;
    // Each step sets id, searches below rootView with ViewBindings.findChildViewById and breaks
    // out at the first null, so later ids are never checked. If both audioSwitch and bannerFrame
    // are absent, only audioSwitch is named in the error.
    missingId: {
      id = R.id.audioSwitch;
      SwitchCompat audioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (audioSwitch == null) {
        break missingId;
      }

      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.codeCard;
      CardView codeCard = ViewBindings.findChildViewById(rootView, id);
      if (codeCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentHowToUse;
      ConstraintLayout contentHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (contentHowToUse == null) {
        break missingId;
      }

      id = R.id.contentSharing;
      ConstraintLayout contentSharing = ViewBindings.findChildViewById(rootView, id);
      if (contentSharing == null) {
        break missingId;
      }

      id = R.id.copyConstraint;
      ConstraintLayout copyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (copyConstraint == null) {
        break missingId;
      }

      id = R.id.copyImage;
      ImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      id = R.id.currentTimeForWaiting;
      TextView currentTimeForWaiting = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeForWaiting == null) {
        break missingId;
      }

      // The lookup uses the layout's snake_case id et_char_1 while the field is camelCase, so
      // renaming the id in the layout changes the R.id constant this line refers to.
      id = R.id.et_char_1;
      EditText etChar1 = ViewBindings.findChildViewById(rootView, id);
      if (etChar1 == null) {
        break missingId;
      }

      id = R.id.et_char_2;
      EditText etChar2 = ViewBindings.findChildViewById(rootView, id);
      if (etChar2 == null) {
        break missingId;
      }

      id = R.id.et_char_3;
      EditText etChar3 = ViewBindings.findChildViewById(rootView, id);
      if (etChar3 == null) {
        break missingId;
      }

      id = R.id.et_char_4;
      EditText etChar4 = ViewBindings.findChildViewById(rootView, id);
      if (etChar4 == null) {
        break missingId;
      }

      id = R.id.linear_layout_center;
      LinearLayout linearLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCenter == null) {
        break missingId;
      }

      id = R.id.linear_layout_code;
      LinearLayout linearLayoutCode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCode == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView4;
      LottieAnimationView lottieAnimationView4 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView4 == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      CardView nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }

      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.pleaseWaitConstraint;
      ConstraintLayout pleaseWaitConstraint = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitConstraint == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tagLine;
      TextView tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its contents are exposed through the nested
      // ToolbarNextBinding, which binds the toolbar's own children in the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Anything ToolbarNextBinding.bind throws propagates straight out of this method, bypassing
      // the missing-id message at the end.
      ToolbarNextBinding binding_toolbar = ToolbarNextBinding.bind(toolbar);

      id = R.id.waitText;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout.
      return new ActivityScreenSharingBinding((ConstraintLayout) rootView, audioSwitch, bannerFrame,
          cardView, codeCard, constraintLayout, constraintLayout15, constraintLayout6, content,
          contentHowToUse, contentSharing, copyConstraint, copyImage, currentTimeForWaiting,
          etChar1, etChar2, etChar3, etChar4, linearLayoutCenter, linearLayoutCode,
          lottieAnimationView4, nativeAdCard, nativeAdFrame, pleaseWaitConstraint, scrollView,
          shimmer, tagLine, textView1, textView13, textView14, textView15, textView16, textView18,
          textView2, textView32, textView33, textView5, textView6, binding_toolbar, waitText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers of bind and inflate
    // receive it without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
