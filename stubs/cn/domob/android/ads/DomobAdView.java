/*
 * Stand-in for the Domob ad SDK, which cannot be had here. It requests nothing from any network:
 * it is a plain solid block of the size it is given ("320x50", in dp), and once it is attached to
 * a window it tells its listener that an ad has returned, as a real banner does after loading.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class DomobAdView extends View {
	private final int width;
	private final int height;
	private DomobAdEventListener listener;

	public DomobAdView(Context context, String publisherId, String size) {
		super(context);
		String[] dp = size.split("x");
		float density = context.getResources().getDisplayMetrics().density;
		width = (int) (Integer.parseInt(dp[0]) * density);
		height = (int) (Integer.parseInt(dp[1]) * density);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdEventListener(DomobAdEventListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onDomobAdReturned(this);
		}
	}
}
