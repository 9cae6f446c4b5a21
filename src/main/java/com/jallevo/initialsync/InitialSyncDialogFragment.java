/*
 * Shows a non-cancelable progress dialog for the initial sync, with a message passed in through
 * arguments, a progress bar and a bold percentage label. The owner pushes updates through
 * setSyncProgress once the view exists. A negative value switches the bar to indeterminate and
 * hides the label. A button opens the home screen so the app goes to the background while the
 * dialog stays in place.
 */
package com.jallevo.initialsync;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.widget.OnClickListeners;

import com.jallevo.widget.BaseDialogFragment;

public class InitialSyncDialogFragment extends BaseDialogFragment
{
    private static final String ARG_MESSAGE = "InitialSyncDialogFragment.ARG_MESSAGE";

    private ProgressBar progressBar;
    private TextView progressPercent;

    public InitialSyncDialogFragment()
    {
        // Required empty public constructor
    }

    /**
     * The message is kept in the arguments Bundle rather than in a field, so it comes back when
     * the system recreates the fragment.
     */
    public static InitialSyncDialogFragment newInstance(String message)
    {
        InitialSyncDialogFragment fragment = new InitialSyncDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(1, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View root;
        root = inflater.inflate(R.layout.initial_sync_dialog, container, false);

        progressBar = root.findViewById(R.id.progress_bar);
        progressPercent = root.findViewById(R.id.progress_percent);

        TextView textView = root.findViewById(R.id.message);
        // Relies on creation through newInstance. Without arguments, getArguments() returns null
        // and this line throws.
        textView.setText(getArguments().getString(ARG_MESSAGE));

        root.findViewById(R.id.btn_do_in_background).setOnClickListener(OnClickListeners.debounce(view1 -> {
            // The ACTION_MAIN intent with CATEGORY_HOME brings up the launcher, so this app moves
            // to the background without finishing anything.
            Intent launchMain = new Intent();
            launchMain.setAction(Intent.ACTION_MAIN);
            launchMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(launchMain);
        }));
        setCancelable(false);
        return root;
    }

    private void setProgressTextState(int progress){
        // For example, 42 becomes "42%", with a bold span covering the whole text.
        SpannableString text = new SpannableString(progress + "%");
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        progressPercent.setText(text);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing progressBar makes setSyncProgress do nothing while no view exists.
        // progressPercent stays set, but it is only used behind the progressBar null check.
        progressBar = null;
    }

    /**
     * Ignored before the view is created and after it is destroyed. Values of 0 or more show the
     * percentage label and a determinate bar at that value. For example, 37 shows "37%" and sets
     * the bar's progress to 37.
     */
    public void setSyncProgress(int progress) {
        if(progressBar != null){
            if(progress < 0) {
                progressBar.setIndeterminate(true);
                progressPercent.setVisibility(View.INVISIBLE);
            }
            else {
                progressPercent.setVisibility(View.VISIBLE);
                setProgressTextState(progress);
                progressBar.setIndeterminate(false);
                progressBar.setProgress(progress);
            }
        }
    }
}
