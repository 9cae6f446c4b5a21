/*
 * Holds typed references to the views of the layout_webview layout: an error layout, a loading
 * indicator, two text views and a web view. inflate adds the layout's views to a required parent
 * and then binds starting from that parent, so the parent itself becomes the root returned by
 * getRoot. bind finds each child by ID and either returns a binding with all five or throws naming
 * the first ID it could not find.
 */
package com.jallevo.ui.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallevo.ui.common.R;
import com.jallevo.widget.ErrorLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutWebviewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final LinearLayout loadingIndicator;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView wrappedWebView;

  private LayoutWebviewBinding(@NonNull View rootView, @NonNull ErrorLayout errorLayout,
      @NonNull LinearLayout loadingIndicator, @NonNull TextView message, @NonNull TextView title,
      @NonNull WebView wrappedWebView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.message = message;
    this.title = title;
    this.wrappedWebView = wrappedWebView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent rather than a separate inflated root.
    inflater.inflate(R.layout.layout_webview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWebviewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below with id still set to the view that was missing.
    missingId: {
      id = R.id.errorLayout;
      ErrorLayout errorLayout = (ErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearLayout loadingIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapped_web_view;
      WebView wrappedWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wrappedWebView == null) {
        break missingId;
      }

      return new LayoutWebviewBinding(rootView, errorLayout, loadingIndicator, message, title,
          wrappedWebView);
    }
    // id holds the last ID tried, so getResourceName yields the qualified name of the missing
    // view; if only the title lookup failed, the name ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
