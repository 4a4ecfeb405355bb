/*
 * Wraps the root ConstraintLayout of the constraction_report_annotation layout; with no child
 * views bound by ID, the only state is that root. Inflation always goes through bind, which
 * null-checks and casts the view, and getRoot returns it unchanged.
 */
package com.zensatec.cee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zensatec.cee.R;

public final class ConstractionReportAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ConstractionReportAnnotationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstractionReportAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstractionReportAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; attaching happens separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.constraction_report_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstractionReportAnnotationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is changed to something other than a
    // ConstraintLayout.
    return new ConstractionReportAnnotationBinding((ConstraintLayout) rootView);
  }
}
