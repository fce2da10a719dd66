/*
 * Holds typed references to the views of the activity_edit_item_bucket layout: a description field
 * of the app's EdittextScrollView type, price and quantity fields, a TabLayout, a product
 * LinearLayout, and two included sections for custom fields and stock exposed as their own
 * bindings. Callers get an instance from inflate, which inflates the layout and forwards its root
 * to bind, or from bind on an existing root. bind runs all seven lookups in order and throws on
 * the first one missing, so a returned instance never holds a null field.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.views.EdittextScrollView;

public final class ActivityEditItemBucketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EdittextScrollView editDesc;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editQty;

  /**
   * Binding of the section included under R.id.layoutCustomFields; its inner views are reached
   * through this object.
   */
  @NonNull
  public final PartialInvItemCustomFieldsBinding layoutCustomFields;

  @NonNull
  public final LinearLayout layoutProduct;

  /**
   * Binding of the section included under R.id.layoutStock, reached the same way.
   */
  @NonNull
  public final PartialActEditItembucketStockBinding layoutStock;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityEditItemBucketBinding(@NonNull RelativeLayout rootView,
      @NonNull EdittextScrollView editDesc, @NonNull EditText editPrice, @NonNull EditText editQty,
      @NonNull PartialInvItemCustomFieldsBinding layoutCustomFields,
      @NonNull LinearLayout layoutProduct, @NonNull PartialActEditItembucketStockBinding layoutStock,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.editPrice = editPrice;
    this.editQty = editQty;
    this.layoutCustomFields = layoutCustomFields;
    this.layoutProduct = layoutProduct;
    this.layoutStock = layoutStock;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditItemBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the returned view the layout root; when attachToParent is
    // true the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_item_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditItemBucketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.editDesc;
      // The lookup is typed as EdittextScrollView, so the view under R.id.editDesc must be of that
      // class or the assignment throws ClassCastException.
      EdittextScrollView editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.editPrice;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.editQty;
      EditText editQty = ViewBindings.findChildViewById(rootView, id);
      if (editQty == null) {
        break missingId;
      }

      id = R.id.layoutCustomFields;
      // Found as a plain View and then handed to PartialInvItemCustomFieldsBinding.bind, which
      // takes it as that section's root.
      View layoutCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomFields == null) {
        break missingId;
      }
      PartialInvItemCustomFieldsBinding binding_layoutCustomFields = PartialInvItemCustomFieldsBinding.bind(layoutCustomFields);

      id = R.id.layoutProduct;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layoutStock;
      View layoutStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStock == null) {
        break missingId;
      }
      // Same pattern for the stock section; its check comes after layoutProduct, so an error there
      // means the earlier views were all found.
      PartialActEditItembucketStockBinding binding_layoutStock = PartialActEditItembucketStockBinding.bind(layoutStock);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityEditItemBucketBinding((RelativeLayout) rootView, editDesc, editPrice,
          editQty, binding_layoutCustomFields, layoutProduct, binding_layoutStock, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
