/*
 * Replacement for the pop library's WebviewUtil: sets a WebView up for the app's H5 pages
 * (JavaScript, DOM storage, fitting the page to the screen, mixed content), optionally shows the
 * load progress in a ProgressBar and appends a marker to the user agent.
 */
package pop.hl.com.poplibrary.utils;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebviewUtil {

    /**
     * progressBar may be null (no progress shown, no chrome client set); an empty
     * userAgentSuffix leaves the user agent as it is.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(WebView webView, ProgressBar progressBar,
                                   String userAgentSuffix) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        if (userAgentSuffix != null && !userAgentSuffix.isEmpty()) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + userAgentSuffix);
        }
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        if (progressBar != null) {
            progressBar.setMax(100);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
        }
    }
}
