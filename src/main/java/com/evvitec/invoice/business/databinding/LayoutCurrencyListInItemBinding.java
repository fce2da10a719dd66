/*
 * Binds the radio button, subtitle and title of a currency list row whose root is a LinearLayout.
 * Inflating routes the new view to bind, which finds the three children by ID in the order
 * radioChoose, subTitle, title. It returns a binding only if none of them is absent.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutCurrencyListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioChoose;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LayoutCurrencyListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioChoose, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.radioChoose = radioChoose;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCurrencyListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCurrencyListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row is attached by hand below, so the
    // returned view stays the row root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_currency_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCurrencyListInItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radioChoose;
      RadioButton radioChoose = ViewBindings.findChildViewById(rootView, id);
      if (radioChoose == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new LayoutCurrencyListInItemBinding((LinearLayout) rootView, radioChoose, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if subTitle is missing, the break leaves id at R.id.subTitle, so the message ends
    // with that resource's full name and title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
