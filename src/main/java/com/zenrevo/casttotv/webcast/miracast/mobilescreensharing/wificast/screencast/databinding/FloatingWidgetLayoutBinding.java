/*
 * Inflates or wraps the floating_widget_layout tree and exposes its HeadView root and the
 * stop_head image as typed final fields. Both inflate overloads end in bind, so a binding is only
 * built once both views have been resolved.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;
import com.dortalin.apphead.HeadView;

public final class FloatingWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final HeadView rootView;

  @NonNull
  public final HeadView root;

  @NonNull
  public final ImageView stopHead;

  /**
   * rootView and root receive the same HeadView, so getRoot and the public root field always refer
   * to one object.
   */
  private FloatingWidgetLayoutBinding(@NonNull HeadView rootView, @NonNull HeadView root,
      @NonNull ImageView stopHead) {
    this.rootView = rootView;
    this.root = root;
    this.stopHead = stopHead;
  }

  @Override
  @NonNull
  public HeadView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view; it is added below
    // only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.floating_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingWidgetLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the given view is itself a HeadView.
    HeadView root = (HeadView) rootView;

    ImageView stopHead = ViewBindings.findChildViewById(rootView, R.id.stop_head);
    if (stopHead == null) {
      String missingId = rootView.getResources().getResourceName(R.id.stop_head);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FloatingWidgetLayoutBinding((HeadView) rootView, root, stopHead);
  }
}
