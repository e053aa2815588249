/*
 * Links the activity_drawer layout to typed fields. inflate builds the view tree, and bind finds
 * each required child by ID in a fixed order and passes them to the private constructor; getRoot
 * returns the outer ConstraintLayout. The fields are twelve TextViews, one FrameLayout, one
 * untyped View, and the included toolbar, which is exposed as a ToolbarNextBinding. A returned
 * object has every field set, because the first absent ID stops construction with an exception
 * that names that ID.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appUpdate;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView howToUseCasting;

  @NonNull
  public final TextView howToUseMobile;

  @NonNull
  public final TextView howToUseWifi;

  @NonNull
  public final FrameLayout mediumRectangleFrame;

  @NonNull
  public final TextView moreApps;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView shareApp;

  /**
   * Wraps the included toolbar layout, so its children are reached through this nested binding and
   * not through lookups on the root.
   */
  @NonNull
  public final ToolbarNextBinding toolbar;

  /**
   * Typed as plain View, so only View methods are available without a cast; the lookup accepts a
   * view of any type with this ID.
   */
  @NonNull
  public final View view;

  private ActivityDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appUpdate,
      @NonNull TextView appVersion, @NonNull TextView appVersionText, @NonNull TextView exit,
      @NonNull TextView feedback, @NonNull TextView howToUseCasting,
      @NonNull TextView howToUseMobile, @NonNull TextView howToUseWifi,
      @NonNull FrameLayout mediumRectangleFrame, @NonNull TextView moreApps,
      @NonNull TextView privacyPolicy, @NonNull TextView rateUs, @NonNull TextView shareApp,
      @NonNull ToolbarNextBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.appUpdate = appUpdate;
    this.appVersion = appVersion;
    this.appVersionText = appVersionText;
    this.exit = exit;
    this.feedback = feedback;
    this.howToUseCasting = howToUseCasting;
    this.howToUseMobile = howToUseMobile;
    this.howToUseWifi = howToUseWifi;
    this.mediumRectangleFrame = mediumRectangleFrame;
    this.moreApps = moreApps;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.shareApp = shareApp;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root; attaching is
    // done separately below, and that step requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks at the first null, so after the block id names the
    // earliest missing view in declaration order.
    missingId: {
      id = R.id.appUpdate;
      TextView appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.appVersionText;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.howToUseCasting;
      TextView howToUseCasting = ViewBindings.findChildViewById(rootView, id);
      if (howToUseCasting == null) {
        break missingId;
      }

      id = R.id.howToUseMobile;
      TextView howToUseMobile = ViewBindings.findChildViewById(rootView, id);
      if (howToUseMobile == null) {
        break missingId;
      }

      id = R.id.howToUseWifi;
      TextView howToUseWifi = ViewBindings.findChildViewById(rootView, id);
      if (howToUseWifi == null) {
        break missingId;
      }

      id = R.id.mediumRectangleFrame;
      FrameLayout mediumRectangleFrame = ViewBindings.findChildViewById(rootView, id);
      if (mediumRectangleFrame == null) {
        break missingId;
      }

      id = R.id.moreApps;
      TextView moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateUs;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareApp;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view gets its own binding here, and the constructor receives this
      // wrapper instead of the raw view.
      ToolbarNextBinding binding_toolbar = ToolbarNextBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root throws
      // ClassCastException even when every child was found.
      return new ActivityDrawerBinding((ConstraintLayout) rootView, appUpdate, appVersion,
          appVersionText, exit, feedback, howToUseCasting, howToUseMobile, howToUseWifi,
          mediumRectangleFrame, moreApps, privacyPolicy, rateUs, shareApp, binding_toolbar, view);
    }
    // Runs only after a break. If shareApp alone is missing, the twelve lookups before it succeed,
    // id holds R.id.shareApp, and the message ends with a name of the form package:id/shareApp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
