// Stand-in for the Google Mobile Ads banner: a grey box of the ad size (dp) reading "Ad" from load to destroy.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike the SDK, the ad unit id is ignored and loadAd fetches nothing; it only sets the label
 * text.
 */
public class AdView extends FrameLayout {

    private final TextView label;
    private AdSize size = AdSize.BANNER;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        label = new TextView(context);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdSize(AdSize size) {
        this.size = size;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        label.setText("Ad");
    }

    public void destroy() {
        label.setText(null);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize(Math.round(size.width * density), widthSpec);
        int h = resolveSize(Math.round(size.height * density), heightSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }
}
