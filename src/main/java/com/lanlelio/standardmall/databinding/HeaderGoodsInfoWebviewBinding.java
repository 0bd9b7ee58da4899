/*
 * Wraps a layout whose root element is itself a WebView, so bind has no children to find and only
 * casts the root. rootView and webview end up as the same object.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;
import com.tencent.smtt.sdk.WebView;

public final class HeaderGoodsInfoWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same instance that getRoot returns.
   */
  @NonNull
  public final WebView webview;

  private HeaderGoodsInfoWebviewBinding(@NonNull WebView rootView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGoodsInfoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGoodsInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_goods_info_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGoodsInfoWebviewBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the child lookups the other bindings do; past it,
    // only the cast below can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other class, including the platform
    // android.webkit.WebView, which differs from the WebView imported here.
    WebView webview = (WebView) rootView;

    return new HeaderGoodsInfoWebviewBinding((WebView) rootView, webview);
  }
}
