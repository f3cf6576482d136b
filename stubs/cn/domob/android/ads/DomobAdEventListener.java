/*
 * Stand-in for the Domob ad SDK, which cannot be had here: the callbacks that the score screens
 * implement. Nothing here talks to an ad service.
 */
package cn.domob.android.ads;

public interface DomobAdEventListener {
	void onDomobAdReturned(DomobAdView adView);

	void onDomobAdFailed(DomobAdView adView, DomobAdManager.ErrorCode errorCode);

	void onDomobAdOverlayPresented(DomobAdView adView);

	void onDomobAdOverlayDismissed(DomobAdView adView);

	void onDomobAdClicked(DomobAdView adView);

	void onDomobLeaveApplication(DomobAdView adView);
}
