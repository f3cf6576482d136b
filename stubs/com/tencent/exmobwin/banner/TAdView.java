/*
 * Stand-in for the Tencent ad SDK, which cannot be had here. The score screens only declare a
 * field of this type and never create one.
 */
package com.tencent.exmobwin.banner;

public class TAdView {
}
