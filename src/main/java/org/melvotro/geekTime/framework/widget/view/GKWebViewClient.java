/*
 * Passes WebView callbacks on to optional listeners that are set through an inner builder, and
 * routes link clicks by url scheme. builder(context) creates the client and returns a
 * ClientBuilder bound to it. Each builder call writes a field of that same client, and build()
 * returns it, so a listener set after build still takes effect. In shouldOverrideUrlLoading, a
 * before listener, the shared scheme routing in overrideUrl and an after listener run in that
 * order, and each sees the result so far. The page, error and scale callbacks call the base class
 * first and then their listener, while request interception asks its listener before the base
 * class.
 */
package org.melvotro.geekTime.framework.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.core.toast.ToastShow;
import com.core.util.AppInfoUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.framework.util.RouterUtil;

import java.util.Locale;

import wendu.dsbridge.DWebView;

public class GKWebViewClient extends WebViewClient {
	/**
	 * Self reference that ClientBuilder.build() returns; the inner builder writes the outer fields
	 * directly, so build has nothing to copy.
	 */
	private GKWebViewClient instance;

	/**
	 * Checked in onPageFinished: when it is an Activity that is finishing, the page-finished work
	 * is skipped.
	 */
	private Context context;
	/** 公用代码配置 true：使用配置，false：不使用配置 */
	private boolean isUseCommonMethod = true;
	/** 方法之前回调，返回true表示已处理，阻止执行下面代码，false则继续执行 */
	private ShouldOverrideLoadingListener overrideLoadingListener;
	/** 页面结束回调 */
	private PageFinishedListener pageFinishListener;
	/** 中间回调：拦截网络请求 */
	private InterceptRequestListener interceptRequestListener;
	/** 接收到错误 */
	private ReceivedErrorListener receivedErrorListener;
	/** 接收到Http错误 */
	private ReceivedHttpErrorListener receivedHttpErrorListener;
	/** 接收到Ssl错误 */
	private ReceivedSslErrorListener receivedSslErrorListener;
	/** 字体缩放 */
	private ScaleListener scaleListener;
	/** 方法之后回调，执行公用代码之后执行，返回true表示已处理，阻止执行下面代码，false则继续执行 */
	private ShouldOverrideLoadingAfterListener overrideLoadingAfterListener;
	/** 页面开始回调 */
	private PageStartedListener pageStartedListener;

	/**
	 * Private, so instances come only from builder(context).
	 */
	private GKWebViewClient(Context context) {
		this.context = context;
		this.instance = this;
	}

	/**
	 * Typical use is builder(ctx).pageFinishConfig(l).build(); ClientBuilder is an inner class, so
	 * it has to be created through an existing client, here the new one.
	 */
	public static ClientBuilder builder(Context context) {
		GKWebViewClient gkWebClient = new GKWebViewClient(context);
		return gkWebClient.new ClientBuilder();
	}

	/**
	 * True only for hosts equal to or under melvotro.org, melvotro.com or infoq.cn; an empty url
	 * or one without a host gives false.
	 */
	private static boolean allowJump(String url) {
		if (StrOperationUtil.isEmpty(url)) {
			return false;
		}
		// For a string with no authority, such as "tel:123", getHost gives null, and the check
		// then fails.
		String host = Uri.parse(url).getHost();
		if (host == null) {
			return false;
		}
		// Locale.ROOT keeps the lower-casing the same whatever the device language is.
		host = host.toLowerCase(Locale.ROOT);
		if (isHostOf(host, "melvotro.org") || isHostOf(host, "melvotro.com") || isHostOf(host, "infoq.cn")) {
			return true;
		}

		return false;
	}

	/**
	 * The leading dot makes "a.melvotro.org" match but "xgeekbang.org" not.
	 */
	private static boolean isHostOf(String host, String domain) {
		return host.equals(domain) || host.endsWith("." + domain);
	}

