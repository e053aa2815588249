package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

/**
 * Holds the views of the activity_how_to_use_mobile_mirroring layout: the banner frame and the
 * included toolbar.
 */
public final class ActivityHowToUseMobileMirroringBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns that type, not View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerFrame;

  /**
   * Nested binding for the included toolbar_app layout (title, back, crown), bound from the view
   * whose id is toolbar.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  /**
   * Private: bind is the only way in, so both fields are non-null once built.
   */
  private ActivityHowToUseMobileMirroringBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerFrame, @NonNull ToolbarAppBinding toolbar) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToUseMobileMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have no LayoutParams until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToUseMobileMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent asks for it (which then needs a non-null parent).
    View root = inflater.inflate(R.layout.activity_how_to_use_mobile_mirroring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToUseMobileMirroringBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that is missing.
    missingId: {
      // Only these two ids are checked; other views in the layout are not required by this
      // binding.
      id = R.id.bannerFrame;
      // Searches below rootView only, so the id must sit on a child, not the root.
      FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's own root carries the id; its children are checked by ToolbarAppBinding.bind.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ActivityHowToUseMobileMirroringBinding((ConstraintLayout) rootView, bannerFrame,
          binding_toolbar);
    }
    // Gives the "package:id/name" form so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
