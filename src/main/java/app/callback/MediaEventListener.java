/*
 * Joins the ad request and native ad listener interfaces, adding no members.
 */
package app.callback;

import drm.NativeAdListener;

import mediasource.AdRequestHandler;

public interface MediaEventListener extends AdRequestHandler, NativeAdListener {}
