/*
 * Stand-in for the Domob ad SDK, which cannot be had here: only the error type that
 * DomobAdEventListener.onDomobAdFailed names. The stand-in banner never fails.
 */
package cn.domob.android.ads;

public class DomobAdManager {
	public enum ErrorCode {
	}
}
