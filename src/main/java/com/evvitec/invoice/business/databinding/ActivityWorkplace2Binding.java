/*
 * Binds activity_workplace2. bind finds the frame container and the tab row, then two views whose
 * subtrees are bound through LayoutTabButtonBinding, and wraps them with the root. The root is
 * stored twice: in the private rootView_ returned by getRoot and in the public rootView field,
 * because bind passes the same cast object for both. A missing view at any step makes bind throw
 * with the name of that ID.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityWorkplace2Binding implements ViewBinding {
  private final RelativeLayout rootView_;

  public final FrameLayout frameContainer;

  public final LinearLayout layoutTabs;

  public final RelativeLayout rootView;

  public final LayoutTabButtonBinding tabEdit;

  public final LayoutTabButtonBinding tabPreview;

  /**
   * The first parameter fills rootView_ and the fourth fills rootView; bind supplies the same
   * object for both.
   */
  private ActivityWorkplace2Binding(RelativeLayout rootView, FrameLayout frameContainer,
      LinearLayout layoutTabs, RelativeLayout rootView_, LayoutTabButtonBinding tabEdit,
      LayoutTabButtonBinding tabPreview) {
    this.rootView_ = rootView;
    this.frameContainer = frameContainer;
    this.layoutTabs = layoutTabs;
    this.rootView = rootView_;
    this.tabEdit = tabEdit;
    this.tabPreview = tabPreview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static ActivityWorkplace2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWorkplace2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_workplace2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWorkplace2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.layoutTabs;
      LinearLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      // No lookup is made for the root. This cast, like the one in the return, throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tabEdit;
      View tabEdit = ViewBindings.findChildViewById(rootView, id);
      if (tabEdit == null) {
        break missingId;
      }
      // Each tab view is checked for null before it is passed to LayoutTabButtonBinding.bind, so
      // that call never receives null from here.
      LayoutTabButtonBinding tabEditBinding = LayoutTabButtonBinding.bind(tabEdit);

      id = R.id.tabPreview;
      View tabPreview = ViewBindings.findChildViewById(rootView, id);
      if (tabPreview == null) {
        break missingId;
      }
      LayoutTabButtonBinding tabPreviewBinding = LayoutTabButtonBinding.bind(tabPreview);

      return new ActivityWorkplace2Binding((RelativeLayout) rootView, frameContainer, layoutTabs,
          rootView_, tabEditBinding, tabPreviewBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
