/*
 * Binds the router web view layout under a LinearLayout root: a header holding a back image, a
 * title and a right-hand TextView, plus a progress bar and a WebView from the imported SDK.
 * inflate loads the layout and passes the root to bind. bind looks up six children by id, then
 * either returns the binding or throws, naming the first missing id. The root is exposed twice,
 * through getRoot and as layoutWebViewRoot.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityRouterWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RelativeLayout layoutHeader;

  /**
   * The same object as rootView. bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout layoutWebViewRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView routerWebView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvRight;

  private ActivityRouterWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutWebViewRoot, @NonNull ProgressBar progressBar,
      @NonNull WebView routerWebView, @NonNull TextView titleView, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.layoutHeader = layoutHeader;
    this.layoutWebViewRoot = layoutWebViewRoot;
    this.progressBar = progressBar;
    this.routerWebView = routerWebView;
    this.titleView = titleView;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouterWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouterWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens separately below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_router_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouterWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that the error path below can report exactly which
      // lookup failed.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, because findChildViewById looks only below
      // rootView. A root that is not a LinearLayout fails here with ClassCastException, not with
      // the missing-id error.
      LinearLayout layoutWebViewRoot = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.router_webView;
      WebView routerWebView = ViewBindings.findChildViewById(rootView, id);
      if (routerWebView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityRouterWebviewBinding((LinearLayout) rootView, imageBack, layoutHeader,
          layoutWebViewRoot, progressBar, routerWebView, titleView, tvRight);
    }
    // Example: if image_back and layout_header exist but progress_bar does not, id holds
    // R.id.progress_bar and the message names it, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
