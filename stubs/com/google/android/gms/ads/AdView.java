// Stand-in for Google Mobile Ads' AdView: a plain, empty view of the banner's size; loadAd keeps the request and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private AdSize adSize;
  private String adUnitId;
  private AdRequest request;

  public AdView(Context context) {
    super(context);
  }

  public AdSize getAdSize() {
    return adSize;
  }

  /**
   * Can be called again in this stub; the Mobile Ads AdView throws IllegalStateException once a
   * size is already set.
   */
  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
    requestLayout();
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void loadAd(AdRequest request) {
    this.request = request;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (adSize == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }
    float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension(
        resolveSize(Math.round(adSize.getWidth() * density), widthMeasureSpec),
        resolveSize(Math.round(adSize.getHeight() * density), heightMeasureSpec));
  }
}
