/*
 * Holds typed, non-null references to the views of the activity_main layout so callers avoid
 * repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind looks up
 * each of eighteen required ids under the root and builds the binding with the root cast to
 * RelativeLayout. A missing id stops the lookup at that point and raises an exception naming that
 * resource, so a layout change that removes or renames a view fails at bind time rather than
 * later.
 */
package com.ixtavan.qatar.driving.license.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavan.qatar.driving.license.test.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below matches the layout id of the same name and is set once in the
   * constructor.
   */
  @NonNull
  public final ImageView BtnGdpr;

  @NonNull
  public final RelativeLayout Startlyt;

  @NonNull
  public final ImageView bgl;

  @NonNull
  public final ImageView fullbg;

  @NonNull
  public final CardView langbtn;

  @NonNull
  public final ImageView lanicon;

  @NonNull
  public final LinearLayout learnbtn;

  @NonNull
  public final ImageView learnicon;

  @NonNull
  public final RelativeLayout learnlyt;

  @NonNull
  public final TextView learntxt;

  @NonNull
  public final LinearLayout quizbtn;

  @NonNull
  public final ImageView quizicon;

  @NonNull
  public final RelativeLayout quizlyt;

  @NonNull
  public final TextView quiztxt;

  @NonNull
  public final ImageView sharebtn;

  @NonNull
  public final LinearLayout startbtn;

  @NonNull
  public final ImageView starticon;

  @NonNull
  public final TextView starttxt;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView BtnGdpr,
      @NonNull RelativeLayout Startlyt, @NonNull ImageView bgl, @NonNull ImageView fullbg,
      @NonNull CardView langbtn, @NonNull ImageView lanicon, @NonNull LinearLayout learnbtn,
      @NonNull ImageView learnicon, @NonNull RelativeLayout learnlyt, @NonNull TextView learntxt,
      @NonNull LinearLayout quizbtn, @NonNull ImageView quizicon, @NonNull RelativeLayout quizlyt,
      @NonNull TextView quiztxt, @NonNull ImageView sharebtn, @NonNull LinearLayout startbtn,
      @NonNull ImageView starticon, @NonNull TextView starttxt) {
    this.rootView = rootView;
    this.BtnGdpr = BtnGdpr;
    this.Startlyt = Startlyt;
    this.bgl = bgl;
    this.fullbg = fullbg;
    this.langbtn = langbtn;
    this.lanicon = lanicon;
    this.learnbtn = learnbtn;
    this.learnicon = learnicon;
    this.learnlyt = learnlyt;
    this.learntxt = learntxt;
    this.quizbtn = quizbtn;
    this.quizicon = quizicon;
    this.quizlyt = quizlyt;
    this.quiztxt = quiztxt;
    this.sharebtn = sharebtn;
    this.startbtn = startbtn;
    this.starticon = starticon;
    this.starttxt = starttxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while attachment happens
    // separately through addView. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that was not found.
    missingId: {
      // Lookups run in field order, and the first absent view ends the search, so each call
      // reports only one missing id.
      id = R.id.BtnGdpr;
      ImageView BtnGdpr = ViewBindings.findChildViewById(rootView, id);
      if (BtnGdpr == null) {
        break missingId;
      }

      id = R.id.Startlyt;
      RelativeLayout Startlyt = ViewBindings.findChildViewById(rootView, id);
      if (Startlyt == null) {
        break missingId;
      }

      id = R.id.bgl;
      ImageView bgl = ViewBindings.findChildViewById(rootView, id);
      if (bgl == null) {
        break missingId;
      }

      id = R.id.fullbg;
      ImageView fullbg = ViewBindings.findChildViewById(rootView, id);
      if (fullbg == null) {
        break missingId;
      }

      id = R.id.langbtn;
      // The result is cast to the declared type, so a view with this id but another class fails
      // here with a cast exception rather than a null.
      CardView langbtn = ViewBindings.findChildViewById(rootView, id);
      if (langbtn == null) {
        break missingId;
      }

      id = R.id.lanicon;
      ImageView lanicon = ViewBindings.findChildViewById(rootView, id);
      if (lanicon == null) {
        break missingId;
      }

      id = R.id.learnbtn;
      LinearLayout learnbtn = ViewBindings.findChildViewById(rootView, id);
      if (learnbtn == null) {
        break missingId;
      }

      id = R.id.learnicon;
      ImageView learnicon = ViewBindings.findChildViewById(rootView, id);
      if (learnicon == null) {
        break missingId;
      }

      id = R.id.learnlyt;
      RelativeLayout learnlyt = ViewBindings.findChildViewById(rootView, id);
      if (learnlyt == null) {
        break missingId;
      }

      id = R.id.learntxt;
      TextView learntxt = ViewBindings.findChildViewById(rootView, id);
      if (learntxt == null) {
        break missingId;
      }

      id = R.id.quizbtn;
      LinearLayout quizbtn = ViewBindings.findChildViewById(rootView, id);
      if (quizbtn == null) {
        break missingId;
      }

      id = R.id.quizicon;
      ImageView quizicon = ViewBindings.findChildViewById(rootView, id);
      if (quizicon == null) {
        break missingId;
      }

      id = R.id.quizlyt;
      RelativeLayout quizlyt = ViewBindings.findChildViewById(rootView, id);
      if (quizlyt == null) {
        break missingId;
      }

      id = R.id.quiztxt;
      TextView quiztxt = ViewBindings.findChildViewById(rootView, id);
      if (quiztxt == null) {
        break missingId;
      }

      id = R.id.sharebtn;
      ImageView sharebtn = ViewBindings.findChildViewById(rootView, id);
      if (sharebtn == null) {
        break missingId;
      }

      id = R.id.startbtn;
      LinearLayout startbtn = ViewBindings.findChildViewById(rootView, id);
      if (startbtn == null) {
        break missingId;
      }

      id = R.id.starticon;
      ImageView starticon = ViewBindings.findChildViewById(rootView, id);
      if (starticon == null) {
        break missingId;
      }

      id = R.id.starttxt;
      TextView starttxt = ViewBindings.findChildViewById(rootView, id);
      if (starttxt == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type raises a cast exception
      // here.
      return new ActivityMainBinding((RelativeLayout) rootView, BtnGdpr, Startlyt, bgl, fullbg,
          langbtn, lanicon, learnbtn, learnicon, learnlyt, learntxt, quizbtn, quizicon, quizlyt,
          quiztxt, sharebtn, startbtn, starticon, starttxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
