/*
 * Links the activity_discover_casting layout to typed view references for code that shows this
 * screen. inflate builds the view tree from the layout resource. bind then finds each required
 * child by ID and passes them to the private constructor, and the object keeps them in final
 * fields. getRoot returns the outer ConstraintLayout, which the caller sets as content or adds to
 * a parent. The included toolbar is stored as a nested ToolbarAppBinding rather than a raw view.
 * bind is the only way to build an instance, so a returned object has every field set, and any
 * absent view stops construction with an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ActivityDiscoverCastingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView availableDevicesRecycler;

  @NonNull
  public final TextView availableDevicesText;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final CardView btnPleaseWait;

  @NonNull
  public final CardView btnRefresh;

  @NonNull
  public final TextView checkThat;

  @NonNull
  public final ConstraintLayout contentConstraint;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LottieAnimationView loadingPleaseWait;

  @NonNull
  public final ImageView lottieArrow;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final TextView noDeviceFound;

  @NonNull
  public final ConstraintLayout noDeviceFoundConstraint;

  @NonNull
  public final CardView recyclerCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout searching;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewStart;

  @NonNull
  public final TextView textViewStartPlease;

  /**
   * Holds a binding for the included toolbar layout, so callers reach that layout's children
   * through this object instead of looking them up on the root.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final LottieAnimationView watch;

  /**
   * Private, so every instance comes from bind; the views arrive already checked for null and are
   * stored without further checks.
   */
  private ActivityDiscoverCastingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView availableDevicesRecycler, @NonNull TextView availableDevicesText,
      @NonNull FrameLayout bannerFrame, @NonNull CardView btnPleaseWait,
      @NonNull CardView btnRefresh, @NonNull TextView checkThat,
      @NonNull ConstraintLayout contentConstraint, @NonNull ImageView imageView16,
      @NonNull LottieAnimationView loading, @NonNull LottieAnimationView loadingPleaseWait,
      @NonNull ImageView lottieArrow, @NonNull CardView nativeAdCard,
      @NonNull FrameLayout nativeAdFrame, @NonNull TextView noDeviceFound,
      @NonNull ConstraintLayout noDeviceFoundConstraint, @NonNull CardView recyclerCard,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout searching,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView textView6,
      @NonNull TextView textViewStart, @NonNull TextView textViewStartPlease,
      @NonNull ToolbarAppBinding toolbar, @NonNull LottieAnimationView watch) {
    this.rootView = rootView;
    this.availableDevicesRecycler = availableDevicesRecycler;
    this.availableDevicesText = availableDevicesText;
    this.bannerFrame = bannerFrame;
    this.btnPleaseWait = btnPleaseWait;
    this.btnRefresh = btnRefresh;
    this.checkThat = checkThat;
    this.contentConstraint = contentConstraint;
    this.imageView16 = imageView16;
    this.loading = loading;
    this.loadingPleaseWait = loadingPleaseWait;
    this.lottieArrow = lottieArrow;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.noDeviceFound = noDeviceFound;
    this.noDeviceFoundConstraint = noDeviceFoundConstraint;
    this.recyclerCard = recyclerCard;
    this.scrollView = scrollView;
    this.searching = searching;
    this.shimmer = shimmer;
    this.textView6 = textView6;
    this.textViewStart = textViewStart;
    this.textViewStartPlease = textViewStartPlease;
    this.toolbar = toolbar;
    this.watch = watch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverCastingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must attach it, typically by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverCastingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root and not the
    // parent; a parent, when given, is still used to create matching layout params.
    View root = inflater.inflate(R.layout.activity_discover_casting, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverCastingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The lookups run in declaration order and break out at the first missing view, skipping every
    // later lookup; the code after the block reports only that one ID.
    missingId: {
      id = R.id.availableDevicesRecycler;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view with this ID exists there.
      RecyclerView availableDevicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (availableDevicesRecycler == null) {
        break missingId;
      }

      id = R.id.availableDevicesText;
      TextView availableDevicesText = ViewBindings.findChildViewById(rootView, id);
      if (availableDevicesText == null) {
        break missingId;
      }

      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.btnPleaseWait;
      CardView btnPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (btnPleaseWait == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      CardView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.checkThat;
      TextView checkThat = ViewBindings.findChildViewById(rootView, id);
      if (checkThat == null) {
        break missingId;
      }

      id = R.id.contentConstraint;
      ConstraintLayout contentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraint == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingPleaseWait;
      LottieAnimationView loadingPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (loadingPleaseWait == null) {
        break missingId;
      }

      id = R.id.lottieArrow;
      ImageView lottieArrow = ViewBindings.findChildViewById(rootView, id);
      if (lottieArrow == null) {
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

      id = R.id.noDeviceFound;
      TextView noDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceFound == null) {
        break missingId;
      }

      id = R.id.noDeviceFoundConstraint;
      ConstraintLayout noDeviceFoundConstraint = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceFoundConstraint == null) {
        break missingId;
      }

      id = R.id.recyclerCard;
      CardView recyclerCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searching;
      ConstraintLayout searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewStart;
      TextView textViewStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewStart == null) {
        break missingId;
      }

      id = R.id.textViewStartPlease;
      TextView textViewStartPlease = ViewBindings.findChildViewById(rootView, id);
      if (textViewStartPlease == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because its concrete type comes from the root of the included
      // layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding before the last lookup runs, and the toolbar
      // field stores this wrapper, not the raw view.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      id = R.id.watch;
      LottieAnimationView watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new ActivityDiscoverCastingBinding((ConstraintLayout) rootView,
          availableDevicesRecycler, availableDevicesText, bannerFrame, btnPleaseWait, btnRefresh,
          checkThat, contentConstraint, imageView16, loading, loadingPleaseWait, lottieArrow,
          nativeAdCard, nativeAdFrame, noDeviceFound, noDeviceFoundConstraint, recyclerCard,
          scrollView, searching, shimmer, textView6, textViewStart, textViewStartPlease,
          binding_toolbar, watch);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name: if
    // availableDevicesRecycler is found but availableDevicesText is not, id holds
    // R.id.availableDevicesText and the message ends with a name of the form
    // package:id/availableDevicesText.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that the layout lacks a view this binding declares as
    // non-null, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
