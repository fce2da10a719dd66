/*
 * Binds the activity_child_terms_notes layout to three final fields: two EdittextScrollView fields
 * and a LinearLayout. inflate creates the tree and hands the root to bind. bind resolves the three
 * children in order and throws NullPointerException naming the first id it cannot find.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.views.EdittextScrollView;

public final class ActivityChildTermsNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EdittextScrollView editNotes;

  /**
   * Same custom view type as editNotes; the two differ only by the id each was found with.
   */
  @NonNull
  public final EdittextScrollView editTerms;

  @NonNull
  public final LinearLayout layoutBtnImport;

  private ActivityChildTermsNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull EdittextScrollView editNotes, @NonNull EdittextScrollView editTerms,
      @NonNull LinearLayout layoutBtnImport) {
    this.rootView = rootView;
    this.editNotes = editNotes;
    this.editTerms = editTerms;
    this.layoutBtnImport = layoutBtnImport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildTermsNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildTermsNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.activity_child_terms_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildTermsNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, a break leaves it pointing at the missing view;
    // editNotes is checked first, then editTerms, then layoutBtnImport.
    missingId: {
      id = R.id.editNotes;
      EdittextScrollView editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.editTerms;
      EdittextScrollView editTerms = ViewBindings.findChildViewById(rootView, id);
      if (editTerms == null) {
        break missingId;
      }

      id = R.id.layoutBtnImport;
      LinearLayout layoutBtnImport = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnImport == null) {
        break missingId;
      }

      // Only reached when all three views were found; the cast requires the root to be a
      // RelativeLayout.
      return new ActivityChildTermsNotesBinding((RelativeLayout) rootView, editNotes, editTerms,
          layoutBtnImport);
    }
    // The numeric id is turned into its resource name so the message reads, for example,
    // package:id/editTerms instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
