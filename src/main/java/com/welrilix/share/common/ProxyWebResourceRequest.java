/*
 * Wraps a WebResourceRequest. It forwards most calls to the wrapped request, substitutes its own
 * URL, and carries an extra override URL string that callers can test with hasOverrideUrl.
 */
package com.welrilix.share.common;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.annotation.RequiresApi;

import java.util.Map;

@RequiresApi(api = 21)
public class ProxyWebResourceRequest implements WebResourceRequest {
	private final WebResourceRequest request;

	private final String overrideUrl;
	private final Uri url;

	/**
	 * Package-private. When url is null the wrapped request's URL is used, so request itself must
	 * not be null.
	 */
	ProxyWebResourceRequest(WebResourceRequest request, String overrideUrl, Uri url) {
		this.request = request;
		this.overrideUrl = overrideUrl;
		if (url != null) {
			this.url = url;
		} else {
			this.url = request.getUrl();
		}
	}

	@Override
	public Uri getUrl() {
		return url;
	}

	@Override
	public boolean isForMainFrame() {
		return request.isForMainFrame();
	}

	/**
	 * Unlike the other getters, this one is not forwarded: any caller gets
	 * UnsupportedOperationException.
	 */
	@Override
	public boolean isRedirect() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean hasGesture() {
		return request.hasGesture();
	}

	@Override
	public String getMethod() {
		return request.getMethod();
	}

	@Override
	public Map<String, String> getRequestHeaders() {
		return request.getRequestHeaders();
	}

	public String getOverrideUrl() {
		return overrideUrl;
	}

	public boolean hasOverrideUrl() {
		return overrideUrl != null;
	}
}
