package com.jallevo.crypto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jallevo.NavigationFragment;
import com.jallevo.holders.PCFile;
import com.jallevo.navigation.NavigationPresenter;

/**
 * Host of the first-generation crypto folder fragment (com.jallevo.NavigationFragment), which
 * casts its activity to this class: the host hands out its navigation presenter (for the
 * fragment's action mode) and opens the files the user taps. The crypto folder screens of the
 * current app are CryptoActivity/CryptoHostFragment; a concrete first-generation host (with its
 * crypto/CryptoNavigationPresenter) exists nowhere, so opening files stays with the subclass.
 */
public abstract class CryptoNavigationActivity extends Activity implements NavigationFragment.NavigationCallbackListener {

    /**
     * The presenter whose folder the fragments show and whose actions their action mode offers:
     * the same one the host provides to its fragments.
     */
    public NavigationPresenter getNavPresenter() {
        return providePresenter();
    }

    /**
     * The intent that opens the crypto folder. No concrete first-generation host exists, so it names
     * the current crypto folder screen (ui.encryption.CryptoActivity, which forwards to the home
     * screen's crypto folder). newTask: started from outside an activity (a notification).
     */
    public static Intent getStartIntent(Context context, boolean newTask) {
        Intent intent = new Intent(context, com.jallevo.ui.encryption.CryptoActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    /**
     * Opens a (non-folder) entry the user tapped in the crypto folder list.
     */
    public abstract void openFile(PCFile file);
}
