/*
 * Wraps the activity_photos layout in an object that holds its root ConstraintLayout and fifteen
 * children, including a RecyclerView, a TabLayout, three nested ConstraintLayouts and a nested
 * toolbar binding. inflate creates the view tree and forwards it to bind. bind resolves each child
 * id in a fixed order and either builds the binding or throws with the name of the first missing
 * id. Every public field is final and set once, so a binding always reflects the tree it was built
 * from; a fresh inflate or bind is needed for a new tree.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ActivityPhotosBinding implements ViewBinding {
  /**
   * The top of the layout; it is separate from the content, constraintLayout11 and
   * permissionConstraint fields, which are children found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allowPermissionBtn;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final CardView nativeAdCard;

  @NonNull
  public final FrameLayout nativeAdFrame;

  @NonNull
  public final ConstraintLayout permissionConstraint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  /**
   * A ToolbarGalleryBinding, not a View, so the toolbar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarGalleryBinding toolbar;

  /**
   * Called only from bind, after each argument has been checked against null.
   */
  private ActivityPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allowPermissionBtn, @NonNull FrameLayout bannerFrame,
      @NonNull ConstraintLayout constraintLayout11, @NonNull ConstraintLayout content,
      @NonNull FrameLayout frameLayout, @NonNull TextView indicator,
      @NonNull CardView nativeAdCard, @NonNull FrameLayout nativeAdFrame,
      @NonNull ConstraintLayout permissionConstraint, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TabLayout tabLayout,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull ToolbarGalleryBinding toolbar) {
    this.rootView = rootView;
    this.allowPermissionBtn = allowPermissionBtn;
    this.bannerFrame = bannerFrame;
    this.constraintLayout11 = constraintLayout11;
    this.content = content;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.nativeAdCard = nativeAdCard;
    this.nativeAdFrame = nativeAdFrame;
    this.permissionConstraint = permissionConstraint;
    this.recyclerView = recyclerView;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding, narrowing the return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout's own root, which bind needs.
    // Attaching is done by hand, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups against a tree that is already inflated. The final cast requires rootView to
   * be a ConstraintLayout.
   */
  @NonNull
  public static ActivityPhotosBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure branch below can report it. For
      // example, if only recyclerView is missing, the block exits with id equal to
      // R.id.recyclerView.
      id = R.id.allowPermissionBtn;
      TextView allowPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionBtn == null) {
        break missingId;
      }

      id = R.id.bannerFrame;
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.permissionConstraint;
      ConstraintLayout permissionConstraint = ViewBindings.findChildViewById(rootView, id);
      if (permissionConstraint == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout that has its own
      // binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight through, so a toolbar missing one of
      // its own views also aborts this bind.
      ToolbarGalleryBinding binding_toolbar = ToolbarGalleryBinding.bind(toolbar);

      // Runs only after all fifteen lookups succeeded, so no field of the new object can be null.
      return new ActivityPhotosBinding((ConstraintLayout) rootView, allowPermissionBtn,
          bannerFrame, constraintLayout11, content, frameLayout, indicator, nativeAdCard,
          nativeAdFrame, permissionConstraint, recyclerView, shimmer, tabLayout, textView28,
          textView29, binding_toolbar);
    }
    // The id still holds the value of the lookup that broke out. getResourceName gives the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resource name appended, e.g. one
    // ending in id/tabLayout when the tab layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
