package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

/**
 * Binding for the toolbar_app layout, included with the id toolbar. It holds the back and crown
 * icons and the title text.
 */
public final class ToolbarAppBinding implements ViewBinding {
  /**
   * Root of the inflated toolbar; getRoot returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * back, crown and title are assigned only through bind, which throws before construction if any
   * is absent, so none is ever null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView title;

  private ToolbarAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView crown, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.crown = crown;
    this.title = title;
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
  public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent asks for it (which then needs a non-null parent).
    View root = inflater.inflate(R.layout.toolbar_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppBinding bind(@NonNull View rootView) {
    // Lookups run back, crown, title, so when several views are missing, the error names the
    // earliest in that order.
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that is missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ToolbarAppBinding((ConstraintLayout) rootView, back, crown, title);
    }
    // The full resource name, such as package:id/title, ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
