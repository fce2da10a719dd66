/*
 * Wraps a LinearLayout with a content container and three tax rows, each row wrapped in a
 * PartialInvItemTaxRowBinding. bind looks up layoutContent, then taxRow1, taxRow2 and taxRow3,
 * handing each found row view to the row binding's bind before searching for the next. A null
 * lookup ends with a NullPointerException naming that id.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialInvItemTaxBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final PartialInvItemTaxRowBinding taxRow1;

  @NonNull
  public final PartialInvItemTaxRowBinding taxRow2;

  @NonNull
  public final PartialInvItemTaxRowBinding taxRow3;

  private PartialInvItemTaxBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull PartialInvItemTaxRowBinding taxRow1,
      @NonNull PartialInvItemTaxRowBinding taxRow2, @NonNull PartialInvItemTaxRowBinding taxRow3) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.taxRow1 = taxRow1;
    this.taxRow2 = taxRow2;
    this.taxRow3 = taxRow3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInvItemTaxBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInvItemTaxBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment so root is this layout and not the parent; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.partial_inv_item_tax_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInvItemTaxBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.taxRow1;
      // Rows are fetched as plain Views because their inner children are resolved by the row
      // binding, not here.
      View taxRow1 = ViewBindings.findChildViewById(rootView, id);
      if (taxRow1 == null) {
        break missingId;
      }
      // Any exception from the row binding's bind propagates directly, bypassing this method's
      // labeled block and its message.
      PartialInvItemTaxRowBinding binding_taxRow1 = PartialInvItemTaxRowBinding.bind(taxRow1);

      id = R.id.taxRow2;
      View taxRow2 = ViewBindings.findChildViewById(rootView, id);
      if (taxRow2 == null) {
        break missingId;
      }
      PartialInvItemTaxRowBinding binding_taxRow2 = PartialInvItemTaxRowBinding.bind(taxRow2);

      // For example, if taxRow1 and taxRow2 are found but taxRow3 is not, two row bindings are
      // built, then the break leaves id at R.id.taxRow3 and both are discarded when the exception
      // is thrown.
      id = R.id.taxRow3;
      View taxRow3 = ViewBindings.findChildViewById(rootView, id);
      if (taxRow3 == null) {
        break missingId;
      }
      PartialInvItemTaxRowBinding binding_taxRow3 = PartialInvItemTaxRowBinding.bind(taxRow3);

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new PartialInvItemTaxBoxBinding((LinearLayout) rootView, layoutContent,
          binding_taxRow1, binding_taxRow2, binding_taxRow3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
