/*
 * Shows a web page or an HTML string, passed in the launch Intent, in a WebView, with a close
 * button that ends the activity. Callers build the Intent with getIntent. initView reads the
 * extra, configures the WebView and loads it through loadWebView. The WebViewClient callbacks
 * share isPageFinished, hasMainFrameError and tryTime. A main-frame error triggers a delayed
 * reload until the retries run out, then a toast and finish. Once a load completes cleanly, later
 * errors are ignored.
 */
package com.ralrarix.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.ralrarix.common.ext.toast
import com.ralrarix.common.model.LogType
import com.ralrarix.common.util.Logger
import com.ralrarix.ui.databinding.ActivityWebViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaseWebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * Set only by an onPageFinished that did not follow a main-frame error; once true,
     * onReceivedError ignores every later error, so no more retries happen.
     */
    private var isPageFinished = false
    /**
     * Marks that the current load failed in the main frame, so the onPageFinished that follows the
     * failed load is not taken as success.
     */
    private var hasMainFrameError = false
    /**
     * Remaining reloads, tested with a post-decrement: 3, 2 and 1 pass, so three reloads are tried
     * and the fourth main-frame error closes the activity.
     */
    private var tryTime = 3

    override fun bindingFactory(): ActivityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        binding.btnClose.setOnClickListener {
            finish()
        }
        try {
            // Without the extra there is nothing to show, so the activity closes and the return
            // skips all WebView setup.
            val webUrl = intent.getStringExtra(WEB_URL_ARGS) ?: run {
                finish()
                return
            }
            binding.webView.apply {
                // 웹 세팅
                with(settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    loadsImagesAutomatically = true
                }
                // 웹뷰 세팅
                webViewClient = object : WebViewClient() {
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                        super.onReceivedError(view, request, error)
                        // Run in a coroutine so the retry can wait with delay without blocking the
                        // callback.
                        lifecycleScope.launch {
                            if (isPageFinished) return@launch
                            // Only main-frame failures count; failed images, scripts or other
                            // sub-resources leave the page as it is.
                            if (request?.isForMainFrame == true) {
                                hasMainFrameError = true
                                log("웹 페이지를 여는 도중 문제 발생 -> ${error?.description}")
                                if (tryTime-- > 0) {
                                    delay(100)
                                    loadWebView(this@apply, webUrl)
                                } else {
                                    toast("웹 페이지를 여는 도중 문제가 발생하였습니다.")
                                    finish()
                                }
                            }
                        }
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        log("페이지 로드 완료 >>>>>")
                        // A finish right after a main-frame error belongs to the failed load, so
                        // it only clears the flag; the next clean finish sets isPageFinished.
                        if (hasMainFrameError) hasMainFrameError = false else isPageFinished = true
                    }
                }
                // 웹 로드
                loadWebView(this, webUrl)
            }
        } catch (e: Exception) {
            // Any exception during setup is logged and shown to the user, and the activity is
            // closed.
            log("웹 페이지를 여는 도중 문제 발생 -> $e")
            toast("웹 페이지를 여는 도중 문제가 발생하였습니다.")
            finish()
        }
    }

    private fun loadWebView(webView: WebView, urlOrHtml: String) {
        try {
            // Values starting with "http" (https included) load as URLs; anything else is loaded
            // as raw HTML markup with a null base URL.
            if (urlOrHtml.startsWith("http")) {
                webView.loadUrl(urlOrHtml)
            } else {
                webView.loadDataWithBaseURL(null, urlOrHtml, "text/html", "utf-8", null)
            }
        } catch (e: Exception) {
            // Load failures are only logged here; the activity stays open.
            log("웹뷰 로그 호출 시 문제 발생 -> $e")
        }
    }

    private fun log(message: String) {
        Logger.log(this, LogType.WEB_VIEW, message)
    }

    companion object {

        private const val WEB_URL_ARGS = "webUrl"

        /**
         * The string may be a URL or a full HTML document; loadWebView decides which by its
         * prefix.
         */
        fun getIntent(context: Context, webUrl: String): Intent {
            return Intent(context, BaseWebViewActivity::class.java).apply {
                putExtra(WEB_URL_ARGS, webUrl)
            }
        }
    }
}
