/*
 * Turns the fragment_exit_bottom_sheet tree into an object holding its root ConstraintLayout and
 * five required children: an ImageView, a CardView, a FrameLayout, a ShimmerFrameLayout and a
 * TextView. Callers either inflate, which builds the tree and passes it to bind, or call bind on a
 * tree they already have. The constructor is private, so bind is the only way to build an
 * instance. bind rejects any tree missing one of the five views, so every public field is non-null
 * once an instance exists.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class FragmentExitBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tapToExit;

  private FragmentExitBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull CardView nativeAdCard,
      @NonNull FrameLayout nativeAdFrame, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextView tapToExit) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.shimmer = shimmer;
    this.tapToExit = tapToExit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached in the next step, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before the null check, so after a break id names the first
    // absent view in field order. For example, with the card present but nativeAdFrame absent, the
    // exception names nativeAdFrame, and shimmer and tapToExit are never searched.
    missingId: {
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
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

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tapToExit;
      TextView tapToExit = ViewBindings.findChildViewById(rootView, id);
      if (tapToExit == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout, or the cast throws ClassCastException.
      // findChildViewById searches only below the root, so the root cannot satisfy one of the
      // child lookups.
      return new FragmentExitBottomSheetBinding((ConstraintLayout) rootView, imageView11,
          nativeAdCard, nativeAdFrame, shimmer, tapToExit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the XML ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
