/*
 * Binds the web payment layout, exposing its error layout, loading indicator and WebView, all
 * required. Inflation yields a LinearLayout root that is added to the parent only on request. bind
 * resolves the three children in order, throwing a NullPointerException with the resource name of
 * the first missing one.
 */
package com.jallevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallevo.R;
import com.jallevo.widget.ErrorLayout;

public final class FragmentWebPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorLayout errorLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final WebView webView;

  private FragmentWebPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorLayout errorLayout, @NonNull ProgressBar loadingIndicator,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.loadingIndicator = loadingIndicator;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; the parent only provides layout
    // parameters, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_web_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run errorLayout, then loadingIndicator, then web_view. A break leaves id on the
    // first one that returned null, and the remaining lookups are skipped.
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

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentWebPaymentBinding((LinearLayout) rootView, errorLayout, loadingIndicator,
          webView);
    }
    // Reached only via a break; getResourceName gives the missing view's package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
