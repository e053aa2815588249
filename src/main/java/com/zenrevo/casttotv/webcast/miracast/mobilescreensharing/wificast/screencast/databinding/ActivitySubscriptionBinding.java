/*
 * Gives typed access to the views of the activity_subscription layout: the root plus twenty-two
 * required children. These include three parallel groups named weekly, monthly and lifetime, each
 * with a ConstraintLayout, a percent TextView and a price TextView. inflate builds the layout and
 * passes its root to bind. bind searches each id in alphabetical order of field name and
 * constructs the object only when every view is found, so every public field is non-null. A
 * missing id stops the search at that point and throws with the id's resource name.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; bind sets it to the view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * btnClose is an ImageView but btnContinue is a CardView, so code that treats both alike must
     * stick to methods of View.
     */
    @NonNull
    public final CardView btnContinue;

    @NonNull
    public final CardView codeCard;

    /**
     * constraintLifeTime, constraintMonthly and constraintWeekly are each required; the layout
     * must keep all three groups for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout constraintLifeTime;

    @NonNull
    public final ConstraintLayout constraintMonthly;

    @NonNull
    public final ConstraintLayout constraintWeekly;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView lifeTimePercent;

    @NonNull
    public final TextView lifeTimePrice;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout llNoAds;

    @NonNull
    public final TextView monthlyPercent;

    @NonNull
    public final TextView monthlyPrice;

    @NonNull
    public final ConstraintLayout premiumContent;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView45;

    /**
     * Declared as plain View, so any view class with the id view9 satisfies the lookup and no cast
     * can fail for it.
     */
    @NonNull
    public final View view9;

    @NonNull
    public final TextView weeklyPercent;

    @NonNull
    public final TextView weeklyPrice;

    /**
     * Private; bind is the only caller and passes its twenty-two found views plus the cast root in
     * field order.
     */
    private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull CardView btnContinue, @NonNull CardView codeCard, @NonNull ConstraintLayout constraintLifeTime,
            @NonNull ConstraintLayout constraintMonthly, @NonNull ConstraintLayout constraintWeekly,
            @NonNull ImageView imageView4, @NonNull TextView lifeTimePercent, @NonNull TextView lifeTimePrice,
            @NonNull LinearLayout ll, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llNoAds,
            @NonNull TextView monthlyPercent, @NonNull TextView monthlyPrice, @NonNull ConstraintLayout premiumContent,
            @NonNull TextView privacyPolicy, @NonNull TextView textView27, @NonNull TextView textView45,
            @NonNull View view9, @NonNull TextView weeklyPercent, @NonNull TextView weeklyPrice) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.codeCard = codeCard;
        this.constraintLifeTime = constraintLifeTime;
        this.constraintMonthly = constraintMonthly;
        this.constraintWeekly = constraintWeekly;
        this.imageView4 = imageView4;
        this.lifeTimePercent = lifeTimePercent;
        this.lifeTimePrice = lifeTimePrice;
        this.ll = ll;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.llNoAds = llNoAds;
        this.monthlyPercent = monthlyPercent;
        this.monthlyPrice = monthlyPrice;
        this.premiumContent = premiumContent;
        this.privacyPolicy = privacyPolicy;
        this.textView27 = textView27;
        this.textView45 = textView45;
        this.view9 = view9;
        this.weeklyPercent = weeklyPercent;
        this.weeklyPrice = weeklyPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root is detached.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, the parent only lends layout params to the inflated root, and the
     * root is added by hand afterwards. attachToParent true with a null parent fails at addView.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind needs a root that is a ConstraintLayout containing all twenty-two ids; a root of
     * another type fails with ClassCastException at the return.
     */
    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break to the throw after this block with id still set. Because checks
        // follow alphabetical field order, only the first missing view in that order is named when
        // several are missing: with both ll2 and weeklyPrice absent, bind stops at ll2 and never
        // reaches weeklyPrice.
        missingId: {
            id = R.id.btnClose;
            // The assignment casts the generic result to ImageView, so a view with this id of an
            // unrelated class raises ClassCastException rather than the missing-view error.
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            CardView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.codeCard;
            CardView codeCard = ViewBindings.findChildViewById(rootView, id);
            if (codeCard == null) {
                break missingId;
            }

            id = R.id.constraintLifeTime;
            ConstraintLayout constraintLifeTime = ViewBindings.findChildViewById(rootView, id);
            if (constraintLifeTime == null) {
                break missingId;
            }

            id = R.id.constraintMonthly;
            ConstraintLayout constraintMonthly = ViewBindings.findChildViewById(rootView, id);
            if (constraintMonthly == null) {
                break missingId;
            }

            id = R.id.constraintWeekly;
            ConstraintLayout constraintWeekly = ViewBindings.findChildViewById(rootView, id);
            if (constraintWeekly == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.lifeTimePercent;
            TextView lifeTimePercent = ViewBindings.findChildViewById(rootView, id);
            if (lifeTimePercent == null) {
                break missingId;
            }

            id = R.id.lifeTimePrice;
            TextView lifeTimePrice = ViewBindings.findChildViewById(rootView, id);
            if (lifeTimePrice == null) {
                break missingId;
            }

            // The ids ll, ll2, ll3 and llNoAds are four distinct LinearLayouts, each looked up and
            // required separately.
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.llNoAds;
            LinearLayout llNoAds = ViewBindings.findChildViewById(rootView, id);
            if (llNoAds == null) {
                break missingId;
            }

            id = R.id.monthlyPercent;
            TextView monthlyPercent = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPercent == null) {
                break missingId;
            }

            id = R.id.monthlyPrice;
            TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPrice == null) {
                break missingId;
            }

            // premiumContent is found by searching the root's descendants, so how deeply it is
            // nested in the layout does not matter.
            id = R.id.premiumContent;
            ConstraintLayout premiumContent = ViewBindings.findChildViewById(rootView, id);
            if (premiumContent == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView45;
            TextView textView45 = ViewBindings.findChildViewById(rootView, id);
            if (textView45 == null) {
                break missingId;
            }

            id = R.id.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            id = R.id.weeklyPercent;
            TextView weeklyPercent = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPercent == null) {
                break missingId;
            }

            id = R.id.weeklyPrice;
            // weeklyPrice is the last lookup, so its absence is reported only when every earlier
            // view was found.
            TextView weeklyPrice = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPrice == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the field order;
            // swapping two of the same type, such as a percent and a price TextView, would compile
            // but bind the wrong views.
            return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnClose, btnContinue, codeCard,
                    constraintLifeTime, constraintMonthly, constraintWeekly, imageView4, lifeTimePercent, lifeTimePrice,
                    ll, ll2, ll3, llNoAds, monthlyPercent, monthlyPrice, premiumContent, privacyPolicy, textView27,
                    textView45, view9, weeklyPercent, weeklyPrice);
        }
        // The failing id is turned into its resource name, in package:id/entry form, for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
