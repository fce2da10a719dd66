/*
 * Wraps the views of the activity_compose_email layout so callers reach them as typed fields
 * instead of looking them up again. A caller gets an instance from an inflate method, which builds
 * the layout and passes its root to bind, or calls bind directly on a root it already has. bind
 * looks up twelve views in a fixed order and gives them to the private constructor, so every
 * instance holds non-null references. getRoot returns the RelativeLayout to place on screen.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evvitec.invoice.business.R;

public final class ActivityComposeEmailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnSubmit;

  @NonNull
  public final ImageButton btnView;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final EditText editRecipients;

  @NonNull
  public final EditText editSubject;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtReplyTo;

  /**
   * Only bind calls this, after every lookup succeeded, which keeps all fields non-null.
   */
  private ActivityComposeEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton btnSubmit, @NonNull ImageButton btnView,
      @NonNull EditText editMessage, @NonNull EditText editRecipients,
      @NonNull EditText editSubject, @NonNull LinearLayout layoutLoading,
      @NonNull ProgressBar progressBar2, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTextView, @NonNull TextView txtProgress,
      @NonNull TextView txtReplyTo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.btnView = btnView;
    this.editMessage = editMessage;
    this.editRecipients = editRecipients;
    this.editSubject = editSubject;
    this.layoutLoading = layoutLoading;
    this.progressBar2 = progressBar2;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.txtProgress = txtProgress;
    this.txtReplyTo = txtReplyTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent only supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_compose_email, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeEmailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view not found; checks run
      // top to bottom, so if appbar and btnSubmit are both missing only appbar is reported.
      id = R.id.appbar;
      // findChildViewById searches the views under rootView, not rootView itself.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      ImageButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnView;
      ImageButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.editMessage;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.editRecipients;
      EditText editRecipients = ViewBindings.findChildViewById(rootView, id);
      if (editRecipients == null) {
        break missingId;
      }

      id = R.id.editSubject;
      EditText editSubject = ViewBindings.findChildViewById(rootView, id);
      if (editSubject == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTextView;
      TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTextView == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtReplyTo;
      TextView txtReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityComposeEmailBinding((RelativeLayout) rootView, appbar, btnSubmit, btnView,
          editMessage, editRecipients, editSubject, layoutLoading, progressBar2, toolbar,
          toolbarTextView, txtProgress, txtReplyTo);
    }
    // getResourceName turns the numeric id into its full resource name; for a missing txtReplyTo
    // the message ends in id/txtReplyTo.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message always names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
