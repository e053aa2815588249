/*
 * Gives typed access to the views of the pointer_clr_dialog layout, whose root is a CardView. The
 * layout holds seven colour cards, each paired with a selection-marker image, plus a
 * ColorPickerView from the jaredrummler colorpicker library and a size SeekBar. An inflate
 * overload creates the tree and hands the root to bind. bind resolves 26 children by ID in a fixed
 * order, reuses the root as one more field, and constructs the binding only if every lookup
 * succeeded. Otherwise it throws and names the first ID that could not be found.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class PointerClrDialogBinding implements ViewBinding {
  /**
   * Root of the layout as returned by getRoot; it is the same object as hiddenView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView btnDoneCard;

  /**
   * Each of the seven card fields from here to cardYellow is looked up under a snake_case ID such
   * as card_green, so error messages use that form rather than the field name.
   */
  @NonNull
  public final CardView cardGreen;

  @NonNull
  public final CardView cardIndigo;

  @NonNull
  public final CardView cardNeon;

  @NonNull
  public final CardView cardOrange;

  @NonNull
  public final CardView cardRed;

  @NonNull
  public final CardView cardTeal;

  @NonNull
  public final CardView cardYellow;

  @NonNull
  public final CardView clrConst;

  /**
   * The seven clr…Selected images are bound alongside the cards; the binding itself does not link
   * a card to its image, so any pairing is up to the calling code.
   */
  @NonNull
  public final ImageView clrGreenSelected;

  @NonNull
  public final ImageView clrIndigoSelected;

  @NonNull
  public final ImageView clrNeonSelected;

  @NonNull
  public final ImageView clrOrangeSelected;

  @NonNull
  public final ImageView clrRedSelected;

  @NonNull
  public final ImageView clrTealSelected;

  @NonNull
  public final ImageView clrYellowSelected;

  /**
   * Typed as ColorPickerView, so the view behind colorPickerViewDialog must be that class for this
   * field to hold it.
   */
  @NonNull
  public final ColorPickerView colorPickerViewDialog;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout fixedLayout;

  /**
   * Looked up under fixed_layout_Pointer; the resource name keeps its underscores and capital
   * letter even though the field is camelCase.
   */
  @NonNull
  public final ConstraintLayout fixedLayoutPointer;

  /**
   * Not found by ID: bind assigns the root CardView itself to this field.
   */
  @NonNull
  public final CardView hiddenView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconPointer;

  /**
   * Exposed as a SeekBar, so callers can attach a listener or read progress without casting.
   */
  @NonNull
  public final SeekBar seekBarPointerSize;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  /**
   * Private; bind is the only caller and passes 28 non-null views, the root first and hiddenView
   * as the same root again.
   */
  private PointerClrDialogBinding(@NonNull CardView rootView, @NonNull CardView btnDoneCard,
      @NonNull CardView cardGreen, @NonNull CardView cardIndigo, @NonNull CardView cardNeon,
      @NonNull CardView cardOrange, @NonNull CardView cardRed, @NonNull CardView cardTeal,
      @NonNull CardView cardYellow, @NonNull CardView clrConst,
      @NonNull ImageView clrGreenSelected, @NonNull ImageView clrIndigoSelected,
      @NonNull ImageView clrNeonSelected, @NonNull ImageView clrOrangeSelected,
      @NonNull ImageView clrRedSelected, @NonNull ImageView clrTealSelected,
      @NonNull ImageView clrYellowSelected, @NonNull ColorPickerView colorPickerViewDialog,
      @NonNull ConstraintLayout constraintLayout17, @NonNull ConstraintLayout fixedLayout,
      @NonNull ConstraintLayout fixedLayoutPointer, @NonNull CardView hiddenView,
      @NonNull ImageView icon, @NonNull ImageView iconPointer,
      @NonNull SeekBar seekBarPointerSize, @NonNull TextView textView17,
      @NonNull TextView textView39, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.btnDoneCard = btnDoneCard;
    this.cardGreen = cardGreen;
    this.cardIndigo = cardIndigo;
    this.cardNeon = cardNeon;
    this.cardOrange = cardOrange;
    this.cardRed = cardRed;
    this.cardTeal = cardTeal;
    this.cardYellow = cardYellow;
    this.clrConst = clrConst;
    this.clrGreenSelected = clrGreenSelected;
    this.clrIndigoSelected = clrIndigoSelected;
    this.clrNeonSelected = clrNeonSelected;
    this.clrOrangeSelected = clrOrangeSelected;
    this.clrRedSelected = clrRedSelected;
    this.clrTealSelected = clrTealSelected;
    this.clrYellowSelected = clrYellowSelected;
    this.colorPickerViewDialog = colorPickerViewDialog;
    this.constraintLayout17 = constraintLayout17;
    this.fixedLayout = fixedLayout;
    this.fixedLayoutPointer = fixedLayoutPointer;
    this.hiddenView = hiddenView;
    this.icon = icon;
    this.iconPointer = iconPointer;
    this.seekBarPointerSize = seekBarPointerSize;
    this.textView17 = textView17;
    this.textView39 = textView39;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PointerClrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointerClrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from it
    // while still returning the CardView root that bind needs to cast.
    View root = inflater.inflate(R.layout.pointer_clr_dialog, parent, false);
    if (attachToParent) {
      // Attaching is done by hand only when asked, and requires a non-null parent; with a null
      // parent and attachToParent true, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointerClrDialogBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup; if the block is left early, this value tells the error
    // path which view was missing.
    int id;
    // Every null result breaks out of this labelled block before the constructor runs, so the
    // checks stop at the first missing view; for example, if card_red is absent, the IDs after it
    // are never searched.
    missingId: {
      id = R.id.btnDoneCard;
      CardView btnDoneCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDoneCard == null) {
        break missingId;
      }

      // The ID constant keeps the snake_case resource name while the local variable is camelCase;
      // the error message will show card_green if this lookup fails.
      id = R.id.card_green;
      CardView cardGreen = ViewBindings.findChildViewById(rootView, id);
      if (cardGreen == null) {
        break missingId;
      }

      id = R.id.card_indigo;
      CardView cardIndigo = ViewBindings.findChildViewById(rootView, id);
      if (cardIndigo == null) {
        break missingId;
      }

      id = R.id.card_neon;
      CardView cardNeon = ViewBindings.findChildViewById(rootView, id);
      if (cardNeon == null) {
        break missingId;
      }

      id = R.id.card_orange;
      CardView cardOrange = ViewBindings.findChildViewById(rootView, id);
      if (cardOrange == null) {
        break missingId;
      }

      id = R.id.card_red;
      CardView cardRed = ViewBindings.findChildViewById(rootView, id);
      if (cardRed == null) {
        break missingId;
      }

      id = R.id.card_teal;
      CardView cardTeal = ViewBindings.findChildViewById(rootView, id);
      if (cardTeal == null) {
        break missingId;
      }

      id = R.id.card_yellow;
      CardView cardYellow = ViewBindings.findChildViewById(rootView, id);
      if (cardYellow == null) {
        break missingId;
      }

      id = R.id.clrConst;
      CardView clrConst = ViewBindings.findChildViewById(rootView, id);
      if (clrConst == null) {
        break missingId;
      }

      id = R.id.clrGreenSelected;
      ImageView clrGreenSelected = ViewBindings.findChildViewById(rootView, id);
      if (clrGreenSelected == null) {
        break missingId;
      }

      id = R.id.clrIndigoSelected;
      ImageView clrIndigoSelected = ViewBindings.findChildViewById(rootView, id);
      if (clrIndigoSelected == null) {
        break missingId;
      }

      id = R.id.clrNeonSelected;
      ImageView clrNeonSelected = ViewBindings.findChildViewById(rootView, id);
      if (clrNeonSelected == null) {
        break missingId;
      }

      id = R.id.clrOrangeSelected;
      ImageView clrOrangeSelected = ViewBindings.findChildViewById(rootView, id);
      if (clrOrangeSelected == null) {
        break missingId;
      }

      id = R.id.clrRedSelected;
      ImageView clrRedSelected = ViewBindings.findChildViewById(rootView, id);
      if (clrRedSelected == null) {
        break missingId;
      }

      id = R.id.clrTealSelected;
      ImageView clrTealSelected = ViewBindings.findChildViewById(rootView, id);
      if (clrTealSelected == null) {
        break missingId;
      }

      id = R.id.clrYellowSelected;
      ImageView clrYellowSelected = ViewBindings.findChildViewById(rootView, id);
      if (clrYellowSelected == null) {
        break missingId;
      }

      id = R.id.colorPickerViewDialog;
      // The generic lookup returns this declared type, so a view with this ID of a different class
      // would be caught as a ClassCastException here, not reported as missing.
      ColorPickerView colorPickerViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerViewDialog == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.fixed_layout;
      ConstraintLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayout == null) {
        break missingId;
      }

      id = R.id.fixed_layout_Pointer;
      ConstraintLayout fixedLayoutPointer = ViewBindings.findChildViewById(rootView, id);
      if (fixedLayoutPointer == null) {
        break missingId;
      }

      // The root is cast instead of looked up; if the layout root is not a CardView this throws a
      // ClassCastException before the remaining lookups run.
      CardView hiddenView = (CardView) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconPointer;
      ImageView iconPointer = ViewBindings.findChildViewById(rootView, id);
      if (iconPointer == null) {
        break missingId;
      }

      id = R.id.seekBarPointerSize;
      SeekBar seekBarPointerSize = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPointerSize == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // Reached only after all 26 lookups returned non-null views; the root is cast again for the
      // rootView parameter.
      return new PointerClrDialogBinding((CardView) rootView, btnDoneCard, cardGreen, cardIndigo,
          cardNeon, cardOrange, cardRed, cardTeal, cardYellow, clrConst, clrGreenSelected,
          clrIndigoSelected, clrNeonSelected, clrOrangeSelected, clrRedSelected, clrTealSelected,
          clrYellowSelected, colorPickerViewDialog, constraintLayout17, fixedLayout,
          fixedLayoutPointer, hiddenView, icon, iconPointer, seekBarPointerSize, textView17,
          textView39, textView40);
    }
    // getResourceName turns the failed ID into its resource name, such as one ending in
    // id/fixed_layout, so the message matches the layout file rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
