/*
 * Wraps the fragment_feedback_bottom_sheet tree in an object holding its root ConstraintLayout and
 * six required children: a CardView, an EditText, an inner ConstraintLayout, two ImageViews and a
 * TextView. inflate creates the tree and calls bind, and bind can also be called directly on an
 * existing tree. bind looks up each child in turn and constructs the binding only when all six are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class FragmentFeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnFeedback;

  @NonNull
  public final EditText editTextFeedback;

  /**
   * Typed as ConstraintLayout because bind assigns the view found at edit_text_feedback_cardView
   * to this type. That view must be a ConstraintLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout editTextFeedbackCardView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final TextView textView12;

  private FragmentFeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnFeedback, @NonNull EditText editTextFeedback,
      @NonNull ConstraintLayout editTextFeedbackCardView, @NonNull ImageView imageView11,
      @NonNull ImageView imageView18, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.editTextFeedback = editTextFeedback;
    this.editTextFeedbackCardView = editTextFeedbackCardView;
    this.imageView11 = imageView11;
    this.imageView18 = imageView18;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the view is attached in the next step, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being searched, so a break leaves it pointing at the first missing
    // child in this order. For example, if imageView11 and textView12 are both absent, only
    // imageView11 is reported and the later lookups are skipped.
    missingId: {
      id = R.id.btnFeedback;
      CardView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      // The XML IDs here use underscores while the fields use camel case; the R.id constant, not
      // the field name, is what must match the layout.
      id = R.id.edit_text_feedback;
      EditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.edit_text_feedback_cardView;
      ConstraintLayout editTextFeedbackCardView = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedbackCardView == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child lookups never
      // examine the root itself.
      return new FragmentFeedbackBottomSheetBinding((ConstraintLayout) rootView, btnFeedback,
          editTextFeedback, editTextFeedbackCardView, imageView11, imageView18, textView12);
    }
    // getResourceName gives the ID's package:type/entry form, so the error shows the layout ID as
    // written in XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
