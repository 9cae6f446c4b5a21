/*
 * Binds a layout inflated directly into a given parent that holds an ErrorLayout, a ProgressBar
 * and a WebView, with the parent serving as root. inflate attaches the layout's views to the
 * parent and then calls bind on the parent. bind returns the three views or throws naming the
 * first one it could not find.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.jallevo.R;
import com.jallevo.widget.ErrorLayout;

import java.util.Objects;

public final class LayoutWebviewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final WebView webView;

  private LayoutWebviewBinding(@NonNull View rootView, @NonNull ErrorLayout errorLayout,
      @NonNull ProgressBar loadingIndicator, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.webView = webView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run errorLayout, loadingIndicator, webView in that order. id tracks the current one,
    // so a missing loadingIndicator is what the message names even if webView is missing too.
    missingId: {
      id = R.id.errorLayout;
      ErrorLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutWebviewBinding(rootView, errorLayout, loadingIndicator, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation because the views have nowhere else to go.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_webview, parent);
    return bind(parent);
  }
}
