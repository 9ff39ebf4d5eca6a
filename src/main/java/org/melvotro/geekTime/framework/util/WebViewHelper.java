/*
 * Injects JavaScript into a DWebView page so images, videos and code blocks fit the page width,
 * and reports touch scrolling on code elements to the host through a prompt call. Each script is
 * sent through Tracker.loadUrl.
 */
package org.melvotro.geekTime.framework.util;

import com.bytedance.applog.tracker.Tracker;

import wendu.dsbridge.DWebView;

public class WebViewHelper {

    public static void resetWh(DWebView webView) {
        // A null view is ignored, so callers need no null check.
        if (webView == null) {
            return;
        }

        //指定 img 标签的最大宽度为 100%，并且高度自动变化
        String webResetImg = "javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }})()";
        Tracker.loadUrl(webView, webResetImg);
        String webResetVideo = "javascript:(function(){var objs = document.getElementsByTagName('video'); for(var i=0;i<objs.length;i++)  {var video = objs[i];       video.style.maxWidth = '100%'; video.style.height = 'auto';  }})()";
        Tracker.loadUrl(webView, webResetVideo);
        // Code blocks also get a 1.6 line height for readability on narrow screens.
        String webResetCode = "javascript:(function(){var objs = document.getElementsByTagName('code'); for(var i=0;i<objs.length;i++)  {var code = objs[i];       code.style.maxWidth = '100%'; code.style.height = 'auto'; code.style.lineHeight = '1.6';  }})()";
        Tracker.loadUrl(webView, webResetCode);
        // The listener fires when the touched node or its direct parent is a code element, letting
        // a host-side prompt handler see code scrolling; each call of resetWh adds one more such
        // listener to the page.
        String webTouchMove = "javascript:(function(){" +
                "document.addEventListener('touchmove', function (event) {" +
                "  if (event.target.nodeName.toUpperCase() === 'CODE' || event.target.parentNode.nodeName.toUpperCase() === 'CODE') {\n" +
                "    prompt('js:codeTagScrolling')" +
                "  }})})()";
        Tracker.loadUrl(webView, webTouchMove);

    }
}