	/**
	 * Shared scheme routing: true means the url is handled here and must not be loaded. Http and
	 * https urls return false, and any other unlisted scheme returns true with no action. Failures
	 * to start an intent are swallowed. The common step of shouldOverrideUrlLoading calls this
	 * with view.getContext().
	 */
	public static boolean overrideUrl(Context context, WebView view, String url) {
		// In-app route urls go to RouterUtil rather than to an outside app.
		if (url.startsWith("time://")) {
			RouterUtil.rootPresenterActivity(context, url);
			return true;
		}
		// Phone, message and mail schemes, and any url ending in ".pdf" even over http, go to the
		// system as a view intent.
		if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mailto:")
			|| url.endsWith(".pdf") || url.startsWith("mmsto:")) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				ModuleStartActivityUtil.startActivity(context, intent);
			} catch (Exception ignored) {

			}
			return true;
		}
		// This branch and the next two open the scheme only when the named package is installed;
		// otherwise they show a toast asking the user to download it. They return true either way.
		if (url.startsWith("tmast:")) {
			try {
				if (AppInfoUtil.isInstallApp(context, "com.tencent.android.qqdownloader")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					ModuleStartActivityUtil.startActivity(context, intent);
				} else {
					ToastShow.showLong(context, "请先下载应用宝");
				}
			} catch (Exception ignored) {

			}
			return true;
		}
		if (url.startsWith("weread:")) {
			try {
				if (AppInfoUtil.isInstallApp(context, "com.tencent.weread")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					ModuleStartActivityUtil.startActivity(context, intent);
				} else {
					ToastShow.showLong(context, "请先下载微信读书");
				}
			} catch (Exception ignored) {

			}
			return true;
		}
		if (url.startsWith("weixin:")) {
			try {
				if (AppInfoUtil.isInstallApp(context, "com.tencent.mm")) {
					if (view != null && !allowJump(view.getUrl())) {
						return true;
					}
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					ModuleStartActivityUtil.startActivity(context, intent);
				} else {
					ToastShow.showLong(context, "请先下载微信");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return true;
		}

		return !url.startsWith("http");
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Callbacks can arrive after the hosting Activity has started finishing, and the early
		// return keeps the flag and the listener from running then.
		if (context instanceof Activity && ((Activity) context).isFinishing()) {
			return;
		}
		// This is set before the listener runs, so the listener already sees the DWebView marked
		// as finished.
		if (view instanceof DWebView) {
			((DWebView) view).setHasDidFinish(true);
		}
		if (null != pageFinishListener) {
			pageFinishListener.onPageFinished(view, url);
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (null != pageStartedListener) {
			pageStartedListener.onPageStarted(view, url, favicon);
		}
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		if (null != receivedErrorListener) {
			receivedErrorListener.onReceivedError(view, request, error);
		}
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(view, request, errorResponse);
		if (null != receivedHttpErrorListener) {
			receivedHttpErrorListener.onReceivedHttpError(view, request, errorResponse);
		}
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		super.onReceivedSslError(view, handler, error);
		if (null != receivedSslErrorListener) {
			receivedSslErrorListener.onReceivedSslError(view, handler, error);
		}
	}

	@Override
	public void onScaleChanged(WebView view, float oldScale, float newScale) {
		super.onScaleChanged(view, oldScale, newScale);
		if (null != scaleListener) {
			scaleListener.onScaleChanged(view, oldScale, newScale);
		}
	}

	@Nullable
	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		// A null from the listener means no interception, and the base class then decides; a
		// non-null response is served in place of the network load.
		WebResourceResponse resourceResponse = null;
		if (null != interceptRequestListener) {
			resourceResponse = interceptRequestListener.shouldInterceptRequest(view, request);
		}
		return null == resourceResponse ? super.shouldInterceptRequest(view, request) : resourceResponse;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean isOverride = false;
		if (null != overrideLoadingListener) {
			isOverride = overrideLoadingListener.childShouldOverrideUrlLoading(view, url);
		}
		// Common routing runs only when it is enabled and the before listener has not already
		// taken the url.
		if (isUseCommonMethod && !isOverride) {
			isOverride = overrideUrlLoadingCommonMethod(view, url);
		}
		// The after listener gets the running result and its return value replaces it, so it can
		// undo an override or force one.
		if (null != overrideLoadingAfterListener) {
			isOverride = overrideLoadingAfterListener.shouldOverrideUrlLoadingAfter(view, url, isOverride);
		}
		if (!isOverride) {
			Tracker.loadUrl(view, url);
		}
		return true;
	}

	/**
	 * Uses the view's own context, not the context field.
	 */
	private boolean overrideUrlLoadingCommonMethod(WebView view, String url) {
		return overrideUrl(view.getContext(), view, url);
	}

	public interface ShouldOverrideLoadingListener {
		/**
		 * @return true 拦截
		 */
		boolean childShouldOverrideUrlLoading(WebView view, String url);
	}

	public interface PageFinishedListener { void onPageFinished(WebView view, String url); }

	public interface InterceptRequestListener {
		/**
		 * 每个资源请求都会调用此方法
		 * @return 返回null，则不拦截 非null，则拦截
		 */
		WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);
	}

	public interface ReceivedErrorListener {
		void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
	}

	public interface ReceivedHttpErrorListener {
		/**
		 * 请求失败并收到服务器响应（HTTP状态代码大于或等于400）时回调。
		 */
		void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
	}

	public interface ReceivedSslErrorListener {
		/**
		 * 当发生SSL错误时回调，error传递的是发生的SSL错误
		 */
		void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error);
	}

	public interface ScaleListener {
		/**
		 * @param oldScale the old scale factor
		 * @param newScale the new scale factor
		 */
		void onScaleChanged(WebView view, float oldScale, float newScale);
	}

	public interface PageStartedListener { void onPageStarted(WebView view, String url, Bitmap favicon); }

	public interface ShouldOverrideLoadingAfterListener {
		/**
		 * @return true 拦截
		 */
		boolean shouldOverrideUrlLoadingAfter(WebView view, String url, boolean isOverride);
	}

	/**
	 * Non-static inner class: each setter writes a field of the enclosing client, so a builder
	 * configures exactly one client, and calling a setter again replaces the earlier listener.
	 */
	public class ClientBuilder {
		public ClientBuilder overrideUrlConfig(ShouldOverrideLoadingListener listener) {
			overrideLoadingListener = listener;
			return this;
		}

		public ClientBuilder isUseCommonConfig(boolean isUse) {
			isUseCommonMethod = isUse;
			return this;
		}

		public ClientBuilder pageFinishConfig(PageFinishedListener listener) {
			pageFinishListener = listener;
			return this;
		}

		public ClientBuilder shouldInterceptRequest(InterceptRequestListener listener) {
			interceptRequestListener = listener;
			return this;
		}

		public ClientBuilder receivedErrorConfig(ReceivedErrorListener listener) {
			receivedErrorListener = listener;
			return this;
		}

		public ClientBuilder receivedHttpErrorConfig(ReceivedHttpErrorListener listener) {
			receivedHttpErrorListener = listener;
			return this;
		}

		public ClientBuilder receivedSslErrorConfig(ReceivedSslErrorListener listener) {
			receivedSslErrorListener = listener;
			return this;
		}

		public ClientBuilder ScaleListenerConfig(ScaleListener listener) {
			scaleListener = listener;
			return this;
		}

		public ClientBuilder pageStartConfig(PageStartedListener listener) {
			pageStartedListener = listener;
			return this;
		}

		public ClientBuilder overrideAfter(ShouldOverrideLoadingAfterListener listener) {
			overrideLoadingAfterListener = listener;
			return this;
		}

		/**
		 * Returns the same instance every time; listeners that were never set stay null, and the
		 * callbacks skip them.
		 */
		public GKWebViewClient build() {
			return instance;
		}
	}

	@FunctionalInterface
	public interface MyCallable {
		/**
		 * Returns a boxed Boolean, so an implementation may return null.
		 */
		Boolean call(Context context, WebView webView, String url);
	}
}
