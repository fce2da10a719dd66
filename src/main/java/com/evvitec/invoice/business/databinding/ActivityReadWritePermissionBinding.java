/*
 * Binds the activity_read_write_permission layout, a RelativeLayout root holding a proceed button,
 * a progress container and a text view for the last sync. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the three children by ID and builds the binding only when
 * all of them are present, otherwise it throws naming the first one missing.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityReadWritePermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TextView txtLastSync;

  private ActivityReadWritePermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnProceed, @NonNull LinearLayout layoutProgress,
      @NonNull TextView txtLastSync) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.layoutProgress = layoutProgress;
    this.txtLastSync = txtLastSync;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadWritePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadWritePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below rather than to the inflater, so the root is added
    // exactly once; passing true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_read_write_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadWritePermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; a null result breaks out with id still holding that view's ID,
    // which the code after the block turns into the exception message.
    missingId: {
      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.txtLastSync;
      TextView txtLastSync = ViewBindings.findChildViewById(rootView, id);
      if (txtLastSync == null) {
        break missingId;
      }

      // Every lookup has passed its null check at this point, so the constructor never receives
      // null; the cast still requires the root to be a RelativeLayout.
      return new ActivityReadWritePermissionBinding((RelativeLayout) rootView, btnProceed,
          layoutProgress, txtLastSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
