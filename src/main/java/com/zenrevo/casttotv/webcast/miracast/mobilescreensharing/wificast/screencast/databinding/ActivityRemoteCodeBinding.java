/*
 * Builds a holder for the activity_remote_code layout: its root ConstraintLayout plus twenty-four
 * children. These are four single EditText fields, a switch, clear and paste controls, the
 * containers around them, several text views and an included toolbar bound as ToolbarNextBinding.
 * Inflating goes through bind, which checks the children one by one in a fixed order. bind throws
 * on the first id that is not in the tree, or else passes all of them to the private constructor.
 * After that the object only hands out the stored references.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ActivityRemoteCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SwitchCompat, so code reading this field can use the usual compound-button checked state.
   */
  @NonNull
  public final SwitchCompat audioSwitch;

  @NonNull
  public final FrameLayout bannerFrame;

  /**
   * Despite its name, this field is a ConstraintLayout, and code using it must treat it as one,
   * not as a CardView.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ConstraintLayout clearConstraint;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final CardView codeCard;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView currentTimeForWaiting;

  /**
   * The four EditText fields below are found in the order 1 to 4, so if several are absent, the
   * lowest-numbered one is the one reported.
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

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ConstraintLayout pasteConstraint;

  @NonNull
  public final ImageView pasteImage;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView31;

  /**
   * A nested ToolbarNextBinding; its views are reached through its own fields, not from this
   * class.
   */
  @NonNull
  public final ToolbarNextBinding toolbar;

  /**
   * Private, so instances come only from bind, once all twenty-four children have been found.
   */
  private ActivityRemoteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat audioSwitch, @NonNull FrameLayout bannerFrame,
      @NonNull ConstraintLayout cardView, @NonNull ConstraintLayout clearConstraint,
      @NonNull ImageView clearImage, @NonNull CardView codeCard, @NonNull ConstraintLayout content,
      @NonNull TextView currentTimeForWaiting, @NonNull EditText etChar1, @NonNull EditText etChar2,
      @NonNull EditText etChar3, @NonNull EditText etChar4,
      @NonNull LinearLayout linearLayoutCenter, @NonNull LinearLayout linearLayoutCode,
      @NonNull CardView nativeAdCard, @NonNull FrameLayout nativeAdFrame,
      @NonNull ConstraintLayout pasteConstraint, @NonNull ImageView pasteImage,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView31,
      @NonNull ToolbarNextBinding toolbar) {
    this.rootView = rootView;
    this.audioSwitch = audioSwitch;
    this.bannerFrame = bannerFrame;
    this.cardView = cardView;
    this.clearConstraint = clearConstraint;
    this.clearImage = clearImage;
    this.codeCard = codeCard;
    this.content = content;
    this.currentTimeForWaiting = currentTimeForWaiting;
    this.etChar1 = etChar1;
    this.etChar2 = etChar2;
    this.etChar3 = etChar3;
    this.etChar4 = etChar4;
    this.linearLayoutCenter = linearLayoutCenter;
    this.linearLayoutCode = linearLayoutCode;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.pasteConstraint = pasteConstraint;
    this.pasteImage = pasteImage;
    this.shimmer = shimmer;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView31 = textView31;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached.
   */
  @NonNull
  public static ActivityRemoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own top view rather than the parent.
    // When attachToParent is true, the root is then added to parent, which must not be null in
    // that case.
    View root = inflater.inflate(R.layout.activity_remote_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree. rootView must be a ConstraintLayout, since the constructor call casts
   * it, and that cast happens only after every lookup has passed.
   */
  @NonNull
  public static ActivityRemoteCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // The lookups run alphabetically by field name, and each assigns id first so that the exit
      // below can name the failing view.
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

      id = R.id.clearConstraint;
      ConstraintLayout clearConstraint = ViewBindings.findChildViewById(rootView, id);
      if (clearConstraint == null) {
        break missingId;
      }

      id = R.id.clearImage;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.codeCard;
      CardView codeCard = ViewBindings.findChildViewById(rootView, id);
      if (codeCard == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.currentTimeForWaiting;
      TextView currentTimeForWaiting = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeForWaiting == null) {
        break missingId;
      }

      // The id names use snake case while the fields use camel case, so a missing etChar1 is
      // reported as et_char_1 in the message.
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

      // linear_layout_center and linear_layout_code follow the same naming rule, becoming
      // linearLayoutCenter and linearLayoutCode.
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

      id = R.id.pasteConstraint;
      ConstraintLayout pasteConstraint = ViewBindings.findChildViewById(rootView, id);
      if (pasteConstraint == null) {
        break missingId;
      }

      id = R.id.pasteImage;
      ImageView pasteImage = ViewBindings.findChildViewById(rootView, id);
      if (pasteImage == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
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

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a generic View because only its nested binding knows the types
      // inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Whatever ToolbarNextBinding.bind throws is not caught here and leaves this method
      // unchanged.
      ToolbarNextBinding binding_toolbar = ToolbarNextBinding.bind(toolbar);

      // Reached only when no lookup broke out, so all twenty-four references passed here are
      // non-null.
      return new ActivityRemoteCodeBinding((ConstraintLayout) rootView, audioSwitch, bannerFrame,
          cardView, clearConstraint, clearImage, codeCard, content, currentTimeForWaiting, etChar1,
          etChar2, etChar3, etChar4, linearLayoutCenter, linearLayoutCode, nativeAdCard,
          nativeAdFrame, pasteConstraint, pasteImage, shimmer, textView13, textView15, textView16,
          textView31, binding_toolbar);
    }
    // Only a break reaches this line. id then holds the value of the failed lookup, and
    // getResourceName turns it into text such as a name ending in id/pasteImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing id in the message, instead of leaving a null field to
    // fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
