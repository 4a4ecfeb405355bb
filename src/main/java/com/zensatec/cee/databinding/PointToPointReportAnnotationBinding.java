/*
 * Wraps the root ConstraintLayout of the point_to_point_report_annotation layout; no child views
 * are bound, so the root is the whole state. Every inflate path ends in bind, which rejects null
 * and casts, and getRoot returns that view.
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

public final class PointToPointReportAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PointToPointReportAnnotationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointToPointReportAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointToPointReportAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here gives the root correct layout params; attachment waits for the check
    // below, where a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.point_to_point_report_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointToPointReportAnnotationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout fails here with ClassCastException.
    return new PointToPointReportAnnotationBinding((ConstraintLayout) rootView);
  }
}
