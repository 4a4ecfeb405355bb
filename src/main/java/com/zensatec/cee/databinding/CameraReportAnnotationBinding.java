/*
 * Wraps the root ConstraintLayout of the camera_report_annotation layout so callers can inflate it
 * or bind an existing view and then reach it through getRoot. Both inflate overloads end in bind,
 * which only null-checks and casts, because this layout exposes no child views by ID.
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

public final class CameraReportAnnotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CameraReportAnnotationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraReportAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraReportAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attachment is done by hand below;
    // passing true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.camera_report_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraReportAnnotationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a ConstraintLayout.
    return new CameraReportAnnotationBinding((ConstraintLayout) rootView);
  }
}
