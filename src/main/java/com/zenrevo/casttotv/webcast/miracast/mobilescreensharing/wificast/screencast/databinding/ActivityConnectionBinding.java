/*
 * Binds the activity_connection layout: inflate creates the view tree, and bind looks up
 * twenty-two required children by ID in a fixed order, failing on the first one that is absent.
 * Only then does it store them in final fields beside the root. One child, the toolbar, is an
 * included layout and is wrapped in its own ToolbarConnectionBinding rather than kept as a raw
 * view. The root must be a ConstraintLayout, and callers reach every widget through the public
 * fields and getRoot.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

/**
 * Each public field is final and non-null once constructed, because bind returns an instance only
 * after every lookup has succeeded.
 */
public final class ActivityConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final CardView chromeCast;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final TextView deviceConnection;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final CardView mobileMirroringCard;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shareSub;

  @NonNull
  public final TextView shareSub1;

  @NonNull
  public final TextView shareSub16;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tapConnection;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView71;

  /**
   * This is a nested binding for the included toolbar layout, not the raw view, so the toolbar's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarConnectionBinding toolbar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final CardView wifiScreenShareCard;

  /**
   * Private: instances come only from bind, which passes every child only after it has been found.
   */
  private ActivityConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrame, @NonNull CardView chromeCast,
      @NonNull ConstraintLayout constraintLayout18, @NonNull TextView deviceConnection,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView6,
      @NonNull CardView mobileMirroringCard, @NonNull CardView nativeAdCard,
      @NonNull FrameLayout nativeAdFrame, @NonNull ScrollView scrollView,
      @NonNull TextView shareSub, @NonNull TextView shareSub1, @NonNull TextView shareSub16,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tapConnection,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView71,
      @NonNull ToolbarConnectionBinding toolbar, @NonNull View view4,
      @NonNull CardView wifiScreenShareCard) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.chromeCast = chromeCast;
    this.constraintLayout18 = constraintLayout18;
    this.deviceConnection = deviceConnection;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView6 = imageView6;
    this.mobileMirroringCard = mobileMirroringCard;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.scrollView = scrollView;
    this.shareSub = shareSub;
    this.shareSub1 = shareSub1;
    this.shareSub16 = shareSub16;
    this.shimmer = shimmer;
    this.tapConnection = tapConnection;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView71 = textView71;
    this.toolbar = toolbar;
    this.view4 = view4;
    this.wifiScreenShareCard = wifiScreenShareCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the returned view is the layout root that bind expects, not
    // the parent; parent is still used to build the root's layout params. When attachToParent is
    // true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID of the child that was
    // missing. For example, if every view through scrollView is found but shareSub is not, the
    // exception names the shareSub ID, and no later view is looked up.
    missingId: {
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.chromeCast;
      CardView chromeCast = ViewBindings.findChildViewById(rootView, id);
      if (chromeCast == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      id = R.id.deviceConnection;
      TextView deviceConnection = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnection == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.mobileMirroringCard;
      CardView mobileMirroringCard = ViewBindings.findChildViewById(rootView, id);
      if (mobileMirroringCard == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareSub;
      TextView shareSub = ViewBindings.findChildViewById(rootView, id);
      if (shareSub == null) {
        break missingId;
      }

      id = R.id.shareSub1;
      TextView shareSub1 = ViewBindings.findChildViewById(rootView, id);
      if (shareSub1 == null) {
        break missingId;
      }

      id = R.id.shareSub16;
      TextView shareSub16 = ViewBindings.findChildViewById(rootView, id);
      if (shareSub16 == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tapConnection;
      TextView tapConnection = ViewBindings.findChildViewById(rootView, id);
      if (tapConnection == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; its inner views are
      // resolved next by the toolbar's own bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before view4 and wifiScreenShareCard are checked, so if
      // either of those is missing, this nested binding is dropped when the exception is thrown.
      ToolbarConnectionBinding binding_toolbar = ToolbarConnectionBinding.bind(toolbar);

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.wifiScreenShareCard;
      CardView wifiScreenShareCard = ViewBindings.findChildViewById(rootView, id);
      if (wifiScreenShareCard == null) {
        break missingId;
      }

      // The cast requires activity_connection's root element to be a ConstraintLayout, and
      // binding_toolbar, not the raw toolbar view, is what fills the toolbar field.
      return new ActivityConnectionBinding((ConstraintLayout) rootView, bannerFrame, chromeCast,
          constraintLayout18, deviceConnection, imageView2, imageView3, imageView6,
          mobileMirroringCard, nativeAdCard, nativeAdFrame, scrollView, shareSub, shareSub1,
          shareSub16, shimmer, tapConnection, textView6, textView7, textView71, binding_toolbar,
          view4, wifiScreenShareCard);
    }
    // Reached only through a break; getResourceName resolves the failed ID to its package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
