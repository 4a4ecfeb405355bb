/*
 * Wraps the root ConstraintLayout of the carcrash_report_annotation layout, which has no ID-bound
 * children, so the binding holds only the root. Each inflate path ends in bind, which rejects a
 * null view and casts it, and getRoot hands that same view back.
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

public final class CarcrashReportAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CarcrashReportAnnotationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarcrashReportAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarcrashReportAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params while leaving attachment to the
    // check below, which throws a NullPointerException if true is paired with a null parent.
    View root = inflater.inflate(R.layout.carcrash_report_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarcrashReportAnnotationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new CarcrashReportAnnotationBinding((ConstraintLayout) rootView);
  }
}
