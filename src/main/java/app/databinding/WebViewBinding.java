/*
 * Abstract holder for two view references, a Toolbar and a WebView. Each is set once in the
 * constructor and never reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Toolbar toolbar
            , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
