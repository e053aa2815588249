/*
 * Inflates or wraps the activity_mobile_mirroring layout and holds typed, final references to its
 * root ConstraintLayout and to fifteen named children, one of which is a nested binding for an
 * included toolbar. Both inflate overloads end in bind, which looks up every child by id before
 * calling the private constructor. An instance therefore exists only when all lookups succeed.
 * Callers read the public fields instead of searching the tree themselves, and getRoot returns the
 * top view.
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

public final class ActivityMobileMirroringBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as the ConstraintLayout type that
   * bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final CardView remoteScreenCard;

  @NonNull
  public final TextView remoteSub;

  @NonNull
  public final CardView shareScreenCard;

  @NonNull
  public final TextView shareSub;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView7;

  /**
   * Holds a nested binding rather than a view: bind finds the included toolbar's top view and
   * passes it to ToolbarMmBinding.bind.
   */
  @NonNull
  public final ToolbarMmBinding toolbar;

  /**
   * Private, so bind is the only path to an instance, and bind has already rejected every null
   * argument.
   */
  private ActivityMobileMirroringBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrame, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView4, @NonNull CardView nativeAdCard,
      @NonNull FrameLayout nativeAdFrame, @NonNull CardView remoteScreenCard,
      @NonNull TextView remoteSub, @NonNull CardView shareScreenCard, @NonNull TextView shareSub,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textView1, @NonNull TextView textView15,
      @NonNull TextView textView7, @NonNull ToolbarMmBinding toolbar) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.remoteScreenCard = remoteScreenCard;
    this.remoteSub = remoteSub;
    this.shareScreenCard = shareScreenCard;
    this.shareSub = shareSub;
    this.shimmer = shimmer;
    this.textView1 = textView1;
    this.textView15 = textView15;
    this.textView7 = textView7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMobileMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent only supplies layout params. With true, the
    // inflater would return the parent rather than the layout's own root, and bind would get the
    // wrong view. When attachToParent is true, parent must not be null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_mobile_mirroring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout. rootView must be a ConstraintLayout,
   * or the cast at the end throws ClassCastException, but only after every child was found.
   */
  @NonNull
  public static ActivityMobileMirroringBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed. The order of
      // these steps decides which id is reported when several are absent.
      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      id = R.id.remoteScreenCard;
      CardView remoteScreenCard = ViewBindings.findChildViewById(rootView, id);
      if (remoteScreenCard == null) {
        break missingId;
      }

      id = R.id.remoteSub;
      TextView remoteSub = ViewBindings.findChildViewById(rootView, id);
      if (remoteSub == null) {
        break missingId;
      }

      id = R.id.shareScreenCard;
      CardView shareScreenCard = ViewBindings.findChildViewById(rootView, id);
      if (shareScreenCard == null) {
        break missingId;
      }

      id = R.id.shareSub;
      TextView shareSub = ViewBindings.findChildViewById(rootView, id);
      if (shareSub == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because its children are bound by the toolbar's own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMmBinding binding_toolbar = ToolbarMmBinding.bind(toolbar);

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityMobileMirroringBinding((ConstraintLayout) rootView, bannerFrame,
          imageView1, imageView2, imageView4, nativeAdCard, nativeAdFrame, remoteScreenCard,
          remoteSub, shareScreenCard, shareSub, shimmer, textView1, textView15, textView7,
          binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing textView7 yields a name ending in id/textView7.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking any of these ids fails here at bind time, not later when the field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
