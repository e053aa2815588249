/*
 * Gives typed access to the views of the participant_joined_dialog layout. An inflate overload
 * creates the view tree and passes its root to bind. bind can also be called directly on a root
 * that is already inflated. bind looks up every required child by ID, checks each for null and
 * only then calls the private constructor. A failed lookup ends in an exception that names the
 * missing ID. Apart from the view references, no state is kept.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ParticipantJoinedDialogBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; constraintLayoutFeedback refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cc;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  /**
   * Set by bind to the root view itself instead of a looked-up child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutFeedback;

  @NonNull
  public final ImageView lottieAnimationView5;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Only bind calls this, after confirming each view exists, which is why every field can be
   * marked non-null.
   */
  private ParticipantJoinedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOK, @NonNull TextView btnYes, @NonNull CardView cardView,
      @NonNull ConstraintLayout cc, @NonNull ConstraintLayout constraintLayout16,
      @NonNull ConstraintLayout constraintLayoutFeedback, @NonNull ImageView lottieAnimationView5,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull View view7, @NonNull View view8) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.btnYes = btnYes;
    this.cardView = cardView;
    this.cc = cc;
    this.constraintLayout16 = constraintLayout16;
    this.constraintLayoutFeedback = constraintLayoutFeedback;
    this.lottieAnimationView5 = lottieAnimationView5;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantJoinedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is responsible for
    // adding the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantJoinedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself; the parent, if
    // any, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.participant_joined_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantJoinedDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path knows which ID was being searched when
    // the block was left.
    int id;
    // Lookups run in this fixed order and the first one that returns null breaks out, so later
    // views are never checked in that case.
    missingId: {
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cc;
      ConstraintLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.constraintLayout16;
      ConstraintLayout constraintLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout16 == null) {
        break missingId;
      }

      // The root doubles as this field and is cast directly; a root of any other type throws a
      // ClassCastException here.
      ConstraintLayout constraintLayoutFeedback = (ConstraintLayout) rootView;

      id = R.id.lottieAnimationView5;
      ImageView lottieAnimationView5 = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView5 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      return new ParticipantJoinedDialogBinding((ConstraintLayout) rootView, btnOK, btnYes,
          cardView, cc, constraintLayout16, constraintLayoutFeedback, lottieAnimationView5,
          textView34, textView35, textView36, view7, view8);
    }
    // getResourceName gives the entry name of the failed ID, for example one ending in id/btnOK,
    // which makes the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
