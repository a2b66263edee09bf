/*
 * Binds the lvlrow layout, whose root is a LinearLayout, to typed fields for that root and five
 * views found inside it by ID. inflate builds the tree from R.layout.lvlrow and passes its root to
 * bind. bind alone calls the private constructor, so every field is set once and is never null.
 */
package com.ixtavan.qatar.driving.license.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavan.qatar.driving.license.test.R;
import com.ixtavan.qatar.driving.license.test.Util.WrappingGridView;

public final class LvlrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final WrappingGridView lvlgrid;

  @NonNull
  public final LinearLayout lyt;

  @NonNull
  public final CardView quizbtn;

  @NonNull
  public final ImageView ricon;

  @NonNull
  public final TextView txt;

  private LvlrowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinearLayout1,
      @NonNull WrappingGridView lvlgrid, @NonNull LinearLayout lyt, @NonNull CardView quizbtn,
      @NonNull ImageView ricon, @NonNull TextView txt) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.lvlgrid = lvlgrid;
    this.lyt = lyt;
    this.quizbtn = quizbtn;
    this.ricon = ricon;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvlrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvlrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false so the inflater returns the row's own root, which bind needs. Attaching
    // happens in the next lines only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.lvlrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvlrowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set just before each lookup, so after a break it names the missing view and the code
    // after the block can report it.
    missingId: {
      // The root is cast rather than searched for, so this step has no missing case. A root that
      // is not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout LinearLayout1 = (LinearLayout) rootView;

      id = R.id.lvlgrid;
      WrappingGridView lvlgrid = ViewBindings.findChildViewById(rootView, id);
      if (lvlgrid == null) {
        break missingId;
      }

      id = R.id.lyt;
      LinearLayout lyt = ViewBindings.findChildViewById(rootView, id);
      if (lyt == null) {
        break missingId;
      }

      id = R.id.quizbtn;
      CardView quizbtn = ViewBindings.findChildViewById(rootView, id);
      if (quizbtn == null) {
        break missingId;
      }

      id = R.id.ricon;
      ImageView ricon = ViewBindings.findChildViewById(rootView, id);
      if (ricon == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new LvlrowBinding((LinearLayout) rootView, LinearLayout1, lvlgrid, lyt, quizbtn, ricon,
          txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
