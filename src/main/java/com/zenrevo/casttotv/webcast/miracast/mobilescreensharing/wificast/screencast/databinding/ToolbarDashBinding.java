package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

/**
 * Binding for the toolbar_dash layout, included with the id toolbar. The drawer icon's resource id
 * is drawer_icon while the field is drawerIcon.
 */
public final class ToolbarDashBinding implements ViewBinding {
  /**
   * Root of the inflated toolbar; getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * crown and drawerIcon are assigned only through bind, which throws before construction if
   * either is absent, so neither is ever null.
   */
  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView drawerIcon;

  private ToolbarDashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView crown,
      @NonNull ImageView drawerIcon) {
    this.rootView = rootView;
    this.crown = crown;
    this.drawerIcon = drawerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied and nothing is
   * attached; the caller adds getRoot itself.
   */
  @NonNull
  public static ToolbarDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent asks for it (which then needs a non-null parent).
    View root = inflater.inflate(R.layout.toolbar_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDashBinding bind(@NonNull View rootView) {
    // crown is checked before drawer_icon, so when both are missing, the error names crown.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that is missing.
    missingId: {
      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      // The lookup uses the XML id drawer_icon; renaming that id in the layout means changing it
      // here as well.
      id = R.id.drawer_icon;
      ImageView drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ToolbarDashBinding((ConstraintLayout) rootView, crown, drawerIcon);
    }
    // The full resource name, such as package:id/drawer_icon, ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
